package com.evdarex.pro.network

import com.evdarex.dictionary.BackendUrl
import java.nio.file.Files
import java.util.Locale
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Cookie
import retrofit2.Retrofit

/** The app's Retrofit as [user] (the WCToken the local backend knows) calls the backend at the app's URL setting. */
fun backendRetrofit(user: String?): Retrofit = buildRetrofit(
    object : ServiceConfigProvider {
        override val baseUrl = BackendUrl.get()
        override val environmentName = "local"
        override val cookies = emptyList<Cookie>()
        override val WCToken: String? = user
        override val WCTrustedToken: String? = null
        override val locale: Locale = Locale.US
        override val JWTToken: String? = null
        override val apiKey: String? = null
        override val authenticator: Authenticator? = null
    },
    Cache(Files.createTempDirectory("backend").toFile(), 1024 * 1024),
)
