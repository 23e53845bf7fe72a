package load

import bean.TextPage
import com.melvitix.reader.lib.novel.view.NovelView
import model.NovelModel

/**
 * Puts a loading model before and after the chapters shown, where the book has a chapter there that
 * is not loaded; flipping onto one asks onLoad for that chapter, and the chapter replaces it.
 */
class NovelLoadManager(
    private val view: NovelView,
    private val factory: (TextPage) -> NovelModel<*>,
    private val onLoad: (NovelModel<*>, Int) -> Unit
) {
    /** Loading model -> index of the chapter it stands for. */
    private val targets = HashMap<NovelModel<*>, Int>()

    fun onModelSet(models: List<NovelModel<*>>, position: Int) {
        targets.clear()
        val list = withEdges(models, front = true, back = true)
        val offset = if (list.first() in targets) 1 else 0
        view.adapter.setData(list) { view.setCurrentItem(position + offset) }
    }

    fun onModelAdd(index: Int, models: List<NovelModel<*>>) {
        val adapter = view.adapter
        if (index == 0) {
            var current = view.getCurrentItem()
            val onLoading = current == 0
            adapter.models.firstOrNull()?.takeIf { it in targets }?.let {
                targets.remove(it)
                adapter.removeAt(0)
                current--
            }
            val list = withEdges(models, front = true, back = false)
            adapter.insertData(0, list)
            // Keeps the page read in view; from the loading model it goes to the new chapter's last page.
            view.setCurrentItem(if (onLoading) list.size - 1 else current + list.size)
        } else {
            val current = view.getCurrentItem()
            val onLoading = current == adapter.models.size - 1
            adapter.models.lastOrNull()?.takeIf { it in targets }?.let {
                targets.remove(it)
                adapter.removeAt(adapter.models.size - 1)
            }
            adapter.appendData(withEdges(models, front = false, back = true)) { i, _ -> if (i > 0) adapter.notifyItemChanged(i - 1) }
            // From the loading model the list goes to the new chapter's first page, which took its place.
            if (onLoading) view.setCurrentItem(current)
        }
    }

    fun onFlipEnd(visibleModels: List<NovelModel<*>>) {
        visibleModels.forEach { model -> targets[model]?.let { onLoad(model, it) } }
    }

    private fun withEdges(models: List<NovelModel<*>>, front: Boolean, back: Boolean): List<NovelModel<*>> {
        val list = models.toMutableList()
        val first = models.first().page
        if (front && first.chapterIndex > 0) {
            list.add(0, factory(first.copy()).also { targets[it] = first.chapterIndex - 1 })
        }
        val last = models.last().page
        if (back && last.chapterIndex < last.chapterCount - 1) {
            list.add(factory(last.copy()).also { targets[it] = last.chapterIndex + 1 })
        }
        return list
    }
}
