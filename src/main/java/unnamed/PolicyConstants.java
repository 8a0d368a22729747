/*
 * Holds one immutable set of codes and a second name for it, so both names always see the same
 * three entries.
 */
package unnamed;

import java.util.Set;

/**
 * The 422 error codes by which the server says it cannot place the app's version policy (the
 * integration errors that UpdateInterceptor and AppVersionPolicyManager show), and the app's own
 * code for an answer it cannot read.
 */
public final class PolicyConstants {
    /**
     * Set.of makes an unmodifiable set whose contains(null) throws NullPointerException, so a
     * missing code must be checked before the lookup.
     */
    public static final Set<String> ERROR_CODES = Set.of("APP_CLIENT_HEADERS_REQUIRED", "APP_STORE_NOT_SUPPORTED",
            "INVALID_VERSION_POLICY_RESPONSE");

    /**
     * The same Set object as ERROR_CODES, not a copy.
     */
    public static final Set<String> integrationErrorCodes = ERROR_CODES;

    private PolicyConstants() {
    }
}
