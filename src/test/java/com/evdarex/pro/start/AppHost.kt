package com.evdarex.pro.start

import com.evdarex.dictionary.BackendUrl
import com.evdarex.stubs.backend.LocalBackend
import com.evdarex.stubs.host.AndroidKeyStoreProvider
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * The host's part of the start: the local backend on a free port of 127.0.0.1 with the app's setting pointed at it, the
 * keystore provider, and, as the platform does before an application starts, the manifest's content providers
 * (Firebase's, Picasso's), the Remote Config server's parameters (the backend's remote-config.json) and the Realtime
 * Database's data (its database.json). Each test starts the app as a new process would.
 */
class AppHost(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        backend
        System.setProperty("probuyplus.remoteconfig.file", remoteConfig(method.getAnnotation(RemoteValues::class.java)).path)
        System.setProperty("probuyplus.database.file", database.path)
        // Each test is a new process for the app: the last one's Koin and component registry go
        val loader = sandbox.robolectricClassLoader
        val koin = loader.loadClass("org.koin.core.context.GlobalContext")
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null))
        val components = loader.loadClass("com.evdarex.pro.di.Components")
        (components.getMethod("getAll").invoke(components.getField("INSTANCE").get(null)) as MutableSet<*>).clear()
        // and its Remote Config starts from the values on the server
        val remoteConfigs = loader.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig").getDeclaredField("INSTANCES")
        (remoteConfigs.apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        val backend: LocalBackend by lazy {
            AndroidKeyStoreProvider.install()
            LocalBackend.start(0).also { System.setProperty(BackendUrl.PROPERTY, it.baseUrl()) }
        }

        /** The file the Realtime Database replacement reads: the backend's database.json. */
        private val database: File by lazy {
            File.createTempFile("database", ".json").apply {
                deleteOnExit()
                writeBytes(LocalBackend::class.java.getResourceAsStream("/database.json")!!.use { it.readBytes() })
            }
        }

        /** The file the Remote Config replacement reads as its server: the backend's seed with the test's [values]. */
        private fun remoteConfig(values: RemoteValues?): File {
            val seed = LocalBackend::class.java.getResourceAsStream("/remote-config.json")!!.reader().use { JsonParser.parseReader(it) }
            values?.let { JsonParser.parseString(it.json).asJsonObject.entrySet().forEach { (key, value) -> seed.asJsonObject.add(key, value) } }
            return File.createTempFile("remote-config", ".json").apply {
                deleteOnExit()
                writeText(seed.toString())
            }
        }
    }
}

/** Parameters the Remote Config server holds for one test, besides the seed's (a JSON object). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RemoteValues(val json: String)
