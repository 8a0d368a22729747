package unnamed;

/** Stand-in: material3-adaptive's window width classes, in the order the main screen reads their ordinals. */
public enum WidthClass {
    COMPACT,
    MEDIUM,
    EXPANDED
}
