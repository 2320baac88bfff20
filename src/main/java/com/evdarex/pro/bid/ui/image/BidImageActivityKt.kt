/*
 * Provides a package-level default corner radius constant with the compile-time value 16.
 */
package com.evdarex.pro.bid.ui.image

const val DEFAULT_IMAGE_CORNER_RADIUS = 16
