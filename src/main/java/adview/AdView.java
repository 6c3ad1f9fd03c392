package adview;

import android.content.res.Configuration;
import android.webkit.WebViewClient;

/**
 * One ad view. load, placeAt, refresh and updateLocation each take a callback argument.
 */
public interface AdView {
    AdState getCurrentState();

    void destroy();
    void hide();
    void load(boolean b, AdFormat adFormat, AdCallback callback);
    void placeAt(double left, double top, double width, double height, AdSlot adSlot, boolean b, AdCallback callback);

    void onConfigChanged(Configuration configuration);

    void refresh(AdCallback closure);

    void setWebViewClient(WebViewClient client);

    void updateLocation(double latitude, double longitude, AdCallback closure);
    PlacementType getPlacementType();
}
