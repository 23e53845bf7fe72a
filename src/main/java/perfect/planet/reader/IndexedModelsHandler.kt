/*
 * Adapts a two-argument function into ModelView.indexModels, passing the index and model list
 * through unchanged.
 */
package perfect.planet.reader

import pb.ModelView
import ob.ReaderModel

/**
 * Handler for indexed models ready event
 */
class IndexedModelsHandler(
    private val view: ModelView
) : (Int, List<ReaderModel<*>>) -> Unit {

    override fun invoke(index: Int, models: List<ReaderModel<*>>) {
        onModelsIndexed(index, models)
    }

    private fun onModelsIndexed(index: Int, models: List<ReaderModel<*>>) {
        view.indexModels(index, models)
    }
}
