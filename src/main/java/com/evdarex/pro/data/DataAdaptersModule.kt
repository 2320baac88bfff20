/*
 * Dagger module that binds the cookie handler, the key store manager, the token authenticator and
 * the token data source. Each one is obtained by passing the Application to getInstance_ on the
 * matching underscore-suffixed class.
 */
package com.evdarex.pro.data

import android.app.Application
import com.evdarex.pro.crypto.KeyStoreManager
import com.evdarex.pro.crypto.KeyStoreManager_
import com.evdarex.pro.data.datasource.TokensDataSource
import com.evdarex.pro.data.datasource.TokensDataSourceImpl_
import com.evdarex.pro.provider.util.TokenAuthenticator
import com.evdarex.pro.provider.util.TokenAuthenticator_
import com.evdarex.pro.util.CookieHandler
import com.evdarex.pro.util.CookieHandler_
import dagger.Module
import dagger.Provides

@Module
class DataAdaptersModule {

    /**
     * These methods carry no scope annotation, so Dagger calls them on every injection; whether
     * the same object comes back depends on getInstance_.
     */
    @Provides
    fun CookieHandler(app: Application): CookieHandler =
        CookieHandler_.getInstance_(app)

    @Provides
    fun KeyStoreManager(app: Application): KeyStoreManager=
        KeyStoreManager_.getInstance_(app)

    @Provides
    fun TokenAuthenticator(app: Application): TokenAuthenticator=
        TokenAuthenticator_.getInstance_(app)

    @Provides
    fun provideTokensDataSource(app: Application): TokensDataSource =
        TokensDataSourceImpl_.getInstance_(app)

}
