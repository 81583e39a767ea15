/*
 * Read-only holder for the fields returned by the WeChat App pay order request. Gson fills the
 * fields, and the getters hand them out to build the pay request.
 */
package com.dalvetro.jimmydialogue.Bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信 App 支付下单接口的返回，字段对应 PayReq 的参数。
 */
public class WXOrderBean {
    String partnerid;
    String prepayid;
    @SerializedName("package")
    String packageX;
    String noncestr;
    String timestamp;
    String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
