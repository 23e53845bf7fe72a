package core

import android.graphics.Color
import android.graphics.Typeface

/**
 * Settings of the text engine: page mode (6 scrolls, the others page sideways), text size (px),
 * line spacing (a factor), colours, typeface and padding; pages are cut to the size setSize gives.
 */
data class ReaderConfig(
    var pageMode: Int = 1,
    var flipDirection: Int = 0,
    var textSize: Float = 36f,
    var titleSize: Int = 18,
    var lineSpacing: Float = 1f,
    var paragraphSpacing: Float = 12f,
    var letterSpacing: Float = 0f,
    var horizontalPadding: Int = 32,
    var verticalPadding: Int = 48,
    var indent: Int = 2,
    var textColor: Int = Color.BLACK,
    var backgroundColor: Int = Color.WHITE,
    var backgroundImage: String? = null,
    var typeface: Typeface? = Typeface.DEFAULT,
    var clickFlipEnabled: Boolean = true,
    var textDirection: Int = 0,
) {
    var width = 0
        private set
    var height = 0
        private set

    val paddingLeft: Int get() = horizontalPadding
    val paddingRight: Int get() = horizontalPadding
    val paddingTop: Int get() = verticalPadding

    fun setSize(w: Int, h: Int) {
        width = w
        height = h
    }
}
