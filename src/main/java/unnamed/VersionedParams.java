/*
 * Message type with an int version_ (field 1) and an rc2 params_ (field 2), built on gs1. Parsing
 * goes through parseFrom and building through newBuilder, and both start from the shared
 * DEFAULT_INSTANCE. The base class reaches type-specific objects through i, which returns the
 * field layout, new instances, a builder, the default instance or a lazily created parser.
 */
package unnamed;

public final class VersionedParams extends gs1 implements ut2 {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile yh3<VersionedParams> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Declared before the static block, so it already exists when that block passes it to gs1.u.
     */
    private static final VersionedParams DEFAULT_INSTANCE = new VersionedParams();
    // Field names are looked up by name through the message info.
    private rc2 params_;
    private int version_;

    static {
        gs1.u(VersionedParams.class, DEFAULT_INSTANCE);
    }

    public static VersionedParams parseFrom(c50 input, vf1 extensionRegistry) throws a72 {
        return (VersionedParams) gs1.s(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * An unset params_ yields rc2.y() instead of null.
     */
    public final rc2 getParams() {
        rc2 params = this.params_;
        return params == null ? rc2.y() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static oc2 newBuilder() {
        return (oc2) DEFAULT_INSTANCE.h();
    }

    @Override // unnamed.gs1
    public final Object i(int i) {
        switch (qf1.x(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new d24(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case 3:
                return new VersionedParams();
            case 4:
                return new oc2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                yh3<VersionedParams> parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile and is read again under the class lock, so two threads
                    // racing here still share one es1.
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new es1();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                j.b();
                return null;
        }
    }

    public final void setParams(rc2 params) {
        // A null params fails at getClass before anything is stored.
        params.getClass();
        this.params_ = params;
    }

    public final void clearVersion() {
        // 0 is also the value a fresh instance holds.
        this.version_ = 0;
    }
}
