package com.evdarex.storelocator.network

import com.evdarex.dictionary.BackendUrl

/**
 * Where the maps web services are reached, and with which key. The host is the one backend base
 * URL setting.
 */
enum class MapsConfig(val apiKey: String) {
    PROD("maps-api-key");

    val baseUrl: String
        get() = BackendUrl.get()
}
