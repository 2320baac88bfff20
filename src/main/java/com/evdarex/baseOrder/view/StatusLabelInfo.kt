package com.evdarex.baseOrder.view

// Data class that holds all the info needed to display a status label
data class StatusLabelInfo(
    val label           : String,
    val backgroundHex   : Long,
    val textHex         : Long
)
