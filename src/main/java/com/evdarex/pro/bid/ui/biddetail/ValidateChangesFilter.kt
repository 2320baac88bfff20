/*
 * Input filter that builds the text an edit would produce and undoes the edit when a
 * caller-supplied check rejects it.
 */
package com.evdarex.pro.bid.ui.biddetail

import android.text.InputFilter
import android.text.Spanned

class ValidateChangesFilter(val isChangeValid: (change: String) -> Boolean) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val destStartText = dest.toString().substring(0, dstart)
        val input = source?.subSequence(start, end).toString()
        val destEndText = dest.toString().substring(dend)
        val newText = destStartText + input + destEndText
        val deletedText = dest.toString().substring(dstart, dend)
        // Null accepts the edit; returning the replaced text leaves dest unchanged. Empty text
        // always passes, so clearing the field works.
        return when {
            newText.isEmpty() -> null
            isChangeValid(newText) -> null
            else -> deletedText
        }
    }
}
