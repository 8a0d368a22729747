/*
 * Two parallel tables that map each short key to the fully qualified name of the view model at the
 * same index. ViewModelComponentImpl reads CLASS_NAMES by position, and ViewModelKeyMap translates
 * keys through className.
 */
package unnamed;

/**
 * The graph's view models in provider order (ComponentProvider's group 1, cases 0-12): the keys
 * HiltComponentImpl puts are R8's names of these classes; the maps Hilt's factory reads are keyed
 * by the classes' own names.
 */
final class ViewModelKeys {
    /**
     * Both arrays must keep the same length and order, since index i in one names the same view
     * model as index i in the other.
     */
    static final String[] R8_NAMES = {"mu", "xa0", "ex1", "ol2", "eo2", "p93", "cp3", "fs3", "fw3", "t14", "sg4",
            "kl4", "r85"};
    static final String[] CLASS_NAMES = {"unnamed.AuthViewModel", "unnamed.ChartsViewModel", "unnamed.HomeViewModel",
            "unnamed.UserLoader", "unnamed.MainViewModel", "unnamed.OfflineTracksViewModel",
            "unnamed.PlayerViewModel", "unnamed.PlaylistsViewModel", "unnamed.PremiumViewModel",
            "unnamed.ItemListViewModel", "unnamed.SearchViewModel", "unnamed.EqualiserViewModel",
            "unnamed.TrackCommentsViewModel"};

    private ViewModelKeys() {}

    /** The class name for an R8 name; any other key is already one. */
    static String className(String key) {
        // Linear scan of thirteen entries. For example, "ol2" matches index 3 and yields
        // unnamed.UserLoader.
        for (int i = 0; i < R8_NAMES.length; i++) {
            if (R8_NAMES[i].equals(key)) {
                return CLASS_NAMES[i];
            }
        }
        // Unmatched keys come back unchanged, including a key that already is a class name. A null
        // key also returns null, because equals(null) is false.
        return key;
    }
}
