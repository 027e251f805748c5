/*
 * Decrypted pay fields; each field name matches its JSON key, such as MERCHANTID or PAYMENT.
 */
package com.mellevia.yaodian.yuanzhilindayaofang.bean;

public class PayData {
    public String MERCHANTID;
    public String POSID;
    public String BRANCHID;
    public String ORDERID;
    public String PAYMENT;
    public String PUB;
    public String MAC;
    public String THIRDAPPINFO;
}
