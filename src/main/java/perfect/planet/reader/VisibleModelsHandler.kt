/*
 * Passes the currently visible model list straight to ModelView.setVisibleModels, with no
 * filtering or copying.
 */
package perfect.planet.reader

import pb.ModelView
import ob.ReaderModel

/**
 * Handler for visible models event
 */
class VisibleModelsHandler(
    private val view: ModelView
) : (List<ReaderModel<*>>) -> Unit {

    override fun invoke(visibleModels: List<ReaderModel<*>>) {
        onVisibleModels(visibleModels)
    }

    private fun onVisibleModels(visibleModels: List<ReaderModel<*>>) {
        view.setVisibleModels(visibleModels)
    }
}
