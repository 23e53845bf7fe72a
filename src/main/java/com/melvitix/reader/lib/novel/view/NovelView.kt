/*
 * Shows a novel as pages inside a layout that stacks a background image view, a pager child (vp)
 * and a scrolling list child (rv); page mode 6 routes every call to rv and every other mode to vp.
 * Chapters registered with addChapter are typeset on an IO coroutine into PageModel lists, cached
 * per chapter in pendingModels, and then posted to the shared adapter. They either replace its
 * data or are prepended or appended as neighbouring chapters. Page-attach callbacks from the
 * children drive preloading of the chapters on either side, and layoutGeneration discards
 * typesetting results that finish after a clear or a relayout.
 */
package com.melvitix.reader.lib.novel.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import bean.Chapter
import bean.TextPage

import coil.load

import core.ConfigHelper
import core.NovelPainter
import core.NovelViewCallback
import core.ReaderConfig
import core.Typesetter

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import model.NovelModel
import model.PageModel

import ui.NovelAdapter

import util.ContextUtils

import widget.BackgroundView
import widget.NovelRecyclerView
import widget.NovelViewPager

class NovelView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), DefaultLifecycleObserver, NovelViewCallback {

    /**
     * When set, setModels calls this instead of adapter.setData, passing the models and the page
     * to show.
     */
    private var onModelSet: ((List<NovelModel<*>>, Int) -> Unit)? = null

    /**
     * When set, applyModels calls this instead of inserting into or appending to the adapter,
     * passing the insertion index.
     */
    private var onModelAdd: ((Int, List<NovelModel<*>>) -> Unit)? = null

    private var currentModel: NovelModel<*>? = null

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * True between onResume and onPause; while false, applyModels drops neighbouring chapters
     * instead of prepending or appending them, though replacing the whole list still works.
     */
    private var attached = false

    /**
     * Consulted first for every event in dispatchTouchEvent; returning true makes this view take
     * the gesture away from its children.
     */
    private var onTouchEvent: ((MotionEvent?) -> Boolean)? = null

    /**
     * Receives tap coordinates relative to this view; returning true suppresses tap-to-flip.
     */
    private var onClick: ((Float, Float) -> Boolean)? = null

    private var onTop: (() -> Unit)? = null

    private var onBottom: (() -> Unit)? = null

    private var onFlipEnd: ((List<NovelModel<*>>) -> Unit)? = null

    /**
     * Set anew for each event in dispatchTouchEvent and read by onInterceptTouchEvent for the same
     * event.
     */
    private var touchHandled = false

    /**
     * Largest chapter.total passed to addChapter; it never shrinks and bounds next-chapter
     * preloading.
     */
    private var chapterCount = 0

    /**
     * Called with a chapter index and the smooth flag whenever a chapter that is needed is not in
     * chapters.
     */
    private var onPrevLoadChapter: ((Int, Boolean) -> Unit)? = null

    /**
     * Runs on the main thread after typesetting and gets a copy of the chapter; the list it
     * returns replaces the typeset pages.
     */
    private var onLoadChapter: ((Chapter, List<NovelModel<*>>) -> List<NovelModel<*>>)? = null

    private var onChapterChanged: ((Int) -> Unit)? = null

    private var onPageChanged: ((TextPage) -> Unit)? = null

    private val config = ReaderConfig()

    private val configHelper = ConfigHelper(config, this)

    private val backgroundView by lazy { BackgroundView(context) }

    val adapter: NovelAdapter by lazy { NovelAdapter(painter) }

    private val rv by lazy { NovelRecyclerView(context, configHelper) }

    private val vp by lazy { NovelViewPager(context, configHelper) }

    private val painter by lazy { NovelPainter(config) }

    private var onDraw: (Canvas, TextPage) -> Unit = { canvas, page -> painter.draw(canvas, page) }

