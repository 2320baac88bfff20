/*
 * Person profile with names, contact details, approval status and a list of AttributeDTO key/value
 * pairs; the string and list getters return empty values instead of null.
 */
package com.evdarex.account.model;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

public class PersonResponseDTO {
    private String userId;
    private String lastName;
    private String firstName;
    private String email1;
    private String phone1;
    private String registrationApprovalStatus;
    private List<AttributeDTO> attributes;

    /**
     * Unlike the other getters, this one returns userId without the nullToEmpty wrapping, so
     * callers must handle null.
     */
    public String getUserId() {
        return userId;
    }

    public String getLastName() {
        return StringUtils.nullToEmpty(lastName);
    }

    public String getFirstName() {
        return StringUtils.nullToEmpty(firstName);
    }

    public String getEmail1() {
        return StringUtils.nullToEmpty(email1);
    }

    public String getPhone1() {
        return StringUtils.nullToEmpty(phone1);
    }

    public String getRegistrationApprovalStatus() {
        return StringUtils.nullToEmpty(registrationApprovalStatus);
    }

    public List<AttributeDTO> getAttributes() {
        return CollectionsUtil.nullToEmpty(attributes);
    }
}
