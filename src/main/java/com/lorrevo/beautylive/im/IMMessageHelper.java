/*
 * Prepares an outgoing IM message before it is sent: it reports commodity messages to the server,
 * then sets the push notification the recipient sees. A null message is left untouched. The push
 * payload carries a lorrevo-protocol link built from the sender's account under the key pro.
 */
package com.lorrevo.beautylive.im;

import android.content.Context;

import com.netease.nim.uikit.cache.UserInformationDataCache;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorrevo.beautylive.CommunityApplication;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.ResultCode;
import com.lorrevo.beautylive.im.msg.LorrevoCommodityAttachment;

import java.util.HashMap;
import java.util.Map;

import unnamed.GsonRequest;

public class IMMessageHelper {

    private static final String PLAYLOAD_FORMAT = "lorrevo-protocol://BADetailIM/?chatID=%s";
    private static final String PLAYLOAD_FORMAT_KEY = "pro";

    public static void handlePushContentBeforeSend(IMMessage msg) {
        if (msg != null) {

            //发商品
            handleSendGoods(msg);

            //普通推送
            Context context = CommunityApplication.getContext();
            // An existing config is kept and only its push nickname flag is changed, so its other
            // settings survive.
            CustomMessageConfig customConfig = msg.getConfig();
            if (customConfig == null) {
                customConfig = new CustomMessageConfig();
            }
            customConfig.enablePushNick = false; // 关闭推送消息中的昵称
            msg.setConfig(customConfig);
            // Every message gets the same fixed push text, and the sender's nickname is turned off
            // above.
            msg.setPushContent(context.getString(R.string.notification_im_pushcontent)); // 设置推送内容

            //格式化PRO
            Map<String, Object> pushPayload = new HashMap<>();
            pushPayload.put(PLAYLOAD_FORMAT_KEY, String.format(PLAYLOAD_FORMAT, msg.getFromAccount()));
            msg.setPushPayload(pushPayload);
        }
    }

    /**
     * Only custom messages that carry a LorrevoCommodityAttachment are reported. The request is
     * queued with a null listener, so its result is not checked.
     */
    private static void handleSendGoods(IMMessage msg) {
        if (MsgTypeEnum.custom == msg.getMsgType()) {
            if (msg.getAttachment() != null && msg.getAttachment() instanceof LorrevoCommodityAttachment) {
                LorrevoCommodityAttachment att = (LorrevoCommodityAttachment) msg.getAttachment();
                Map<String, Object> request = new HashMap<>(3);
                // ws_id comes from the cached user combination for the message's session id.
                request.put("ws_id", UserInformationDataCache.getInstance().getIMComBination(msg.getSessionId()).getUser_id());
                request.put("item_id", att.getWCID());
                request.put("channel", "android");
                GsonRequest<ResultCode> handCommodity = new GsonRequest<>("/ba//im/save_goods", request, ResultCode.class, null);
                // prepare runs before enqueue, and the request is only queued, not awaited.
                handCommodity.prepare();
                handCommodity.enqueue();
            }
        }
    }

}
