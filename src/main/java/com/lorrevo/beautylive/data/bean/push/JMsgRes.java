/*
 * Holds a push command record as five fields with plain accessors; cmd is an int, and params and
 * url stay as raw strings that nothing here parses.
 */
package com.lorrevo.beautylive.data.bean.push;

public class JMsgRes {
	

	private String bid;
    private int cmd;
    private String msgUid;
    private String params;
    private String url;
	public String getBid() {
		return bid;
	}
	public int getCmd() {
		return cmd;
	}
	public String getMsgUid() {
		return msgUid;
	}
	public String getParams() {
		return params;
	}
	public String getUrl() {
		return url;
	}
	public void setBid(String bid) {
		this.bid = bid;
	}
	public void setCmd(int cmd) {
		this.cmd = cmd;
	}
	public void setMsgUid(String msgUid) {
		this.msgUid = msgUid;
	}
	public void setParams(String params) {
		this.params = params;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
