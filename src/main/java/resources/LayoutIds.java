package resources;

import app.components.R;

/**
 * Layout ids from the R that aapt makes.
 */
public final class LayoutIds {
    public static final int preference_item = R.layout.preference_item;

    private LayoutIds() {
    }
}
