/*
 * Supplies a canned lookups response made of named lists of id and name pairs. It covers timeline,
 * discount, cost and duration units, states, default tasks, pricing methods and statuses.
 */
package com.evdarex.pro.bid.network.staticResponse

/**
 * Ids start at zero within each list, and only stateLookups add a key. defaultTasks repeat each
 * name under two ids, so names are not unique.
 */
val LookupsJson: String =
    """
    {
"timelineUnits": [
{
"id": 0,
"name": "Day(s)"
},
{
"id": 1,
"name": "Week(s)"
}
],
"discountUnits": [
{
"id": 0,
"name": "Percent"
},
{
"id": 1,
"name": "Dollars"
}
],
"stateLookups": [
{
"id": 0,
"name": "IA",
"key": "Iowa"
},
{
"id": 1,
"name": "MO",
"key": "Missouri"
},
{
"id": 2,
"name": "KS",
"key": "Kansas"
},
{
"id": 3,
"name": "NE",
"key": "Nebraska"
}
],
"defaultTasks": [
{
"id": 0,
"name": "Walls"
},
{
"id": 1,
"name": "Windows"
},
{
"id": 2,
"name": "Doors"
},
{
"id": 3,
"name": "Walls"
},
{
"id": 4,
"name": "Windows"
},
{
"id": 5,
"name": "Doors"
}
],
"pricingMethods": [
{
"id": 0,
"name": "Area Subtotals"
}
],
"costUnits": [
{
"id": 0,
"name": "Square Feet"
},
{
"id": 1,
"name": "Hours"
}
],
"status": [
{
"id": 0,
"name": "Accepted"
},
{
"id": 1,
"name": "Denied"
}
],
"durationUnits": [
{
"id": 0,
"name": "15 Days"
},
{
"id": 1,
"name": "30 Days"
}
]
}
    """.trimIndent()
