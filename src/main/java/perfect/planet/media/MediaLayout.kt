/*
 * An overlay sheet that shows one of three panels in turn: the chapter list, a timer gear selector
 * or a speed seek bar. Each show method sets which children are visible, rebinds the close button
 * and then calls show(), which slides the inner container in and fades the root. hide() plays the
 * reverse and sets GONE only once the slide ends. Chapter adapter, item clicks and the order
 * toggle are wired once, on the first showChapters call; the listed chapters and a reversed copy
 * let the toggle swap order.
 */
package perfect.planet.media

import perfect.planet.reader.ChapterAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyririx.lib.R
import com.cyririx.lib.Sera
import com.cyririx.lib.base.OnItemClickListener
import com.cyririx.lib.callback.OnSeraCallBack
import com.cyririx.lib.utils.Screen
import perfect.planet.bean.章节信息
import perfect.planet.databinding.LayoutMediaBinding

class MediaLayout(private val layoutContext: Context, attrs: AttributeSet?) : FrameLayout(layoutContext, attrs) {
    private lateinit var binding: LayoutMediaBinding
    /**
     * Chapters in the order first given; filled only on the first showChapters call, and only when
     * that data is non-empty.
     */
    private val chapters = mutableListOf<章节信息>()
    private var sortedChapters = mutableListOf<章节信息>()
    /**
     * Stays null until the first showChapters call, so its nullness marks whether the list has
     * been set up.
     */
    private var adapter: ChapterAdapter? = null
    
    init {
        initView(layoutContext)
    }
    
    private fun initView(context: Context) {
        binding = LayoutMediaBinding.inflate(LayoutInflater.from(context), this)
        // Starts hidden; a selected order button means the list shows chapters in their given
        // order.
        visibility = GONE
        binding.orderBtn.isSelected = true
        binding.flBg.setOnClickListener { hide() }
    }
    
    private fun show() {
        val slideInAnim = AnimationUtils.loadAnimation(layoutContext, R.anim.in_fade_bottom)
        slideInAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                visibility = VISIBLE
            }
            
            override fun onAnimationRepeat(animation: Animation) {
            
            }
            
