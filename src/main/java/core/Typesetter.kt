/*
 * Turns a chapter into TextPages in two passes. lay breaks the title and every non-blank paragraph
 * into TextLines, each tagged with the content offsets it covers; paginate then packs those lines
 * greedily onto pages until the next one would overflow the usable height. Width and height come
 * from ReaderConfig once setSize has given them, else from the whole display, minus padding.
 */
package core

import android.content.res.Resources
import android.graphics.Paint
import bean.Chapter
import bean.TextChar
import bean.TextLine
import bean.TextPage

/**
 * Cuts a chapter into pages: the title, then each paragraph (indented) broken into lines that fit
 * the config's width, lines stacked with the config's spacing until the page height is full.
 */
object Typesetter {

    /**
     * A typeset line with its first and last content offsets; each page takes its range from its
     * first and last line.
     */
    private class Laid(val line: TextLine, val start: Int, val end: Int)

    fun paginate(config: ReaderConfig, chapter: Chapter): List<TextPage> {
        val metrics = Resources.getSystem().displayMetrics
        val width = (if (config.width > 0) config.width else metrics.widthPixels) - config.paddingLeft - config.paddingRight
        /**
         * The top padding is taken twice, once for each edge.
         */
        val height = (if (config.height > 0) config.height else metrics.heightPixels) - config.paddingTop * 2
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { typeface = config.typeface }
        val laid = ArrayList<Laid>()
        lay(paint, chapter.title, 0, 0, config.titleSize.toFloat(), true, width, config, 0f, laid)
        var offset = 0
        for (paragraph in chapter.content.split('\n')) {
            if (paragraph.isNotBlank()) {
                // The start offset skips the paragraph's leading whitespace, so a paragraph "  Hi"
                // at offset 10 starts at 12; the added indent characters map to that same offset.
                lay(paint, "\u3000".repeat(config.indent) + paragraph.trim(), offset + paragraph.length - paragraph.trimStart().length, config.indent, config.textSize, false, width, config, config.paragraphSpacing, laid)
            }
            // Adds one for the newline that split removed, blank paragraphs included, so later
            // offsets stay aligned with chapter.content.
            offset += paragraph.length + 1
        }
        /**
         * Half the scaled text size is the gap between lines; it is also stored as the page's
         * lineSpacing, which NovelPainter adds between lines.
         */
        val gap = config.textSize * config.lineSpacing / 2
        val groups = ArrayList<List<Laid>>()
        var page = ArrayList<Laid>()
        var used = 0f
        for (l in laid) {
            // A page's first line ignores its top spacing and gap. Example: height 1000, used 980,
            // a 46.8 high line with gap 18 needs 1044.8 and starts a new page; a line taller than
            // the page still gets a page of its own.
            val need = if (page.isEmpty()) l.line.height else used + l.line.topSpacing + gap + l.line.height
            if (page.isNotEmpty() && need > height) {
                groups.add(page)
                page = ArrayList()
                used = l.line.height
            } else {
                used = need
            }
            page.add(l)
        }
        if (page.isNotEmpty()) groups.add(page)
        return groups.mapIndexed { i, lines ->
            TextPage(chapter.title, chapter.index, chapter.total, i, groups.size,
                lines.first().start..lines.last().end, lines.map { it.line }, gap)
        }
    }

    private fun lay(
        paint: Paint, text: String, start: Int, indent: Int, size: Float, bold: Boolean, width: Int,
        config: ReaderConfig, topSpacing: Float, out: MutableList<Laid>
    ) {
        paint.textSize = size
        paint.isFakeBoldText = bold
        val lineHeight = size * 1.3f
        var chars = ArrayList<TextChar>()
        var x = 0f
        var lineStart = 0
        // Maps an index in text, which includes the indent, back to a content offset; every indent
        // character maps to start.
        fun offset(i: Int) = start + maxOf(i - indent, 0)
        // Only the paragraph's first line gets topSpacing, because lineStart is 0 only there.
        fun flush(end: Int) {
            out.add(Laid(TextLine(chars, lineHeight, if (lineStart == 0) topSpacing else 0f, config.letterSpacing), offset(lineStart), offset(end)))
        }
        for (i in text.indices) {
            val c = text[i].toString()
            val w = paint.measureText(c)
            // Spaces hang past the width; a line breaks after its last space, unless it holds one word (longer than a line).
            while (chars.isNotEmpty() && x + w > width && c != " ") {
                val space = text.lastIndexOf(' ', i - 1)
                // Breaks after the last space inside the current line, or right before the
                // overflowing character if there is none. For "ab cd" overflowing at 'd' (index 4)
                // the space at 2 gives cut 3, so "ab " is flushed and "c" is carried.
                val cut = if (space > lineStart) space + 1 else i
                val carried = ArrayList(chars.subList(cut - lineStart, chars.size))
                chars = ArrayList(chars.subList(0, cut - lineStart))
                flush(cut - 1)
                chars = carried
                // x is rebuilt from the carried characters, and the loop checks again in case they
                // still overflow with this character.
                x = carried.sumOf { (it.width + config.letterSpacing).toDouble() }.toFloat()
                lineStart = cut
            }
            chars.add(TextChar(c, w, size, bold))
            x += w + config.letterSpacing
        }
        // The last line ends at the final index of text, mapped through offset.
        if (chars.isNotEmpty()) flush(text.length - 1)
    }
}
