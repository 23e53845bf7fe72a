/*
 * Forwards a changed model list and page size to ModelView.setModels in the same order, with no
 * filtering or copying.
 */
package perfect.planet.reader

import pb.ModelView
import ob.ReaderModel

/**
 * Handler for notifying models changed events
 */
class ModelsChangedHandler(
    private val view: ModelView
) : (List<ReaderModel<*>>, Int) -> Unit {

    override fun invoke(models: List<ReaderModel<*>>, pageSize: Int) {
        notifyModelsChanged(models, pageSize)
    }

    private fun notifyModelsChanged(models: List<ReaderModel<*>>, pageSize: Int) {
        view.setModels(models, pageSize)
    }
}
