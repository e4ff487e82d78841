/*
 * Part of the backend stand-in (see BackendServer): customers' questions and the BA's video answers -
 * the hot-questions list (the path RaceAnswerListFragment requests), question detail, the BA's answer to a
 * question, and saving that answer (video link and goods). For each BA a question counts as asked of them
 * (ask_status 1) once they have answered it.
 */
package com.lorrevo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class AnswerRoutes {
    static void register(BackendServer server) {
        server.route("/ba/ask/question/list", call -> {
            JsonObject me = server.user(call);
            List<JsonObject> newest = new ArrayList<>();
            for (JsonElement e : server.table("questions")) {
                JsonObject answer = answer(server, e.getAsJsonObject(), me);
                JsonObject out = question(server, e.getAsJsonObject());
                out.addProperty("ask_status", answer == null ? 0 : 1);
                out.addProperty("answer_status", answer == null ? -1 : answer.get("answer_status").getAsInt());
                newest.add(out);
            }
            newest.sort((a, b) -> Long.compare(b.get("ask_time").getAsLong(), a.get("ask_time").getAsLong()));
            JsonArray list = new JsonArray();
            newest.forEach(list::add);
            JsonObject reply = new JsonObject();
            reply.add("question_list", list);
            return reply;
        });
        server.route("/ba/ask/question/get", call -> {
            server.user(call);
            return question(server, find(server, call.require("id")));
        });
        server.route("/ba/ask/question/answer/get", call -> {
            JsonObject me = server.user(call);
            JsonObject question = find(server, call.require("id"));
            JsonObject answer = answer(server, question, me);
            JsonObject out = question(server, question);
            out.addProperty("ask_status", answer == null ? 0 : 1);
            out.addProperty("answer_status", answer == null ? 0 : answer.get("answer_status").getAsInt());
            JsonObject reply = new JsonObject();
            reply.add("question", out);
            if (answer != null) {
                JsonObject shown = new JsonObject();
                shown.addProperty("id", answer.get("id").getAsInt());
                shown.addProperty("video_url", server.link(answer.get("video_url").getAsString()));
                shown.addProperty("video_title", answer.get("video_title").getAsString());
                shown.addProperty("video_play_count", answer.get("video_play_count").getAsInt());
                shown.addProperty("img_url", server.link(answer.get("img_url").getAsString()));
                shown.addProperty("answer_status", answer.get("answer_status").getAsInt());
                JsonArray items = new JsonArray();
                for (JsonElement id : answer.getAsJsonArray("item_ids")) {
                    JsonObject goods = server.find("goods", "item_id", id.getAsString());
                    if (goods != null) {
                        JsonObject item = new JsonObject();
                        item.addProperty("item_uid", goods.get("item_uid").getAsString());
                        item.addProperty("item_pic_url", server.link(goods.get("goods_image").getAsString()));
                        item.addProperty("item_short_name", goods.get("goods_name").getAsString());
                        item.addProperty("min_price", goods.get("min_price").getAsLong());
                        item.addProperty("max_price", goods.get("max_price").getAsLong());
                        item.addProperty("stock_num", goods.get("stock_num").getAsLong());
                        item.addProperty("status", goods.get("status").getAsInt());
                        item.addProperty("video_id", 0);
                        items.add(item);
                    }
                }
                shown.add("items", items);
                reply.add("answer", shown);
            }
            return reply;
        });
        server.route("/ba/ask/question/answer/save", call -> {
            JsonObject me = server.user(call);
            JsonObject question = find(server, call.require("id"));
            String url = call.get("video_url") == null ? "" : call.get("video_url").trim();
            if (url.isEmpty()) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "请输入视频链接");
            }
            JsonArray items = new JsonArray();
            if (call.get("item_ids") != null) {
                for (String id : call.get("item_ids").split(",")) {
                    if (!id.trim().isEmpty()) {
                        if (server.find("goods", "item_id", id.trim()) == null) {
                            throw new BackendServer.Failure(BackendServer.BAD_PARAM, "unknown goods " + id);
                        }
                        items.add(Integer.parseInt(id.trim()));
                    }
                }
            }
            JsonObject answer = answer(server, question, me);
            if (answer == null) {
                answer = new JsonObject();
                answer.addProperty("id", server.nextId("answers"));
                answer.addProperty("question_id", question.get("id").getAsInt());
                answer.addProperty("ba_user_id", me.get("id").getAsInt());
                answer.addProperty("video_title", question.get("content").getAsString());
                answer.addProperty("video_play_count", 0);
                answer.addProperty("img_url", "");
                server.table("answers").add(answer);
            }
            answer.addProperty("video_url", url);
            // A new or changed answer waits for review (answer_status 0: waiting, 1: done, 2: rejected).
            answer.addProperty("answer_status", 0);
            answer.add("item_ids", items);
            // RaceAnswerPublishActivity reads data.result and takes 1 as success.
            JsonObject reply = new JsonObject();
            reply.addProperty("result", 1);
            return reply;
        });
    }

    private static JsonObject find(BackendServer server, String id) throws BackendServer.Failure {
        JsonObject question = server.find("questions", "id", id);
        if (question == null) {
            throw new BackendServer.Failure(BackendServer.NOT_FOUND, "问题不存在");
        }
        return question;
    }

    private static JsonObject answer(BackendServer server, JsonObject question, JsonObject me) {
        for (JsonElement e : server.table("answers")) {
            JsonObject answer = e.getAsJsonObject();
            if (answer.get("question_id").getAsInt() == question.get("id").getAsInt()
                    && answer.get("ba_user_id").getAsInt() == me.get("id").getAsInt()) {
                return answer;
            }
        }
        return null;
    }

    /** A question as RaceAnswerDetailBean (and RaceAnswerAnswerBean.QuestionBean) read it. */
    private static JsonObject question(BackendServer server, JsonObject question) {
        JsonObject out = new JsonObject();
        out.addProperty("id", question.get("id").getAsLong());
        out.addProperty("content", question.get("content").getAsString());
        out.addProperty("video_rule_img_url", server.link(question.get("video_rule_img_url").getAsString()));
        out.addProperty("answer_rule", question.get("answer_rule").getAsString());
        out.addProperty("ask_status", question.get("ask_status").getAsInt());
        out.addProperty("ask_time", question.get("ask_time").getAsLong());
        int answers = 0;
        for (JsonElement e : server.table("answers")) {
            answers += e.getAsJsonObject().get("question_id").getAsInt() == question.get("id").getAsInt() ? 1 : 0;
        }
        out.addProperty("answer_count", answers);
        JsonArray photos = new JsonArray();
        for (JsonElement photo : question.getAsJsonArray("photos")) {
            photos.add(server.link(photo.getAsString()));
        }
        out.add("photos", photos);
        out.add("labels", question.getAsJsonArray("labels").deepCopy());
        JsonObject customer = server.find("customers", "id", question.get("ws_id").getAsString());
        if (customer != null) {
            JsonObject ws = new JsonObject();
            ws.addProperty("avatar", server.link(customer.get("avatar").getAsString()));
            ws.addProperty("user_id", customer.get("id").getAsLong());
            ws.addProperty("nick_name", customer.get("nick_name").getAsString());
            out.add("ws_info", ws);
        }
        return out;
    }
}
