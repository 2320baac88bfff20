package com.evdarex.productdetailpage.view

private class PdpOptionsContentType(
    private val items: List<OptionCategory>
) : (Int) -> Any? {

    /**
     * All categories share a null content type, but bad indices still throw.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
