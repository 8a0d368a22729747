/*
 * Value type with no fields: every instance equals every other, the hash is that of false, and
 * toString always reports hasError=false.
 */
package unnamed;

public final class ErrorUiState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorUiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ErrorUiState(hasError=false)";
    }
}
