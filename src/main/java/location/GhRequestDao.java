package location;

public interface GhRequestDao {
    /**
     * Returns the stored entry for request t, or null when there is none.
     */
    public GhRequest findByRequest(String t);
}
