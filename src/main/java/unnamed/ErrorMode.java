/*
 * Enum of three modes, declared in the order STRICT, LOG, QUIET.
 */
package unnamed;

public enum ErrorMode {
   STRICT,
   LOG,
   QUIET;
}
