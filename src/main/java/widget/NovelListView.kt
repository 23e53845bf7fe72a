/*
 * The base of the scroll and paged lists. It wraps a RecyclerView in the given orientation and
 * turns its scroll, tap and edge-drag events into calls on helper.callback. When scrolling stops,
 * settle takes the subclass's settledPosition as the current item. It reports onPageAttached only
 * if that item changed, and it reports onChapterChanged every time. helper.animating stays true
 * for as long as the list is not idle. active, which each subclass supplies, decides visibility
 * both at construction and in refresh.
 */
package widget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import core.ConfigHelper
import model.NovelModel
import kotlin.math.abs

/**
 * A RecyclerView of the reader's models that reports to NovelView: the page settled on, taps,
 * drags at the first or last item. Shown only in the page modes it serves.
 */
abstract class NovelListView(context: Context, protected val helper: ConfigHelper, orientation: Int) : FrameLayout(context) {

    /** Its detector hears a touch only when no child (a chapter end's button) took it, as NovelView's onTouchEvent does. */
    val root = object : RecyclerView(context) {
        // The non-short-circuit or means super.onTouchEvent always runs, so scrolling keeps
        // working while the detector watches for taps. The detector is skipped when there are no
        // items.
        override fun onTouchEvent(e: MotionEvent): Boolean = (items().isNotEmpty() && detector.onTouchEvent(e)) or super.onTouchEvent(e)
    }
    val layoutManager = LinearLayoutManager(context, orientation, false)
    /**
     * Stays NO_POSITION until setCurrentItem or a settled scroll sets it, so visibleModel is null
     * until then.
     */
    var currentItem = RecyclerView.NO_POSITION
        private set

    private var downX = 0f
    private var downY = 0f
    private val slop = ViewConfiguration.get(context).scaledTouchSlop

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on the down event lets the detector follow the rest of the gesture and
        // report the tap.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean = helper.callback.onSingleTapUp(e)
    })

    protected abstract val active: Boolean

    protected abstract fun settledPosition(): Int

    init {
        root.layoutManager = layoutManager
        // With no item animator, changed pages redraw in place without the default change
        // animation.
        root.itemAnimator = null
        addView(root, -1, -1)
        visibility = if (active) VISIBLE else GONE
        root.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                helper.animating = newState != RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE) settle()
            }
        })
    }

    val visibleModel: NovelModel<out ViewBinding>?
        get() = items().getOrNull(currentItem)

    private fun items(): List<NovelModel<*>> = (root.adapter as? ui.NovelAdapter)?.models ?: emptyList()

    fun isScrolling(): Boolean = root.scrollState != RecyclerView.SCROLL_STATE_IDLE

    /** Shows the list only in its own modes and redraws it. */
    fun refresh() {
        visibility = if (active) VISIBLE else GONE
        // An inactive list drops its adapter, so it holds no page views while hidden.
        if (!active) root.adapter = null else root.adapter?.notifyDataSetChanged()
    }

    fun setCurrentItem(index: Int, smooth: Boolean) {
        // A smooth jump leaves currentItem and the callbacks to settle once the scroll stops.
        if (smooth) {
            root.smoothScrollToPosition(index)
        } else {
            currentItem = index
            layoutManager.scrollToPositionWithOffset(index, 0)
            visibleModel?.let { helper.callback.onPageAttached(it.page) }
            // Posted so that it runs after the layout the jump requests, when the visible range is
            // known.
            post { helper.callback.onChapterChanged(visibleModels()) }
        }
    }

    protected open fun visibleModels(): List<NovelModel<*>> = listOfNotNull(visibleModel)

    protected fun modelsBetween(first: Int, last: Int): List<NovelModel<*>> {
        val all = items()
        // The layout manager reports -1 when nothing is visible; the list then falls back to the
        // current model alone. The end index is capped at the list size.
        if (first < 0 || last < first) return listOfNotNull(visibleModel)
        return all.subList(first, minOf(last + 1, all.size))
    }

    private fun settle() {
        val position = settledPosition()
        if (position != RecyclerView.NO_POSITION && position != currentItem) {
            currentItem = position
            visibleModel?.let { helper.callback.onPageAttached(it.page) }
        }
        helper.callback.onChapterChanged(visibleModels())
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (items().isNotEmpty()) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                }
                MotionEvent.ACTION_UP -> {
                    val dx = ev.x - downX
                    val dy = ev.y - downY
                    // Only the first and last items count as edges. Any move past the slop there
                    // is reported, whatever its direction: with a slop of 16, a 40px drag left on
                    // the last page reports (-40, 0).
                    val atEdge = currentItem == 0 || currentItem == items().size - 1
                    if (atEdge && (abs(dx) > slop || abs(dy) > slop)) helper.callback.onPageEdgeReached(dx, dy)
                }
            }
        }
        // Every event still reaches super, so the edge report never blocks scrolling or taps.
        return super.dispatchTouchEvent(ev)
    }
}
