/*
 * Paints one TextPage using the shared ReaderConfig for colours, typeface and padding; mode 6, the
 * scrolling mode, skips the background fill, the top padding and the page number.
 */
package core

import android.graphics.Canvas
import android.graphics.Paint
import bean.TextPage

/** Draws a typeset page: the background (paged modes), its lines, and in paged modes the page number. */
class NovelPainter(val config: ReaderConfig) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun draw(canvas: Canvas, page: TextPage) {
        if (config.pageMode != 6) canvas.drawColor(config.backgroundColor)
        paint.typeface = config.typeface
        paint.color = config.textColor
        var y = if (config.pageMode != 6) config.paddingTop.toFloat() else 0f
        page.lines.forEachIndexed { i, line ->
            if (i != 0) y += line.topSpacing + page.lineSpacing
            var x = config.paddingLeft.toFloat()
            for (span in line.chars) {
                paint.textSize = span.textSize
                paint.isFakeBoldText = span.isBold
                // Centres each span in its line: a 40 px line with ascent -30 and descent 8 puts
                // the baseline at y + 20 + 11.
                val baseline = y + line.height / 2f - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2f
                canvas.drawText(span.text, x, baseline, paint)
                x += span.width + line.charSpacing
            }
            y += line.height
        }
        // The page number is drawn at half the body size, right-aligned against the right padding,
        // half the top padding above the bottom edge.
        if (config.pageMode != 6 && page.pageCount > 0) {
            paint.textSize = config.textSize / 2
            paint.isFakeBoldText = false
            val text = "${page.pageIndex + 1}/${page.pageCount}"
            canvas.drawText(text, canvas.width - config.paddingRight - paint.measureText(text), canvas.height - config.paddingTop / 2f, paint)
        }
    }
}
