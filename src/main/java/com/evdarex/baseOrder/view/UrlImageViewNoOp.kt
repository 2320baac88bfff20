package com.evdarex.baseOrder.view

/** Default no-op click handler for UrlImageView. */
private object UrlImageViewNoOp : () -> Unit {
    /**
     * One shared object instance, so using it as a default allocates no new lambda.
     */
    override fun invoke() = Unit
}
