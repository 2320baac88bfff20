/*
 * Wraps a list of ErrorDTO entries, returned as an empty list when unset.
 */
package com.evdarex.pro.network.dto;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class ErrorsDTO {

  private List<ErrorDTO> errors;

  public List<ErrorDTO> getErrors() {
    return CollectionsUtil.nullToEmpty(errors);
  }
}
