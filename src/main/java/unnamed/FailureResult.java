/*
 * Represents a failure result whose output data is always Data.EMPTY. Equality, hashing and text
 * form depend only on that data and the exact class.
 */
package unnamed;

public final class FailureResult extends Result {
    public final Data mOutputData;

    public FailureResult() {
        this.mOutputData = Data.EMPTY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FailureResult other = (FailureResult) obj;
        return this.mOutputData.equals(other.mOutputData);
    }

    @Override
    public int hashCode() {
        // Mixes the class name with the data's hash, so the result differs from the data's own
        // hash.
        return (31 * FailureResult.class.getName().hashCode()) + this.mOutputData.hashCode();
    }

    @Override
    public String toString() {
        return "Failure {mOutputData=" + this.mOutputData + '}';
    }
}
