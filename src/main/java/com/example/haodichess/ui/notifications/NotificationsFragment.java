/*
 * Builds a settings-style page whose rows each open another screen, and reports payment or
 * authorization results in dialogs. onCreateView inflates the layout and attaches one click
 * listener per row. The agreement and privacy rows both open PrivacyActivity and differ only by an
 * int "type" extra of 1 or 2. The Handler accepts messages whose what equals SDK_PAY_FLAG or
 * SDK_AUTH_FLAG and whose obj is a Map<String, String>. It wraps that map in PayResult or
 * AuthResult, tests the status strings and shows the outcome through the static showAlert helpers;
 * messages with any other what are ignored.
 */
package com.example.haodichess.ui.notifications;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.example.haodichess.R;
import com.example.haodichess.activity.AboutActivity;
import com.example.haodichess.activity.FeedbackActivity;
import com.example.haodichess.activity.MyMemberActivity;
import com.example.haodichess.activity.PrivacyActivity;
import com.example.haodichess.ui.AuthResult;
import com.example.haodichess.ui.PayResult;

import java.util.Map;

import org.json.JSONException;

public class NotificationsFragment extends Fragment {
    private static final String TAG = "NotificationsFragment";
    /**
     * Values for Message.what that pick which branch of handleMessage parses msg.obj.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private NotificationsViewModel notificationsViewModel;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment, so handleMessage and the dialogs it opens run on that thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The dialog text is the fixed prefix followed by whatever
                        // PayResult.toString() returns.
                        showAlert(getActivity(), "支付成功" + payResult);
                    } else {
                        showAlert(getActivity(), "支付失败" + payResult);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Authorization needs two matching strings: the status from the map and the
                    // result code that AuthResult exposes.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(getActivity(), "授权成功：" + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(getActivity(), "授权失败：" + authResult);

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the model to this fragment, so it lives as long as
        // the fragment does.
        notificationsViewModel =
                ViewModelProviders.of(this).get(NotificationsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);
        // Each listener starts its activity from getActivity(), the activity hosting the fragment.
        root.findViewById(R.id.layoutFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("ddd");
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
            }
        });
        root.findViewById(R.id.layoutAgreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("ddd");
                Intent  intent = new Intent(getActivity(), PrivacyActivity.class);
                // The agreement row sends type 1; the privacy row below sends type 2 to the same
                // activity.
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });
        root.findViewById(R.id.layoutPrivacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent = new Intent(getActivity(), PrivacyActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });
        root.findViewById(R.id.layoutAbout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("ddd");
                startActivity(new Intent(getActivity(), AboutActivity.class));
            }
        });

        // The button and the head image open the same membership screen.
        root.findViewById(R.id.btn_zf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), MyMemberActivity.class);
                startActivity(intent);
            }
        });
        root.findViewById(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), MyMemberActivity.class);
                startActivity(intent);
            }
        });

        return root;
    }
    public void payV2() throws JSONException {
    }

    private static void showAlert(Context ctx, String info) {
        // Passes a null dismiss listener, so closing the dialog triggers nothing further.
        showAlert(ctx, info, null);
    }

    /**
     * The positive button has a null listener, so pressing it only dismisses the dialog.
     * AlertDialog needs an Activity context to be shown.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("确定", null)
                .setOnDismissListener(onDismiss)
                .show();
    }
}
