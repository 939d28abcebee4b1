/*
 * Stores strings in one private SharedPreferences file: put encrypts each value with AES-CBC under
 * the SHA-256 of secretKey, and getString decrypts it back. With encryptKeys, a name becomes the
 * Base64 SHA-256 of the AES key bytes followed by the name, so the same name and secretKey always
 * reach the same entry. Writes use commit, and crypto failures surface as IllegalStateException.
 */
package ir.dranorix.tehransabt.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A SharedPreferences file whose values are stored AES-encrypted with a key derived from
 * secretKey. With encryptKeys the keys are stored as keyed hashes, so they can be looked up but
 * not read back.
 */
public class SecurePreferences {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private final SharedPreferences preferences;
    private final SecretKeySpec key;
    private final boolean encryptKeys;

    public SecurePreferences(Context context, String preferenceName, String secretKey, boolean encryptKeys) {
        this.preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // SHA-256 yields 32 bytes, so a secretKey of any length gives an AES-256 key.
        this.key = new SecretKeySpec(sha256(secretKey.getBytes(StandardCharsets.UTF_8)), "AES");
        this.encryptKeys = encryptKeys;
    }

    public void put(String key, String value) {
        preferences.edit().putString(toKey(key), encrypt(value)).commit();
    }

    public String getString(String key, String defaultValue) {
        String stored = preferences.getString(toKey(key), null);
        // A missing entry returns defaultValue without decrypting; an entry that cannot be
        // decrypted throws instead.
        return stored == null ? defaultValue : decrypt(stored);
    }

    public void clear() {
        // Removes every entry of the file, including any not written through this class.
        preferences.edit().clear().commit();
    }

    private String toKey(String key) {
        if (!encryptKeys) {
            return key;
        }
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        byte[] secret = this.key.getEncoded();
        byte[] both = new byte[secret.length + keyBytes.length];
        System.arraycopy(secret, 0, both, 0, secret.length);
        System.arraycopy(keyBytes, 0, both, secret.length, keyBytes.length);
        // Example: 32 key bytes plus "token" make 37 bytes, hashed to 32 bytes and encoded as 44
        // Base64 characters.
        return Base64.encodeToString(sha256(both), Base64.NO_WRAP);
    }

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV for each write means storing the same value twice gives different
            // stored text.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // The stored layout is the IV, then the ciphertext; "hello" pads to 16 bytes, so 32
            // bytes in all, 44 Base64 characters.
            byte[] out = new byte[IV_LENGTH + sealed.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String stored) {
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The first 16 bytes are the IV. Bad Base64 or input shorter than 16 bytes raises
            // IllegalArgumentException, which the catch wraps just like a padding failure from a
            // wrong key.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, IV_LENGTH));
            return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
