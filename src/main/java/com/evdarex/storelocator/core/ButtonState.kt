/*
 * Enumerates three button states (visible, active, hidden), with no behavior attached.
 */
package com.evdarex.storelocator.core

enum class ButtonState {
    VISIBLE,
    ACTIVE,
    HIDDEN,
}
