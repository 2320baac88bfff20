package com.evdarex.pro.util

import android.text.Editable
import android.text.TextWatcher

class InputLengthTextWatcher(
  var listener: OnTextChangedListener
) : TextWatcher {

  /**
   * Reports the field's whole length after the change, not the number of characters just
   * inserted, so a deletion that leaves text reports more than 0.
   */
  override fun onTextChanged(charSequence: CharSequence, start: Int, end: Int, count: Int) {
    listener.onTextChanged(charSequence.length)
  }

  override fun afterTextChanged(editable: Editable) = Unit
  override fun beforeTextChanged(charSequence: CharSequence, start: Int, end: Int, count: Int) = Unit

  interface OnTextChangedListener {
    fun onTextChanged(count: Int)
  }
}
