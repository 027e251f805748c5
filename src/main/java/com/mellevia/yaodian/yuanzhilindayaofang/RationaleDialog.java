/*
 * Implements AndPermission's Rationale so a permission request can show a dialog explaining why
 * the permissions are needed, listing their readable names one per line. The user either continues
 * the pending request or cancels it through the supplied RequestExecutor.
 */
package com.mellevia.yaodian.yuanzhilindayaofang;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.mellevia.yaoqi.shidongzaixian.R;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public final class RationaleDialog implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // transformText maps permission strings to display names; joined with newlines they fill
        // the placeholder in message_permission_rationale.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.resume, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute(); // 如果用户同意去设置：when user agree to resume the request.
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel(); // 如果用户不同意去设置：when user disagree to resume the request.
                    }
                })
                .show();
    }

}
