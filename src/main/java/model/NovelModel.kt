package model

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import bean.TextPage
import core.NovelPainter
import ui.NovelAdapter

/** One item of the reader's list: a page and the view that shows it. position is its place in the adapter. */
abstract class NovelModel<VB : ViewBinding>(val page: TextPage) {
    var position: Int? = null
    var adapter: NovelAdapter? = null

    abstract fun createBinding(parent: ViewGroup): VB

    abstract fun bind(binding: VB, painter: NovelPainter)

    /** Draws the model again. */
    fun update() {
        position?.let { adapter?.notifyItemChanged(it) }
    }

    /** Reports taps on these views to the adapter's model click listener. */
    protected fun clicks(vararg views: View) {
        views.forEach { v -> v.setOnClickListener { adapter?.click(it, this) } }
    }
}

/** A model showing the text of its page. */
abstract class NovelTextModel<VB : ViewBinding>(page: TextPage) : NovelModel<VB>(page)
