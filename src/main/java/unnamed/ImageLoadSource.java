/*
 * Four load sources as enum constants; ordinals follow declaration order, from MEMORY_CACHE at 0
 * to NETWORK at 3.
 */
package unnamed;

public enum ImageLoadSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
