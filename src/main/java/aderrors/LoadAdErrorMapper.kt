package aderrors

import com.google.android.gms.ads.LoadAdError

/**
 * The load failure as a message: its code and the SDK's message.
 */
fun LoadAdError.toDomain(): String = "Load failed ($code): $message"
