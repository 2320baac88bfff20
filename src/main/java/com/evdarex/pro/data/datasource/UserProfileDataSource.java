/*
 * Saves, reads, updates and deletes the profile of the logged-in user.
 */
package com.evdarex.pro.data.datasource;

import com.evdarex.pro.model.account.UserProfile;

public interface UserProfileDataSource {

    void createUserProfile(UserProfile userProfile);

    UserProfile getCurrentLoggedInUsersProfile();

    void updateUserProfile(UserProfile userProfile);

    void deleteCurrentUserProfile();
}
