/*
 * A two-field pay answer whose field names are its JSON keys.
 */
package com.mellevia.yaodian.yuanzhilindayaofang.bean;

public class CcbPayResult {
    public String SUCCESS;
    public String MSG;
}
