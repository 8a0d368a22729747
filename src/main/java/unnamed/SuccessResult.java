/*
 * Result that carries output Data; it equals another only when both are exactly SuccessResult and
 * their data are equal, and hashCode mixes the data hash with the class-name hash so it agrees
 * with equals.
 */
package unnamed;

public final class SuccessResult extends StateFactory {
    public final Data outputData;

    public SuccessResult(Data outputData) {
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SuccessResult.class != o.getClass()) return false;
        return outputData.equals(((SuccessResult) o).outputData);
    }

    @Override
    public final int hashCode() {
        return outputData.hashCode() + SuccessResult.class.getName().hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + outputData + '}';
    }
}
