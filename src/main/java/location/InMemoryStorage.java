package location;

/**
 * Storage that lives only as long as its owner and keeps nothing on disk.
 */
public final class InMemoryStorage implements KeyValueStorage {
}
