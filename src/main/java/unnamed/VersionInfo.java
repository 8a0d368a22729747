/*
 * Gson-mapped policy record whose fields are filled from the JSON keys named in SerializedName.
 * Each field has two read-only accessors that return the same value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A version policy: for the given store, builds below min_version_code must update while the
 * policy is active.
 */
public final class VersionInfo {
    /**
     * A key absent from the JSON leaves its field at the Java default of null, 0 or false.
     */
    @SerializedName("store")
    private String store;

    @SerializedName("min_version_code")
    private int minVersionCode;

    @SerializedName("active")
    private boolean active;

    public String store() {
        return store;
    }

    public String getStore() {
        return store;
    }

    public int minVersion() {
        return minVersionCode;
    }

    public int getVersionCode() {
        return minVersionCode;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Reads only the active flag and compares no version code.
     */
    public boolean isUpdateRequired() {
        return active;
    }
}
