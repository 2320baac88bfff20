/*
 * Makes a text field read-only for the user while code can still set its text. Any edit not made
 * through setText is undone, the cursor and soft keyboard stay hidden, and gaining focus counts as
 * a click.
 */
package com.evdarex.pro.bid.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText

class CustomInputEditText : TextInputEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * This is true except during setText, so edits seen while it is true come from the user and
     * get reverted.
     */
    private var isPrevented = true

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        isPrevented = false
        super.setText(text, type)
        isPrevented = true
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        // This replaces any earlier focus listener, so a first tap that only focuses the field
        // still reaches the click listener.
        this.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.performClick()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isCursorVisible = false
        showSoftInputOnFocus = false

        this.addTextChangedListener(object : TextWatcher {

            private var beforeText = ""

            override fun afterTextChanged(s: Editable?) {
                if (isPrevented) {
                    // setText clears isPrevented around the call, so this revert passes through
                    // the watcher without being undone again.
                    setText(beforeText)
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeText = s?.toString() ?: ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
