/*
 * Part of the backend stand-in (see BackendServer): the IM side - simple user infos by NetEase account,
 * the BA's conversations with customers, the once-a-day rating invitation and goods sent in a chat.
 */
package com.lorrevo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ImRoutes {
    static final int COMMENT_ALREADY_REQUESTED = 30005;

    static void register(BackendServer server) {
        server.route("/ba/bauser/ws_simpleinfo_list", call -> {
            JsonArray infos = new JsonArray();
            for (String id : call.require("ids").split(",")) {
                JsonObject row = account(server, id.trim());
                if (row != null) {
                    infos.add(ProfileRoutes.person(server, row));
                }
            }
            // The app reads the whole reply (dataKey ""), its UserSimpleInfoData.data is this list.
            return infos;
        });
        server.route("/ba/im/newest_list", call -> {
            JsonObject user = server.user(call);
            JsonArray list = new JsonArray();
            for (String id : call.require("ids").split(",")) {
                JsonObject customer = server.find("customers", "netease_accid", id.trim());
                if (customer == null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("user_id", customer.get("id").getAsLong());
                item.addProperty("netease_accid", customer.get("netease_accid").getAsString());
                item.addProperty("nick_name", customer.get("nick_name").getAsString());
                item.addProperty("avatar", server.link(customer.get("avatar").getAsString()));
                item.addProperty("last_contact_time", 0L);
                for (JsonElement e : server.table("conversations")) {
                    JsonObject talk = e.getAsJsonObject();
                    if (talk.get("ba_user_id").getAsInt() == user.get("id").getAsInt()
                            && talk.get("customer_id").getAsInt() == customer.get("id").getAsInt()) {
                        item.addProperty("last_contact_time", talk.get("last_contact_time").getAsLong());
                    }
                }
                list.add(item);
            }
            JsonObject reply = new JsonObject();
            reply.add("data", list);
            return reply;
        });
        server.route("/ba//im/request_comment", call -> {
            JsonObject user = server.user(call);
            JsonObject customer = server.find("customers", "id", call.require("ws_id"));
            if (customer == null) {
                throw new BackendServer.Failure(BackendServer.NOT_FOUND, "no such customer");
            }
            String today = DashboardRoutes.day(System.currentTimeMillis());
            for (JsonElement e : server.table("comment_requests")) {
                JsonObject asked = e.getAsJsonObject();
                if (asked.get("ba_user_id").getAsInt() == user.get("id").getAsInt()
                        && asked.get("ws_id").getAsInt() == customer.get("id").getAsInt()
                        && asked.get("day").getAsString().equals(today)) {
                    throw new BackendServer.Failure(COMMENT_ALREADY_REQUESTED, "1天只能让TA评价1次哦~");
                }
            }
            JsonObject asked = new JsonObject();
            asked.addProperty("id", server.nextId("comment_requests"));
            asked.addProperty("ba_user_id", user.get("id").getAsInt());
            asked.addProperty("ws_id", customer.get("id").getAsInt());
            asked.addProperty("day", today);
            server.table("comment_requests").add(asked);
            JsonObject reply = new JsonObject();
            reply.addProperty("comment_id", asked.get("id").getAsLong());
            return reply;
        });
        server.route("/ba//im/save_goods", call -> {
            JsonObject user = server.user(call);
            if (server.find("customers", "id", call.require("ws_id")) == null) {
                throw new BackendServer.Failure(BackendServer.NOT_FOUND, "no such customer");
            }
            JsonObject sent = new JsonObject();
            sent.addProperty("id", server.nextId("im_goods"));
            sent.addProperty("ba_user_id", user.get("id").getAsInt());
            sent.addProperty("ws_id", call.require("ws_id"));
            sent.addProperty("item_id", call.require("item_id"));
            sent.addProperty("channel", call.get("channel"));
            sent.addProperty("time", System.currentTimeMillis());
            server.table("im_goods").add(sent);
            JsonObject reply = new JsonObject();
            reply.addProperty("code", BackendServer.OK);
            reply.addProperty("msg_cn", "成功");
            return reply;
        });
    }

    /** A customer or a BA by NetEase account id. */
    static JsonObject account(BackendServer server, String accid) {
        JsonObject row = server.find("customers", "netease_accid", accid);
        return row != null ? row : server.find("users", "netease_accid", accid);
    }
}
