/*
 * Checked exception that pairs its message, and optionally a wrapped cause, with a public integer
 * code that callers can read after catching it.
 */
package app.error;

import z5.r_2;

public final class CodedException extends Exception {

  public final int code;

  public CodedException(String message, int code) {
    super(message);

    r_2.d(message, "Provided message must not be empty.");

    this.code = code;
  }

  public CodedException(int code, Exception exception, String message) {
    super(message, exception);

    r_2.d(message, "Provided message must not be empty.");

    this.code = code;
  }
}
