/*
 * Supplies a canned JSON response for one bid, with a cost, a logo reference, empty areas and a
 * null contact.
 */
package com.evdarex.pro.bid.network.staticResponse

/**
 * The JSON lines start at column zero, so trimIndent strips no indentation and only drops the
 * blank first and last lines.
 */
val BidJson: String =
    """
    {
"bidId": "0fa00f00-0000-0000-b0fc-0c000f00afa0",
"name": "blah blah blah",
"pricingMethod": "Area Subtotal",
"status": "Pending",
"statusId": "1",
"logoImageReference": {
"imageReferenceId": "whatever"
},
"note": "Thrhns",
"createdDate": "2020-02-07T18:36:12Z",
"createdByName": "Sam Example",
"bidProEmail": "sample.user@mail.example",
"bidBusinessName": "Jane Doe",
"bidNumber": "X1",
"timelineUnit": "Days",
"timelineAmount": 8,
"duration": "30 days",
"discountUnit": "Percent",
"discountAmount": 100,
"taxPercentage": 0.35,
"cost": {
"costUnit": "Hours",
"costUnitCount": 10,
"costPerUnit": 1.5
},
"lastModifiedDate": "2020-02-11T13:46:54Z",
"areas": [],
"contact": null
}
    """.trimIndent()
