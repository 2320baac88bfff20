/*
 * Groups dialer errors. NoDialerException reads its message from the no-dialer string resource
 * when it is constructed.
 */
package com.evdarex.base.navigate

import android.app.Application
import com.evdarex.base.ui.R

sealed class DialerException private constructor() {
  class NoDialerException(val application: Application) :
      Exception(application.resources.getString(R.string.error_message_no_dialer))
}
