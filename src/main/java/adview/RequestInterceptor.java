package adview;

import android.webkit.WebResourceResponse;

/**
 * Hook that may supply a response for a requested url.
 */
public interface RequestInterceptor {
    WebResourceResponse interceptRequest(String url);
    void reset();
    void release();
}
