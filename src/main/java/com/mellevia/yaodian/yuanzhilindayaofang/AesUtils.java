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
     * @param akStr  待解密数据
     * @param keyStr 密钥
     * @param ivStr  IV
     * @return 解密后的字节
     */
    public static byte[] decryptAes(byte[] akStr, byte[] keyStr, byte[] ivStr)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec skeySpec = new SecretKeySpec(keyStr, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/ZeroBytePadding");
        IvParameterSpec iv = new IvParameterSpec(ivStr);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        return cipher.doFinal(akStr);
    }
}
