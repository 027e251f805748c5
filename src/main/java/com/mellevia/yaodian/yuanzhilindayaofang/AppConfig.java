/*
 * Holds the base address that JsBridge.getUrl returns to page scripts; the field is mutable and
 * static.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

public class AppConfig {
    public static String baseUrl ="https://m.pharmacy.example";
}
