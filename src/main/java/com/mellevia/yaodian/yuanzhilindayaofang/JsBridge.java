/*
 * Exposes methods that page scripts call through the WebView JavaScript interface: a device ID,
 * the base address, an exit prompt, barcode scanning and two payment flows. compositivePay parses
 * a JSON request, AES-decrypts an embedded public key, RSA-decrypts the payload piece by piece,
 * rebuilds a signed parameter string and starts CcbPayPlatform. The payCallback listener then
 * reports the outcome to the page by calling its ccbpayParam function. Every method works through
 * the MainActivity given to the constructor, which is also the base Context for dialogs and
 * intents.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.ccb.ccbnetpay.platform.CcbPayPlatform;
import com.ccb.ccbnetpay.platform.Platform;
import com.mellevia.yaodian.yuanzhilindayaofang.bean.CcbPayResult;
import com.mellevia.yaodian.yuanzhilindayaofang.bean.Data;
import com.mellevia.yaodian.yuanzhilindayaofang.bean.PayData;
import com.mellevia.zxinglib.activity.ScanActivity;
import com.google.gson.Gson;
import com.unionpay.UPPayAssistEx;
import com.yanzhenjie.permission.AndPermission;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class JsBridge extends ContextWrapper {
    /**
     * Kept beside the ContextWrapper base so methods can reach MainActivity members such as
     * webView, finish and requestPermissions.
     */
    private MainActivity activity = null;

    public JsBridge(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @JavascriptInterface
    public String getDeviceId_2() {
        // Builds a new DeviceIdFactory on each call and returns the string form of its ID.
        return new DeviceIdFactory(activity).getDeviceId().toString();
    }

    @JavascriptInterface
    public String getUrl(){
     return AppConfig.baseUrl;
    }

    @JavascriptInterface
    public void onBackDown() {
        // The wrapper resolves to the activity as the dialog's Context; confirming finishes the
        // activity, while the negative button only dismisses, so the page stays open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认要退出吗？");
        builder.setTitle("提示：");
        builder.setPositiveButton("确认退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
        builder.setNegativeButton("继续采购", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @JavascriptInterface
    public void scancode() {
        // Below Android 6.0 the scanner opens directly; from 6.0 on, a missing camera permission
        // leads to a request instead, and no scan starts in this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!AndPermission.hasPermissions(activity, Manifest.permission.CAMERA)) {
                activity.requestPermissions(Manifest.permission.CAMERA);
            } else {
                // The scan result comes back to the activity's onActivityResult under request code
                // 9.
                activity.startActivityForResult(new Intent(this, ScanActivity.class), 9);
            }
        } else {
            activity.startActivityForResult(new Intent(this, ScanActivity.class), 9);
        }
    }
    @JavascriptInterface
    public void unionpay(String params){
        Log.e("unionpay",params);
        // The page supplies the whole order string as params; the two nulls and the mode string
        // are passed to UPPayAssistEx unchanged.
        UPPayAssistEx.startPay(activity, null, null, params, "00");
    }

    @JavascriptInterface
    public void compositivePay(String params) {
        Log.e("params",params);
        Gson gson = new Gson();
        // If params is empty Gson returns null, and the field access below then throws into the
        // final catch.
        Data data = gson.fromJson(params,Data.class);
        try {
            // The AES key is the 32-character MD5 hex of a fixed seed, so AES runs with a 256-bit
            // key; the IV is a fixed 16-byte ASCII string.
            byte[] keyDecrypt =   AesUtils.decryptAes(Base64Utils.decode(data.encrypt_public_key), StringUtils.md5( "YOUR_KEY_SEED").getBytes("utf-8"), "1234567890123456".getBytes("utf-8"));
            // Strips the PEM header and footer so only the Base64 body reaches RsaUtils.
            String publicKey = new String(keyDecrypt, "utf-8")
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "");
            // encrypt_data is cut into 171-character URL-safe Base64 pieces, each decrypted on its
            // own; the last piece may be shorter.
            List<String> encryptDatas = StringUtils.splitByLength(data.encrypt_data, 171);

            String payParamsJson = "";
            for (String str : encryptDatas) {//原始值提供公钥解密
                // Restores Base64 padding: a full piece has 171 % 4 = 3, so one "=" is added,
                // giving 172 characters that decode to 128 bytes, one RSA block.
                int countLength = str.length();
                if (countLength % 4 < 4) {
                    for (int i = 0; i < 4 - countLength % 4; i++) {
                        str += "=";
                    }
                }

                // Maps the URL-safe characters back to standard Base64 before decoding, then
                // decrypts with the public key.
                byte[] payDecrypt = RsaUtils.decryptRsaChunked(Base64Utils.decode(
                        str.replace("-","+").replace("_","/")), publicKey);
                // Plaintext pieces are joined in order, so the JSON is only complete after the
                // last piece.
                payParamsJson = payParamsJson + new String(payDecrypt,"utf-8");
            }
            PayData payData = gson.fromJson(payParamsJson, PayData.class);

            // THIRDAPPINFO is set before the MAC is computed because it is part of the signed
            // string.
            payData.THIRDAPPINFO = "comccbpaytwapp";
            // Keeps only the last 30 characters of PUB; a PUB shorter than 30 makes substring
            // throw into the final catch.
            payData.PUB = payData.PUB.substring(payData.PUB.length() - 30, payData.PUB.length());
            // The MAC is the MD5 hex of a string that includes PUB; the string sent below drops
            // PUB, carries MAC in its place and adds PAYMAP, with the other fields in the same
            // order.
            payData.MAC = StringUtils.md5(String.format("MERCHANTID=%s&POSID=%s&BRANCHID=%s&ORDERID=%s&PAYMENT=%s&CURCODE=01&TXCODE=520100&REMARK1=&REMARK2=&TYPE=1&PUB=%s&GATEWAY=0&CLIENTIP=&REGINFO=&PROINFO=&REFERER=&THIRDAPPINFO=%s",
                    payData.MERCHANTID, payData.POSID, payData.BRANCHID, payData.ORDERID, payData.PAYMENT, payData.PUB, payData.THIRDAPPINFO));
            String payParams = String.format("MERCHANTID=%s&POSID=%s&BRANCHID=%s&ORDERID=%s&PAYMENT=%s" +
                            "&CURCODE=01&TXCODE=520100&REMARK1=&REMARK2=&TYPE=1&MAC=%s&GATEWAY=0&CLIENTIP=&REGINFO=&PROINFO=&REFERER=&THIRDAPPINFO=%s" +
                            "&PAYMAP=%s",
                    payData.MERCHANTID, payData.POSID, payData.BRANCHID, payData.ORDERID, payData.PAYMENT,
                    payData.MAC, payData.THIRDAPPINFO, "1100000000");

            Log.e("payParams", payParams);
            // The payment outcome is delivered to payCallback.
            new CcbPayPlatform.Builder().setActivity(activity).setListener(payCallback).setParams(payParams).setPayStyle(Platform.PayStyle.APP_OR_H5_PAY).build().pay();
          } catch (UnsupportedEncodingException e) {
        	  Log.e("compositivePay","UnsupportedEncodingException");
			e.printStackTrace();
		} catch (BadPaddingException e) {
			 Log.e("compositivePay","BadPaddingException");
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			Log.e("compositivePay","IllegalBlockSizeException");
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			Log.e("compositivePay","InvalidAlgorithmParameterException");
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			Log.e("compositivePay","InvalidKeyException");
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			Log.e("compositivePay","NoSuchPaddingException");
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			Log.e("compositivePay","NoSuchAlgorithmException");
			e.printStackTrace();
		}catch (Exception e) {
			Log.e("compositivePay","Exception"+e.getCause());
			e.printStackTrace();
		}
    }
    /**
     * Reports each outcome by calling the page's ccbpayParam function with a JSON-encoded
     * CcbPayResult wrapped in single quotes.
     */
    CcbPayResultListener payCallback = new CcbPayResultListener() {
        @Override
        public void onSuccess(Map<String, String> result) {
            //支付结果
            for (Map.Entry<String, String> entry : result.entrySet()) {
                // Only the SUCCESS entry is forwarded; if the map has no SUCCESS key the page is
                // not called at all.
                if (TextUtils.equals(entry.getKey().toString(), "SUCCESS")) {
                    CcbPayResult ccbPayResult = new CcbPayResult();
                    ccbPayResult.SUCCESS = entry.getValue().toString();
                    Log.e("ccbpayParam",new Gson().toJson(ccbPayResult));
                    activity.webView.loadUrl("javascript:ccbpayParam('"+ new Gson().toJson(ccbPayResult)+"')");
                }
            }
        }
        @Override
        public void onFailed(String message) {
            //支付失败
            CcbPayResult ccbPayResult = new CcbPayResult();
            // Failure is reported with SUCCESS set to N and the platform message in MSG.
            ccbPayResult.SUCCESS = "N";
            ccbPayResult.MSG = message;
            activity.webView.loadUrl("javascript:ccbpayParam('"+new Gson().toJson(ccbPayResult)+"')");
        }

    };
}
