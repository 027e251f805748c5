/*
 * The page's pay payload: an encrypted public key and encrypted pay data.
 */
package com.mellevia.yaodian.yuanzhilindayaofang.bean;

public class Data {
    public String encrypt_public_key;
    public String encrypt_data;
}
