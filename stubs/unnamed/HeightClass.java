package unnamed;

/** Stand-in: material3-adaptive's window height classes. */
public enum HeightClass {
    COMPACT,
    MEDIUM,
    EXPANDED
}
