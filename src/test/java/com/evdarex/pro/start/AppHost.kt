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
 * (Firebase's, Picasso's).
 */
class AppHost(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        backend
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        val backend: LocalBackend by lazy {
            AndroidKeyStoreProvider.install()
            // Another test JVM on this machine may hold 8089: then any free port.
            val started = try { LocalBackend.start(8089) } catch (e: java.io.UncheckedIOException) { LocalBackend.start(0) }
            System.setProperty(BackendUrl.PROPERTY, started.baseUrl())
            started
        }
    }
}
