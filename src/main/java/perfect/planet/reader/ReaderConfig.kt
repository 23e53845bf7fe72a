package perfect.planet.reader

import android.graphics.Color
import android.graphics.Typeface
import perfect.planet.R
import java.util.Locale

/** The newer reader's settings (ReaderSettings) in the form the text engine takes them. */
object ReaderConfig {
    private val backgrounds = intArrayOf(0xFFFFFFFF.toInt(), 0xFFF5EBD6.toInt(), 0xFFE3EDDA.toInt(), 0xFFDCE6EE.toInt(), 0xFFF3E1E1.toInt())

    fun errorButtonColors(): Pair<String, String> = ReaderSettings.btnColors()

    /** Text and background colour of the chosen background, or of night mode. */
    fun themeColors(): Pair<Int, Int> =
        if (isNight()) Pair(0xFF7A7A7A.toInt(), 0xFF1C1C1C.toInt())
        else Pair(Color.parseColor("#333333"), backgrounds[(ReaderSettings.getBgIndex() - 1).coerceIn(0, backgrounds.size - 1)])

    fun textSize(): Float = ReaderSettings.getFontSize()

    fun lineSpacing(): Float = ReaderSettings.getSpacing()

    fun flipMode(): Int = ReaderSettings.getPageMode()

    /** The chosen font; the app ships no font files, so each maps to the system face of its kind. */
    fun typeface(): Typeface = when (ReaderSettings.getFontName()) {
        "SourceSansPro-Regular.otf" -> Typeface.SANS_SERIF
        "Merriweather-Regular.ttf" -> Typeface.SERIF
        else -> Typeface.DEFAULT
    }

    fun isNight(): Boolean = ReaderSettings.isNightMode()

    /** 1 lays the text out right to left (Arabic), 0 left to right. */
    fun languageCode(): Int = if (Locale.getDefault().language == "ar") 1 else 0

    fun rewardAdId(): Int = R.string.激励视频广告_阅读器解锁
}
