package location;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Maps LocationConfig to and from JSON with snake_case keys. The keys must match between the two
 * methods.
 */
public abstract class LocationConfigJson {
    // Every field is optional; a missing key becomes null
    public static final LocationConfig fromJson(String s) {
        JsonObject obj = JsonUtil.parseObject(s);
        // When JsonUtil.parseObject gives null, no config is built and null is returned.
        if (obj == null) return null;

        JsonElement element;
        // Arguments are positional and follow the LocationConfig constructor order, so moving one
        // line shifts every later value. A value that is present but has the wrong type throws
        // from its getAs call instead of becoming null.
        return new LocationConfig(
                (element = JsonUtil.getElement(obj, "time_elapsed_interval")) != null ? Long.valueOf(element.getAsLong()) : null,
                (element = JsonUtil.getElement(obj, "fetch_settings_interval")) != null ? Long.valueOf(element.getAsLong()) : null,
                (element = JsonUtil.getElement(obj, "send_vpn_change_constraint")) != null ? Long.valueOf(element.getAsLong()) : null,
                (element = JsonUtil.getElement(obj, "send_location_change_constraint")) != null ? Long.valueOf(element.getAsLong()) : null,
                (element = JsonUtil.getElement(obj, "send_time_elapsed_constraint")) != null ? Long.valueOf(element.getAsLong()) : null,
                (element = JsonUtil.getElement(obj, "last_location_max_age")) != null ? Long.valueOf(element.getAsLong()) : null,
                (element = JsonUtil.getElement(obj, "lr_interval")) != null ? Long.valueOf(element.getAsLong()) : null,
                (element = JsonUtil.getElement(obj, "lr_priority")) != null ? Integer.valueOf(element.getAsInt()) : null,
                (element = JsonUtil.getElement(obj, "lr_smallest_displacement")) != null ? Float.valueOf(element.getAsFloat()) : null,
                (element = JsonUtil.getElement(obj, "location_info_timeout")) != null ? Long.valueOf(element.getAsLong()) : null,
                (element = JsonUtil.getElement(obj, "last_downloaded_at")) != null ? Long.valueOf(element.getAsLong()) : null,
                (element = JsonUtil.getElement(obj, "use_flp_and_alm")) != null ? Boolean.valueOf(element.getAsBoolean()) : null,
                (element = JsonUtil.getElement(obj, "last_known_location_info_max_age")) != null ? Long.valueOf(element.getAsLong()) : null,
                (element = JsonUtil.getElement(obj, "is_enabled")) != null ? Boolean.valueOf(element.getAsBoolean()) : null);
    }

    public static final JsonObject toJson(LocationConfig config) {

        // When a getter returns null, Gson's addProperty stores JSON null for that key.
        JsonObject obj = new JsonObject();
        obj.addProperty("time_elapsed_interval", config.getTimeElapsedInterval());

        obj.addProperty("fetch_settings_interval", config.getFetchSettingsInterval());

        obj.addProperty("send_vpn_change_constraint", config.getSendVpnChangeConstraint());
        obj.addProperty("send_location_change_constraint", config.getSendLocationChangeConstraint());
        obj.addProperty("send_time_elapsed_constraint", config.getSendTimeElapsedConstraint());

        obj.addProperty("last_location_max_age", config.getLastLocationMaxAge());

        obj.addProperty("lr_interval", config.getLrInterval());
        obj.addProperty("lr_priority", config.getLrPriority());
        obj.addProperty("lr_smallest_displacement", config.getLrSmallestDisplacement());

        obj.addProperty("location_info_timeout", config.getLocationInfoTimeout());
        obj.addProperty("last_downloaded_at", config.getLastDownloadedAt());
        obj.addProperty("use_flp_and_alm", config.getUseFlpAndAlm());
        obj.addProperty("last_known_location_info_max_age", config.getLastKnownLocationInfoMaxAge());

        // This value comes from isEnabled(), unlike the other fields, which use get-named
        // accessors.
        obj.addProperty("is_enabled", config.isEnabled());


        return obj;
    }
}
