/*
 * Decrypts AES data in CBC mode with a caller-supplied key and IV and returns the plaintext bytes;
 * JsBridge uses it to recover the public key it later feeds to RsaUtils.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /**
     * AES(CBC)解密
     *
     * @param encrypted 待解密数据
     * @param key       密钥
     * @param ivBytes   IV
     * @return 解密后的字节
     */
    public static byte[] decryptAes(byte[] encrypted, byte[] key, byte[] ivBytes)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        // ZeroBytePadding must be offered by an installed provider, or getInstance throws; the key
        // length selects AES-128, -192 or -256, and any other length makes init throw
        // InvalidKeyException.
        Cipher cipher = Cipher.getInstance("AES/CBC/ZeroBytePadding");
        // The IV must be 16 bytes, the AES block size, or init rejects it.
        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        return cipher.doFinal(encrypted);
    }
}
