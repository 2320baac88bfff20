/*
 * An error shows only after the input was changed or submitted and is invalid, so an untouched
 * invalid field shows none.
 */
package com.evdarex.base.ui

interface InputErrorState {
    val isInputChanged: Boolean
    val isInputSubmitted: Boolean
    val isValid: Boolean
    val isError: Boolean
        get() = (isInputChanged || isInputSubmitted) && !isValid
}
