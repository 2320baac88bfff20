/*
 * Updates a text input's end icon and required-field error on each focus change.
 */
package com.evdarex.pro.util

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.evdarex.pro.R

class EditTextFocusListener(
  var editText: TextInputEditText,
  var editLayout: TextInputLayout,
  var validLength: Int
) : View.OnFocusChangeListener {

  override fun onFocusChange(view: View, hasFocus: Boolean) {
    val editTextLength = editText.text?.length ?: 0
    editLayout.isEndIconVisible = editTextLength != 0 && hasFocus
    // The error appears only on focus loss with fewer than validLength characters, so with
    // validLength 5, three characters show it and five clear it.
    editLayout.error = if (editTextLength < validLength && !hasFocus) view.context.getString(R.string.field_required_message) else null
  }
}
