package com.evdarex.pro.util

import android.text.Editable
import android.text.TextWatcher

class InputLengthTextWatcher(
  var listener: OnTextChangedListener
) : TextWatcher {

  /**
   * count is the number of characters just inserted, not the field's total length, so a pure
   * deletion reports 0.
   */
  override fun onTextChanged(charSequence: CharSequence, start: Int, end: Int, count: Int) {
    listener.onTextChanged(count)
  }

  override fun afterTextChanged(editable: Editable) = Unit
  override fun beforeTextChanged(charSequence: CharSequence, start: Int, end: Int, count: Int) = Unit

  interface OnTextChangedListener {
    fun onTextChanged(count: Int)
  }
}
