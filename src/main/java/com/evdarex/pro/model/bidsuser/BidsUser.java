/*
 * Holds a list of user strings and a map of named boolean settings.
 */
package com.evdarex.pro.model.bidsuser;

import com.melvinor.utils.CollectionsUtil;

import java.util.HashMap;
import java.util.List;

public class BidsUser {

    private List<String> users;
    private HashMap<String, Boolean> configuration;

    public List<String> getUsers() {
        return CollectionsUtil.nullToEmpty(users);
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    /**
     * Writes the same field as setUsers, so whichever of the two is called last wins.
     */
    public void setAllowedEmails(List<String> users) {
        this.users = users;
    }

    public HashMap<String, Boolean> getConfiguration() {
        // Returned as stored, without the null handling that getUsers applies.
        return configuration;
    }

    public void setConfiguration(HashMap<String, Boolean> configuration) {
        this.configuration = configuration;
    }

}
