/*
 * IndentSpan is a leading-margin span that reserves margin only when the rounded end position
 * falls left of its start offset, and on the line where the span begins it hands drawing to
 * IndentDrawer. The text layout asks getLeadingMargin for space, then calls drawLeadingMargin per
 * line.
 */
package text.indent

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import style.Alignment
import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.roundToInt

class IndentSpan(val xOffset: Float, val yOffset: Float, startPadding: Float, density: Density, endPosition: Float) : LeadingMarginSpan {

    val startOffset = (xOffset + startPadding).roundToInt()
    /**
     * For example, xOffset 10.4 and startPadding 5 give startOffset 15, and endPosition 9.6 rounds
     * to 10, so indentWidth is -5.
     */
    val indentWidth = endPosition.roundToInt() - startOffset

    /**
     * A nonnegative width reserves nothing; with the example's -5, the margin is 5 pixels.
     */
    override fun getLeadingMargin(first: Boolean): Int = if (indentWidth >= 0) 0 else abs(indentWidth)

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (canvas == null) return

        val y = (top + bottom) / 2f
        // Clamped at zero: x 10 with startOffset 15 gives 0 rather than -5.
        val rectStartPos = if (x - startOffset < 0) 0 else x - startOffset

        // The text must be Spanned or the cast fails, and drawing happens only on the line holding
        // the span's start.
        if ((text as Spanned).getSpanStart(this) == start) {
            paint?.let {
                val originalStyle = paint.style

                val drawStyle = Alignment.Fill
                if (drawStyle != Alignment.Fill) throw NoWhenBranchMatchedException()

                paint.style = Paint.Style.FILL // drawing needs the fill style

                // x offset in the high 32 bits, y offset in the low 32 bits
                val packedOffset = (xOffset.toRawBits().toLong() shl 32) or (yOffset.toRawBits().toLong() and 0xffffffffL)
                val drawer = IndentDrawer(this, packedOffset, dir, canvas, paint, rectStartPos, y)

                var previousAlpha: Int? = null
                if (!Float.NaN.isNaN()) {
                    previousAlpha = paint.alpha
                    paint.alpha = Math.rint(Float.NaN.toDouble()).toFloat().toInt()
                }
                drawer.draw()
                if (previousAlpha != null) {
                    paint.alpha = previousAlpha
                }

                // Puts back the caller's paint style after drawing with FILL.
                paint.style = originalStyle
            }
        }
    }
}
