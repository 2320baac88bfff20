/*
 * Builds a key for an index by passing the index and its OptionItem to the supplied key function;
 * an out-of-range index throws before key runs.
 */
package com.evdarex.productdetailpage.view

private class LazyRowOptionsItemKeys(
    private val key: (Int, OptionItem) -> Any,
    private val items: List<OptionItem>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
