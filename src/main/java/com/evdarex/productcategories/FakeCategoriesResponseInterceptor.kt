/*
 * OkHttp interceptor that answers two category endpoints with canned JSON. It serializes the fake
 * response objects from FakesKt with Moshi on each matching request and returns null for any other
 * path.
 */
package com.evdarex.productcategories

import com.evdarex.pro.network.StaticResponseInterceptor
import com.evdarex.pro.network.getMoshi
import com.evdarex.productcategories.data.network.response.GetCategoriesResponse
import com.evdarex.productcategories.data.network.response.GetCategoryProductsResponse
import javax.inject.Inject
import okhttp3.Interceptor

class FakeCategoriesResponseInterceptor @Inject constructor()
    : StaticResponseInterceptor() {

    override fun getStaticResponse(chain: Interceptor.Chain): String? {
        // encodedPath excludes the query string, so matching ignores query parameters.
        val path = chain.request().url.encodedPath
        return when {
            // Checked first and requires an exact suffix, so a path with extra trailing segments
            // does not match.
            path.endsWith("category/v1/hierarchy") ->
                FAKE_GET_CATEGORIES_RESPONSE.let { getMoshi()
                    .adapter(GetCategoriesResponse::class.java)
                    .toJson(it)
                }

            // A substring match, so a path like ".../product/v1/byCategory/12" also matches.
            path.contains("product/v1/byCategory") ->
                FAKE_GET_CATEGORY_PRODUCTS_RESPONSE.let {
                    getMoshi()
                        .adapter(GetCategoryProductsResponse::class.java)
                        .toJson(it)
                }

            else -> null
        }
    }
}
