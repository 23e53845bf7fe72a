package widget

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import core.ConfigHelper

/** The paged modes (all but 6): one page at a time, swiped or tapped sideways. */
class NovelViewPager(context: Context, helper: ConfigHelper) : NovelListView(context, helper, RecyclerView.HORIZONTAL) {

    private val snapHelper = PagerSnapHelper().also { it.attachToRecyclerView(root) }

    override val active: Boolean get() = helper.config.pageMode != 6

    override fun settledPosition(): Int =
        snapHelper.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) } ?: RecyclerView.NO_POSITION

    /** A tap in the outer thirds turns the page: the right third forward, the left back (mirrored by flipDirection 1). */
    fun onTap(x: Float, y: Float) {
        if (!active || root.adapter == null) return
        var step = when {
            x < width / 3f -> -1
            x > width * 2 / 3f -> 1
            else -> 0
        }
        if (helper.config.flipDirection == 1) step = -step
        val target = currentItem + step
        if (step != 0 && target >= 0 && target < root.adapter!!.itemCount) setCurrentItem(target, false)
    }

    fun notifyVisibleModelsChanged(index: Int) {
        root.adapter?.notifyItemChanged(index)
    }
}
