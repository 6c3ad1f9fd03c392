package adview;

/**
 * Callback with a single method that takes no arguments and returns nothing.
 */
public interface AdCallback {

    void onComplete();
}
