/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding and carries the ciphertext
 * as Base64 via `Base64Codec`. Both directions use the shared `iv` field, so a value encrypted
 * here decrypts only with the same key and the same `iv`.
 */
package crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class DesCipher {
    /**
     * This array is public and mutable, and any change to it affects both `encrypt` and `decrypt`.
     */
    public static byte[] iv = new byte[]{ 0x12, 0x34, 0x56, 0x78, (byte) 0x90, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF };

    public static String decrypt(String encryptedString, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        var data_decoded = Base64Codec.decode(encryptedString);
        var ivSpec = new IvParameterSpec(iv);
        // `key.getBytes()` uses the platform default charset, and DES needs the result to be 8
        // bytes long.
        var skey = new SecretKeySpec(key.getBytes(), "DES");
        var instance = Cipher.getInstance("DES/CBC/PKCS5Padding");
        instance.init(Cipher.DECRYPT_MODE, skey, ivSpec);
        // A wrong key or damaged ciphertext usually surfaces here as BadPaddingException.
        var decrypted = instance.doFinal(data_decoded);
        // The plaintext bytes are turned back into text with the platform default charset, which
        // matches `encrypt`'s `getBytes`.
        return (new String(decrypted));
    }

    public static String encrypt(String dataString, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        var ivSpec = new IvParameterSpec(iv);
        var skey = new SecretKeySpec(key.getBytes(), "DES");
        var instance = Cipher.getInstance("DES/CBC/PKCS5Padding");
        instance.init(Cipher.ENCRYPT_MODE, skey, ivSpec);
        var calculatedCipherText = instance.doFinal(dataString.getBytes());
        return Base64Codec.encode(calculatedCipherText);
    }
}
