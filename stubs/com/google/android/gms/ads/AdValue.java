/*
 * Stand-in for Google Mobile Ads, which is not served here: only the members this project calls.
 */
package com.google.android.gms.ads;

public final class AdValue {
    private final long valueMicros;

    /**
     * Takes no currency code or precision type, unlike the library's AdValue.
     */
    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
