/*
 * The three outcomes an operation can report: success, failure or timeout.
 */
package unnamed;

public enum OperationResult {
    SUCCESS,
    FAILURE,
    TIMEOUT
}
