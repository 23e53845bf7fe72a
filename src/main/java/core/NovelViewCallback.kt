/*
 * Lets the page lists hand page drawing, scroll edges, changes of the visible models or chapter,
 * and taps back to whatever implements it.
 */
package core

import android.graphics.Canvas
import android.view.MotionEvent
import bean.TextPage
import model.NovelModel

/** What the page lists report to NovelView. */
interface NovelViewCallback {
    fun onPageAttached(page: TextPage)
    fun drawPage(canvas: Canvas, page: TextPage)
    fun onPageEdgeReached(dx: Float, dy: Float)
    fun onVisibleModelsChanged(index: Int)
    fun onChapterChanged(visibleModels: List<NovelModel<*>>)
    fun onSingleTapUp(event: MotionEvent?): Boolean
}
