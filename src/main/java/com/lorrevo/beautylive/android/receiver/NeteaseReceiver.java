/*
 * Turns NIM message broadcasts into local notifications. onReceive reads the message list from the
 * intent extras under the NIM broadcast key. It skips custom-type messages that carry no
 * attachment and hands each incoming message to its own IMNotificationHelper, which sends the
 * notification.
 */
package com.lorrevo.beautylive.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorrevo.beautylive.im.IMNotificationHelper;

import java.util.List;

/**
 * 网易云信接收器
 **/

public class NeteaseReceiver extends
        BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            List<IMMessage> messages = (List<IMMessage>) bundle.get("com.netease.nim.EXTRA.BROADCAST_MSG");
            if (messages != null) {
                for (IMMessage message : messages) {
                    // A custom message without an attachment is skipped even if it is incoming.
                    if (message != null && (MsgTypeEnum.custom == message.getMsgType()) && message.getAttachment() == null) {
                        continue;
                    }
                    // Outgoing messages and null entries are dropped here.
                    if (message != null && message.getDirect() == MsgDirectionEnum.In) {
                        IMNotificationHelper notificationHelper = new IMNotificationHelper(context, message);
                        notificationHelper.sendNotification();
                    }
                }

            }
        }
    }
}
