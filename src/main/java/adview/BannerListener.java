package adview;

/**
 * Receives banner open, close, sizing, placement and visibility changes.
 */
public interface BannerListener {
    void onClose();

    void onOpen(String url);

    void setSize(double width, double height);

    void loadUrl(String url);

    void showBanner(double width, double height, double left, double top, AdSlot slot, boolean b);

    void setVisibility(boolean flag, AdFormat format);
}
