/*
 * Supplies a canned JSON array of bid summaries, each with bidId, name, status, bidNumber, created
 * and modified timestamps, and an href. The entries differ in status spelling and case (Draft,
 * Drafts, Draftzz, open), several bidIds occur twice, and some records have every field but bidId
 * and href set to null. A consumer of this list therefore meets duplicate ids and missing values.
 */
package com.evdarex.pro.bid.network.staticResponse

/**
 * Lines mix four-space and zero indentation, and the zero-indented ones set the minimum, so
 * trimIndent removes no leading spaces and only drops the blank first and last lines. The JSON
 * stays valid because that whitespace sits between tokens. Timestamps are ISO 8601 in UTC with a
 * trailing Z. The null-valued records carry the same bidId as the single bid in BidJson.
 */
val BidsJson: String =
    """
    [
    {
"bidId": "8fb7a0ea-af66-44fa-8bef-8f16c0e081d8",
"name": "named",
"status": "Draftzz",
"bidNumber": "X15",
"createdDate": "2020-05-04T19:52:53Z",
"lastModifiedDate": "2021-02-04T19:52:53Z",
"href": "/bids/8fb77a0ea-af66-44fa-8bef-8f16c0e081d8"
},
{
"bidId": "efd43707-1efa-468e-9648-56074fb4b391",
"name": "Extra Awesome Bids",
"status": "Drafts",
"bidNumber": "X12",
"createdDate": "2020-02-05T19:53:52Z",
"lastModifiedDate": "2020-03-04T19:53:52Z",
"href": "/bids/efd43707-1efa-4648e-9648-56074fb4b391"
},
    {
    "bidId": "5090a51d-ebf7-4603-941c-7d478eb9a405",
    "name": "McDoole Family Residence",
    "status": "open",
    "bidNumber": "XB01-4-1001",
    "createdDate": "2021-01-09T12:00:00Z",
    "lastModifiedDate": "2022-01-09T12:00:00Z",
    "href": "/bids/5090a51d-ebv7-4603-941c-7d478eb9a405"
    },
    {
    "bidId": "64e08y60-ef4d-415b-96df-410c0cc8e9c2",
    "name": "Freds Bedroom",
    "status": "open",
    "bidNumber": "XB01-2-1001",
    "createdDate": "2021-01-07T12:00:00Z",
    "lastModifiedDate": "2021-01-08T12:00:00Z",
    "href": "/bids/64f08f60-ef4d-415b-96df-410c0cc8e9c2"
    },
    {
    "bidId": "0fa00f00-0000-0000-b0fc-0c000f00afa0",
    "name": null,
    "status": null,
    "bidNumber": null,
    "createdDate": null,
    "lastModifiedDate": null,
    "href": "/bids/0fa00f00-0000-0000-b0fc-0c000f00afa0"
    },
    {
"bidId": "8fb7a0ea-af66-44fa-8bef-8f16c0e081d8",
"name": "name",
"status": "Draft",
"bidNumber": "X1",
"createdDate": "2020-02-04T19:52:53Z",
"lastModifiedDate": "2020-02-04T19:52:53Z",
"href": "/bids/8fb7a0ea-af66-44fa-8bef-8f16c0e081d8"
},
{
"bidId": "efd43707-1efa-468e-9648-56074fb4b391",
"name": "Extra Awesome Bid",
"status": "Draft",
"bidNumber": "X1",
"createdDate": "2020-02-04T19:53:52Z",
"lastModifiedDate": "2020-02-04T19:53:52Z",
"href": "/bids/efd43707-1efa-468e-9648-56074fb4b391"
},
    {
    "bidId": "5090a51d-ebf7-4603-941c-7d478eb9a405",
    "name": "McDoogle Family Residence",
    "status": "open",
    "bidNumber": "XB01-1-1001",
    "createdDate": "2020-01-09T12:00:00Z",
    "lastModifiedDate": "2020-01-09T12:00:00Z",
    "href": "/bids/5090a51d-ebf7-4603-941c-7d478eb9a405"
    },
    {
    "bidId": "64e08f60-ef4d-415b-96df-410c0cc8e9c2",
    "name": "Bob's Bedroom",
    "status": "open",
    "bidNumber": "XB01-1-1001",
    "createdDate": "2020-01-08T12:00:00Z",
    "lastModifiedDate": "2020-01-08T12:00:00Z",
    "href": "/bids/64e08f60-ef4d-415b-96df-410c0cc8e9c2"
    },
    {
    "bidId": "0fa00f00-0000-0000-b0fc-0c000f00afa0",
    "name": null,
    "status": null,
    "bidNumber": null,
    "createdDate": null,
    "lastModifiedDate": null,
    "href": "/bids/0fa00f00-0000-0000-b0fc-0c000f00afa0"
    }
    ]
    """.trimIndent()
