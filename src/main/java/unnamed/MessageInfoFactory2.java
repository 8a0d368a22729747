/*
 * Supplies message info according to kind. For kind 0, the shared DEFAULT, b accepts types
 * assignable to hs1, and a fetches info through hs1.c(...).b(3), reports failures through js2.v
 * and returns null; a type outside hs1 goes to CoroutineErrors.fail. For any other kind, b returns
 * false and a throws IllegalStateException.
 */
package unnamed;

public final class MessageInfoFactory2 implements rt2 {

    public static final MessageInfoFactory2 DEFAULT = new MessageInfoFactory2(0);
    public final int kind;

    public MessageInfoFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final pt2 a(Class messageType) {
        int kindLocal = this.kind;
        switch (kindLocal) {
            case 0:
                if (hs1.class.isAssignableFrom(messageType)) {
                    try {
                        return (pt2) hs1.c(messageType.asSubclass(hs1.class)).b(3);
                    } catch (Exception e) {
                        js2.v("Unable to get message info for " + messageType.getName(), e);
                    }
                    return null;
                } else {
                    CoroutineErrors.fail("Unsupported message type: " + messageType.getName());
                    return null;
                }
        }
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean b(Class messageType) {
        switch (this.kind) {
            case 0:
                return hs1.class.isAssignableFrom(messageType);
            default:
                return false;
        }
    }
}
