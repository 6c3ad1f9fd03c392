package location;

import com.google.gson.JsonObject;

/**
 * Maps LocationEvent to JSON with snake_case keys.
 */
public abstract class LocationEventJson {
    public static final JsonObject toJson(LocationEvent event) {
        JsonObject obj = new JsonObject();
        obj.addProperty("event_name", event.getName());
        obj.addProperty("timestamp", event.getTimestamp());
        return obj;
    }
}
