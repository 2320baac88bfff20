/*
 * Answers the bid module's profile questions from the current user held by a UserRepository. Every
 * lookup reads the repository again, substituting an empty UserProfile or SelectedAccountData when
 * the user or its account data is missing. String getters therefore fall back to empty text and
 * buy-online permission to false instead of throwing. The repository must be set through
 * setUserRepository before any other method runs.
 */
package com.evdarex.pro.provider.bid;

import android.app.Activity;

import com.evdarex.pro.LoginActivity;
import com.evdarex.pro.bid.core.ProfileProvider;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.dictionary.UserProfileType;
import com.evdarex.pro.repository.user.UserRepository;

public class AppProfileProvider implements ProfileProvider {

    public void setUserRepository(UserRepository userRepository){
        this.userRepository = userRepository;
    }
    private UserRepository userRepository;


    private SelectedAccountData getAccountData(){
    return userRepository.getCurrentUser()==null ||userRepository.getCurrentUser().getSelectedAccountData() == null ?
            new SelectedAccountData(): userRepository.getCurrentUser().getSelectedAccountData();
    }

    @Override
    public String getUserFullName() {
        // Missing names count as empty and trim removes the spare space: first name Ann with no
        // last name gives "Ann", and no names give empty text.
        String fullName = emptyIfNull(getProfile().getFirstName()) + " " + emptyIfNull(getProfile().getLastName());
        return fullName.trim();
    }

    private UserProfile getProfile(){
        return userRepository.getCurrentUser()==null?new UserProfile(): userRepository.getCurrentUser();

    }

    @Override
    public String getUserId() {
        return emptyIfNull(getProfile().getId());
    }

    @Override
    public String getUserEmail() {
        return emptyIfNull(getProfile().getEmailAddress());
    }

    @Override
    public String getUserPhoneNumber() {
        return emptyIfNull(getProfile().getPhoneNumber());
    }

    @Override
    public boolean hasBuyOnlinePermissions() {
        return falseIfNull(getProfile().canUserBuyOnline());
    }

    @Override
    public String getAccountId() {
        // Concatenation turns a null account number into the text "null", which emptyIfNull maps
        // to empty.
        return emptyIfNull(getAccountData().getAccountNumber()+"");
    }

    @Override
    public String getAccountName() {
        return emptyIfNull(getAccountData().getAccountName());
    }

    private String emptyIfNull(String string){
        if(string == null || string.equals("null")){
            return "";
        }
        return string;
    }
    private Boolean falseIfNull(Boolean bool){
        return bool == null ? false : bool;
    }

    /**
     * A blank or whitespace-only user ID counts as logged out.
     */
    public boolean isUnauthenticated() {
        return getUserId().trim().isEmpty();
    }

    @Override
    public boolean hasAccounts() {
        return userRepository.getCurrentUser() != null &&
                !UserProfileType.PRO_USER_WITH_NO_ACCOUNTS.equals(userRepository.getCurrentUser().getUserProfileType());
    }

    @Override
    public void redirectUnauthenticated(Activity activity) {
        // Sends the user to login and closes the calling activity only when no user ID is present.
        if(isUnauthenticated()){
            LoginActivity.start(activity);
            activity.finish();
        }
    }

    @Override
    public boolean hasStore() {
        return getProfile().hasStore();
    }
}
