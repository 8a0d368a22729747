/*
 * Immutable value type implementing UpdateState that pairs a requirement with four status flags.
 * copy builds a new instance from an existing one and chooses, flag by flag, between the stored
 * value and the passed one by bit mask, so callers can change some flags and keep the rest.
 * equals, hashCode and toString all cover the same five fields, so two instances built from equal
 * parts compare equal and hash alike.
 */
package unnamed;

public final class ActivePolicy implements UpdateState {
    public final ActionEvent requirement;
    public final boolean isChecking;
    public final boolean checkFailed;
    public final boolean isLaunchingUpdate;
    public final boolean updateLaunchFailed;

    public ActivePolicy(ActionEvent requirement, boolean isChecking, boolean checkFailed, boolean isLaunchingUpdate, boolean updateLaunchFailed) {
        this.requirement = requirement;
        this.isChecking = isChecking;
        this.checkFailed = checkFailed;
        this.isLaunchingUpdate = isLaunchingUpdate;
        this.updateLaunchFailed = updateLaunchFailed;
    }

    // A set bit in mask keeps the value of the given policy instead of the passed one
    public static ActivePolicy copy(ActivePolicy policy, boolean isChecking, boolean checkFailed, boolean isLaunchingUpdate, boolean updateLaunchFailed, int mask) {
        // The requirement is always taken from policy. Bits 2, 4, 8 and 0x10 select isChecking,
        // checkFailed, isLaunchingUpdate and updateLaunchFailed. Example: mask 6 keeps policy's
        // isChecking and checkFailed and uses the passed values for the two launch flags.
        ActionEvent requirement = policy.requirement;
        boolean checking = (mask & 2) != 0 ? policy.isChecking : isChecking;
        boolean failed = (mask & 4) != 0 ? policy.checkFailed : checkFailed;
        boolean launching = (mask & 8) != 0 ? policy.isLaunchingUpdate : isLaunchingUpdate;
        boolean launchFailed = (mask & 0x10) != 0 ? policy.updateLaunchFailed : updateLaunchFailed;
        return new ActivePolicy(requirement, checking, failed, launching, launchFailed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActivePolicy) {
                ActivePolicy policy = (ActivePolicy) other;
                // Compares requirement with equals and the four flags by value. requirement is
                // dereferenced here and in hashCode, so both expect it to be non-null.
                if (requirement.equals(policy.requirement) && isChecking == policy.isChecking && checkFailed == policy.checkFailed && isLaunchingUpdate == policy.isLaunchingUpdate && updateLaunchFailed == policy.updateLaunchFailed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ObjectHashing.hashBoolean(ObjectHashing.hashBoolean(ObjectHashing.hashBoolean(requirement.hashCode() * 31, 31, isChecking), 31, checkFailed), 31, isLaunchingUpdate);
        return Boolean.hashCode(updateLaunchFailed) + hash;
    }

    @Override
    public final String toString() {
        return "UpdateRequired(requirement=" + requirement + ", isChecking=" + isChecking + ", checkFailed=" + checkFailed + ", isLaunchingUpdate="
                + isLaunchingUpdate + ", updateLaunchFailed=" + updateLaunchFailed + ")";
    }
}
