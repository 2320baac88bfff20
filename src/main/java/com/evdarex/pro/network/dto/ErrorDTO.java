/*
 * Carries the fields of one error: a numeric HTTP status plus message, code, key and detail
 * strings. Each string getter returns empty text when its field is null, so readers need no null
 * check. The status stays 0 until setHttpStatusCode is called.
 */
package com.evdarex.pro.network.dto;

import com.melvinor.utils.StringUtils;

public class ErrorDTO {
  private int httpStatusCode;
  private String errorMessage;
  private String code;
  private String key;
  private String detail;

  public int getHttpStatusCode() {
    return httpStatusCode;
  }

  public void setHttpStatusCode(int httpStatusCode) {
    this.httpStatusCode = httpStatusCode;
  }

  public String getErrorMessage() {
    return StringUtils.nullToEmpty(errorMessage);
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getCode() {
    return StringUtils.nullToEmpty(code);
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getKey() {
    return StringUtils.nullToEmpty(key);
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getDetail() {return StringUtils.nullToEmpty(detail); }

  public void setDetail(String detail) {
    this.detail = detail;
  }
}
