package com.evdarex.services.model;

import com.melvinor.utils.StringUtils;

/**
 * 
 * This class represents the POJO that captures the atomic details about an error thrown by the
 * various layers of the application stack
 * 
 */
public class ErrorDTO {

	/**
	 * The fields are public, so reading a field directly skips the null-to-empty step the getters take.
	 */
	public String key;

	public String errorMessage;

	public String code;

	public String detail;

	public int httpStatusCode;

	/**
	 * Get the key.
	 * 
	 * @return the key
	 */
	public String getKey() {
		// Returns the field with null read as ""; setKey stores its argument as
		// is.
		return StringUtils.nullToEmpty(this.key);
	}

	/**
	 * Set the key.
	 * 
	 * @param key
	 *            the key to set
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Get the errorMessage.
	 * 
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return StringUtils.nullToEmpty(this.errorMessage);
	}

	/**
	 * Set the errorMessage.
	 * 
	 * @param errorMessage
	 *            the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Get the code.
	 * 
	 * @return the code
	 */
	public String getCode() {
		return StringUtils.nullToEmpty(this.code);
	}

	/**
	 * Set the code.
	 * 
	 * @param code
	 *            the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Get the detail.
	 * 
	 * @return the detail
	 */
	public String getDetail() {
		return StringUtils.nullToEmpty(this.detail);
	}

	/**
	 * Set the detail.
	 * 
	 * @param detail
	 *            the detail to set
	 */
	public void setDetail(String detail) {
		this.detail = detail;
	}

	/**
	 * Get the httpStatusCode.
	 * 
	 * @return the httpStatusCode
	 */
	public int getHttpStatusCode() {
		// Returned as stored. It is 0 until it is set.
		return this.httpStatusCode;
	}

	/**
	 * Set the httpStatusCode.
	 * 
	 * @param httpStatusCode
	 *            the httpStatusCode to set
	 */
	public void setHttpStatusCode(int httpStatusCode) {
		this.httpStatusCode = httpStatusCode;
	}

}
