/*
 * Stores the current user's UserProfile in the given Realm, next to SelectedAccountData and Store
 * records. Creating clears old profiles and selected account data before writing, and updating
 * writes with copyToRealmOrUpdate. Reading returns a detached copy of the first profile. Deleting
 * removes profiles, stores and selected account data in one transaction. With a null Realm, each
 * method does nothing or returns null.
 */
package com.evdarex.pro.data.datasource;

import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;

import io.realm.Realm;
import io.realm.RealmResults;

public class UserProfileDataSourceImpl implements UserProfileDataSource {
    private final Realm realm;

    public UserProfileDataSourceImpl(Realm realm) {
        this.realm = realm;
    }

    @Override
    public void createUserProfile (UserProfile userProfile) {
        if (realm == null) {
            return;
        }
        realm.beginTransaction();
        // Store records are left alone here; only deleteCurrentUserProfile removes them.
        realm.where(SelectedAccountData.class).findAll().deleteAllFromRealm();
        realm.where(UserProfile.class).findAll().deleteAllFromRealm();
        // Every profile was deleted just above, so this inserts a new row. copyToRealmOrUpdate
        // requires UserProfile to declare a primary key.
        realm.copyToRealmOrUpdate(userProfile);
        realm.commitTransaction();
    }


    @Override
    public UserProfile getCurrentLoggedInUsersProfile() {
        if (realm == null) {
            return null;
        }
        UserProfile result = realm.where(UserProfile.class).findFirst();
        if (result == null) {
            return null;
        }

        // Returns an unmanaged copy, so callers can keep it after the Realm closes. Edits to the
        // copy are saved only through updateUserProfile.
        return realm.copyFromRealm(result);
    }

    @Override
    public void updateUserProfile(final UserProfile userProfile) {
        if (realm == null) {
            return;
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Overwrites the row with the same primary key, or adds a new one. A profile with
                // a different key leaves two rows, and the read returns whichever is found first.
                realm.copyToRealmOrUpdate(userProfile);
            }
        });
    }

    @Override
    public void deleteCurrentUserProfile(){
        if (realm == null) {
            return;
        }
        final RealmResults<UserProfile> userProfiles = realm.where(UserProfile.class).findAll();
        final RealmResults<Store> stores = realm.where(Store.class).findAll();
        final RealmResults<SelectedAccountData> selectedAccountData = realm.where(SelectedAccountData.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // All three deletes are committed together, so no profile is left without its
                // stores or selected account data.
                selectedAccountData.deleteAllFromRealm();
                stores.deleteAllFromRealm();
                userProfiles.deleteAllFromRealm();
            }
        });
    }
}
