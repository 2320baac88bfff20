/*
 * Callback contract for objects that react when their view resumes.
 */
package com.evdarex.pro.bid.core

interface OnResumeResponder {
    fun onViewResumed()
}
