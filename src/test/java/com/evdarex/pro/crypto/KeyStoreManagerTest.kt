/*
 * Checks KeyStoreManager over a stubbed AndroidKeyStore: creating keys under one alias, sealing
 * and opening strings with them, and removing them. setUp builds a fresh Preferences and manager
 * for each test, and tearDown removes the keys, so every test starts with no key under the alias.
 * The tests also read the key store directly through androidKeyStore(), not only through the
 * manager.
 */
package com.evdarex.pro.crypto

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.di.Preferences
import com.evdarex.stubs.host.AndroidKeyStoreProvider
import java.security.KeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyStoreManagerTest {

    private val alias = "ProAppKeystoreAlias"
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var preferences: Preferences
    private lateinit var manager: KeyStoreManager

    @Before
    fun setUp() {
        // Has to run before KeyStoreManager is built and before androidKeyStore() asks for the
        // AndroidKeyStore type, which a plain JVM has no provider for.
        AndroidKeyStoreProvider.install()
        preferences = Preferences(app)
        manager = KeyStoreManager(app, preferences)
    }

    @After
    fun tearDown() {
        // Removes the alias so a later test cannot find a key left behind by this one.
        manager.removeKeys()
    }

    /**
     * A separate view of the store, loaded with no parameter, used to confirm what the manager
     * actually created or deleted.
     */
    private fun androidKeyStore() = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    @Test
    fun newKeyPairClearsTheStoredDatabaseKeyAndAnExistingPairIsKept() {
        // Seeds an old sealed database key so the test can see what createNewKeys does to it when
        // the alias is new.
        preferences.account.userDataRealmEncryptedEncryptionKey().put("old-encrypted-key")

        manager.createNewKeys(alias)

        assertTrue(androidKeyStore().containsAlias(alias))
        // A freshly created pair leaves the stored sealed database key as the empty string instead
        // of the old value.
        assertEquals("", preferences.account.userDataRealmEncryptedEncryptionKey().get())

        val sealed = manager.encryptString(alias, "database key")
        preferences.account.userDataRealmEncryptedEncryptionKey().put(sealed)
        // Second call with the alias already present: the stored sealed key survives and still
        // opens, so the existing pair was kept, not replaced.
        manager.createNewKeys(alias)
        assertEquals(sealed, preferences.account.userDataRealmEncryptedEncryptionKey().get())
        assertEquals("database key", manager.decryptToString(alias, sealed))
    }

    @Test
    fun encryptDecryptRoundTripAndNothingWithoutAKey() {
        // With no key under the alias, encryptString returns null and decrypt returns an empty
        // array instead of throwing; the ciphertext passed in is arbitrary.
        assertNull(manager.encryptString(alias, "secret"))
        assertEquals(0, manager.decrypt(alias, "c2VjcmV0").size)

        manager.createNewKeys(alias)
        // Non-ASCII text checks that the round trip keeps every character through the conversion
        // between string and bytes.
        val sealed = manager.encryptString(alias, "1234-5678 é")
        assertNotEquals("1234-5678 é", sealed)
        assertEquals("1234-5678 é", manager.decryptToString(alias, sealed))
        // An empty plaintext gives null even when a key exists.
        assertNull(manager.encryptString(alias, ""))

        manager.removeKeys()
        assertFalse(androidKeyStore().containsAlias(alias))
        // Once the key is gone, the earlier ciphertext opens to the empty string rather than
        // throwing.
        assertEquals("", manager.decryptToString(alias, sealed))
    }
}
