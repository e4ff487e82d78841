/*
 * Response envelope whose data payload is an AuthorityConnect; toString prints the code, both
 * messages and the payload's own toString.
 */
package com.lorrevo.beautylive.data.bean.login;

import com.lorrevo.beautylive.data.bean.BaseResponseModel;

public class AutorityConnectResponse extends
		BaseResponseModel<AuthorityConnect>{

	@Override
	public String toString() {
		return "AutorityConnectResponse [getCode()=" + getCode()
				+ ", getMsg_cn()=" + getMsg_cn() + ", getMsg_en()=" + getMsg_en()
				+ ", getData()=" + getData() + "]";
	}
}
