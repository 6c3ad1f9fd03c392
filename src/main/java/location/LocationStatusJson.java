package location;

import com.google.gson.JsonObject;

/**
 * Maps LocationStatus to JSON with snake_case keys.
 */
public abstract class LocationStatusJson {
    public static final JsonObject toJson(LocationStatus status) {
        JsonObject obj = new JsonObject();
        obj.addProperty("is_enabled", status.isEnabled());
        obj.addProperty("timestamp", status.getTimestamp());
        return obj;
    }
}
