package unnamed;

public abstract class Defaults {
    public static final DefaultInstance defaultValue;

    static {
        // Reading the holder's field makes sure that class is initialized first.
        HolderValue holderValue = DefaultsHolder.value;
        defaultValue = DefaultInstance.INSTANCE;
    }
}
