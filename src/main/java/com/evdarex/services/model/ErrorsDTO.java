package com.evdarex.services.model;

import java.util.List;

import com.melvinor.utils.CollectionsUtil;

/**
 * 
 * This class represents the error blob returned by the domain services layer
 * 
 */
public class ErrorsDTO {

	public List<ErrorDTO> errors;

	/**
	 * Get the errors.
	 * 
	 * @return the errors
	 */
	public List<ErrorDTO> getErrors() {
		// Returns the list with null read as empty, not the public field itself.
		return CollectionsUtil.nullToEmpty(this.errors);
	}

}
