package location;

import android.util.Base64;

/**
 * In the Android implementation, flags are android.util.Base64 flag bits and are passed through
 * unchanged.
 */
public interface Base64Codec {
    String encodeString(String s, int flags);
    String encodeBytes(byte[] bytes, int flags);
    byte[] decodeString(String s, int flags);

    // Default-argument helpers: when bit 2 of mask is set, flags falls back to Base64.NO_WRAP
    abstract class Defaults {
        public static String encodeBytesDefault(Base64Codec codec, byte[] bytes, int flags, int mask, Object obj) {
            // A non-null obj marks a super call. These helpers refuse it rather than dispatching.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: encodeToBase64");
            }
            if ((mask & 2) != 0) {
                // With mask 2, a caller's flags of 0 become NO_WRAP, so encoded output has no line
                // breaks.
                flags = Base64.NO_WRAP;
            }
            return codec.encodeBytes(bytes, flags);
        }

        public static byte[] decodeStringDefault(Base64Codec codec, String str, int flags, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decodeBase64");
            }
            if ((mask & 2) != 0) {
                flags = Base64.NO_WRAP;
            }
            return codec.decodeString(str, flags);
        }

        public static String encodeStringDefault(Base64Codec codec, String str, int flags, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: encodeToBase64");
            }
            if ((mask & 2) != 0) {
                flags = Base64.NO_WRAP;
            }
            return codec.encodeString(str, flags);
        }
    }
}
