package perfect.planet.reader;

import com.cyririx.lib.Sera;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import core.base.app.local.CacheManager;

/**
 * The chapter text cipher of every reader (readlib.ReaderActivity, reader.DecryptTask, NewReaderActivity).
 * The backend sends a chapter's content as Base64 of a 16-byte IV followed by AES/CBC/PKCS5Padding
 * ciphertext, keyed by the MD5 of the user's sign; the chapter reply also carries MD5(MD5(sign)) so a reader
 * can tell whether its sign is current.
 */
public final class ChapterCipher {
    private static final SecureRandom RANDOM = new SecureRandom();

    private ChapterCipher() {
    }

    /** The sign the backend gave this user: the newer screens' store first, then the older screens' one; "" if none. */
    public static String key() {
        try {
            String sign = Sera.getSign();
            if (sign != null && !sign.isEmpty()) return sign;
        } catch (RuntimeException ignored) {
        }
        try {
            String sign = CacheManager.getInstance().getString("sign");
            return sign == null ? "" : sign;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String decrypt(String content, String key) {
        if (content == null || content.isEmpty()) return "";
        try {
            byte[] data = Base64.getDecoder().decode(content.trim());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secret(key), new IvParameterSpec(data, 0, 16));
            return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("chapter content does not decrypt with this sign", e);
        }
    }

    /** Encrypts with the current sign, as the login screen does for the e-mail it sends. */
    public static String encrypt(String text) {
        return encrypt(text, key());
    }

    public static String encrypt(String text, String key) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secret(key), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[16 + body.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(body, 0, out, 16, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SecretKeySpec secret(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest((key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
