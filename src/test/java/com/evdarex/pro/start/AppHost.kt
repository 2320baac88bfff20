package com.evdarex.pro.start

import com.evdarex.dictionary.BackendUrl
import com.evdarex.stubs.backend.LocalBackend
import com.evdarex.stubs.host.AndroidKeyStoreProvider
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * The host's part of the start: the local backend on 127.0.0.1:8089 with the app's setting pointed at it, the
 * keystore provider, and, as the platform does before an application starts, the manifest's content providers
 * (Firebase's, Picasso's). Each test starts the app as a new process would.
 */
class AppHost(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        backend
        // Each test is a new process for the app: the last one's Koin and component registry go
        val loader = sandbox.robolectricClassLoader
        val koin = loader.loadClass("org.koin.core.context.GlobalContext")
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null))
        val components = loader.loadClass("com.evdarex.pro.di.Components")
        (components.getMethod("getAll").invoke(components.getField("INSTANCE").get(null)) as MutableSet<*>).clear()
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        val backend: LocalBackend by lazy {
            System.setProperty(BackendUrl.PROPERTY, "http://127.0.0.1:8089/")
            AndroidKeyStoreProvider.install()
            LocalBackend.start(8089)
        }
    }
}
