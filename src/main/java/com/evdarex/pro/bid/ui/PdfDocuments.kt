/*
 * Turns views into bitmaps scaled to DEFAULT_PDF_WIDTH, makes each bitmap one page of a
 * PdfDocument and saves that document in the images directory so it can be shared through a
 * FileProvider URI. Data flows from visibleViewsToBitmaps to toPaginatedPdf to toUriForAttachment.
 * Saving the document also closes it, so a document can be written out only once.
 */
package com.evdarex.pro.bid.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.math.ceil

fun View.createBitmapOfView(): Bitmap {
    // The blank bitmap has the view's size, and draw renders the view into it through the canvas.
    return createBlankBitmap().also { returnedBitmap ->
        val canvas: Canvas = createCanvas(returnedBitmap)
        createPaint().isAntiAlias = true
        draw(canvas)
    }
}

/**
 * With the default scale of 0.5, an 800x600 view gives a 400x300 bitmap.
 */
fun View.toScaledBitmap(
        scale: Float = 0.5f
): Bitmap = createBitmapOfView().run {
    scaleOriginalBitmap(
            createScaledBitmapMatrix(scale)
    ).also {
        // Inside run, recycle acts on the full-size intermediate bitmap, not on the scaled result
        // that also returns.
        recycle()
    }
}

/**
 * Both rectangles come from the same scale, so CENTER fitting gives an almost uniform scale by
 * that factor.
 */
fun View.createScaledBitmapMatrix(scale: Float): Matrix = createBitmapMatrix().apply {
    val (scaledWidth: Int, scaledHeight: Int) = calculateScaledDimensions(scale)
    setRectToRect(
            createMatrixRect(width, height),
            createMatrixRect(scaledWidth, scaledHeight),
            Matrix.ScaleToFit.CENTER
    )
}

fun View.calculateScaledDimensions(scale: Float): Pair<Int, Int> {
    // toInt truncates, so a width of 801 at scale 0.5 gives 400.
    val scaledWidth: Int = (width * scale).toInt()
    val scaledHeight: Int = (height * scale).toInt()
    return scaledWidth to scaledHeight
}

/**
 * The scale maps the view's width to 750, so a 1500x3000 view becomes 750x1500.
 */
fun View.createBitMap(): Bitmap = toScaledBitmap(
        scale = DEFAULT_PDF_WIDTH / width.toFloat()
)

/**
 * The default file name is used, so each call overwrites the same bid-preview.pdf.
 */
fun PdfDocument.toUriForAttachment(context: Context): Uri = streamToFile(context.filesDir)
        .toUri(context)

/**
 * Each bitmap becomes a single page as tall as the bitmap, with no splitting into A4 slices.
 */
fun List<Bitmap>.toPaginatedPdf(): PdfDocument = createPdf().apply {
    this@toPaginatedPdf.forEach { printablePage: Bitmap ->
        drawPage(
                bitmap = printablePage,
                pdfPageHeight = printablePage.height,
                verticalOffset = 0f
        )
    }
}

/**
 * Hidden groups and groups with no children yield no bitmap and so no page.
 */
fun List<ViewGroup>.visibleViewsToBitmaps(): List<Bitmap> = filter { view: ViewGroup ->
    view.visibility == View.VISIBLE
            && view.childCount > 0
}.map { view: ViewGroup -> view.createBitMap() }

fun PdfDocument.drawPage(
        bitmap: Bitmap, pdfPageHeight: Int, verticalOffset: Float
) {
    val pdfPageInfo: PdfDocument.PageInfo = createPageInfo(
            bitmap.width,
            pdfPageHeight
    )
    val page: PdfDocument.Page = startPage(pdfPageInfo)
    val canvas: Canvas = page.canvas
    createPaint().apply {
        isAntiAlias = true
    }.also { paint ->
        paint.color = getWhite()
    }
    // Drawing at -verticalOffset shifts the bitmap up, so a lower slice fills the page and
    // anything past the page height is clipped.
    canvas.drawBitmap(
            bitmap,
            0F,
            -verticalOffset,
            null
    )
    // PdfDocument needs the current page finished before the next startPage.
    finishPage(page)
}

fun PdfDocument.streamToFile(filesDir: File, fileName: String = "bid-preview.pdf"): File {
    val file = filesDir.mkFile(fileName)
    val fileOutputStream = createFileOutputStream(file)
    writeTo(fileOutputStream)
    close()
    fileOutputStream.close()
    return file
}

fun Bitmap.calculatePrintablePageHeight(): Float {
    // A width of 750 gives a page height of about 970.6.
    return width * A4_H_TO_W_RATIO
}

/**
 * A bitmap 2000 high with page height 970.6 gives 2.06, which rounds up to 3 pages.
 */
fun Bitmap.calculateNumberOfPrintablePages(
        pdfPageHeight: Float
): Int = ceil(height.div(pdfPageHeight).toDouble()).toInt()

fun createCanvas(bitmap: Bitmap): Canvas = Canvas(bitmap)

fun createPaint() = Paint()

fun createBitmapMatrix(): Matrix = Matrix()

fun createMatrixRect(width: Int, height: Int): RectF = RectF(
        0f, 0f, width.toFloat(), height.toFloat()
)

fun createPdf(): PdfDocument = PdfDocument()

/**
 * Every page is given page number 1.
 */
fun createPageInfo(width: Int, height: Int): PdfDocument.PageInfo = PdfDocument.PageInfo.Builder(
        width,
        height,
        1
).create()

fun getWhite() = Color.parseColor("#ffffff")

@Throws(FileNotFoundException::class)
fun createFileOutputStream(file: File): FileOutputStream = FileOutputStream(file)


/**
 * The width in pixels of each page bitmap, which is also the width of its PDF page.
 */
const val DEFAULT_PDF_WIDTH = 750
