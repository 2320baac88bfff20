package com.evdarex.pro.bid.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.math.floor
import kotlin.math.log2
import kotlin.math.min

/**
 * Request code of the camera and gallery picks started here.
 */
const val CAPTURE_REQUEST = 1

/**
 * With a null uri no EXTRA_OUTPUT is added. If no activity resolves the capture intent, nothing is
 * started and no result arrives.
 */
fun Activity.startCameraIntent(uri: Uri?) {
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    if (uri != null) {
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
    }
    takePictureIntent.resolveActivity(packageManager)?.also {
        startActivityForResult(takePictureIntent, CAPTURE_REQUEST)
    }
}

/**
 * Returns the bare GET_CONTENT intent, not the chooser that was started. Gallery results share
 * CAPTURE_REQUEST with the camera, so both arrive under the same request code.
 */
fun Activity.startGalleryIntent(): Intent {
    val intent = Intent()
    intent.type = "image/*"
    intent.action = Intent.ACTION_GET_CONTENT
    startActivityForResult(Intent.createChooser(intent, null), CAPTURE_REQUEST)
    return intent
}

@Throws(IOException::class)
fun Context.extractRotationInDegrees(uri: Uri): Float {
    val inputStream = contentResolver.openInputStream(uri)
    return if (inputStream != null) {
        val orientation = ExifInterface(inputStream)
                .getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL)
        inputStream.close()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    } else {
        0f
    }
}

fun Context.uriToScaledBitmap(uri: Uri): Bitmap? {
    val options = BitmapFactory.Options()
    // First decode with inJustDecodeBounds=true to check dimensions
    options.inJustDecodeBounds = true
    // This pass fills outWidth and outHeight without allocating pixels. It consumes the stream, so
    // a fresh one is opened for the real decode.
    contentResolver.openInputStream(uri)?.use { boundsStream ->
        BitmapFactory.decodeStream(boundsStream, null, options)
    }
    options.inSampleSize = options.calculateInSampleSize(TARGET_WIDTH, TARGET_HEIGHT)

    options.inJustDecodeBounds = false
    val inputStream: InputStream? = contentResolver.openInputStream(uri)
    return if (inputStream != null) {
        // Decode bitmap with inSampleSize set
        val decodedBitmap = BitmapFactory.decodeStream(inputStream, null, options)
        inputStream.close()
        val rotatedBitmap = decodedBitmap?.let { getRotatedBitmap(it, uri) }
        rotatedBitmap?.let {
            // The output is always TARGET_WIDTH x TARGET_HEIGHT, whatever the source aspect ratio,
            // and it is rotated before this scale.
            Bitmap.createScaledBitmap(it, TARGET_WIDTH, TARGET_HEIGHT, true)
        }
    } else {
        null
    }
}

fun Bitmap.scaleOriginalBitmap(scaledMatrix: Matrix): Bitmap =
        Bitmap.createBitmap(this, 0, 0, width, height, scaledMatrix, true)

fun Bitmap.streamToFile(filesDir: File, fileName: String, quality: Int = 100): File {
    val file = filesDir.mkFile(fileName)
    val fileOutputStream = createFileOutputStream(file)
    compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
    fileOutputStream.close()
    // Quality is the current quality scaled by the size ratio. A 2,000,000-byte file at quality
    // 100 gives quality 50. This recurses, overwriting the same file, until it fits
    // MAX_UPLOAD_BYTES or quality reaches 0.
    return if (file.length() > MAX_UPLOAD_BYTES && quality > 0) {
        val newQuality = ((MAX_UPLOAD_BYTES / file.length().toFloat()) * quality).toInt()
        streamToFile(filesDir, fileName, newQuality)
    } else file
}

fun View.createBlankBitmap(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

@Throws(IOException::class)
fun Context.getRotatedBitmap(source: Bitmap, uri: Uri): Bitmap {
    val matrix = Matrix().apply { postRotate(extractRotationInDegrees(uri)) }
    return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
}

fun BitmapFactory.Options.calculateInSampleSize(
        requiredWidth: Int, requiredHeight: Int
): Int {
// Raw height and width of image
    val (height: Int, width: Int) = outHeight to outWidth
    var inSampleSize = 1
    if (height > requiredHeight || width > requiredWidth) {
// Calculate ratios of height and width to requested height and width
        val heightRatio = (height.toDouble() / requiredHeight.toDouble())
        val widthRatio = (width.toDouble() / requiredWidth.toDouble())
// Choose the smallest ratio as inSampleSize value, this will guarantee
// a final image with both dimensions larger than or equal to the
// requested height and width.
        val inSampleSizePower = min(heightRatio, widthRatio)
        // Rounds down to a power of two. A 4000x3000 image for 800x600 gives ratios 5.0 and 5.0,
        // log2 about 2.32, floor 2, so a sample size of 4 and a 1000x750 decode.
        inSampleSize = 1.shl(floor(log2(inSampleSizePower)).toInt())
    }
    return inSampleSize
}

fun Context.mkUri(fileName: String): Uri = filesDir.mkFile(fileName).toUri(this)

// Files are kept in an "images" subdirectory, created on demand
fun File.mkFile(fileName: String): File {
    val directory = File(this, "images")
    directory.mkdirs()
    return File(directory, fileName)
}

/**
 * The authority is "<package>.fileprovider". getUriForFile throws IllegalArgumentException for
 * files outside that provider's configured paths.
 */
fun File.toUri(context: Context): Uri = FileProvider.getUriForFile(
        context.applicationContext,
        "${context.packageName}.fileprovider",
        this
)

const val TARGET_WIDTH = 800

const val TARGET_HEIGHT = 600

/**
 * Limit in bytes, applied to the JPEG file written by streamToFile.
 */
const val MAX_UPLOAD_BYTES = 1000000

const val A4_H_TO_W_RATIO = 1.29411764705f
