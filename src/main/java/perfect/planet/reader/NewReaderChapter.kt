/*
 * A chapter-list panel that the reader shows over the page and hides again. setChapters keeps the
 * list in the given order plus a reversed copy, passes the list to the adapter and wires the item
 * and sort listeners. showChapter and setChapter mark a chapter and scroll to it, and the sort
 * button swaps the adapter between the two lists. bindBook fills the header with the cover, tag
 * and title. Once attachWindow has supplied a Window, showing the panel clears FLAG_FULLSCREEN and
 * hiding it sets the flag again.
 */
package perfect.planet.reader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.bean.SeraBookInfo
import com.cyririx.lib.bean.SeraBookInfoByUser
import com.cyririx.lib.db.SeraChapter_
import com.cyririx.lib.views.icon.SeraOrder
import perfect.planet.R
import perfect.planet.bean.章节信息
import perfect.planet.databinding.NewReaderChapterBinding
import collections.CollectionHelper

class NewReaderChapter : LinearLayout {

    private lateinit var binding: NewReaderChapterBinding
    private lateinit var adapter: ChapterAdapter
    /**
     * Set through setItemClickListener; a chapter tap before that throws, because this is lateinit
     * and onChapterClick reads it.
     */
    private lateinit var itemClickListener: OnItemClickListener<章节信息>
    /**
     * Public and lateinit; hide and showChapter check isInitialized, so they work before
     * attachWindow, only without touching the fullscreen flag.
     */
    lateinit var window: Window
    
    /**
     * Own copy of the chapters in the order setChapters received them.
     */
    private val chapters = mutableListOf<章节信息>()
    /**
     * The same chapters in reverse, rebuilt together with chapters so both lists always hold the
     * same items.
     */
    private val reversedChapters = mutableListOf<章节信息>()

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initView(context)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initView(context: Context) {
        // Passing this as the parent attaches the inflated layout directly under this
        // LinearLayout.
        binding = NewReaderChapterBinding.inflate(LayoutInflater.from(context), this)
        // Pull-to-refresh only ends the spinner; nothing is reloaded.
        binding.refreshLayout.setOnRefreshListener { stopRefreshing() }
        binding.emptyView.setOnClickListener {view-> onEmptyClick(view) }
        
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.chapterRv.layoutManager = linearLayoutManager
        
        adapter = ChapterAdapter(context)
        binding.chapterRv.adapter = adapter

        // The panel starts hidden; no window is attached yet, so only visibility changes.
        hide()
    }

    private fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    private fun onEmptyClick(view: View) {
        hide()
    }

    /**
     * Returning false leaves the long click unconsumed, so other long-click handling can still run
     * after the delete.
     */
    private fun onBookLongClick(bookInfo: SeraBookInfo, view: View):Boolean {
        SeraChapter_.delete(bookInfo.id)
        return false
    }

    private fun updateSortButton() {
        val sortBtn: SeraOrder = binding.sortBtn
        val nightMode = ReaderSettings.isNightMode()
        ReaderSettings.updateSortIcon(sortBtn,nightMode,binding.sortBtn.isSelected)
    }

    /**
     * The listener is told first; the row is then selected by the chapter info id, not by the list
     * index i, scrolled into view and the panel closes.
     */
    private fun onChapterClick(i: Int, item: 章节信息) {
        itemClickListener.onItemClick(i, item)
        adapter.selectChapter(item.getChapter_info().id)
        scrollToPosition(adapter.selectedPosition())
        hide()
    }

    /**
     * Selected means the given order. With chapters 1, 2, 3 and the button selected, a tap shows
     * 3, 2, 1 and deselects it; a second tap restores 1, 2, 3.
     */
    private fun onSortClick(view: View) {
        if (binding.sortBtn.isSelected) {
            binding.sortBtn.isSelected = false
            adapter.setData(reversedChapters)
        } else {
            binding.sortBtn.isSelected = true
            adapter.setData(chapters)
        }

        scrollToPosition(0)
        updateSortButton()
    }

    private fun scrollToPosition(i: Int) {
        // Adapter positions of the first and last attached rows, for example 10 and 25.
        val i2 = binding.chapterRv.getChildLayoutPosition(binding.chapterRv.getChildAt(0))
        val i3 = binding.chapterRv.getChildLayoutPosition(
            binding.chapterRv.getChildAt(
                binding.chapterRv.childCount - 1
            )
        )
        // A target outside that range, such as 40, is jumped to directly; either branch puts the
        // target row at offset 0, the top of the list.
        if (i < i2 || i > i3) {
            (binding.chapterRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                i,
                0
            )
        } else {
            // For a target inside the range, the child index is the position minus the first
            // position, for example 12 − 10 = 2.
            val top = binding.chapterRv.getChildAt(i - i2).top
            (binding.chapterRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                i,
                0
            )
        }
    }

