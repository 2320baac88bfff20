/*
 * Reformats an EditText's text after each edit with a supplied function and writes the result
 * back. The cursor keeps its offset relative to the length change. The formatted string is then
 * passed to the textChanged callback. The watcher removes itself during the write-back and adds
 * itself again afterwards, so setText does not start another formatting pass.
 */
package com.evdarex.pro.bid.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class FormattingTextWatcher(val editText: EditText, val formattingMethod:(String) -> String, val textChanged:(String)-> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val formatted = s.toString().run(formattingMethod)
        // The length is read before setText, so it is the length of the text as the user left it.
        setTextValue(formatted, editText.selectionStart, editText.text.length)

        textChanged(formatted)
    }

    // The watcher is detached while setting the text so the change doesn't re-trigger formatting
    private fun setTextValue(value: String, initialPosition: Int, initialLength: Int) {
        editText.removeTextChangedListener(this)
        editText.setText(value)
        // A blank result skips repositioning, which avoids setting a selection in empty text.
        if (!value.isBlank()) repositionCursor(initialPosition, initialLength)
        editText.addTextChangedListener(this)
    }

    fun repositionCursor(initialPosition: Int, initialLength: Int) {
        // The cursor shifts by the change in length. For example, a cursor at 3 in 4 characters
        // that becomes 5 characters after formatting moves to 4.
        val position = initialPosition + (editText.text.length - initialLength)
        // An out-of-range result falls back to one before the end of the text.
        val cursorPosition = if (position < 0 || position > editText.text.length) editText.text.length - 1 else position
        editText.setSelection(cursorPosition)
    }

    override fun onTextChanged(s : CharSequence?, start: Int, before: Int, count: Int) { }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
}