    /**
     * onDown returns true so the detector keeps receiving the rest of the gesture and can report a
     * single tap.
     */
    private val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean = this@NovelView.onSingleTapUp(e)
    })

    /**
     * Holds the chapter index last preloaded around, not an adapter position; it starts at
     * NO_POSITION so the first attached page always triggers preloading.
     */
    private var currentPosition = RecyclerView.NO_POSITION

    private val chapters = linkedMapOf<Int, Chapter>()

    /**
     * Typeset pages per chapter index; addChapter removes a chapter's entry and a relayout clears
     * all entries, so those chapters are typeset again when next shown.
     */
    private val pendingModels = linkedMapOf<Int, List<NovelModel<*>>>()

    /**
     * loadChapter captures this value and drops its result if it changed before the result reached
     * the main thread.
     */
    private var layoutGeneration = 0

    /**
     * After a relayout it may return the page to show in the new models; null falls back to the
     * old page index.
     */
    private var onConfigChangedRepositionPage: (Chapter, List<NovelModel<*>>) -> Int? = { _, _ -> null }

    /**
     * If the activity is not a LifecycleOwner there is no lifecycle scope, and loadChapter then
     * never typesets or completes.
     */
    init {
        setLifecycleOwner(ContextUtils.getActivity(getContext()) as? LifecycleOwner)

        backgroundView.scaleType = ImageView.ScaleType.CENTER_CROP

        // -1 is MATCH_PARENT; rv is added last, so it sits on top of vp and of the background.
        addView(backgroundView, -1, -1)
        addView(vp, -1, -1)
        addView(rv, -1, -1)
    }

    /**
     * 清除已缓存的章节
     */
    fun clearChapters() {
        chapters.clear()
        pendingModels.clear()
        // Bumping the generation makes loads still in flight discard their results.
        layoutGeneration++
    }

    /**
     * Runs the block on the UI queue and returns post's result; changes that only affect
     * appearance or mode scroll back to the same item, while changes to text metrics re-typeset
     * only the current chapter.
     */
    fun postConfigChange(block: (ReaderConfig) -> Unit): Boolean =
        post {
            // Read before the block runs, because getCurrentItem picks the child by pageMode and
            // the block may change it.
            val currentItem = getCurrentItem()
            val oldConfig = config.copy()
            block(config)

            // 只需重新定位当前页的变化
            var reposition = config.flipDirection != oldConfig.flipDirection
            if (config.pageMode != oldConfig.pageMode) reposition = true

            // 需要重新排版的变化
            var relayout = config.textSize != oldConfig.textSize
            if (config.lineSpacing != oldConfig.lineSpacing) relayout = true
            if (config.paragraphSpacing != oldConfig.paragraphSpacing) relayout = true
            if (config.horizontalPadding != oldConfig.horizontalPadding) relayout = true
            if (config.backgroundColor != oldConfig.backgroundColor) reposition = true
            if (config.backgroundImage != oldConfig.backgroundImage) reposition = true
            if (config.textColor != oldConfig.textColor) reposition = true
            if (config.letterSpacing != oldConfig.letterSpacing) relayout = true
            if (config.typeface != oldConfig.typeface) relayout = true
            if (config.verticalPadding != oldConfig.verticalPadding) relayout = true
            if (config.indent != oldConfig.indent) relayout = true

            // Runs on every config change, whatever changed.
            updateBackground()

            if (reposition) {
                setCurrentItem(currentItem)
            }

            if (relayout && currentItem >= 0 && currentItem < adapter.data.size) {
                val model = adapter.data[currentItem] as NovelModel<*>
                val chapterIndex = model.page.chapterIndex
                val chapter = chapters[chapterIndex]
                // Taken before pendingModels is cleared; it is -1 if that chapter's pages were not
                // cached, which makes the fallback 0.
                val pageIndex = pendingModels[chapterIndex]?.indexOf(model) ?: -1
                if (chapter != null) {
                    pendingModels.clear()
                    layoutGeneration++
                    loadChapter(chapter) { models ->
                        val fallback = min(max(pageIndex, 0), models.size - 1)
                        val position = onConfigChangedRepositionPage.invoke(chapter.copy(), models) ?: fallback
                        // The value lands in the pageIndex parameter, so the adapter is replaced
                        // with only this chapter's pages.
                        postPositionUpdate(chapter, models, position)
                    }
                }
            }
        }

    /**
     * Returns whether the chapter is registered, and shows it only in that case.
     */
    fun showCachedChapter(index: Int, pageIndex: Int, position: Int): Boolean =
        (chapters[index] != null).also { exists ->
            if (exists) showChapter(index, pageIndex, position, false)
        }

    fun getConfig(): ReaderConfig {
        return config
    }

    // 模式 6 使用 RecyclerView 展示, 其余使用 ViewPager
    fun getCurrentItem(): Int {
        return when {
            config.pageMode == 6 -> rv.currentItem
            else -> vp.currentItem
        }
    }

    fun getLayoutManager(): LinearLayoutManager {
        return when {
            config.pageMode == 6 -> rv.layoutManager
            else -> vp.layoutManager
        }
    }

    fun getLifecycleOwner(): LifecycleOwner? {
        return lifecycleOwner
    }

    fun getOnBottom(): (() -> Unit)? {
        return onBottom
    }

    fun getOnChapterChanged(): ((Int) -> Unit)? {
        return onChapterChanged
    }

    fun getOnClick(): ((Float, Float) -> Boolean)? {
        return onClick
    }

    fun getOnConfigChangedRepositionPage(): (Chapter, List<NovelModel<*>>) -> Int? {
        return onConfigChangedRepositionPage
    }

    fun getOnDraw(): (Canvas, TextPage) -> Unit {
        return onDraw
    }

    fun getOnFlipEnd(): ((List<NovelModel<*>>) -> Unit)? {
        return onFlipEnd
    }

    fun getOnLoadChapter(): ((Chapter, List<NovelModel<*>>) -> List<NovelModel<*>>)? {
        return onLoadChapter
    }

    fun getOnModelAdd(): ((Int, List<NovelModel<*>>) -> Unit)? {
        return onModelAdd
    }

    fun getOnModelSet(): ((List<NovelModel<*>>, Int) -> Unit)? {
        return onModelSet
    }

    fun getOnPageChanged(): ((TextPage) -> Unit)? {
        return onPageChanged
    }

    fun getOnPrevLoadChapter(): ((Int, Boolean) -> Unit)? {
        return onPrevLoadChapter
    }

    fun getOnTop(): (() -> Unit)? {
        return onTop
    }

    fun getOnTouchEvent(): ((MotionEvent?) -> Boolean)? {
        return onTouchEvent
    }

    fun getVisibleModel(): NovelModel<out ViewBinding>? {
        return when {
            config.pageMode == 6 -> rv.visibleModel
            else -> vp.visibleModel
        }
    }

    /**
     * In pager modes the list holds at most the one visible model.
     */
    fun getVisibleModels(): List<NovelModel<*>> {
        return when {
            config.pageMode == 6 -> rv.visibleModels
            else -> {
                val list = ArrayList<NovelModel<*>>()

                vp.visibleModel?.let {
                    list.add(it)
                }

                list
            }
        }
    }

    /**
     * Detaches from the previous owner first, so only one lifecycle toggles attached.
     */
    fun setLifecycleOwner(value: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = value
        value?.lifecycle?.addObserver(this)
    }

    fun setOnBottom(value: (() -> Unit)?) {
        onBottom = value
    }

    fun setOnChapterChanged(value: ((Int) -> Unit)?) {
        onChapterChanged = value
    }

    fun setOnClick(value: ((Float, Float) -> Boolean)?) {
        onClick = value
    }

    fun setOnConfigChangedRepositionPage(value: (Chapter, List<NovelModel<*>>) -> Int?) {
        onConfigChangedRepositionPage = value
    }

    fun setOnDraw(value: (Canvas, TextPage) -> Unit) {
        onDraw = value
    }

    fun setOnFlipEnd(value: ((List<NovelModel<*>>) -> Unit)?) {
        onFlipEnd = value
    }

    fun setOnLoadChapter(value: ((Chapter, List<NovelModel<*>>) -> List<NovelModel<*>>)?) {
        onLoadChapter = value
    }

    fun setOnModelAdd(value: ((Int, List<NovelModel<*>>) -> Unit)?) {
        onModelAdd = value
    }

    fun setOnModelSet(value: ((List<NovelModel<*>>, Int) -> Unit)?) {
        onModelSet = value
    }

    fun setOnPageChanged(value: ((TextPage) -> Unit)?) {
        onPageChanged = value
    }

    fun setOnPrevLoadChapter(value: ((Int, Boolean) -> Unit)?) {
        onPrevLoadChapter = value
    }

    fun setOnTop(value: (() -> Unit)?) {
        onTop = value
    }

    fun setOnTouchEvent(value: ((MotionEvent?) -> Boolean)?) {
        onTouchEvent = value
    }

    private fun getCurrentModel(): NovelModel<*>? {
        val index = getCurrentItem()
        val data = adapter.data
        // Returns null for an empty adapter or for a position outside the data.
        return if (index >= 0 && index < data.size) data[index] as NovelModel<*> else null
    }

    private fun getLifecycleScope(): LifecycleCoroutineScope? {
        return lifecycleOwner?.lifecycleScope
    }

    private fun getRootAdapter(): RecyclerView.Adapter<*>? {
        return when {
            config.pageMode == 6 -> rv.root.adapter
            else -> vp.root.adapter
        }
    }

    private fun setRootAdapter(value: RecyclerView.Adapter<*>?) {
        when {
            config.pageMode == 6 ->
                rv.root.adapter = value

            else -> vp.root.adapter = value
        }
    }

    private fun updateBackground() {
        // The background view is shown only in mode 6; both children are refreshed whichever mode
        // is active.
        backgroundView.visibility = if (config.pageMode == 6) VISIBLE else GONE
        backgroundView.setBackgroundColor(config.backgroundColor)
        backgroundView.load(config.backgroundImage) {
            crossfade(false)
        }
        vp.refresh()
        rv.refresh()
    }

    // 统一的翻页逻辑
    private fun onPageSelected(index: Int, smooth: Boolean) {
        // index is a chapter index, so repeated attaches within the same chapter do nothing unless
        // smooth is set.
        if (smooth || index != currentPosition) {
            preloadNeighbors(index)
            onChapterChanged?.invoke(index)
        }
    }

    /**
     * For chapter 0 of 3 only chapter 1 is shown; for chapter 2 of 3 only chapter 1; the current
     * chapter itself is not reloaded.
     */
    private fun preloadNeighbors(index: Int, smooth: Boolean = false) {
        currentPosition = index

        // 预加载前一章
        if (index > 0) {
            showChapter(index - 1, smooth = smooth)
        }

        // 预加载后一章
        if (index < chapterCount - 1) {
            showChapter(index + 1, smooth = smooth)
        }
    }

    private fun isScrolling(): Boolean {
        return vp.isScrolling() || rv.isScrolling()
    }

    private fun loadChapter(
        chapter: Chapter,
        onComplete: (List<NovelModel<*>>) -> Unit
    ) {
        // Typesets from a copy of the config that carries the current size, so config edits made
        // while the IO work runs do not affect it.
        val snapshot = config.copy().apply { setSize(config.width, config.height) }
        val generation = layoutGeneration
        getLifecycleScope()?.launch(Dispatchers.IO) {
            var models: List<NovelModel<*>> = Typesetter.paginate(snapshot, chapter).map { PageModel(it) }

            launch(Dispatchers.Main) {
                // A clear or relayout during typesetting makes the result stale; it is then
                // neither cached nor passed on.
                if (generation != layoutGeneration) return@launch
                onLoadChapter?.let {
                    models = it.invoke(chapter.copy(), models)
                }

                // Cached under the chapter's index after onLoadChapter, so later shows reuse the
                // post-processed list.
                pendingModels[chapter.index] = models
                onComplete(models)
            }
        }
    }

    // 显示章节内容
    private fun showChapter(index: Int, pageIndex: Int = -1, position: Int = -1, smooth: Boolean = false) {
        val chapter = chapters[index]
        when {
            chapter != null -> {
                // Reuses cached pages; otherwise the chapter is typeset first.
                val models = pendingModels[index]
                when (models) {
                    null -> loadChapter(chapter) {
                        postPositionUpdate(chapter, it, pageIndex, position)
                    }

                    else -> postPositionUpdate(chapter, models, pageIndex, position)
                }
            }

            else ->
                onPrevLoadChapter?.invoke(index, smooth)
        }
    }

    private fun postPositionUpdate(
        chapter: Chapter,
        models: List<NovelModel<*>>,
        pageIndex: Int = -1,
        position: Int = -1
    ): Boolean {
        // Deferring the change to the UI queue keeps adapter changes out of the current layout or
        // callback.
        return post { applyModels(chapter, models, pageIndex, position) }
    }

    /**
     * Chooses a placement in priority order: a text position, then an explicit page, then an empty
     * adapter, then insertion as a neighbouring chapter.
     */
    private fun applyModels(
        chapter: Chapter,
        models: List<NovelModel<*>>,
        pageIndex: Int,
        position: Int,
    ) {
        if (models.isEmpty()) return

        // 按文字位置定位页
        if (position >= 0) {
            // A position of 1200 with page ranges 0..999 and 1000..1999 selects page 1; if no page
            // contains it, -1 becomes page 0.
            val index = models.indexOfFirst { position in it.page.range }
            setModels(models, max(index, 0))
            return
        }

        when {
            pageIndex >= 0 -> setModels(models, min(pageIndex, models.size - 1))
            adapter.itemCount == 0 -> setModels(models, 0)
            else -> {
                // 上一章插入到开头
                if (!isScrolling() &&
                    chapter.index == (adapter.data[0] as NovelModel<*>).page.chapterIndex - 1
                ) {
                    if (attached) {
                        // invoke returns Unit, so the adapter fallback runs only when onModelAdd
                        // is null.
                        onModelAdd?.invoke(0, models) ?: adapter.insertData(0, models)
                    }
                    return
                }

                // 下一章追加到末尾
                if (!isScrolling() &&
                    chapter.index == (adapter.data.last() as NovelModel<*>).page.chapterIndex + 1 &&
                    attached
                ) {
                    onModelAdd?.invoke(adapter.itemCount, models)
                        ?: adapter.appendData(models) { index, _ ->
                            adapter.notifyItemChanged(index - 1)
                        }
                }
            }
        }
    }

    private fun setModels(models: List<NovelModel<*>>, position: Int) {
        onModelSet?.invoke(models, position)
            ?: adapter.setData(models) { setCurrentItem(position) }
    }

    fun addChapter(chapter: Chapter, pageIndex: Int = -1, position: Int = -1) {
        chapters[chapter.index] = chapter
        // Dropping cached pages makes a re-added chapter typeset again with its new content.
        pendingModels.remove(chapter.index)
        chapterCount = max(chapterCount, chapter.total)
        showChapter(chapter.index, pageIndex, position)
    }

    // 滚动到指定页
    fun scrollTo(index: Int, smooth: Boolean = false) {
        // Sets the shared adapter on whichever child the current mode selects, so after a mode
        // change the active child has the data before it scrolls.
        setRootAdapter(adapter)

        when {
            config.pageMode == 6 -> rv.setCurrentItem(index, smooth)
            else -> vp.setCurrentItem(index, smooth)
        }
    }

    fun setCurrentItem(index: Int) {
        scrollTo(index)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Stops neighbouring chapters being inserted while paused.
        attached = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        attached = true
        // Posted so it runs after pending layout; it preloads around the chapter of the current
        // item.
        post {
            getCurrentModel()?.let {
                preloadNeighbors(it.page.chapterIndex, false)
            }
        }
    }

    override fun onPageAttached(page: TextPage) {
        backgroundView.setPage(page)
        onPageChanged?.invoke(page)
        // Passes smooth as false, so preloading runs only when the page belongs to a new chapter.
        onPageSelected(page.chapterIndex, false)
    }

    override fun drawPage(canvas: Canvas, page: TextPage) {
        onDraw.invoke(canvas, page)
    }

    /**
     * Preloads neighbours with smooth set, then reports a pull at either end; flipDirection 0
     * treats a rightward drag (dx > 0) at item 0 as reaching the top, and flipDirection 1 reverses
     * that.
     */
    override fun onPageEdgeReached(dx: Float, dy: Float) {
        val currentItem = getCurrentItem()
        val lastIndex = adapter.itemCount - 1
        val lastVisible: Int? =
            when {
                config.pageMode == 6 -> rv.lastCompletelyVisibleItemPosition
                else -> null
            }
        getCurrentModel()?.let {
            preloadNeighbors(it.page.chapterIndex, true)
        }
        if (currentItem == 0) {
            when {
                dy > 0 -> onTop?.invoke()
                config.flipDirection == 0 && dx > 0 -> onTop?.invoke()
                config.flipDirection == 1 && dx < 0 -> onTop?.invoke()
            }
        }
        // In mode 6 the last page counts as reached once it is fully visible, even if the current
        // item is earlier; with a single page both the top and bottom checks can fire.
        if (currentItem == lastIndex || lastVisible != null && lastVisible == lastIndex) {
            when {
                dy < 0 -> onBottom?.invoke()
                config.flipDirection == 0 && dx < 0 -> onBottom?.invoke()
                config.flipDirection == 1 && dx > 0 -> onBottom?.invoke()
            }
        }
    }

    override fun onVisibleModelsChanged(index: Int) {
        vp.notifyVisibleModelsChanged(index)
    }

    override fun onChapterChanged(visibleModels: List<NovelModel<*>>) {
        onFlipEnd?.invoke(visibleModels)
    }

    override fun onSingleTapUp(event: MotionEvent?): Boolean {
        if (event != null) {
            val location = IntArray(2)

            getLocationOnScreen(location)

            // Converts raw screen coordinates to coordinates relative to this view.
            val x = event.rawX - location[0]
            val y = event.rawY - location[1]

            // Flips when onClick is absent or returns false and tap-to-flip is enabled; the tap is
            // forwarded to both children.
            if ((onClick?.invoke(x, y)?.not() ?: true) && config.clickFlipEnabled) {
                vp.onTap(x, y)
                rv.onTap(x, y)
            }
        }

        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only stores the size; later typesetting snapshots use it, but nothing is relaid out
        // here.
        config.setSize(w, h)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The external handler goes first. When there are no pages the gesture is taken here, so
        // the gesture detector in onTouchEvent still lets taps reach onClick on an empty view.
        touchHandled = onTouchEvent?.invoke(event) ?: false
        if (!touchHandled && adapter.itemCount == 0) {
            touchHandled = true
        }

        // The event counts as consumed if a child used it or this view took it.
        return super.dispatchTouchEvent(event) || touchHandled
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Intercepting when touchHandled is set sends the gesture to this view's onTouchEvent
        // instead of the children.
        return super.onInterceptTouchEvent(event) || touchHandled
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Taps are ignored while configHelper reports an animation, so no click or flip starts
        // mid-animation.
        val handled = if (!configHelper.isAnimating() && event != null) gestureDetector.onTouchEvent(event) else false
        return super.onTouchEvent(event) || handled
    }
}
