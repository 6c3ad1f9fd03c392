package location;

import com.google.gson.JsonObject;

import kotlin.NoWhenBranchMatchedException;

public abstract class LocationStateSerializer {
    /**
     * Picks the JSON mapper by runtime type. Any other LocationState, including null, throws
     * NoWhenBranchMatchedException.
     */
    public static final JsonObject serialize(LocationState state) {
        if (state instanceof LocationConfig) {
            return LocationConfigJson.toJson((LocationConfig) state);
        }
        if (state instanceof LocationData) {
            return LocationDataJson.toJson((LocationData) state);
        }
        if (state instanceof LocationStatus) {
            return LocationStatusJson.toJson((LocationStatus) state);
        }
        if (state instanceof LocationEvent) {
            return LocationEventJson.toJson((LocationEvent) state);
        }
        throw new NoWhenBranchMatchedException();
    }
}
