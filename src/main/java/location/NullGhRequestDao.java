package location;

/**
 * Lookup that never finds a match and always returns null.
 */
public final class NullGhRequestDao implements GhRequestDao {

    @Override // location.GhRequestDao
    public GhRequest findByRequest(String request) {
        return null;
    }
}
