/*
 * Checks JsBridge.compositivePay end to end under Robolectric. payData builds the encrypted
 * payload the page sends, and the bridge must turn it into a CCB pay string, start Platform.pay,
 * and pass CCB's answer to the page's ccbpayParam function. Platform records the pay string in
 * lastParams and answers unpaid unless setResultForTest gave it a result map, which is why
 * tearDown clears both statics. Bad payloads must be logged under the compositivePay tag and must
 * start no payment.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ccb.ccbnetpay.platform.Platform;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class CompositivePayTest {
    /**
     * Only the last 30 characters of this key reach the MAC input, as pub30 shows.
     */
    private static final String PUB = "30819f300d06092a864886f70d010101050003818d0030818902818100c2";
    private static final String PAY_JSON = "{\"MERCHANTID\":\"105000000000001\",\"POSID\":\"000000001\",\"BRANCHID\":\"110000000\","
            + "\"ORDERID\":\"2026121200001\",\"PAYMENT\":\"12.50\",\"PUB\":\"" + PUB + "\"}";

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @After
    public void tearDown() {
        // Both fields are static, so without this reset a result or pay string from one test would
        // leak into the next.
        Platform.setResultForTest(null);
        Platform.lastParams = null;
    }

    /** The page's pay data: the PEM public key under AES, the JSON under the private key in RSA blocks. */
    private static String payData(String payJson) throws Exception {
        // A fresh 1024-bit pair is made per call; the PEM wraps the encoded public key in
        // 64-character Base64 lines.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        String pem = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(keys.getPublic().getEncoded())
                + "\n-----END PUBLIC KEY-----";
        Cipher aes = Cipher.getInstance("AES/CBC/ZeroBytePadding");
        // The key is the 32 hex characters of an MD5 digest taken as UTF-8 bytes, so it is 32
        // bytes long and selects AES-256; the IV is 16 bytes, one AES block.
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(StringUtils.md5("YOUR_KEY_SEED").getBytes("utf-8"), "AES"),
                new IvParameterSpec("1234567890123456".getBytes("utf-8")));

        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Encrypting with the private key means only the matching public key, which travels
        // AES-encrypted in encrypt_public_key, recovers the JSON.
        rsa.init(Cipher.ENCRYPT_MODE, keys.getPrivate());
        byte[] plain = payJson.getBytes("utf-8");
        StringBuilder blocks = new StringBuilder();
        // PKCS#1 v1.5 padding takes 11 of the 128 bytes of a 1024-bit block, leaving 117 bytes of
        // input per block. Each 128-byte output becomes 171 URL-safe Base64 characters without
        // padding, and the blocks are joined with no separator.
        for (int offset = 0; offset < plain.length; offset += 117) {
            byte[] block = rsa.doFinal(plain, offset, Math.min(117, plain.length - offset));
            blocks.append(Base64.getUrlEncoder().withoutPadding().encodeToString(block));
        }
        JsonObject data = new JsonObject();
        data.addProperty("encrypt_public_key", Base64.getEncoder().encodeToString(aes.doFinal(pem.getBytes("utf-8"))));
        data.addProperty("encrypt_data", blocks.toString());
        return data.toString();
    }

    @Test
    public void goodDataStartsCcbWithPayStringAndPageGetsUnpaidAnswer() throws Exception {
        JsBridgeTest.bridge(activity).compositivePay(payData(PAY_JSON));

        String pub30 = PUB.substring(PUB.length() - 30);
        // The MAC is the MD5 of the whole field string with PUB=pub30 in its place. The expected
        // pay string swaps that PUB for MAC and appends PAYMAP=1100000000.
        String mac = StringUtils.md5("MERCHANTID=105000000000001&POSID=000000001&BRANCHID=110000000&ORDERID=2026121200001"
                + "&PAYMENT=12.50&CURCODE=01&TXCODE=520100&REMARK1=&REMARK2=&TYPE=1&PUB=" + pub30
                + "&GATEWAY=0&CLIENTIP=&REGINFO=&PROINFO=&REFERER=&THIRDAPPINFO=comccbpaytwapp");
        assertEquals("MERCHANTID=105000000000001&POSID=000000001&BRANCHID=110000000&ORDERID=2026121200001"
                + "&PAYMENT=12.50&CURCODE=01&TXCODE=520100&REMARK1=&REMARK2=&TYPE=1&MAC=" + mac
                + "&GATEWAY=0&CLIENTIP=&REGINFO=&PROINFO=&REFERER=&THIRDAPPINFO=comccbpaytwapp&PAYMAP=1100000000",
                Platform.lastParams);
        // No result was set, so Platform called onFailed and the page gets SUCCESS N with that
        // message.
        assertEquals("javascript:ccbpayParam('{\"SUCCESS\":\"N\",\"MSG\":\"未支付：建行支付不可用\"}')",
                JsBridgeTest.lastLoadedUrl(activity));
    }

    @Test
    public void ccbResultReachesThePage() throws Exception {
        // The result map reaches the page as JSON, here just SUCCESS Y.
        Platform.setResultForTest(Collections.singletonMap("SUCCESS", "Y"));
        JsBridgeTest.bridge(activity).compositivePay(payData(PAY_JSON));
        assertEquals("javascript:ccbpayParam('{\"SUCCESS\":\"Y\"}')", JsBridgeTest.lastLoadedUrl(activity));
    }

    @Test
    public void badDataIsLoggedAndStartsNoPayment() throws Exception {
        // A key ciphertext that is not valid AES output, paired with one 171-character block,
        // exactly the length of one real RSA block.
        JsBridgeTest.bridge(activity).compositivePay(
                "{\"encrypt_public_key\":\"c2hvcnQ=\",\"encrypt_data\":\"" + "A".repeat(171) + "\"}");
        // The encryption here is valid, but the text inside is not JSON, so this call fails only
        // at parsing.
        JsBridgeTest.bridge(activity).compositivePay(payData("not json"));
        assertNull(Platform.lastParams);
        // Each failed call logs one line, and the page stays on the URL loaded at start.
        assertEquals(2, ShadowLog.getLogsForTag("compositivePay").size());
        assertEquals(AppConfig.baseUrl, JsBridgeTest.lastLoadedUrl(activity));
    }
}
