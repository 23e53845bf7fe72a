package widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import core.ConfigHelper
import model.NovelModel

/** Scroll mode (6): the pages one under the other. */
class NovelRecyclerView(context: Context, helper: ConfigHelper) : NovelListView(context, helper, RecyclerView.VERTICAL) {

    override val active: Boolean get() = helper.config.pageMode == 6

    override fun settledPosition(): Int = layoutManager.findFirstVisibleItemPosition()

    val visibleModels: List<NovelModel<*>>
        get() = visibleModels()

    val lastCompletelyVisibleItemPosition: Int
        get() = layoutManager.findLastCompletelyVisibleItemPosition()

    override fun visibleModels(): List<NovelModel<*>> =
        modelsBetween(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())

    /** A tap in the top or bottom third scrolls most of a screen. */
    fun onTap(x: Float, y: Float) {
        if (!active) return
        when {
            y < height / 3f -> root.smoothScrollBy(0, -height * 4 / 5)
            y > height * 2 / 3f -> root.smoothScrollBy(0, height * 4 / 5)
        }
    }
}
