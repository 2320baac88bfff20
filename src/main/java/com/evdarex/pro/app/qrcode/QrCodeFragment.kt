/*
 * Shows the account number as text and as a QR code in a bottom sheet, keeping the screen at full
 * brightness while it is open. onCreateView injects dependencies, reads the account number
 * argument, renders the QR bitmap, logs a click event and masks both views as PII. While the sheet
 * is resumed, a content observer on external images treats each new image item as a screenshot,
 * shows a warning dialog and logs an error event. The observer is unregistered on stop. Brightness
 * is raised in onStart and handed back to the system default only when the sheet is cancelled.
 */
package com.evdarex.pro.app.qrcode

import android.app.Activity
import android.content.DialogInterface
import android.database.ContentObserver
import android.graphics.Bitmap
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.evdarex.pro.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.util.Utility
import com.evdarex.pro.util.createDialogBuilder
import com.evdarex.utils.maskPii
import javax.inject.Inject

class QrCodeFragment : BottomSheetDialogFragment() {

  lateinit var bitmap: Bitmap

  lateinit var contentObserver: ContentObserver

  @Inject
  lateinit var analytics: AnalyticsUsecase

  /**
   * Holds the window brightness read in brightenScreen; resetBrightness sets the window to -1
   * rather than back to this saved value.
   */
  var brightness = -1.0f

  lateinit var accountNumber: String

  companion object {
    const val TAG = "QrCodeFragment"

    @JvmStatic
    fun newInstance(accountNumber: String): QrCodeFragment {
      val qrCodeFragment = QrCodeFragment()
      val bundle = Bundle()
      bundle.putString("accountNumber", accountNumber)
      qrCodeFragment.arguments = bundle
      return qrCodeFragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // Injection comes first because logQrCodeClickEvent below needs analytics; if there is no
    // context, injection is skipped and analytics stays uninitialized.
    context?.appComponent()?.inject(this)
    accountNumber = arguments?.getString("accountNumber")
      ?: throw IllegalStateException("No args provided")

    // Must run before setImageBitmap further down, which reads the lateinit bitmap created here.
    generateQrCode()
    logQrCodeClickEvent()

    val view = inflater.inflate(R.layout.qr_code_fragment, container, false)
    val accountNumberTextView: TextView? = view?.findViewById(R.id.accountNumberTextView)
    val qrCodeImage: ImageView? = view?.findViewById(R.id.qrcodeImage)

    val formattedAccountNumber = Utility.formatAccountNumber(accountNumber)
    accountNumberTextView?.text = formattedAccountNumber
    qrCodeImage?.setImageBitmap(bitmap)

    maskingPii(accountNumberTextView, qrCodeImage)

    return view
  }

  private fun maskingPii(accountNumberTextView: TextView?, qrCodeImage: ImageView?) {
    if (context != null) {
      accountNumberTextView?.maskPii()
      qrCodeImage?.maskPii()
    }
  }

  override fun onResume() {
    super.onResume()
    checkScreenshotTaken()
  }

  override fun onStop() {
    super.onStop()
    context?.contentResolver?.unregisterContentObserver(contentObserver)
  }

  override fun onStart() {
    super.onStart()
    brightenScreen()
  }

  private fun brightenScreen() {
    val lp = requireActivity().window.attributes
    brightness = lp.screenBrightness
    // Applies only to this activity's window; the system brightness setting is unchanged.
    lp.screenBrightness = 1.0.toFloat()
    requireActivity().window.attributes = lp
  }

  private fun resetBrightness() {
    val lp = requireActivity().window.attributes
    //to system decide what is best brightness for screen
    lp.screenBrightness = -1.0.toFloat()
    requireActivity().window.attributes = lp
    brightness = -1f
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    resetBrightness()
  }

  private fun generateQrCode() {
    // create qr code as bitmap
    val width = 500
    val height = 500
    val codeWriter = QRCodeWriter()

    // Returns a matrix of at least 500 by 500 entries, one boolean per pixel, true where the code
    // is dark.
    val bitMatrix = codeWriter.encode(
      accountNumber,
      BarcodeFormat.QR_CODE,
      width,
      height
    )
    // The let block only creates an RGB_565 bitmap sized to the matrix and hands the matrix back
    // unchanged.
    val softwareBitmap = bitMatrix.let { bitMat ->
      bitmap = Bitmap.createBitmap(bitMat.width, bitMat.height, Bitmap.Config.RGB_565)
      bitMat
    }

    // Copies the matrix pixel by pixel, so a 500 by 500 matrix takes 250,000 setPixel calls.
    for (x in 0 until softwareBitmap.width)
      for (y in 0 until softwareBitmap.height)
        bitmap.setPixel(
          x,
          y,
          if (softwareBitmap.get(x, y)) BLACK else WHITE
        )
  }

  private fun logQrCodeErrorEvent() {

    val data = mapOf(
      R.string.analytics_error_type
        to resources.getString(R.string.analytics_qr_code_screenshot),
      R.string.analytics_error_message
        to resources.getString(R.string.analytics_error_screenshot_message),
    )
    analytics.logEvent(R.string.analytics_qr_code_error, data)
  }

  private fun logQrCodeClickEvent() {

    val data = mapOf(
      R.string.analytics_interaction_type
        to resources.getString(R.string.analytics_interaction_type_click)
    )
    analytics.logEvent(R.string.analytics_qr_code, data)
  }

  private fun checkScreenshotTaken() {
    // Unregisters the observer left from an earlier resume, so repeated resumes do not stack
    // registrations and fire the dialog more than once.
    if (::contentObserver.isInitialized) context?.contentResolver?.unregisterContentObserver(contentObserver)
    contentObserver = singleOnChangeContentObserver() {
      activity?.let { screenshotActivity -> screenshotActivity.showScreenShotDialog() }
      logQrCodeErrorEvent()
    }
    // With notifyForDescendants set to true, changes to individual image items under the
    // collection URI also trigger onChange.
    context?.contentResolver?.registerContentObserver(
      MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
      true,
      contentObserver
    )
  }

}

// Invokes the action only when the changed item differs from the previous one
fun singleOnChangeContentObserver(
  handler: Handler = Handler(Looper.getMainLooper()),
  onChangeAction: () -> Unit,
): ContentObserver {
  // The default handler runs onChange on the main thread, so the action can show a dialog
  // directly.
  return object : ContentObserver(handler) {
    var previousUri = ""
    var currentUri = ""

    override fun onChange(selfChange: Boolean, uri: Uri?) {
      super.onChange(selfChange, uri)
      previousUri = currentUri
      currentUri = uri?.lastPathSegment ?: ""
      // Suppose a change arrives for .../media/42 after the empty start value: it fires. A
      // repeated notification for 42 does not fire, and a later 43 fires again. A null URI maps to
      // "", so a first change with a null URI does not fire.
      if (currentUri != previousUri) {
        onChangeAction()
      }
    }
  }
}

fun Activity.showScreenShotDialog() {
  val builder = createDialogBuilder()
  builder.setTitle(R.string.screenshot_dialogue)
  builder.setPositiveButton(R.string.ok) { _, _ -> }
  builder.create()
  builder.show()
}
