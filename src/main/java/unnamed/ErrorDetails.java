/*
 * A Gson-mapped body. Gson fills the three private fields by their serialized names, and a field
 * missing from the JSON stays null, including the interval, since it is an Integer.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A device lease: its id (sent back as X-DJ-Device-Lease), its status ("active" when held) and the
 * renewal interval in seconds.
 */
public final class ErrorDetails {
    @SerializedName("lease_id")
    private String leaseId;

    @SerializedName("status")
    private String status;

    @SerializedName("renew_interval")
    private Integer renewInterval;

    public String getLeaseId() {
        return leaseId;
    }

    /**
     * Returns the same field as getLeaseId.
     */
    public String lease() {
        return leaseId;
    }

    public String getStatus() {
        return status;
    }

    public Integer getRenewInterval() {
        return renewInterval;
    }
}
