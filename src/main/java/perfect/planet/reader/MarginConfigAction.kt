/*
 * Copies the current ReaderSettings margin into the given ReaderConfig2 on each call; the object
 * holds no state.
 */
package perfect.planet.reader

import lb.ReaderConfig2

/**
 * Lambda for applying margin configuration
 */
object MarginConfigAction : (ReaderConfig2) -> Unit {

    override fun invoke(config: ReaderConfig2) {
        applyMarginConfig(config)
    }

    private fun applyMarginConfig(config: ReaderConfig2) {
        config.setMargin(ReaderSettings.getMargin())
    }
}
