package com.lorrevo.beautylive.data.bean.personal;

/**
 * Reply of a profile change (avatar, cover): the code the server sends.
 */
public class PersonalInfoPostBean {

    private int code = -1;
    private String msg_cn;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg_cn() {
        return msg_cn;
    }

    public void setMsg_cn(String msg_cn) {
        this.msg_cn = msg_cn;
    }
}
