package perfect.planet.reader

import pb.ModelProvider

/**
 * Lambda for creating page model provider
 */
object PageModelFactory : () -> ModelProvider<*> {
    override fun invoke(): ModelProvider<*> {
        // Every call builds a new PageModel; none is shared.
        return PageModel()
    }
}
