package com.evdarex.pro.model.error;

import com.google.gson.Gson;
import com.evdarex.pro.model.dictionary.ServiceErrorType;
import com.evdarex.services.model.ErrorDTO;
import com.evdarex.services.model.ErrorsDTO;

import java.io.IOException;
import java.net.HttpURLConnection;

import retrofit2.HttpException;

import com.melvinor.utils.StringUtils;

/**
 * A wrapper class providing details of a service error.
 * Exposes getException to get a handle to the exception.
 */
public class ServiceError {

	public Throwable exception;

	public String errorCode;
	public String errorKey;
	public String errorDetail;

	public int httpStatusCode;

	public String customErrorMessage;

	public boolean isHttpException;

	public boolean unAuthorizedException;

	public ServiceErrorType serviceErrorType;

	public final static String LOG_TAG = ServiceError.class.getCanonicalName();

	/**
	 * Only an HttpException that has a response and an error body goes to the body-parsing
	 * constructor. Anything else, including a null throwable, is handled as a plain throwable.
	 */
	public static ServiceError fromException(Throwable t) {
		if (t instanceof HttpException) {

			HttpException httpException = ((HttpException) t);
			if ((httpException.response() == null)
					|| (httpException.response().errorBody() == null)
					|| (httpException.response().errorBody().toString().isEmpty())) {
				return new ServiceError(t);
			}

			// The cast picks the HttpException overload. Without it, the Throwable constructor
			// would run and the body would never be parsed.
			return new ServiceError((HttpException) t);
		}

		return new ServiceError(t);
	}

	/**
	 * Creates an instance, marking it as a timeout when the message mentions one.
	 *
	 * @param exception a throwable thrown by the Retrofit http client
	 */
	public ServiceError(Throwable exception) {
		this.exception = exception;

		// Matching ignores case, so "Timeout" and "TIMEOUT" both mark a timeout. Otherwise
		// serviceErrorType stays null and getServiceErrorType reports UNKNOWN.
		if (exception != null && StringUtils.nullToEmpty(exception.getMessage())
				.toLowerCase()
				.contains("timeout")) {
			serviceErrorType = ServiceErrorType.SERVICE_TIMEOUT;
			errorCode = serviceErrorType.getCode();
		}
	}

	/**
	 * Creates an instance from the error body of the HttpException.
	 *
	 * @param exception the HttpException
	 */
	public ServiceError(HttpException exception) {
		ErrorsDTO errorsDTO = new ErrorsDTO();

		try {
			// The 401 flag is set before the body is read, so it survives an IOException from
			// reading the body.
			if (exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
				unAuthorizedException = true;
			}
			String errorJSON = exception.response().errorBody().string();
			if ((errorJSON != null) && (!errorJSON.isEmpty())) {

				// Convert to a DTO
				Gson gson = new Gson();
				try {
					errorsDTO = gson.fromJson(errorJSON, ErrorsDTO.class);
				} catch (Exception e) {
					// Unparsable body: keep the empty ErrorsDTO
				}
			}
		} catch (IOException e1) {
			// Unreadable body: keep the empty ErrorsDTO
		}

		// Only the first error info from the list is used
		ErrorDTO errorInfo = !errorsDTO.getErrors().isEmpty() ? errorsDTO.getErrors().get(0): new ErrorDTO();

		this.exception = exception;
		this.httpStatusCode = exception.code();
		this.errorCode = errorInfo.getCode();
		this.errorKey = errorInfo.getKey();
		this.errorDetail = errorInfo.getDetail();
		this.isHttpException = true;
		if (this.errorDetail.isEmpty())
			this.errorDetail = errorInfo.getErrorMessage();
		this.serviceErrorType = ServiceErrorType.fromErrorKey(this.errorKey);
	}

	public int getHttpStatusCode() {
		return httpStatusCode;
	}

	/**
	 * Return the app specific error code.
	 *
	 * @return the error code
	 */
	public String getErrorCode() {
		// Fallback order is the app error code, then the HTTP status as text (503 gives "503"),
		// then the UNKNOWN code.
		if (!StringUtils.isNullOrEmpty(errorCode))
			return StringUtils.nullToEmpty(errorCode);
		if( httpStatusCode != 0 )
			return String.valueOf( httpStatusCode );
		return ServiceErrorType.UNKNOWN.getCode();
	}

	/**
	 * Return the error key received from the service
	 *
	 * @return error key string
	 */
	public String getErrorKey() {
		return StringUtils.nullToEmpty(errorKey);
	}

	/**
	 * Return the error message of the service error, at most 100 characters.
	 *
	 * @return the error message
	 */
	public String getErrorMessage() {
		// HTTP errors use the body's detail and other errors use the exception message.
		// customErrorMessage replaces it only when StringUtils.isNullOrEmpty(message) holds.
		String message = isHttpException ? errorDetail : exception != null ? StringUtils.nullToEmpty(exception.getMessage()) : "";

		if( StringUtils.isNullOrEmpty(message) )
			message = customErrorMessage;

		message = StringUtils.nullToEmpty( message );
		// A 250-character message keeps only characters 0 to 99.
		if( message.length() > 100 )
			message = message.substring( 0, 100);
		return message;
	}

	/**
	 * Return the exception of the service error.
	 *
	 * @return the exception
	 */
	public Throwable getException() {
		return exception;
	}

	public boolean isHttpException() {
		return isHttpException;
	}

	public boolean isUnAuthorizedException() {
		return unAuthorizedException;
	}

	public ServiceErrorType getServiceErrorType() {
		// Never null: a missing type reads as UNKNOWN.
		return serviceErrorType == null ? ServiceErrorType.UNKNOWN : serviceErrorType;
	}

	public void setCustomErrorMessage(String message) {
		customErrorMessage = message;
	}

}
