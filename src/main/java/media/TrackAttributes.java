package media;

import java.util.HashMap;

/**
 * Attributes of one track by name, such as "uri" and "track".
 */
public class TrackAttributes extends HashMap<String, String> {
}
