/*
 * Picks an image through PickImageAction and sends it as a custom snap-chat message whose
 * attachment records the file's path and byte size. The message config turns off history, roaming
 * and self-sync, so the server keeps no copy for later fetch and the message is not synced to
 * other devices.
 */
package com.lorrevo.beautylive.im.session.action;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.actions.PickImageAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.lorrevo.beautylive.im.extension.SnapChatAttachment;

import java.io.File;

/**
 * 点对点阅后即焚消息
 *
 */
public class SnapChatAction extends PickImageAction {

    public SnapChatAction() {
        super(R.drawable.message_plus_snapchat_selector, R.string.input_panel_snapchat, false);
    }

    @Override
    protected void onPicked(final File file) {
        // 自定义消息附件
        SnapChatAttachment snapChatAttachment = new SnapChatAttachment();
        snapChatAttachment.setPath(file.getPath());
        // File.length() returns 0 if the file does not exist.
        snapChatAttachment.setSize(file.length());

        final CustomMessageConfig config = new CustomMessageConfig();
        config.enableHistory = false; // 阅后即焚消息不存离线
        config.enableRoaming = false;
        config.enableSelfSync = false;

        // 发送消息，text为阅后即焚提示，附件与配置如上
        sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "阅后即焚消息", snapChatAttachment, config));
    }
}
