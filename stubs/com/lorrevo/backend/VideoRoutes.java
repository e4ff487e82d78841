/*
 * Part of the backend stand-in (see BackendServer): video consult sessions - call accept/reject/channel/
 * abnormal/free reports, the session (order) history and the goods recommended in a session, the goods
 * search, the BA's rating of a session, and the video subscriptions with their notify call.
 */
package com.lorrevo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class VideoRoutes {
    static void register(BackendServer server) {
        server.route("/ba/bavideo/save_video", call -> {
            JsonObject user = server.user(call);
            JsonObject video = session(server, user, call.require("videoId"));
            video.addProperty("status", "accepted");
            user.addProperty("busy", true);
            return new JsonObject();
        });
        server.route("/ba/bavideo/reject_video", call -> {
            JsonObject video = session(server, server.user(call), call.require("videoId"));
            video.addProperty("status", "rejected");
            if (call.get("fromUserId") != null) {
                video.addProperty("customer_id", call.getInt("fromUserId", 0));
            }
            return new JsonObject();
        });
        server.route("/ba/bavideo/set_channel_id", call -> {
            JsonObject video = session(server, server.user(call), call.require("videoId"));
            video.addProperty("channel_id", call.require("channelId"));
            return new JsonObject();
        });
        server.route("/ba/bavideo/connect_abnormal_video", call -> {
            JsonObject video = session(server, server.user(call), call.require("videoId"));
            video.addProperty("status", "abnormal");
            return new JsonObject();
        });
        server.route("/ba/bavideo/video_free", call -> {
            server.user(call).addProperty("busy", false);
            JsonObject reply = new JsonObject();
            reply.addProperty("timestamp", System.currentTimeMillis());
            return reply;
        });

        server.route("/ba/bavideo/history_list", call -> {
            JsonObject user = server.user(call);
            List<JsonObject> videos = new ArrayList<>();
            for (JsonElement e : server.table("videos")) {
                JsonObject video = e.getAsJsonObject();
                if (video.get("ba_user_id").getAsInt() == user.get("id").getAsInt()
                        && !"rejected".equals(video.get("status").getAsString())) {
                    videos.add(video);
                }
            }
            videos.sort((a, b) -> Long.compare(b.get("start_time").getAsLong(), a.get("start_time").getAsLong()));
            JsonArray history = new JsonArray();
            for (JsonObject video : videos) {
                JsonObject row = new JsonObject();
                row.addProperty("id", video.get("id").getAsInt());
                row.addProperty("start_time", video.get("start_time").getAsLong());
                JsonObject customer = server.find("customers", "id", video.get("customer_id").getAsString());
                row.addProperty("from_user_name", customer == null ? "" : customer.get("nick_name").getAsString());
                row.addProperty("from_user_head", customer == null ? "" : server.link(customer.get("avatar").getAsString()));
                JsonArray goods = goods(server, video);
                row.addProperty("goods_num", goods.size());
                row.add("ba_video_goods", goods);
                if (video.has("comment")) {
                    JsonObject comment = video.getAsJsonObject("comment").deepCopy();
                    comment.addProperty("video_id", video.get("id").getAsInt());
                    comment.addProperty("user_id", user.get("id").getAsInt());
                    comment.addProperty("ws_id", video.get("customer_id").getAsInt());
                    row.add("ba_video_comment", comment);
                }
                history.add(row);
            }
            return BackendServer.slice(history, call.getInt("pageIndex", 0), call.getInt("pageSize", 10));
        });
        server.route("/ba/bavideo/goods_list", call -> {
            JsonObject user = server.user(call);
            JsonObject video = server.find("videos", "id", call.require("videoId"));
            if (video == null || video.get("ba_user_id").getAsInt() != user.get("id").getAsInt()) {
                throw new BackendServer.Failure(BackendServer.NOT_FOUND, "no such video");
            }
            return BackendServer.slice(goods(server, video), call.getInt("pageIndex", 0), call.getInt("pageSize", 10));
        });
        server.route("/ba/bavideo/get_goods_list", call -> {
            String keyword = call.get("keyword") == null ? "" : call.get("keyword").trim().toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement e : server.table("goods")) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("goods_name").getAsString().toLowerCase().contains(keyword)) {
                    found.add(searchHit(server, item));
                }
            }
            // pageIndex is a page number here: 0 (video screen) and 1 (answer search) both ask for the first.
            int size = call.getInt("pageSize", 20);
            return BackendServer.page(found, Math.max(0, call.getInt("pageIndex", 0) - 1), size);
        });
        server.route("/ba/bavideogoods/save_video_goods", call -> {
            JsonObject video = session(server, server.user(call), call.require("video_id"));
            JsonObject item = server.find("goods", "item_id", call.require("item_id"));
            if (item == null) {
                throw new BackendServer.Failure(BackendServer.NOT_FOUND, "no such goods");
            }
            if (!video.has("goods")) {
                video.add("goods", new JsonArray());
            }
            if (!video.getAsJsonArray("goods").contains(item.get("item_id"))) {
                video.getAsJsonArray("goods").add(item.get("item_id").getAsInt());
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("goods_num", video.getAsJsonArray("goods").size());
            return reply;
        });
        server.route("/ba/bavideocomment/do_comment", call -> {
            JsonObject user = server.user(call);
            JsonObject video = session(server, user, call.require("videoId"));
            int score = call.getInt("score", 0);
            if (score < 1 || score > 5) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "score must be 1 to 5");
            }
            if (!video.has("comment")) {
                JsonObject comment = new JsonObject();
                comment.addProperty("id", video.get("id").getAsInt());
                comment.addProperty("ws_comment", "");
                comment.addProperty("ws_score", 0);
                comment.addProperty("create_time", System.currentTimeMillis());
                video.add("comment", comment);
            }
            JsonObject comment = video.getAsJsonObject("comment");
            comment.addProperty("ba_comment", call.get("comment") == null ? "" : call.get("comment"));
            comment.addProperty("ba_score", score);
            comment.addProperty("ba_update_time", System.currentTimeMillis());
            video.addProperty("status", "done");
            return new JsonObject();
        });

        server.route("/ba//bavideo/subscribe_list", call -> {
            JsonObject user = server.user(call);
            JsonArray mine = new JsonArray();
            for (JsonElement e : server.table("subscriptions")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("ba_user_id").getAsInt() == user.get("id").getAsInt()) {
                    JsonObject customer = server.find("customers", "id", row.get("customer_id").getAsString());
                    JsonObject item = new JsonObject();
                    item.addProperty("id", row.get("id").getAsString());
                    item.addProperty("ws_id", row.get("customer_id").getAsString());
                    item.addProperty("nick_name", customer.get("nick_name").getAsString());
                    item.addProperty("avatar", server.link(customer.get("avatar").getAsString()));
                    item.addProperty("subscribe_time", row.get("subscribe_time").getAsLong());
                    item.addProperty("ba_status", row.get("ba_status").getAsInt());
                    mine.add(item);
                }
            }
            return BackendServer.slice(mine, call.getInt("pageIndex", 0), call.getInt("pageSize", 20));
        });
        server.route("/ba//bavideo/notify_ws_video", call -> {
            JsonObject user = server.user(call);
            JsonObject row = server.find("subscriptions", "id", call.require("subscribeId"));
            if (row == null || row.get("ba_user_id").getAsInt() != user.get("id").getAsInt()) {
                throw new BackendServer.Failure(BackendServer.NOT_FOUND, "no such subscription");
            }
            // 1 waits for a notice, 2 was notified, 3 has expired (as VideoSubscribeAdapter shows them).
            if (row.get("ba_status").getAsInt() != 1) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "subscription cannot be notified");
            }
            row.addProperty("ba_status", 2);
            row.addProperty("notify_time", System.currentTimeMillis());
            JsonObject reply = new JsonObject();
            reply.addProperty("ba_status", 2);
            return reply;
        });
    }

    /** The session with this id, made for the BA when the call was not known before. */
    private static JsonObject session(BackendServer server, JsonObject user, String id) throws BackendServer.Failure {
        JsonObject video = server.find("videos", "id", id);
        if (video == null) {
            video = new JsonObject();
            try {
                video.addProperty("id", Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "bad video id " + id);
            }
            video.addProperty("ba_user_id", user.get("id").getAsInt());
            video.addProperty("customer_id", 0);
            video.addProperty("start_time", System.currentTimeMillis());
            video.addProperty("status", "new");
            video.add("goods", new JsonArray());
            server.table("videos").add(video);
        } else if (video.get("ba_user_id").getAsInt() != user.get("id").getAsInt()) {
            throw new BackendServer.Failure(BackendServer.NOT_FOUND, "no such video");
        }
        return video;
    }

    /** A session's goods as OrdersHistoryGoodsData / RecommendCommodityHistoryBean read them. */
    private static JsonArray goods(BackendServer server, JsonObject video) {
        JsonArray goods = new JsonArray();
        if (video.has("goods")) {
            for (JsonElement id : video.getAsJsonArray("goods")) {
                JsonObject item = server.find("goods", "item_id", id.getAsString());
                if (item != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("goods_name", item.get("goods_name").getAsString());
                    row.addProperty("goods_image", server.link(item.get("goods_image").getAsString()));
                    row.addProperty("goods_price", item.get("goods_price").getAsString());
                    goods.add(row);
                }
            }
        }
        return goods;
    }

    /** A catalog item as VideoRecommendedBean / RaceAnswerSearchBean read it. */
    static JsonObject searchHit(BackendServer server, JsonObject item) {
        JsonObject hit = new JsonObject();
        hit.addProperty("id", item.get("item_id").getAsInt());
        hit.addProperty("item_id", item.get("item_id").getAsInt());
        hit.addProperty("sku_id", item.get("sku_id").getAsInt());
        hit.addProperty("video_id", 0);
        hit.addProperty("item_uid", item.get("item_uid").getAsString());
        hit.addProperty("goods_name", item.get("goods_name").getAsString());
        hit.addProperty("goods_image", server.link(item.get("goods_image").getAsString()));
        hit.addProperty("goods_price", item.get("goods_price").getAsString());
        hit.addProperty("min_price", item.get("min_price").getAsLong());
        hit.addProperty("max_price", item.get("max_price").getAsLong());
        hit.addProperty("recomand_time", "");
        return hit;
    }
}
