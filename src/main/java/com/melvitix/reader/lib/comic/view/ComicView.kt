/*
 * Displays comic chapters as one page list inside either a ViewPager2 or a ComicRecyclerView,
 * chosen by config.mode. A chapter is requested by index through showChapter: known chapters are
 * turned into page models off the main thread, cached per chapter, optionally reshaped by
 * onLoadChapter, then posted to the UI. There they either replace the adapter contents or are
 * joined to its front or end. Applying a chapter fires onPageChanged and onChapterChanged and
 * preloads the neighbouring chapters the same way, while unknown chapters are handed to
 * onPrevLoadChapter. The attached flag, set by the lifecycle owner's resume and pause, gates those
 * joins.
 */
package com.melvitix.reader.lib.comic.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.melvitix.reader.lib.comic.adapter.ComicAdapter
import com.melvitix.reader.lib.comic.base.ComicBaseView
import com.melvitix.reader.lib.comic.config.ComicConfig
import com.melvitix.reader.lib.comic.entity.ChapterInfo2
import com.melvitix.reader.lib.comic.entity.ImageInfo
import com.melvitix.reader.lib.comic.entity.PageInfo
import com.melvitix.reader.lib.comic.model.ComicModel
import com.melvitix.reader.lib.comic.model.ComicPageModel
import com.melvitix.reader.lib.comic.widget.ComicRecyclerView
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("MemberVisibilityCanBePrivate")
class ComicView protected constructor() : ComicBaseView(null), DefaultLifecycleObserver {

    /**
     * Hook run on the main thread after a chapter's page models are built; it receives a copy of
     * the chapter and the built list, and whatever it returns is what gets cached and shown.
     */
    var onLoadChapter: ((chapter: ChapterInfo2, models: List<ComicModel<*>>) -> List<ComicModel<*>>)? =
        null
    var onChapterChanged: ((chapterIndex: Int) -> Unit)? = null
    var onPageChanged: ((page: PageInfo) -> Unit)? = null
    private var currentPage: PageInfo? = null
    private var lifecycleOwnerField: LifecycleOwner? = null
    /**
     * Moving to a new owner first removes this observer from the old lifecycle, so only one owner
     * drives the attached flag and supplies the coroutine scope used by loadChapter.
     */
    var lifecycleOwner: LifecycleOwner?
        get() = lifecycleOwnerField
        set(value) {
            lifecycleOwnerField?.lifecycle?.removeObserver(this)
            this.lifecycleOwnerField = value
            value?.lifecycle?.addObserver(this)
        }

    /**
     * True between onResume and onPause; while false, neighbouring chapters are not joined to the
     * adapter, though their models still land in pageCache.
     */
    private var attached = false
    val config: ComicConfig = ComicConfig()

    private val viewPager by lazy { ViewPager2(context) }
    private val recyclerView by lazy { ComicRecyclerView(context) }
    val adapter by lazy { ComicAdapter(context) }
    var onTouchEvent: ((e: MotionEvent?) -> Boolean)? = null
    var onClick: ((x: Float, y: Float) -> Boolean)? = null
    var onTop: (() -> Unit)? = null
    var onBottom: (() -> Unit)? = null
    var onImageLoad: ((view: ImageView, info: ImageInfo) -> Unit)? = null
    private var intercepted = false
    private val gestureDetector: GestureDetectorCompat =
        GestureDetectorCompat(context, GestureDetector.SimpleOnGestureListener())

    /**
     * Upper bound for preloading the next chapter: preloadNeighbors only requests index + 1 while
     * index is below pageCount - 1.
     */
    private var pageCount = 0

    private var currentIndex = 0

    /**
     * Chapters known by index; showChapter only builds pages for entries found here.
     */
    private val chapterModels: MutableMap<Int, /* index */ ChapterInfo2> = mutableMapOf()

    /**
     * Built page models per chapter index, filled by loadChapter so a cached chapter skips
     * rebuilding and the onLoadChapter hook.
     */
    private val pageCache: MutableMap<Int, /* index */ List<ComicModel<*>>> = mutableMapOf()

    /**
     * Called with the chapter index and force flag when showChapter is asked for a chapter absent
     * from chapterModels.
     */
    var onPrevLoadChapter: ((Int, Boolean) -> Unit)? = null

    private fun scrollToCurrentChapter() {
        // 预加载当前章节的前后章节
        getCurrentModel()?.let { model ->
            preloadNeighbors(model.pageInfo.chapterIndex, false)
        }
    }

    private fun updatePageInfo(newPage: PageInfo) {
        if (currentPage != newPage) {
            currentPage = newPage
            onPageChanged?.invoke(newPage)
        }
    }

    /**
     * The only caller shown passes forceReload as true, so each applied chapter re-preloads its
     * neighbours and fires onChapterChanged.
     */
    private fun updateCurrentPage(index: Int, forceReload: Boolean) {
        // 强制刷新或章节变化时才处理
        if (forceReload || index != currentIndex) {
            // 预加载上一章下一章
            preloadNeighbors(index, false)
            onChapterChanged?.invoke(index)
        }
    }

    /**
     * Requests the chapters on each side with no page, so they are joined to the front or end of
     * the adapter rather than replacing it. Example: index 0 requests only chapter 1, and only if
     * pageCount is at least 2.
     */
    private fun preloadNeighbors(index: Int, force: Boolean) {
        currentIndex = index
        if (index > 0) {
            showChapter(index - 1, force = force)
        }
        if (index < pageCount - 1) {
            showChapter(index + 1, force = force)
        }
    }

    private fun scrollToItem(item: Int, smooth: Boolean) {
        if (config.mode == 1) {
            recyclerView.setCurrentItem(item, smooth)
        } else {
            viewPager.setCurrentItem(item, smooth)
        }
    }

