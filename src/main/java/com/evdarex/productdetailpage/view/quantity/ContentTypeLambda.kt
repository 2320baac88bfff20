package com.evdarex.productdetailpage.view.quantity

/*
Looks up the content type of the LazyColumn item at an index
*/
class ContentTypeLambda(
    private val items: List<Any?>,
private val contentType: (Any?) -> Any?
) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside items makes this lookup throw IndexOutOfBoundsException.
        return contentType(items[index])
    }
}
