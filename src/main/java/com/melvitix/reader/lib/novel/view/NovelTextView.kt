/*
 * Draws one laid-out TextPage line by line with one reused Paint. setPage stores the page and
 * invalidates. onDraw then walks the lines top to bottom, centring each span in its line, and
 * places spans left to right or, when config.textDirection is 1, right to left. Assigning config
 * does not redraw by itself.
 */
package com.melvitix.reader.lib.novel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import novelpage.TextPage
import readerconfig.ReaderConfig2

class NovelTextView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private var page: TextPage? = null
    var config = ReaderConfig2()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)


    private var baselineOffset = 0f

    private fun drawPage(canvas: Canvas?, page: TextPage) {
        this.paint.reset()
        this.paint.isAntiAlias = true
        this.paint.typeface = config.typeface
        var offsetY = 0f
        // Starts at paddingTop unless config.pageMode is 6, in which case it starts at 0.
        if (config.pageMode != 6) offsetY = config.paddingTop.toFloat()

        for (i in page.lines.indices) {
            val line = page.lines[i]
            if (i != 0) {
                // Every line except the first is preceded by its topSpacing plus the page's
                // lineSpacing.
                offsetY += line.topSpacing + page.lineSpacing
            }
            if (config.textDirection == 1) {
                // drawRightToLeft
                var x = width - config.paddingRight.toFloat()
                line.chars.forEach { span ->
                    paint.color = config.textColor
                    paint.textSize = span.textSize.toFloat()
                    paint.isFakeBoldText = span.isBold
                    val originBaseline =
                        (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom
                    baselineOffset = originBaseline
                    val baseLineY = offsetY + line.height / 2f + baselineOffset
                    // Each span is drawn so it ends at x, then x moves left by its width plus
                    // charSpacing.
                    canvas?.drawText(span.text, x - span.width, baseLineY, paint)
                    x -= span.width + line.charSpacing
                }
            } else {
                // drawLeftToRight
                var x = config.paddingLeft.toFloat()
                for (span in line.chars) {
                    paint.color = config.textColor
                    paint.textSize = span.textSize.toFloat()
                    paint.isFakeBoldText = span.isBold
                    val originBaseline =
                        (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom
                    baselineOffset = originBaseline
                    val baseLineY = offsetY + line.height / 2f + baselineOffset
                    canvas?.drawText(span.text, x, baseLineY, paint)
                    x += span.width + line.charSpacing
                }
            }
            // offsetY now points at the bottom of this line, where the next line's gap begins.
            offsetY += line.height
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        page?.apply {
            drawPage(canvas, this)
        }
    }

    /**
     * invalidate schedules onDraw, which draws nothing until a page has been set.
     */
    fun setPage(page: TextPage) {
        this.page = page
        invalidate()
    }

}
