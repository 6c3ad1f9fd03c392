package location;

/**
 * Storage of keyed values behind the location preferences.
 */
public interface KeyValueStorage {
}
