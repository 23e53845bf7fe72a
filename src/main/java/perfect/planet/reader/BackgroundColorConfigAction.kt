/*
 * Sets a ReaderConfig2's background and text colors from the stored pair, parsing the first string
 * as background and the second as text.
 */
package perfect.planet.reader

import android.graphics.Color
import lb.ReaderConfig2

/**
 * Lambda for applying background color configuration
 */
class BackgroundColorConfigAction(
    private val colors: Pair<String, String>
) : (ReaderConfig2) -> Unit {

    override fun invoke(config: ReaderConfig2) {
        applyBackgroundColorConfig(config)
    }

    private fun applyBackgroundColorConfig(config: ReaderConfig2) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // nothing here catches it.
        config.setBackgroundColor(Color.parseColor(colors.first))
        config.setTextColor(Color.parseColor(colors.second))
    }
}
