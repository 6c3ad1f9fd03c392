package location;

import android.util.Base64;

public final class AndroidBase64Codec implements Base64Codec {
    /**
     * Single shared instance. The class holds no state.
     */
    public static final AndroidBase64Codec instance = new AndroidBase64Codec();

    @Override
    public String encodeBytes(byte[] bytes, int flags) {
        return Base64.encodeToString(bytes, flags);
    }

    @Override
    public String encodeString(String s, int flags) {
        // The bytes come from kotlin.text.Charsets.UTF_8, so decoding back to text needs the same charset.
        byte[] bytes = s.getBytes(kotlin.text.Charsets.UTF_8);
        return encodeBytes(bytes, flags);
    }

    @Override
    public byte[] decodeString(String s, int flags) {
        return Base64.decode(s, flags);
    }
}
