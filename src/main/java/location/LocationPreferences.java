package location;

/**
 * Boxed return types let getters return null when no value is present.
 */
public interface LocationPreferences {
    KeyValueStorage getStorage();
    LocationConfig getConfig();
    Long getTimestamp(ClientRequest clientRequest);
    Boolean getFlag();
    boolean saveConfig(LocationConfig config);
    boolean saveStatus(LocationStatus status);
    boolean updateTimestamp(long j, ClientRequest clientRequest);
    boolean setEnabled(boolean enable);
}
