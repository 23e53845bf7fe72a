/*
 * Copies the paragraph spacing that ReaderSettings holds at call time into a ReaderConfig2, so
 * each call picks up the current setting.
 */
package perfect.planet.reader

import lb.ReaderConfig2

/**
 * Lambda for applying paragraph spacing configuration
 */
object ParagraphSpacingConfigAction : (ReaderConfig2) -> Unit {

    override fun invoke(config: ReaderConfig2) {
        applyParagraphSpacingConfig(config)
    }

    private fun applyParagraphSpacingConfig(config: ReaderConfig2) {
        config.setParagraphSpacing(ReaderSettings.getParagraphSpacing())
    }
}
