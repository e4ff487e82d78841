/*
 * One entry of ExtensionHistoryBean's list: a registered name, a registration time and a user ID.
 */
package com.lorrevo.beautylive.data.bean;

public class ExtensionHistorData {

    /**
     * 姓名
     */
    private String reg_name;
    /**
     * 注册时间
     */
    private long reg_time;
    /**
     * 用户ID
     */
    private String user_id;

    public String getReg_name() {
        return reg_name;
    }

    public long getReg_time() {
        return reg_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setReg_name(String reg_name) {
        this.reg_name = reg_name;
    }

    public void setReg_time(long reg_time) {
        this.reg_time = reg_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
