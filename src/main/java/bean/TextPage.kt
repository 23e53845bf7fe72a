package bean

import core.ReaderConfig

/** One drawn character. */
data class TextChar(val text: String, val width: Float, val textSize: Float, val isBold: Boolean)

/** A line of characters; topSpacing is the paragraph gap above its first line. */
data class TextLine(val chars: List<TextChar>, val height: Float, val topSpacing: Float, val charSpacing: Float)

/**
 * A typeset page of a chapter; range holds the offsets into the chapter's text the page shows.
 * modelIndex/modelCount number the page among its chapter's models after the reader has added its own.
 */
data class TextPage(
    val title: String = "",
    val chapterIndex: Int = 0,
    val chapterCount: Int = 0,
    val pageIndex: Int = 0,
    val pageCount: Int = 0,
    val range: IntRange = IntRange.EMPTY,
    val lines: List<TextLine> = emptyList(),
    val lineSpacing: Float = 0f,
    var modelIndex: Int = 0,
    var modelCount: Int = 0,
) {
    val itemIndex: Int get() = range.first
    val itemRange: IntRange get() = range

    /** Height the page's text takes, from the top padding down. */
    fun measureHeight(config: ReaderConfig): Int {
        var height = config.paddingTop.toFloat()
        lines.forEachIndexed { i, line -> height += line.height + if (i != 0) line.topSpacing + lineSpacing else 0f }
        return height.toInt()
    }
}
