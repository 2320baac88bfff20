/*
 * Contract for clearing temporary cards, callable as a plain function through invoke.
 */
package com.evdarex.pro.app.checkout

interface DeleteTemporaryCards {
    operator fun invoke()
}
