/*
 * Exception that keeps the RestErrorEnum it was built with, so handlers can branch on it through
 * getErrorEnum.
 */
package hu.jalnenex.netbankdroid.exceptions;

import hu.jalnenex.restlib.dto.enums.RestErrorEnum;

public class RestErrorException extends NbDroidBaseException {
  private final RestErrorEnum errorEnum;

  /**
   * The message is shortName, then the enum name with its code in parentheses, then the message or
   * "[noargs]". With shortName "X" and both other arguments null, the result is "X  [noargs]",
   * with two spaces.
   */
  public RestErrorException(RestErrorEnum errorEnum, String shortName, String message) {
    super(shortName + " " + (errorEnum == null ? "" : errorEnum.name() + " (" + errorEnum.getErrorCode() + ")") + " " + (message == null ? "[noargs]" : message.toString()));
    this.errorEnum = errorEnum;
  }

    public RestErrorEnum getErrorEnum() {
        return errorEnum;
    }
}
