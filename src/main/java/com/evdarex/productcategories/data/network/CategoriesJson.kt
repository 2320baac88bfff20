/*
 * Holds a fixed category tree as one JSON string: a top-level categories array whose entries each
 * carry a name, a categoryId written as a string of digits, an identifier, a thumbnail image path
 * and a nested subcategories array, where an empty array marks a leaf.
 */
package com.evdarex.productcategories.data.network

/**
 * Five top-level entries, with two parents: Primers holds two children and Tape & Masking holds
 * four, and the ids run from 12345 to 12355 with no gaps. trimIndent drops the blank first line,
 * and because the outer braces start at column zero it strips no indentation from the other lines.
 * If a response with this shape went through getCategories, all five top-level entries would be
 * returned unchanged, because the unwrap step there only applies when there is exactly one.
 */
val CATEGORIES_JSON = """
{
  "categories": [
    {
      "name": "Featured Products",
      "categoryId": "12345",
      "identifier": "FeaturedProductsIdentifier",
      "thumbnailImage": "/path/to/image.jpg",
      "subcategories": []
    },
    {
      "name": "Interior Paint",
      "categoryId": "12346",
      "identifier": "InteriorPaintIdentifier",
      "thumbnailImage": "/path/to/image.jpg",
      "subcategories": []
    },
    {
      "name": "Exterior Paint",
      "categoryId": "12347",
      "identifier": "ExteriorPaintIdentifier",
      "itemThumbnailImage": "/path/to/image.jpg",
      "subcategories": []
    },
    {
      "name": "Primers",
      "categoryId": "12348",
      "identifier": "PrimersIdentifier",
      "itemThumbnailImage": "/path/to/image.jpg",
      "subcategories": [
        {
          "name": "Interior Primers",
          "categoryId": "12349",
          "identifier": "InteriorPrimersIdentifier",
          "itemThumbnailImage": "/path/to/image.jpg",
          "subcategories": []
        },
        {
          "name": "Exterior Primers",
          "categoryId": "12350",
          "identifier": "ExteriorPrimersIdentifier",
          "itemThumbnailImage": "/path/to/image.jpg",
          "subcategories": []
        }
      ]
    },
    {
      "name": "Tape & Masking",
      "categoryId": "12351",
      "identifier": "TapeAndMaskingIdentifier",
      "itemThumbnailImage": "/path/to/image.jpg",
      "subcategories": [
        {
          "name": "Tape",
          "categoryId": "12352",
          "identifier": "TapeIdentifier",
          "itemThumbnailImage": "/path/to/image.jpg",
          "subcategories": []
        },
        {
          "name": "Masking Film",
          "categoryId": "12353",
          "identifier": "MaskingFilmIdentifier",
          "itemThumbnailImage": "/path/to/image.jpg",
          "subcategories": []
        },
        {
          "name": "Masking Paper",
          "categoryId": "12354",
          "identifier": "MaskingPaperIdentifier",
          "itemThumbnailImage": "/path/to/image.jpg",
          "subcategories": []
        },
        {
          "name": "Masking Tools & Kits",
          "categoryId": "12355",
          "identifier": "MaskingToolsAndKitsIdentifier",
          "itemThumbnailImage": "/path/to/image.jpg",
          "subcategories": []
        }
      ]
    }
  ]
}       """.trimIndent()
