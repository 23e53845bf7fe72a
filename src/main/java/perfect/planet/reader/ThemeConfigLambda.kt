/*
 * Applies a full reader appearance in one call: two colors and a text size from the constructor,
 * plus margin, line spacing and paragraph spacing read from ReaderSettings.
 */
package perfect.planet.reader

import android.graphics.Color
import lb.ReaderConfig2
import tb.DisplayUtils

/**
 * Lambda for applying theme colors, text size and spacing
 */
class ThemeConfigLambda(
    private val colors: Pair<String, String>,
    private val textSize: Int
) : (ReaderConfig2) -> Unit {

    override fun invoke(config: ReaderConfig2) {
        applyThemeConfig(config)
    }

    private fun applyThemeConfig(config: ReaderConfig2) {
        config.setBackgroundColor(Color.parseColor(colors.first))
        config.setTextColor(Color.parseColor(colors.second))
        // textSize is taken as sp and used as given, unlike TextSizeConfigAction, which halves a
        // stored value and converts it from dp.
        config.setTextSize(DisplayUtils.spToPx(textSize))
        config.setMargin(ReaderSettings.getMargin())
        config.setLineSpacing(ReaderSettings.getLineSpacing())
        config.setParagraphSpacing(ReaderSettings.getParagraphSpacing())
        // The theme index is set to 0 whatever colors were applied above.
        config.setThemeIndex(0)
    }
}
