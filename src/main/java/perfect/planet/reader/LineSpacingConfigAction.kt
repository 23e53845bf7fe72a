/*
 * Copies the line spacing that ReaderSettings holds at call time into a ReaderConfig2; the object
 * keeps no state of its own.
 */
package perfect.planet.reader

import lb.ReaderConfig2

/**
 * Lambda for applying line spacing configuration
 */
object LineSpacingConfigAction : (ReaderConfig2) -> Unit {

    override fun invoke(config: ReaderConfig2) {
        applyLineSpacingConfig(config)
    }

    private fun applyLineSpacingConfig(config: ReaderConfig2) {
        config.setLineSpacing(ReaderSettings.getLineSpacing())
    }
}
