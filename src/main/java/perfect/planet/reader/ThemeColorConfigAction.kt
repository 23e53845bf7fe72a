/*
 * Sets background and text colors on a ReaderConfig2 from a pair of color strings, the first for
 * background and the second for text.
 */
package perfect.planet.reader

import android.graphics.Color
import lb.ReaderConfig2

/**
 * Lambda for applying theme color configuration
 */
class ThemeColorConfigAction(
    private val colors: Pair<String, String>
) : (ReaderConfig2) -> Unit {

    override fun invoke(config: ReaderConfig2) {
        applyThemeColorConfig(config)
    }

    private fun applyThemeColorConfig(config: ReaderConfig2) {
        // Color.parseColor throws IllegalArgumentException for an unparseable string, and nothing
        // here catches it.
        config.setBackgroundColor(Color.parseColor(colors.first))
        config.setTextColor(Color.parseColor(colors.second))
    }
}
