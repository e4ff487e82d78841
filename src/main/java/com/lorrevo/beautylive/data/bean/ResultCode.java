/*
 * Code and Chinese message pair; unlike CommonResponse its code defaults to 0, and its fields are
 * package-private.
 */
package com.lorrevo.beautylive.data.bean;

/**
 * 公共返回的响应码和消息
 */
public class ResultCode {

    int code;
    String msg_cn;

    public int getCode() {
        return code;
    }

    public String getMsg_cn() {
        return msg_cn;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg_cn(String msg_cn) {
        this.msg_cn = msg_cn;
    }
}
