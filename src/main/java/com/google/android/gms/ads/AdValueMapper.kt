package com.google.android.gms.ads

/**
 * The paid value in its currency's units; the SDK reports it in micros.
 */
fun AdValue.toDomain(): Double = valueMicros / 1_000_000.0
