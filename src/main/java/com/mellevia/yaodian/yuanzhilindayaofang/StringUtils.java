/*
 * String helpers: fixed-length splitting, a URL shape check, lowercase hex MD5, a substring that
 * tolerates an end past the text, and domain extraction by regex. splitByLength computes the piece
 * count and delegates to splitByLengthCount, which cuts each piece with substringSafe.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * 从length中截取字符串，按个数分开
     *
     * @param str    字符串
     * @param length length长度
     */
    public static List<String> splitByLength(String str, int length) {
        // Rounds up: 400 characters at length 171 give 2 full pieces plus one for the remaining
        // 58, so 3; an empty string gives an empty list, and length 0 throws ArithmeticException.
        int count = str.length() / length;
        if (str.length() % length != 0) {
            count = count + 1;
        }
        return splitByLengthCount(str, length, count);
    }

    /**
     * 从length中截取字符串，按个数分开
     *
     * @param str 字符串
     * @param len length(分段的长度)
     * @param num 分段的个数
     */
    public static List<String> splitByLengthCount(String str, int len, int num) {
        List<String> pieces = new ArrayList<String>();
        // If num exceeds what the text needs, pieces starting past the end are null and one
        // starting exactly at the end is empty.
        for (int i = 0; i < num; i++) {
            pieces.add(StringUtils.substringSafe(str, len * i, len * (i + 1)));
        }
        return pieces;
    }

    /**
     * 判断是否为链接
     * 例子 http://
     */
    public static boolean isUrl(String urlString) {
        // Needs letters, then ://, then no whitespace; matches() requires the whole string to fit.
        String regEx = "[a-zA-Z]+://[^\\s]*";
        Pattern p = Pattern.compile(regEx);
        Matcher matcher = p.matcher(urlString);
        System.out.println(matcher.matches() + "---");
        return matcher.matches();
    }

    /**
     * Md5 摘要（十六进制小写）
     */
    public static String md5(String text) {

        // Null or empty input returns an empty string instead of a digest.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text hashes according to
            // that charset.
            byte[] bArray = digest.digest(text.getBytes());
            StringBuffer sb = new StringBuffer(32);

            for (byte b : bArray) {
                // Masking gives 0 to 255, and one-digit hex is zero-padded, so each byte adds two
                // characters and the result is 32 long.
                int value = b & 0x000000FF;
                String hexString = Integer.toHexString(value);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                sb.append(hexString);
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String substringSafe(String str, int start, int end) {
        // A start past the end gives null and an end past it is clamped: substringSafe("abc", 1,
        // 10) returns "bc".
        if (start > str.length()) {
            return null;
        } else if (end > str.length()) {
            return str.substring(start, str.length());
        }
        return str.substring(start, end);
    }
    /**
     * 从url链接提取域名
     */
    public static String extractDomain(String url) {
        String domain = null;
        Pattern p = Pattern.compile("(?<=https?://|\\.)[^.]*?\\.(com|cn|net|org|biz|info|cc|tv)\\b",
                Pattern.CASE_INSENSITIVE);
        Matcher matcher = p.matcher(url);
        if (matcher.find()) {
            domain = matcher.group();
        }
        return domain;
    }
}
