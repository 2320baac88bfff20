/*
 * Adapts one String callback to TextWatcher, passing the whole current text on every
 * onTextChanged; the other two hooks do nothing.
 */
package com.evdarex.pro.bid.ui

import android.text.Editable
import android.text.TextWatcher

class TextChangedWatcher(val textChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = textChanged.invoke(s.toString())
    override fun afterTextChanged(s: Editable?) {}
}
