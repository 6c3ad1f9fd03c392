package location;

public abstract class XorUtil {

    // XORs the Base64-decoded text with the repeating key bytes and re-encodes the result
    public static final String xorWithKey(String text, String key) {
        // Mask 2 overrides the 0 passed, so decoding uses flags 2.
        byte[] encryptedBytes = Base64Codec.Defaults.decodeStringDefault(
                AndroidBase64Codec.instance, text, 0, 2, null);
        byte[] keyBytes = key.getBytes(kotlin.text.Charsets.UTF_8);
        byte[] resultBytes = new byte[encryptedBytes.length];

        for (int i = 0; i < encryptedBytes.length; i++) {
            // The key repeats. With a 4-byte key, the fifth byte (index 4) uses key byte 4 % 4 =
            // 0.
            resultBytes[i] = (byte) (encryptedBytes[i] ^ keyBytes[i % keyBytes.length]);
        }

        return Base64Codec.Defaults.encodeBytesDefault(
                AndroidBase64Codec.instance, resultBytes, 0, 2, null);
    }

    public static final String xorWithDefaultKey(String text) {
        Base64Codec codec = AndroidBase64Codec.instance;

        StringBuilder keyBuilder = new StringBuilder();
        // The key is the Base64 text of both words joined together, not their raw bytes.
        keyBuilder.append(Base64Codec.Defaults.encodeStringDefault(codec, "method", 0, 2, null));
        keyBuilder.append(Base64Codec.Defaults.encodeStringDefault(codec, "certificate", 0, 2, null));

        return xorWithKey(text, keyBuilder.toString());
    }
}
