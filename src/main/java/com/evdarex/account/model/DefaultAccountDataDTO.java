/*
 * Carries either a default account number or a pair of default job and prc numbers; each
 * constructor sets only its own fields and leaves the others null.
 */
package com.evdarex.account.model;

public class DefaultAccountDataDTO {
    private String defaultAccountNumber;
    private String defaultJobNumber;
    private String defaultPrcNumber;

    public DefaultAccountDataDTO(String defaultAccountNumber) {
        this.defaultAccountNumber = defaultAccountNumber;
    }

    public DefaultAccountDataDTO(String defaultJobNumber, String defaultPrcNumber) {
        this.defaultJobNumber = defaultJobNumber;
        this.defaultPrcNumber = defaultPrcNumber;
    }
}