    private var currentItem: Int
        get() {
            return if (config.mode == 1) {
                (recyclerView.currentItem)
            } else {
                (viewPager.currentItem)
            }
        }
        set(value) = scrollToItem(value, false)

    /**
     * Null until a lifecycleOwner is set; loadChapter then launches nothing, so an uncached
     * chapter is never shown.
     */
    private val lifecycleScope get() = lifecycleOwner?.lifecycleScope
    private val reversed get() = config.direction == 1

    /**
     * Each page's position is list.size before it is added, giving 0-based numbers: a chapter of 3
     * images yields pages 0, 1 and 2, each with a total of 3.
     */
    private fun createModels(chapter: ChapterInfo2): MutableList<ComicModel<*>> {
        val list = mutableListOf<ComicModel<*>>()
        chapter.images.forEachIndexed { _, image ->
            list.add(
                ComicPageModel(
                    PageInfo(
                        image,
                        list.size,
                        chapter.images.size,
                        chapter.chapterIndex,
                        chapter.cover,
                        chapter.comicId,
                    )
                )
            )
        }
        return list
    }

    /**
     * Serves cached models at once, builds missing ones through loadChapter, and delegates unknown
     * chapters to onPrevLoadChapter; every path to the adapter goes through postApplyModels.
     */
    private fun showChapter(
        index: Int,
        page: Int = -1, // -1 表示不指定页码
        force: Boolean = false
    ) {
        val chapter = chapterModels[index]
        if (chapter != null) {
            val models = pageCache[index]
            if (models != null) {
                postApplyModels(chapter, models, page)
            } else {
                loadChapter(chapter) { models -> postApplyModels(chapter, models, page) }
            }
        } else {
            onPrevLoadChapter?.invoke(index, force)
        }
    }

    private fun loadChapter(
        chapter: ChapterInfo2,
        onLoadEnd: (List<ComicModel<*>>) -> Unit
    ) {
        // Models are built on the IO dispatcher, then a child coroutine switches to Main so the
        // hook, the cache write and onLoadEnd all run on the UI thread.
        lifecycleScope?.launch(Dispatchers.IO) {
            var models: List<ComicModel<*>> = createModels(chapter)
            launch(Dispatchers.Main) {
                models = onLoadChapter?.invoke(chapter.copy(), models) ?: models
                // 缓存模型
                pageCache[chapter.chapterIndex] = models
                onLoadEnd(models)
            }
        }
    }

    /**
     * Replaces the whole adapter contents and attaches the adapter to the container config.mode
     * selects before jumping to page without animation; page must be a valid index into models.
     */
    private fun applyModels(models: List<ComicModel<*>>, page: Int) {
        adapter.setItems(models)
        if (config.mode == 1) {
            recyclerView.adapter = adapter
        } else {
            viewPager.adapter = adapter
        }
        currentItem = page
        // 通知页码和章节变化
        models[page].pageInfo.let {
            updatePageInfo(it)
            updateCurrentPage(it.chapterIndex, true)
        }
    }

    private fun postApplyModels(
        chapter: ChapterInfo2,
        models: List<ComicModel<*>>,
        page: Int
    ) = post { applyChapterModels(models, page, chapter) }

    private fun applyChapterModels(
        models: List<ComicModel<*>>,
        page: Int,
        c: ChapterInfo2
    ) {
        // Empty chapters are ignored. With a page given, the list replaces the adapter and the
        // page is clamped (page 10 of 6 pages becomes 5); with none, an empty adapter takes the
        // list at page 0; otherwise the chapter is prepended only if it directly precedes the
        // first item's chapter (4 before 5) or appended only if it directly follows the last
        // item's (6 after 5), and any other chapter is dropped.
        if (models.isNotEmpty()) {
            when {
                page >= 0 -> applyModels(
                    models,
                    min(page, models.size - 1)
                )
                adapter.itemCount == 0 -> applyModels(models, 0)
                c.chapterIndex == (adapter.items[0] as ComicModel<*>).pageInfo
                    .chapterIndex - 1 -> {
                    if (attached) adapter.insertItems(0, models)
                }
                c.chapterIndex == (adapter.items.last() as ComicModel<*>)
                    .pageInfo.chapterIndex + 1 -> {
                    if (attached) adapter.addItems(models)
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        attached = true
        // Posted so the preload runs after pending view work, reading the chapter from whatever
        // item is current then.
        post { scrollToCurrentChapter() }
    }

    /**
     * The external onTouchEvent hook sees every event first; only when it declines and no pages
     * are loaded does the gesture detector get it. The non-short-circuit or always lets the
     * superclass dispatch, and the stored flag is reused by onInterceptTouchEvent.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        intercepted = onTouchEvent?.invoke(ev) ?: false
        if (!intercepted && adapter.itemCount == 0) {
            intercepted = ev?.let { gestureDetector.onTouchEvent(it) } ?: false
        }
        return super.dispatchTouchEvent(ev) or intercepted
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        attached = false
    }

    /**
     * Reads the position from the active container and returns null when it lies outside the
     * adapter items, as when no chapter has been applied.
     */
    fun getCurrentModel(): ComicModel<*>? {
        val position = currentItem
        return if (position >= 0 && position < adapter.items.size) {
            adapter.items[position] as ComicModel<*>
        } else null
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Takes the event from child views whenever dispatchTouchEvent recorded that the hook or
     * detector consumed it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev) or intercepted
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Feeds each event reaching this view to the gesture detector and reports it handled if either
     * the detector or the superclass did.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val r = event?.let { gestureDetector.onTouchEvent(it) } ?: false
        return super.onTouchEvent(event) or r
    }
}
