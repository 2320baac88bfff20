package com.evdarex.baseOrder.view

/** No-op click handler used by the product content preview. */
private object ProductContentForPreviewNoOp : () -> Unit {
    /**
     * One shared object instance with no state, so every preview reuses the same handler.
     */
    override fun invoke() = Unit
}
