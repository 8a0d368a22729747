package unnamed;

/**
 * The player handle that ComponentProvider (provider 52) builds empty and hands to PlayerViewModel, which
 * only checks it for null.
 */
public final class ViewModelHolder {
}
