/*
 * Read-write holder for the saved pickup store, which may be null.
 */
package com.evdarex.storelocator.core

interface PickupStoreDatasource {
    var value: Store?
}
