/*
 * Sets a ReaderConfig2's text size from the size stored in ReaderSettings.
 */
package perfect.planet.reader

import lb.ReaderConfig2
import tb.DisplayUtils

/**
 * Lambda for applying text size configuration
 */
object TextSizeConfigAction : (ReaderConfig2) -> Unit {

    override fun invoke(config: ReaderConfig2) {
        applyTextSizeConfig(config)
    }

    private fun applyTextSizeConfig(config: ReaderConfig2) {
        // The stored size is halved and then converted from dp to pixels, so a stored 36 becomes
        // 18 dp.
        config.setTextSize(DisplayUtils.dpToPx(ReaderSettings.getTextSize() / 2))
    }
}
