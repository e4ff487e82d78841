/*
 * Fixes BaseRes's payload type to a list of strings and adds no members of its own.
 */
package com.lorrevo.beautylive.data.bean.push;

import com.lorrevo.beautylive.data.bean.BaseRes;

import java.util.List;

public class PushTagsRes extends BaseRes<List<String>> {
	


}
