/*
 * Pairs a kind number with an options object and, when asked to fill a JSON object, casts the
 * options to the type that kind selects and hands them, with the JSON object, to the matching
 * static helper on ExperimentalCronetEngine.Builder.
 */
package org.chromium.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class b implements ExperimentalCronetEngine.Builder.a {
    public final int a;
    public final Object b;

    public b(int kind, Object options) {
        this.a = kind;
        this.b = options;
    }

    // Writes the held options into the JSON object, chosen by kind
    @Override
    public final void a(JSONObject json) throws JSONException {
        int kind = this.a;
        Object options = this.b;
        switch (kind) {
            case 0:
                ExperimentalCronetEngine.Builder.a((QuicOptions) options, json);
                return;
            case 1:
                ExperimentalCronetEngine.Builder.c((DnsOptions) options, json);
                return;
            // Any kind other than 0 or 1 lands here, so an object that is not
            // ConnectionMigrationOptions fails the cast with ClassCastException.
            default:
                ExperimentalCronetEngine.Builder.b((ConnectionMigrationOptions) options, json);
                return;
        }
    }
}
