/*
 * Stand-in for Google Mobile Ads, which is not served here: only the members this project calls.
 */
package com.google.ads.mediation.admob;

/**
 * The AdMob adapter class; requests key their network extras by it.
 */
public final class AdMobAdapter {
}
