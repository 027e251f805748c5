/*
 * Decrypts data with an RSA public key given as Base64 X.509 text, in 128-byte blocks with PKCS#1
 * padding, and joins the plaintexts in order. JsBridge passes one decoded piece at a time.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaUtils {


    public static byte[] decryptRsaChunked(byte[] encrypted, String publicKey) throws IOException,
            InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        X509EncodedKeySpec spec = new X509EncodedKeySpec(Base64Utils.decode(publicKey));
        KeyFactory kf = KeyFactory.getInstance("RSA");
        PublicKey pk = kf.generatePublic(spec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Decrypting with the public key recovers data encrypted with the matching private key.
        cipher.init(Cipher.DECRYPT_MODE, pk);
        int inputLen = encrypted.length;
        // 开始解密
        final int MAX_BLOCK = 128;
        int offSet = 0;
        byte[] cache;
        int i = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // 对数据分段解密
        while (inputLen - offSet > 0) {
            // Example: 256 input bytes decrypt at offset 0, then at 128, where exactly 128 remain;
            // with empty input the loop never runs and an empty array is returned.
            if (inputLen - offSet > MAX_BLOCK) {
                cache = cipher.doFinal(encrypted, offSet, MAX_BLOCK);
            } else {
                cache = cipher.doFinal(encrypted, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // Offset is recomputed from the block count, giving the same 0, 128, 256 sequence as
            // adding.
            offSet = i * MAX_BLOCK;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();
        return decryptedData;
    }
}
