/*
 * Returns null as the content type for every option index, after reading items[index], so an index
 * outside the list throws instead.
 */
package com.evdarex.productdetailpage.view

private class LazyRowOptionsContentType(
    private val items: List<OptionItem>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
