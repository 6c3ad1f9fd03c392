package location;

import com.google.gson.JsonObject;

/**
 * Maps LocationData to JSON with snake_case keys.
 */
public abstract class LocationDataJson {
    public static final JsonObject toJson(LocationData data) {
        JsonObject obj = new JsonObject();
        obj.addProperty("latitude", data.getLatitude());
        obj.addProperty("longitude", data.getLongitude());
        obj.addProperty("accuracy", data.getAccuracy());
        obj.addProperty("provider", data.getProvider());
        obj.addProperty("reason", data.getReason());
        obj.addProperty("description", data.getDescription());
        return obj;
    }
}
