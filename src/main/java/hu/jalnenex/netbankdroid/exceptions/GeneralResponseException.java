/*
 * Checked exception that carries a GeneralRestResponseWrapper next to the usual message and cause,
 * so a handler can inspect the REST response involved. Each of the four constructors sets the
 * final wrapper field, and getResponseWrapper hands it back as given.
 */
package hu.jalnenex.netbankdroid.exceptions;

import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper;

public class GeneralResponseException extends Exception {

  private final GeneralRestResponseWrapper responseWrapper;

  public GeneralResponseException(GeneralRestResponseWrapper responseWrapper) {
    this.responseWrapper = responseWrapper;
  }

  public GeneralResponseException(String message, GeneralRestResponseWrapper responseWrapper) {
    super(message);
    this.responseWrapper = responseWrapper;
  }

  public GeneralResponseException(String message, Throwable cause, GeneralRestResponseWrapper responseWrapper) {
    super(message, cause);
    this.responseWrapper = responseWrapper;
  }

  public GeneralResponseException(Throwable cause, GeneralRestResponseWrapper responseWrapper) {
    super(cause);
    this.responseWrapper = responseWrapper;
  }

  public GeneralRestResponseWrapper getResponseWrapper() {
    return responseWrapper;
  }


}
