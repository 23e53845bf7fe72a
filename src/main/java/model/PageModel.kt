package model

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import bean.TextPage
import core.NovelPainter

/** A page of text, drawn by the painter; in scroll mode as tall as its text. */
class PageModel(page: TextPage) : NovelTextModel<ViewBinding>(page) {

    private class PageView(context: Context) : View(context) {
        var page: TextPage? = null
        var painter: NovelPainter? = null

        override fun onDraw(canvas: Canvas) {
            val p = page ?: return
            painter?.draw(canvas, p)
        }
    }

    override fun createBinding(parent: ViewGroup): ViewBinding {
        val view = PageView(parent.context)
        return ViewBinding { view }
    }

    override fun bind(binding: ViewBinding, painter: NovelPainter) {
        val view = binding.root as PageView
        view.page = page
        view.painter = painter
        val config = painter.config
        view.layoutParams.height = if (config.pageMode == 6) page.measureHeight(config) - config.paddingTop else ViewGroup.LayoutParams.MATCH_PARENT
        view.invalidate()
    }
}
