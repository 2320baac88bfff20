package com.evdarex.storelocator.core

import androidx.compose.ui.graphics.Color

/**
 * The marker colours of the store types.
 */
val Red = Color(0xFFD32F2F)
val Purple = Color(0xFF6A1B9A)
val Aqua = Color(0xFF00838F)
