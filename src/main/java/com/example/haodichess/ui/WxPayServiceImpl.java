/*
 * Starts a WeChat app payment in two signed steps. pay builds an MD5-signed XML unified-order
 * request from the PayRequest and sends it on an IO thread through the Retrofit client made in the
 * constructor. On the main thread it checks the HTTP status, return_code and result_code of the
 * parsed reply. From the returned prepay id and nonce it signs a second parameter set and hands it
 * to the WeChat SDK as a PayReq. The constructor's context is used both for the client IP lookup
 * and for creating the SDK handle.
 */
package com.example.haodichess.ui;

import android.content.Context;
import android.util.Log;

import cn.hutool.core.util.RandomUtil;

import com.example.haodichess.util.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.Signature;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * 微信支付Service
 */
public class WxPayServiceImpl {


    public static final String TAG = "WxPayServiceImpl";


    private WxPayConfig wxPayConfig;

    /**
     * Built once in the constructor against the merchant API host with a Simple XML converter, so
     * replies arrive as parsed objects rather than text; pay creates its WxPayApi proxy from it on
     * every call.
     */
    private Retrofit retrofit;

    private Context context;

    public WxPayServiceImpl(Context context) {
        this.context=context;
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.mch.weixin.qq.com/")
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .client(new OkHttpClient.Builder().build())
                .build();
    }

    /**
     * 设置微信支付支付信息
     */
    public void setWxPayConfig(WxPayConfig wxPayConfig) {
        this.wxPayConfig = wxPayConfig;
    }

