package cn.ixrolix.soccer.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the app's fixed key. The same text always gives the same
 * Base64 output, so passwords can be compared in encrypted form.
 */
public class AESUtil {

    /**
     * AES takes only 16, 24 or 32 byte keys. Any other length makes init fail, and that surfaces
     * as IllegalStateException.
     */
    private static final byte[] KEY = "ixrolixSoccerKey".getBytes(StandardCharsets.UTF_8);

    public static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // PKCS5 pads to whole 16-byte blocks. A 5-byte password gives 16 bytes, which is 24
            // Base64 characters. A null plain throws NullPointerException.
            byte[] data = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
