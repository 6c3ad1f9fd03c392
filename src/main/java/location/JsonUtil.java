package location;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public abstract class JsonUtil {
    /**
     * Null when the text is not a JSON object.
     */
    public static final JsonObject parseObject(String s) {
        try {
            JsonElement element = JsonParser.parseString(s);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Null when the key is absent or holds JSON null.
     */
    public static final JsonElement getElement(JsonObject obj, String key) {
        JsonElement element = obj.get(key);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        return element;
    }
}
