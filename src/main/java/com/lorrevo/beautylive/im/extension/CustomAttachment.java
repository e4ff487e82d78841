package com.lorrevo.beautylive.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the app's custom message attachments: a type name plus the data its subclass packs, sent as
 * {"type": type, "data": {...}}.
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected String type;

    protected CustomAttachment(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        JSONObject data = packData();
        if (data != null) {
            object.put("data", data);
        }
        return object.toJSONString();
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
