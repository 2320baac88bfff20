package com.evdarex.productdetailpage.view.quantity

/*
Returns null for every item of the LazyColumn
*/
object NullItemKeyLambda: (Any?) -> Any? {
    /**
     * A null key makes the LazyColumn key each item by its position.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