            override fun onAnimationStart(animation: Animation) {
            
            }
        })
        binding.lay.startAnimation(slideInAnim)
        val fadeInAnim = AnimationUtils.loadAnimation(layoutContext, R.anim.in_fade)
        binding.root.startAnimation(fadeInAnim)
        // Set visible at once so the animations can be seen, because a GONE view does not draw.
        visibility = VISIBLE
    }
    
    fun hide() {
        val slideOutAnim = AnimationUtils.loadAnimation(layoutContext, R.anim.out_fade_bottom)
        slideOutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // GONE is delayed to the end of the slide so the view stays drawn until the
                // slide-out finishes.
                visibility = GONE
            }
            
            override fun onAnimationRepeat(animation: Animation) {
            
            }
            
            override fun onAnimationStart(animation: Animation) {
            
            }
        })
        binding.lay.startAnimation(slideOutAnim)
        val fadeOutAnim = AnimationUtils.loadAnimation(layoutContext, R.anim.out_fade)
        binding.root.startAnimation(fadeOutAnim)
    }
    
    private fun scrollToChapter(index: Int) {
        // Layout positions of the first and last attached rows, used to tell whether the target
        // row is already laid out.
        val firstVisiblePosition = binding.chapterRv.getChildLayoutPosition(binding.chapterRv.getChildAt(0))
        val lastVisiblePosition = binding.chapterRv.getChildLayoutPosition(binding.chapterRv.getChildAt(binding.chapterRv.childCount - 1))
        // Example: with rows 10 to 18 attached, index 25 takes this branch; both branches scroll
        // the target to the top with offset 0.
        if (index < firstVisiblePosition || index > lastVisiblePosition) {
            (binding.chapterRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        } else {
            val targetView = binding.chapterRv.getChildAt(index - firstVisiblePosition)
            val targetTop = targetView.top
            (binding.chapterRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
    }
    
    fun showChapters(index: Int, data: List<章节信息>, callback: OnItemClickListener<章节信息>) {
        binding.dialogTitleTv.text = Sera.书名
        binding.orderBtn.visibility = VISIBLE
        binding.lines.visibility = VISIBLE
        binding.chapterRv.visibility = VISIBLE
        binding.gearSelector.visibility = GONE
        binding.speedSb.visibility = GONE
        if (adapter == null) {
            val layoutManager = LinearLayoutManager(layoutContext)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.chapterRv.layoutManager = layoutManager
            adapter = ChapterAdapter(layoutContext)
            binding.chapterRv.adapter = adapter
            // Data is copied only during first setup, so data passed on later calls is not used.
            if (data.isNotEmpty()) {
                chapters.clear()
                chapters.addAll(data)
                // Reversed copy used when the order button toggles the other direction
                sortedChapters.clear()
                sortedChapters.addAll(chapters)
                sortedChapters.reverse()
                adapter?.setData(chapters)
            }
            // More than 8 chapters caps the list at nine rows: 55 dp is rounded to pixels first,
            // then multiplied by 9.
            if (data.size > 8) {
                var lp = binding.chapterRv.layoutParams as LinearLayout.LayoutParams
                lp.height = Screen.get().dpToPxInt(55f)*9
                binding.chapterRv.layoutParams = lp
            }
            // Only unlocked chapters or those with is_free equal to 1 are highlighted and scrolled
            // to, yet the caller's callback gets every click, locked or not.
            adapter?.setOnItemClickListener { position: Int, `object`: 章节信息 ->
                if (`object`.user_chapter_info.is_unlock || `object`.chapter_info.is_free == 1) {
                    adapter?.selectChapter(`object`.chapter_info.id)
                    scrollToChapter(adapter!!.selectedPosition())
                }
                callback.onItemClick(position, `object`)
            }
            // Selected switches to the reversed copy and clears the state, unselected goes back;
            // either way the list jumps to position 0 and the icon follows the new state.
            binding.orderBtn.setOnClickListener {
                if (binding.orderBtn.isSelected) {
                    binding.orderBtn.isSelected = false
                    adapter?.setData(sortedChapters)
                } else {
                    binding.orderBtn.isSelected = true
                    adapter?.setData(chapters)
                }
                scrollToChapter(0)
                if (binding.orderBtn.isSelected) {
                    binding.orderBtn.setImageResource(perfect.planet.R.mipmap.icon_desc)
                } else {
                    binding.orderBtn.setImageResource(perfect.planet.R.mipmap.icon_asc)
                }
            }
        }
        // Runs on every call, repeats included, so the highlight and scroll position follow the
        // latest index.
        adapter?.selectChapter(index)
        scrollToChapter(adapter!!.selectedPosition())
        // Rebound on each call because the timer and speed panels install their own close
        // listeners.
        binding.dialogCloseBtn.setOnClickListener { hide() }
        show()
    }
    
    fun showTimerSelector(callBack: OnSeraCallBack<Int>) {
        // INVISIBLE rather than GONE keeps the button's space in the header.
        binding.orderBtn.visibility = INVISIBLE
        binding.lines.visibility = GONE
        binding.chapterRv.visibility = GONE
        binding.speedSb.visibility = GONE
        binding.dialogCloseBtn.setOnClickListener { hide() }
        binding.dialogTitleTv.setText(perfect.planet.R.string.选择_播放定时)
        // A new wrapper each time, so the selector reports to this call's callback and then closes
        // the sheet.
        binding.gearSelector.setCallBack(TimerCallBack(callBack, this@MediaLayout))
        binding.gearSelector.visibility = VISIBLE
        show()
    }
    
    fun showSpeedSelector(callBack: OnSeraCallBack<Float>) {
        binding.orderBtn.visibility = INVISIBLE
        binding.lines.visibility = GONE
        binding.chapterRv.visibility = GONE
        binding.gearSelector.visibility = GONE
        binding.dialogCloseBtn.setOnClickListener { hide() }
        binding.dialogTitleTv.setText(perfect.planet.R.string.选择_播放速度)
        binding.speedSb.setCallBack(SpeedCallBack(callBack, this@MediaLayout))
        binding.speedSb.visibility = VISIBLE
        show()
    }
    
    /**
     * Forwards the chosen value, then hides the sheet, so one pick closes it.
     */
    private class TimerCallBack(private val callBack: OnSeraCallBack<Int>, private val layout: MediaLayout) : OnSeraCallBack<Int> {
        override fun onResult(status: Int, data: Int) {
            callBack.onResult(status, data)
            layout.hide()
        }
    }
    
    /**
     * Does not close on a change; instead, after any change, closing through the button reports
     * status 0 and speed 0f before hiding, while before a change the close button only hides.
     */
    private class SpeedCallBack(private val callBack: OnSeraCallBack<Float>, private val layout: MediaLayout) : OnSeraCallBack<Float> {
        override fun onResult(status: Int, speed: Float) {
            callBack.onResult(status, speed)
            layout.binding.dialogCloseBtn.setOnClickListener {
                callBack.onResult(0, 0f)
                layout.hide()
            }
        }
    }
}
