/*
 * Exercises UserProfileDataSourceImpl against an encrypted on-disk Realm. A profile with its
 * pickup store is written, read back, updated, survives a close and reopen, and is then deleted.
 * The configuration is built once per test instance and the file is deleted after each test, so
 * every test starts from an empty database.
 */
package com.evdarex.pro.data.datasource

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.model.DatabaseUtils
import com.evdarex.pro.model.Store
import com.evdarex.pro.model.account.UserProfile
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserProfileDataSourceImplTest {

    /**
     * Realm.init must run before the configuration is built; the 64-byte array is the key, the
     * length Realm requires for an encrypted file.
     */
    private val config = run {
        Realm.init(ApplicationProvider.getApplicationContext<Application>())
        DatabaseUtils.getUserRealmConfiguration(ByteArray(64) { it.toByte() })
    }
    /**
     * A var so the test can close it and open a new instance on the same configuration.
     */
    private var realm: Realm = Realm.getInstance(config)

    @After
    fun tearDown() {
        // Closing comes first because Realm.deleteRealm refuses to delete a file that still has
        // open instances.
        realm.close()
        Realm.deleteRealm(config)
    }

    private fun profile(id: String, name: String) = UserProfile().apply {
        setId(id)
        setFirstName(name)
        setPickupStore(Store().apply { setNumber("100$id"); setName("Store $id") })
    }

    @Test
    fun profileIsReplacedStoredDetachedAndDeletedWithItsStoreAcrossReopen() {
        val source = UserProfileDataSourceImpl(realm)
        source.createUserProfile(profile("1", "Ann"))
        source.createUserProfile(profile("2", "Bob"))
        // Two creates leave one row, so creating a profile replaces the previous one instead of
        // adding to it.
        assertEquals(1, realm.where(UserProfile::class.java).findAll().size)

        val current = source.getCurrentLoggedInUsersProfile()!!
        current.setFirstName("Rob")
        // The getter hands out a detached copy, so the rename stays invisible until
        // updateUserProfile writes it.
        assertEquals("Bob", source.getCurrentLoggedInUsersProfile()!!.firstName)
        source.updateUserProfile(current)

        realm.close()
        // Reopening proves the update reached the file; the expected store number 1002 is the
        // helper's "100" followed by the id "2".
        realm = Realm.getInstance(config)
        val reopened = UserProfileDataSourceImpl(realm)
        val stored = reopened.getCurrentLoggedInUsersProfile()!!
        assertEquals("2", stored.id)
        assertEquals("Rob", stored.firstName)
        assertEquals("1002", stored.pickupStore.number)

        reopened.deleteCurrentUserProfile()
        assertNull(reopened.getCurrentLoggedInUsersProfile())
        // Deleting the profile also leaves no Store rows behind.
        assertEquals(0, realm.where(Store::class.java).findAll().size)
    }
}
