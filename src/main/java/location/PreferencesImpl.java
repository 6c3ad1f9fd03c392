package location;

/**
 * Persists nothing. Reads return null, and every save or update returns false.
 */
public final class PreferencesImpl implements LocationPreferences {
    /**
     * Created per instance. getStorage returns this same object every time.
     */
    public final KeyValueStorage storage = new InMemoryStorage();

    @Override // location.LocationPreferences
    public KeyValueStorage getStorage() {
        return this.storage;
    }

    @Override // location.LocationPreferences
    public LocationConfig getConfig() {
        return null;
    }

    @Override // location.LocationPreferences
    public Long getTimestamp(ClientRequest clientRequest) {
        return null;
    }

    @Override // location.LocationPreferences
    public Boolean getFlag() {
        return null;
    }

    @Override // location.LocationPreferences
    public boolean saveConfig(LocationConfig config) {
        return false;
    }

    @Override // location.LocationPreferences
    public boolean saveStatus(LocationStatus status) {
        return false;
    }

    @Override // location.LocationPreferences
    public boolean updateTimestamp(long j, ClientRequest clientRequest) {
        return false;
    }

    @Override // location.LocationPreferences
    public boolean setEnabled(boolean enabled) {
        return false;
    }
}
