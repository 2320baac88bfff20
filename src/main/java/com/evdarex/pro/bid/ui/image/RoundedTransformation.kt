/*
 * Paints the source bitmap through a clamped shader into a rounded rectangle on a new bitmap of
 * the same size. For example, a 100 by 80 source with margin 4 is drawn in the rect from (4,4) to
 * (96,76).
 */
package com.evdarex.pro.bid.ui.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that draws the image with rounded corners of [radius] pixels, inset by
 * [margin] pixels on every side.
 */
class RoundedTransformation(private val radius: Int, private val margin: Int) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // Starts fully transparent, so the corners and the margin strip stay clear.
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        Canvas(output).drawRoundRect(
            RectF(margin.toFloat(), margin.toFloat(), (source.width - margin).toFloat(), (source.height - margin).toFloat()),
            radius.toFloat(), radius.toFloat(), paint
        )
        // Picasso expects a transformation to recycle its input when it returns a different
        // bitmap; output is always a new bitmap here.
        if (source != output) source.recycle()
        return output
    }

    /**
     * Both parameters are in the key, so results with different radii or margins are cached apart.
     */
    override fun key(): String = "rounded(radius=$radius, margin=$margin)"
}
