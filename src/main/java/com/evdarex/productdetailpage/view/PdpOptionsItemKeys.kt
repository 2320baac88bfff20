/*
 * Builds a key for an index by passing the index and its OptionCategory to the supplied key
 * function; an out-of-range index throws before key runs.
 */
package com.evdarex.productdetailpage.view

private class PdpOptionsItemKeys(
    private val key: (Int, OptionCategory) -> Any,
    private val items: List<OptionCategory>
) : (Int) -> Any {


    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
