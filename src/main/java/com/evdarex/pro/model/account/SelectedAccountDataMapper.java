/*
 * Converts a SelectedAccountData into a SelectedAccountDataDTO that carries only the account, job
 * and PRC numbers. The names, id, job count and warning flag are not copied.
 */
package com.evdarex.pro.model.account;

import com.evdarex.account.model.SelectedAccountDataDTO;

public final class SelectedAccountDataMapper {
    private SelectedAccountDataMapper() {

    }

    public static SelectedAccountDataDTO toDTO(SelectedAccountData data) {
        SelectedAccountDataDTO dto = new SelectedAccountDataDTO();
        dto.setAccountNumber(data.getAccountNumber());
        dto.setJobNumber(data.getJobNumber());
        dto.setPrcNumber(data.getPrcNumber());
        return dto;
    }
}
