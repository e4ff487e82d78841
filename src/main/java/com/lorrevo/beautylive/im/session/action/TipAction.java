/*
 * On each click, builds a local tip message with the fixed test text "a tip test message" and a
 * config that disables push, then sends it to the current account and session type.
 */
package com.lorrevo.beautylive.im.session.action;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 本地 tip 示例
 *
 */
public class TipAction extends BaseAction {

    public TipAction() {
        super(R.drawable.message_plus_tip_selector, R.string.input_panel_tip);
    }

    @Override
    public void onClick() {
        // 创建消息
        IMMessage message = MessageBuilder.createTipMessage(getAccount(), getSessionType());
        message.setContent("一条Tip测试消息");

        // 自定义消息配置，该消息不参与消息推送。
        CustomMessageConfig config = new CustomMessageConfig();
        config.enablePush = false;
        // The config must be attached before sendMessage, because the message is handed off there.
        message.setConfig(config);

        // 发送消息
        sendMessage(message);
    }
}
