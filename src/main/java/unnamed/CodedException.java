/*
 * Throwable subclass, so it is checked and callers must catch or declare it; it carries an integer
 * code fixed at construction, and every branch of fillInStackTrace returns the instance itself.
 */
package unnamed;

public final class CodedException extends Throwable {
  public final int code;

  public CodedException(String message, int code) {
    super(message);
    this.code = code;
  }

  // No stack trace is ever captured.
  @Override
  public final Throwable fillInStackTrace() {
    switch (this.code) {
      case 0:
        synchronized(this) {
          return this;
        }
      case 1:
        synchronized(this) {
          return this;
        }

      case 2:
        synchronized(this) {
          return this;
        }
    }

    return this;
  }
}
