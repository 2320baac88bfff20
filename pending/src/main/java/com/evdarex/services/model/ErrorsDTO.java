package com.evdarex.services.model;

import java.util.List;

import unnamed.lg;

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
		// Returns lg.G of the list, not the public field itself.
		return lg.G(this.errors);
	}

}
