/*
 * Maps the reply's root element to nine optional string fields through simple-xml annotations.
 * Because each element has required=false and the root is not strict, a missing or extra element
 * never fails the parse; the getter of a missing one returns null.
 */
package com.example.haodichess.ui;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The unified order's XML reply: the fields WxPayServiceImpl reads. Other elements are ignored.
 */
@Root(name = "xml", strict = false)
public class WxPaySyncResponse {
    /**
     * No field has a setter, so only the XML parser writes them, and the object is read-only once
     * parsed.
     */
    @Element(name = "return_code", required = false)
    private String returnCode;

    @Element(name = "return_msg", required = false)
    private String returnMsg;

    @Element(name = "appid", required = false)
    private String appid;

    @Element(name = "nonce_str", required = false)
    private String nonceStr;

    @Element(name = "sign", required = false)
    private String sign;

    @Element(name = "result_code", required = false)
    private String resultCode;

    /**
     * err_code and its description appear only in some replies, so both may be null even when the
     * parse succeeds.
     */
    @Element(name = "err_code", required = false)
    private String errCode;

    @Element(name = "err_code_des", required = false)
    private String errCodeDes;

    /**
     * Like every other field here, prepay_id may be null, so callers must check it before using
     * it.
     */
    @Element(name = "prepay_id", required = false)
    private String prepayId;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getAppid() {
        return appid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSign() {
        return sign;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrCodeDes() {
        return errCodeDes;
    }

    public String getPrepayId() {
        return prepayId;
    }
}