    /**
     * 【APP支付】发起支付接口
     */
    public PayResponse pay(final PayRequest request) throws Exception {

        // The nonce is ten random characters followed by the millisecond clock, so two calls in
        // the same millisecond still differ in the random part; the same value goes into both the
        // signed string and the XML.
        final String nonce_str = RandomUtil.randomString(10)+System.currentTimeMillis();
        final String body = request.getOrderName();
        String out_trade_no = request.getOrderId();
        final String total_fee = request.getOrderAmount();
        String spbill_create_ip =  StringUtils.getIp(context);
        final String appid = "YOUR_WX_APP_ID";
        final String notify_url = "https://pay-notify.example/";
        final String trade_type = request.getTradeType();
        final String mch_id = "YOUR_MCH_ID";


        //A
        String stringA = "appid=" + appid + "&body=" + body +
                "&mch_id=" + mch_id + "&nonce_str=" + nonce_str + "&notify_url=" + notify_url + "&out_trade_no=" + out_trade_no +
                "&spbill_create_ip=" + spbill_create_ip + "&total_fee=" + total_fee + "&trade_type=" + trade_type;
        Log.e(TAG," stringA=="+stringA);
        //SignTemp
        final String keyid =  "YOUR_API_KEY";
        // stringA joins the parameters in ascending ASCII order of their names, from appid to
        // trade_type, and the key is appended last, as the WeChat Pay v2 signing scheme requires;
        // a new field must be inserted at its sorted place here and also added to the XML below.
        String stringSignTemp = stringA + "&key=" + keyid;
        Log.e(TAG, "stringSignTemp==  " + stringA + "&key=***");

        //Sign
        String sign1 = toHex(MessageDigest.getInstance("MD5").digest(stringSignTemp.getBytes("utf-8"))).toUpperCase();
        // sign1 is the MD5 of the UTF-8 bytes, turned into hex by toHex and then uppercased,
        // giving 32 uppercase hex characters.
        Log.e(TAG, "   sign1=" + sign1);

        // The XML carries exactly the fields signed above, with the same values, plus sign; any
        // value that differs from the signed string makes the signature not match.
        final String canshu = new StringBuffer("<xml>")
                .append("\n")

                .append("   <appid>" + appid + "</appid>")
                .append("\n")

                .append("   <body>" + body + "</body>")
                .append("\n")

                .append("   <mch_id>" + mch_id + "</mch_id>")
                .append("\n")

                .append("   <nonce_str>" + nonce_str + "</nonce_str>")
                .append("\n")

                .append("   <notify_url>" + notify_url + "</notify_url>")
                .append("\n")


                .append("   <out_trade_no>" + out_trade_no + "</out_trade_no>")
                .append("\n")

                .append("   <spbill_create_ip>" + spbill_create_ip + "</spbill_create_ip>")
                .append("\n")
                .append("   <total_fee>" + total_fee + "</total_fee>")
                .append("\n")

                .append("   <trade_type>" + trade_type + "</trade_type>")
                .append("\n")


                .append("   <sign>" + sign1 + "</sign>")
                .append("\n")
                .append("</xml>").toString();


        Log.e(TAG,"canshu=="+canshu);
        // Sent as XML with a UTF-8 charset, the same encoding used for the digest bytes.
        final RequestBody body1 = RequestBody.create(MediaType.parse("application/xml; charset=utf-8"), canshu);
        try {
            // The URL string only triggers the chain and is ignored by apply. subscribeOn runs the
            // blocking execute() on an IO thread, and observeOn moves the response to the main
            // thread for the checks and the SDK call. pay does not wait for any of this, so it
            // always returns null before the order is placed.
            Observable.just("https://api.mch.weixin.qq.com/")
                    .map(new Function<String, Response>() {
                        @Override
                        public Response apply(String s) throws Exception {
                            return retrofit.create(WxPayApi.class).unifiedorder(body1).execute();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        // Checks run in order: HTTP success, then return_code, then result_code.
                        // The first failure throws a RuntimeException carrying the reply's message
                        // or error code, and no PayReq is sent.
                        @Override
                        public void onNext(Response response) {
                            //通信异常
                            if (!response.isSuccessful()) {
                                throw new RuntimeException("【微信统一支付】发起支付, 网络异常");
                            }
                            WxPaySyncResponse res = (WxPaySyncResponse)response.body();
                            if (!res.getReturnCode().equals("SUCCESS")) {
                                Log.e(TAG,"【微信统一支付】发起支付, returnCode != SUCCESS, returnCode = " + res.getReturnCode()+"returnMsg"+res.getReturnMsg());
                                throw new RuntimeException("【微信统一支付】发起支付, returnCode != SUCCESS, returnMsg = " + res.getReturnMsg());
                            }
                            if (!res.getResultCode().equals("SUCCESS")) {
                                Log.e(TAG,"【微信统一支付】发起支付, resultCode != SUCCESS, returnMsg = " + res.getReturnMsg());
                                throw new RuntimeException("【微信统一支付】发起支付, resultCode != SUCCESS, err_code = " + res.getErrCode()+" err_code_des="+res.getErrCodeDes());
                            }
                            Log.e(TAG,  "resultCode==" + res.getResultCode() + "  prepayId=" + res.getPrepayId()
                                    + "  noncestr=" + res.getNonceStr());
                            String prepayid=res.getPrepayId();
                            final String noncestr = res.getNonceStr();
                            final String packageStr = "Sign=WXPay";
                            final String partnerid=mch_id;
                            Long timetamep = System.currentTimeMillis();
                            final String timestamp = "" + timetamep;

                            // The second signature covers the six fields the SDK request carries,
                            // again in ASCII order of names: appid, noncestr, package, partnerid,
                            // prepayid, timestamp. appid and the nonce come from the reply,
                            // partnerid is the merchant id and package is fixed to Sign=WXPay; the
                            // same key is appended before hashing.
                            String sign="appid="+res.getAppid()+"&noncestr="+noncestr+"&package="+packageStr+"&partnerid="+partnerid+"&prepayid="+prepayid+"&timestamp="+timestamp;
                            String sign_before=sign+"&key="+keyid;
                            Log.e(TAG,"  sign_before=="+sign+"&key=***");
                            String newsign = MD5Util.MD5Encode(sign_before, "UTF-8").toUpperCase();
                            Log.e(TAG,"  newsign="+newsign);


                            IWXAPI api=WXAPIFactory.createWXAPI(context,"YOUR_WXAPI_APP_ID");
                            api.registerApp("YOUR_WX_APP_ID");
                            Log.e(TAG,"sign=="+res.getSign());

                            // Each field must equal the value signed in sign_before, so any change
                            // here needs the same change in the signed string.
                            PayReq req = new PayReq();
                            req.appId = appid;
                            req.partnerId = partnerid;
                            req.prepayId = ""+prepayid;
                            req.packageValue = packageStr;
                            req.nonceStr = noncestr;
                            req.timeStamp = "" + timestamp;
                            req.sign = newsign;
                            // sendReq hands the request to the WeChat app; its outcome is not
                            // reported back to pay.
                            api.sendReq(req);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }catch (Exception e){
            Log.e(TAG, "e==" + e.toString());
        }
        return null;

    }


    String sign(byte[] data) throws Exception {
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.update(data);
        return java.util.Base64.getEncoder().encodeToString(sig.sign());
    }

    // bytes[] to hex string
    private static String toHex(byte[] bytes) {
        // Each byte becomes two lowercase hex digits, high nibble first; & 0x0F drops the sign
        // bits that >> copies in for negative bytes. Example: byte 0xA3 is -93, and -93 >> 4 is
        // -6; -6 & 0x0F is 10, which gives 'a'. 0xA3 & 0x0F is 3, so the output is "a3". An empty
        // array gives "".
        final char[] hexArray = "0123456789abcdef".toCharArray();
        StringBuilder hex = new StringBuilder(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            hex.append(hexArray[(bytes[i] >> 4) & 0x0F])
                    .append(hexArray[bytes[i] & 0x0F]);
        }
        return hex.toString();
    }

}
