/*
 * Constants shared by the area tasks screen, including the empty text used to clear the custom
 * task input.
 */
package com.evdarex.pro.bid.ui.areadetail.areatasks

const val EMPTY = ""

const val MAX_OTHER_TASK_LENGTH = 50
