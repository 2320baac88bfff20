package com.evdarex.productdetailpage.view.quantity

/*
Looks up the key of the LazyColumn item at an index
*/
class KeySelectorLambda(
    private val items: List<Any?>,
    private val key: (Any?) -> Any?) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An index outside items makes this lookup throw IndexOutOfBoundsException.
        return key(items[index])
    }
}