    fun hide() {
        if (this::window.isInitialized) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        binding.root.visibility = View.GONE
    }

    fun setItemClickListener(callback: OnItemClickListener<章节信息>) {
        itemClickListener = callback
    }

    /**
     * GONE and INVISIBLE both count as not showing.
     */
    fun isShowing():Boolean{
        return binding.root.visibility == View.VISIBLE
    }

    /**
     * Any failure is logged and skipped, which can leave the header only partly filled.
     */
    fun bindBook(bookInfo: SeraBookInfo, userInfo: SeraBookInfoByUser) {
        try {
            adapter.setBook(bookInfo, userInfo)
            val request: RequestBuilder<Drawable> = Glide.with(context).load(bookInfo.thumb)
            request.into(binding.bookCoverIv)
            // The tag follows a priority order: book_type 3 shows the free label, otherwise
            // non-empty discount text, otherwise the tag is hidden.
            if (bookInfo.book_type == 3) {
                binding.bookTagTv.setText(R.string.free)
                binding.bookTagTv.visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(bookInfo.getDiscountInfo())) {
                binding.bookTagTv.text = String.format("%s", bookInfo.getDiscountInfo())
                binding.bookTagTv.visibility = View.VISIBLE
            } else {
                binding.bookTagTv.visibility = View.GONE
            }
            binding.bookNameTv.text = bookInfo.title
            // The listener is replaced on each bind, so a long click acts on the most recently
            // bound book.
            binding.root.setOnLongClickListener { view -> onBookLongClick(bookInfo, view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The top value is applied as top padding in pixels on rootLay, and the other sides are set to
     * zero.
     */
    fun attachWindow(window: Window, top:Int) {
        this.window = window
        val padding = binding.rootLay
        padding.setPadding(0,top,0,0)

    }

    fun showChapter(i: Int) {
        if (this::window.isInitialized) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        // The button is reset to selected below, so the adapter goes back to the given order.
        if (!binding.sortBtn.isSelected) adapter.setData(chapters)
        adapter.selectChapter(i)
        scrollToPosition(adapter.selectedPosition())
        // Colors are picked on each show, so a night-mode change takes effect the next time the
        // panel opens.
        if (ReaderSettings.isNightMode()) {
            binding.bookNameTv.setTextColor(Color.parseColor("#999999"))
            binding.bookChaptersTv.setTextColor(Color.parseColor("#999999"))
            binding.refreshLayout.setBackgroundColor(Color.parseColor("#363636"))
            binding.line.setBackgroundColor(Color.parseColor("#545454"))
        } else {
            binding.bookNameTv.setTextColor(Color.parseColor("#333333"))
            binding.bookChaptersTv.setTextColor(Color.parseColor("#333333"))
            binding.refreshLayout.setBackgroundColor(Color.parseColor("#F4F5F9"))
            binding.line.setBackgroundColor(Color.parseColor("#EEEEEE"))
        }
        binding.sortBtn.isSelected = true
        updateSortButton()
        binding.root.visibility = View.VISIBLE
    }

    fun setChapter(i: Int) {
        try {
            // Does nothing until the adapter has items, so calling it before setChapters is
            // harmless.
            if (adapter.itemCount > 0) {
                adapter.selectChapter(i)
                scrollToPosition(adapter.selectedPosition())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setChapters(chapterList: List<章节信息>) {
        try {
            // An empty list keeps the previous chapters; the adapter receives the caller's list,
            // while both fields hold their own copies.
            if (chapterList.isNotEmpty()) {
                chapters.clear()
                chapters.addAll(chapterList)
                reversedChapters.clear()
                reversedChapters.addAll(chapters)
                CollectionHelper.reverse(reversedChapters)
                adapter.setData(chapterList)
                scrollToPosition(0)
                // The header title comes from CollectionHelper.elementOf; a null result throws at
                // !! and is caught below.
                binding.bookChaptersTv.text = CollectionHelper.elementOf(chapterList)!!.getChapter_info().chapter_title
            }
            // The listeners are wired even for an empty list, replacing any earlier ones.
            adapter.setOnItemClickListener { i, item -> onChapterClick(i, item) }
            binding.sortBtn.setOnClickListener { view -> onSortClick(view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
