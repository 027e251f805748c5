/*
 * Decodes Base64 text into bytes through android.util.Base64 with its DEFAULT flags.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import android.util.Base64;

public class Base64Utils {
    /**
     * Base64 解码（可含换行，如 PEM 密钥正文）
     */
    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }
}
