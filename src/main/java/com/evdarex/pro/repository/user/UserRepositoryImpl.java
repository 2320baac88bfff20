/*
 * Keeps the current user's profile through a UserProfileDataSource obtained from a
 * SecureDatabaseHelper. Temporary payment method calls read the current profile, change one field,
 * and write the whole profile back through updateUser.
 */
package com.evdarex.pro.repository.user;

import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.data.datasource.UserProfileDataSource;
import com.evdarex.pro.model.account.AdyenTemporaryPaymentMethod;
import com.evdarex.pro.model.account.UserProfile;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;

@EBean
public class UserRepositoryImpl implements UserRepository {

    private SecureDatabaseHelper secureDatabaseHelper;
    private UserProfileDataSource userProfileDataSource;

    @Override
    public void setDatabaseHelper(SecureDatabaseHelper secureDatabaseHelper) {
        this.secureDatabaseHelper = secureDatabaseHelper;
    }

    /**
     * Requires setDatabaseHelper to have run first, since it throws when no helper is set. Every
     * profile method depends on the data source fetched here.
     */
    @AfterInject
    void initBeans() {
        userProfileDataSource = secureDatabaseHelper.getUserProfileDataSource();
    }

    @Override
    public void addUser(UserProfile userProfile) {
        userProfileDataSource.createUserProfile(userProfile);
    }

    @Override
    public UserProfile getCurrentUser() {
        return userProfileDataSource.getCurrentLoggedInUsersProfile();
    }

    @Override
    public void updateUser(UserProfile userProfile) {
        userProfileDataSource.updateUserProfile(userProfile);
    }

    @Override
    public void deleteCurrentUser() {
        userProfileDataSource.deleteCurrentUserProfile();
    }

    @Override
    public void closeDatabaseConnection() {
        // The null check lets this run even when no helper was ever supplied.
        if (secureDatabaseHelper != null)
            secureDatabaseHelper.closeDatabaseConnection();
    }

    @Override
    public AdyenTemporaryPaymentMethod getTempCard () {
        UserProfile user = getCurrentUser();
        return user != null ? user.getAdyenTemporaryPaymentMethod() : null;
    }

    @Override
    public void removeTempCard() {
        // With no current profile, removing and adding both do nothing and report nothing to the
        // caller.
        UserProfile user = getCurrentUser();
        if (user != null) {
            user.setAdyenTemporaryPaymentMethod(null);
            updateUser(user);
        }
    }

    @Override
    public void addTempCard(AdyenTemporaryPaymentMethod adyenTemporaryPaymentMethod) {
        UserProfile user = getCurrentUser();
        if (user != null) {
            user.setAdyenTemporaryPaymentMethod(adyenTemporaryPaymentMethod);
            updateUser(user);
        }
    }
}
