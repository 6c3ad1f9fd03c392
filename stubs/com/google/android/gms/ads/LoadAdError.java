/*
 * Stand-in for Google Mobile Ads, which is not served here: only the members this project calls.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /**
     * Takes no domain, cause or response info, unlike the library's LoadAdError.
     */
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
