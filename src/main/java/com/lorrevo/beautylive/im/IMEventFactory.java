/*
 * Builds the IMEvent instances for recent-contact results and unread counts.
 */
package com.lorrevo.beautylive.im;

import android.os.Bundle;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;
import java.util.List;

import unnamed.CollectionUtils;

/**
 * IM 事件构建工厂
 */
public class IMEventFactory {

	public static IMEvent createRecentContactsEvent(List<RecentContact> recentContactList, Throwable exception) {
		IMEvent event;
		// A failure event is made only when an exception came with no contacts; an exception
		// alongside a non-empty list still counts as success.
		if (exception != null && CollectionUtils.isEmpty(recentContactList)) {
			event = new IMEvent("get_recent_contacts_fail", null);
		} else {
			Bundle b = new Bundle();
			// The list is cast before it is stored, so its implementation must be Serializable.
			b.putSerializable("recent_contact_key", (Serializable) recentContactList);
			event = new IMEvent("get_recent_contacts_succ", b);
		}
		return event;
	}

	public static IMEvent createUnReadCountEvent(int count) {
		Bundle bundle = new Bundle();
		bundle.putInt("unread_count_key", count);
		return new IMEvent("get_im_unread_count", bundle);
	}

}
