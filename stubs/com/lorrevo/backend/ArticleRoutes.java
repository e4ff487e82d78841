/*
 * Part of the backend stand-in (see BackendServer): the BA's articles ("global buyer" posts) - list,
 * resources (pictures and videos of the articles), detail, save, edit, delete, likes, comments, the
 * comment messages with their unread count, topics and the video link parse.
 */
package com.lorrevo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ArticleRoutes {
    static final int BA = 1;

    static void register(BackendServer server) {
        server.route("/ba/article/list", call -> {
            JsonObject me = server.user(call);
            String owner = call.get("ba_user_id") == null || call.get("ba_user_id").isEmpty()
                    ? me.get("id").getAsString() : call.get("ba_user_id");
            JsonArray list = new JsonArray();
            for (JsonObject article : articles(server, owner)) {
                if (before(article, call.get("last_index_id")) && list.size() < call.getInt("page_size", 10)) {
                    list.add(article(server, article, me));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("data", list);
            return reply;
        });
        server.route("/ba/article/resource/list", call -> {
            JsonObject me = server.user(call);
            String owner = call.get("ba_user_id") == null || call.get("ba_user_id").isEmpty()
                    ? me.get("id").getAsString() : call.get("ba_user_id");
            JsonArray list = new JsonArray();
            for (JsonObject article : articles(server, owner)) {
                List<JsonObject> resources = new ArrayList<>();
                JsonArray photos = article.getAsJsonArray("photos");
                for (int i = 0; i < photos.size(); i++) {
                    resources.add(resource(server, article, i + 1, photos.get(i).getAsString(), 1));
                }
                if (!article.get("video_url").getAsString().isEmpty()) {
                    resources.add(resource(server, article, 99, article.get("video_cover_url").getAsString(), 2));
                }
                resources.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
                for (JsonObject resource : resources) {
                    if (before(resource, call.get("last_index_id")) && list.size() < call.getInt("page_size", 10)) {
                        list.add(resource);
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("data", list);
            return reply;
        });
        server.route("/ba/article/detail", call -> article(server, find(server, call.require("id")), server.user(call)));
        server.route("/ba/article/save", call -> {
            JsonObject me = server.user(call);
            JsonObject article = new JsonObject();
            article.addProperty("id", server.nextId("articles"));
            article.addProperty("ba_user_id", me.get("id").getAsInt());
            article.addProperty("content", "");
            article.add("photos", new JsonArray());
            article.addProperty("video_url", "");
            article.addProperty("video_cover_url", "");
            article.add("topic_ids", new JsonArray());
            article.add("item_ids", new JsonArray());
            article.addProperty("article_status", 0);
            article.addProperty("essence", 0);
            article.addProperty("create_time", System.currentTimeMillis());
            fill(server, article, call);
            if (article.get("content").getAsString().isEmpty() && article.getAsJsonArray("photos").size() == 0
                    && article.get("video_url").getAsString().isEmpty()) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "请输入内容");
            }
            server.table("articles").add(article);
            return saved(article);
        });
        server.route("/ba/article/edit", call -> {
            JsonObject article = own(server, call);
            fill(server, article, call);
            article.addProperty("article_status", 0);
            return saved(article);
        });
        server.route("/ba/article/delete", call -> {
            JsonObject article = own(server, call);
            server.table("articles").remove(article);
            for (JsonObject comment : comments(server, article.get("id").getAsString())) {
                server.table("comments").remove(comment);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("result", 1);
            return reply;
        });
        server.route("/ba/article/like", call -> like(server, call, true));
        server.route("/ba/article/unlike", call -> like(server, call, false));

        server.route("/ba/article/comment/list", call -> {
            server.user(call);
            JsonObject article = find(server, call.require("article_id"));
            JsonArray list = new JsonArray();
            for (JsonObject comment : comments(server, article.get("id").getAsString())) {
                if (before(comment, call.get("begin_id")) && list.size() < call.getInt("page_size", 10)) {
                    list.add(comment(server, comment));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("comment_list", list);
            return reply;
        });
        server.route("/ba/article/comment/add", call -> {
            JsonObject me = server.user(call);
            JsonObject article = find(server, call.require("article_id"));
            String content = call.get("comment_content") == null ? "" : call.get("comment_content").trim();
            if (content.isEmpty()) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "请输入评论内容");
            }
            int to = 0;
            if (call.get("to_comment_id") != null && !call.get("to_comment_id").isEmpty()) {
                JsonObject replied = server.find("comments", "id", call.get("to_comment_id"));
                if (replied == null) {
                    throw new BackendServer.Failure(BackendServer.NOT_FOUND, "no such comment");
                }
                to = replied.get("id").getAsInt();
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", server.nextId("comments"));
            comment.addProperty("article_id", article.get("id").getAsInt());
            comment.addProperty("user_id", me.get("id").getAsInt());
            comment.addProperty("user_type", BA);
            comment.addProperty("to_comment_id", to);
            comment.addProperty("content", content);
            comment.addProperty("time", System.currentTimeMillis());
            comment.addProperty("read_status", 0);
            comment.addProperty("delete_mark", 0);
            server.table("comments").add(comment);
            JsonObject reply = new JsonObject();
            reply.addProperty("result", 1);
            reply.addProperty("comment_id", comment.get("id").getAsInt());
            return reply;
        });
        server.route("/ba/article/comment/delete", call -> {
            JsonObject me = server.user(call);
            JsonObject comment = server.find("comments", "id", call.require("comment_id"));
            if (comment == null) {
                throw new BackendServer.Failure(BackendServer.NOT_FOUND, "no such comment");
            }
            JsonObject article = server.find("articles", "id", comment.get("article_id").getAsString());
            boolean mine = comment.get("user_type").getAsInt() == BA && comment.get("user_id").getAsInt() == me.get("id").getAsInt();
            if (!mine && (article == null || article.get("ba_user_id").getAsInt() != me.get("id").getAsInt())) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "不能删除他人的评论");
            }
            server.table("comments").remove(comment);
            JsonObject reply = new JsonObject();
            reply.addProperty("result", 1);
            return reply;
        });
        server.route("/ba/article/comment/msg", call -> {
            JsonObject me = server.user(call);
            JsonArray list = new JsonArray();
            for (JsonObject comment : messages(server, me)) {
                if (before(comment, call.get("begin_id")) && list.size() < call.getInt("page_size", 10)) {
                    list.add(comment(server, comment));
                    comment.addProperty("read_status", 1);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("msg_list", list);
            return reply;
        });
        server.route("/ba/article/comment/msg/count", call -> {
            int unread = 0;
            for (JsonObject comment : messages(server, server.user(call))) {
                unread += comment.get("read_status").getAsInt() == 0 ? 1 : 0;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("result", unread);
            return reply;
        });
        server.route("/ba/article/topic/list", call -> {
            String title = call.get("title") == null ? "" : call.get("title").trim().toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement e : server.table("topics")) {
                JsonObject topic = e.getAsJsonObject();
                if (topic.get("title").getAsString().toLowerCase().contains(title)) {
                    found.add(topic(server, topic));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("topic_list", BackendServer.page(found, call.getInt("page_index", 0), call.getInt("page_size", 50)));
            return reply;
        });
        server.route("/ba/article/video/parse", call -> {
            String url = call.require("url").trim();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "无法解析该视频链接");
            }
            String cover = "/files/video/" + Integer.toHexString(url.hashCode()) + ".jpg";
            server.files.put(cover, DashboardRoutes.PICTURE);
            JsonObject reply = new JsonObject();
            reply.addProperty("video_url", url);
            reply.addProperty("originalVideoUrl", url);
            reply.addProperty("img_url", server.link(cover));
            return reply;
        });
    }

    /** How many likes an article has. */
    static int likes(BackendServer server, String articleId) {
        int count = 0;
        for (JsonElement e : server.table("likes")) {
            count += e.getAsJsonObject().get("article_id").getAsString().equals(articleId) ? 1 : 0;
        }
        return count;
    }

    private static Object like(BackendServer server, BackendServer.Call call, boolean like) throws BackendServer.Failure {
        JsonObject me = server.user(call);
        JsonObject article = find(server, call.require("id"));
        JsonObject mine = myLike(server, article, me);
        if (like && mine == null) {
            mine = new JsonObject();
            mine.addProperty("article_id", article.get("id").getAsInt());
            mine.addProperty("user_id", me.get("id").getAsInt());
            mine.addProperty("user_type", BA);
            server.table("likes").add(mine);
        } else if (!like && mine != null) {
            server.table("likes").remove(mine);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("like_status", like ? 1 : 0);
        reply.addProperty("result", 1);
        reply.addProperty("like_count", likes(server, article.get("id").getAsString()));
        return reply;
    }

    private static JsonObject myLike(BackendServer server, JsonObject article, JsonObject me) {
        for (JsonElement e : server.table("likes")) {
            JsonObject like = e.getAsJsonObject();
            if (like.get("article_id").getAsInt() == article.get("id").getAsInt() && like.get("user_type").getAsInt() == BA
                    && like.get("user_id").getAsInt() == me.get("id").getAsInt()) {
                return like;
            }
        }
        return null;
    }

    /** The rows of a list that come after the cursor (newest first; "-1" or none starts at the top). */
    private static boolean before(JsonObject row, String cursor) {
        long from;
        try {
            from = cursor == null || cursor.isEmpty() ? -1 : Long.parseLong(cursor.trim());
        } catch (NumberFormatException e) {
            from = -1;
        }
        return from <= 0 || row.get("id").getAsLong() < from;
    }

    private static List<JsonObject> articles(BackendServer server, String owner) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.table("articles")) {
            if (e.getAsJsonObject().get("ba_user_id").getAsString().equals(owner)) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        return list;
    }

    private static List<JsonObject> comments(BackendServer server, String articleId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.table("comments")) {
            if (e.getAsJsonObject().get("article_id").getAsString().equals(articleId)) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        return list;
    }

    /** Comments by others on my articles, and replies by others to my comments; newest first. */
    private static List<JsonObject> messages(BackendServer server, JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.table("comments")) {
            JsonObject comment = e.getAsJsonObject();
            if (comment.get("user_type").getAsInt() == BA && comment.get("user_id").getAsInt() == me.get("id").getAsInt()) {
                continue;
            }
            JsonObject article = server.find("articles", "id", comment.get("article_id").getAsString());
            JsonObject replied = server.find("comments", "id", comment.get("to_comment_id").getAsString());
            boolean onMine = article != null && article.get("ba_user_id").getAsInt() == me.get("id").getAsInt();
            boolean toMe = replied != null && replied.get("user_type").getAsInt() == BA
                    && replied.get("user_id").getAsInt() == me.get("id").getAsInt();
            if (onMine || toMe) {
                list.add(comment);
            }
        }
        list.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        return list;
    }

    private static JsonObject find(BackendServer server, String id) throws BackendServer.Failure {
        JsonObject article = server.find("articles", "id", id);
        if (article == null) {
            throw new BackendServer.Failure(BackendServer.NOT_FOUND, "文章不存在");
        }
        return article;
    }

    private static JsonObject own(BackendServer server, BackendServer.Call call) throws BackendServer.Failure {
        JsonObject me = server.user(call);
        JsonObject article = find(server, call.require("id"));
        if (article.get("ba_user_id").getAsInt() != me.get("id").getAsInt()) {
            throw new BackendServer.Failure(BackendServer.BAD_PARAM, "不能修改他人的文章");
        }
        return article;
    }

    /** Takes content, photos, video_url, topic_id and item_ids from a save or edit. */
    private static void fill(BackendServer server, JsonObject article, BackendServer.Call call) throws BackendServer.Failure {
        if (call.get("content") != null) {
            article.addProperty("content", call.get("content"));
        }
        if (call.get("photos") != null) {
            article.add("photos", ids(call.get("photos"), false));
        }
        if (call.get("video_url") != null) {
            article.addProperty("video_url", call.get("video_url"));
        }
        if (call.get("topic_id") != null) {
            JsonArray topics = new JsonArray();
            if (server.find("topics", "id", call.get("topic_id")) == null) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "unknown topic " + call.get("topic_id"));
            }
            topics.add(Integer.parseInt(call.get("topic_id").trim()));
            article.add("topic_ids", topics);
        }
        if (call.get("item_ids") != null) {
            JsonArray items = ids(call.get("item_ids"), true);
            for (JsonElement id : items) {
                if (server.find("goods", "item_id", id.getAsString()) == null) {
                    throw new BackendServer.Failure(BackendServer.BAD_PARAM, "unknown goods " + id.getAsString());
                }
            }
            article.add("item_ids", items);
        }
    }

    /** "a,b," as a list, without the empty ends. */
    private static JsonArray ids(String text, boolean numbers) throws BackendServer.Failure {
        JsonArray list = new JsonArray();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                try {
                    if (numbers) {
                        list.add(Integer.parseInt(part.trim()));
                    } else {
                        list.add(part.trim());
                    }
                } catch (NumberFormatException e) {
                    throw new BackendServer.Failure(BackendServer.BAD_PARAM, "bad id " + part);
                }
            }
        }
        return list;
    }

    private static JsonObject saved(JsonObject article) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", BackendServer.OK);
        reply.addProperty("msg_cn", "成功");
        reply.addProperty("result", 1);
        reply.addProperty("id", article.get("id").getAsString());
        return reply;
    }

    /** An article as ArticleBean reads it, seen by the BA me. */
    private static JsonObject article(BackendServer server, JsonObject article, JsonObject me) {
        JsonObject out = new JsonObject();
        out.addProperty("id", article.get("id").getAsString());
        out.addProperty("content", article.get("content").getAsString());
        JsonArray photos = new JsonArray();
        for (JsonElement photo : article.getAsJsonArray("photos")) {
            photos.add(server.link(photo.getAsString()));
        }
        out.add("photos", photos);
        out.addProperty("video_url", server.link(article.get("video_url").getAsString()));
        out.addProperty("video_cover_url", server.link(article.get("video_cover_url").getAsString()));
        out.addProperty("article_status", article.get("article_status").getAsInt());
        out.addProperty("essence", article.get("essence").getAsInt());
        out.addProperty("like_count", likes(server, article.get("id").getAsString()));
        out.addProperty("like_status", myLike(server, article, me) == null ? 0 : 1);
        out.addProperty("comment_count", comments(server, article.get("id").getAsString()).size());
        JsonObject owner = server.find("users", "id", article.get("ba_user_id").getAsString());
        if (owner != null) {
            JsonObject ba = new JsonObject();
            ba.addProperty("id", owner.get("id").getAsString());
            ba.addProperty("nick_name", owner.get("nick_name").getAsString());
            ba.addProperty("avatar", server.link(owner.get("avatar").getAsString()));
            ba.add("skill_list", ProfileRoutes.info(server, owner).get("skill_list"));
            out.add("ba_user_dto", ba);
        }
        JsonArray topics = new JsonArray();
        for (JsonElement id : article.getAsJsonArray("topic_ids")) {
            JsonObject topic = server.find("topics", "id", id.getAsString());
            if (topic != null) {
                topics.add(topic(server, topic));
            }
        }
        out.add("ba_article_topics", topics);
        JsonArray items = new JsonArray();
        for (JsonElement id : article.getAsJsonArray("item_ids")) {
            JsonObject goods = server.find("goods", "item_id", id.getAsString());
            if (goods != null) {
                JsonObject item = new JsonObject();
                item.addProperty("id", goods.get("item_id").getAsInt());
                item.addProperty("item_uid", goods.get("item_uid").getAsString());
                item.addProperty("item_short_name", goods.get("goods_name").getAsString());
                item.addProperty("item_pic_url", server.link(goods.get("goods_image").getAsString()));
                item.addProperty("min_price", goods.get("min_price").getAsLong());
                item.addProperty("max_price", goods.get("max_price").getAsLong());
                item.addProperty("stock_num", goods.get("stock_num").getAsInt());
                item.addProperty("status", goods.get("status").getAsInt());
                item.addProperty("video_id", "");
                items.add(item);
            }
        }
        out.add("item", items);
        return out;
    }

    private static JsonObject topic(BackendServer server, JsonObject topic) {
        JsonObject out = topic.deepCopy();
        out.addProperty("icon_url", server.link(topic.get("icon_url").getAsString()));
        int joined = 0;
        for (JsonElement e : server.table("articles")) {
            joined += e.getAsJsonObject().getAsJsonArray("topic_ids").contains(topic.get("id")) ? 1 : 0;
        }
        out.addProperty("join_count", joined);
        return out;
    }

    private static JsonObject resource(BackendServer server, JsonObject article, int index, String url, int type) {
        JsonObject resource = new JsonObject();
        resource.addProperty("id", article.get("id").getAsLong() * 100 + index);
        resource.addProperty("article_id", article.get("id").getAsString());
        resource.addProperty("url", server.link(url));
        resource.addProperty("type", type);
        return resource;
    }

    /** A comment as GlobalBuyMessageBean reads it. */
    private static JsonObject comment(BackendServer server, JsonObject comment) {
        JsonObject out = new JsonObject();
        out.addProperty("comment_id", comment.get("id").getAsString());
        out.addProperty("article_id", comment.get("article_id").getAsString());
        JsonObject author = author(server, comment);
        out.addProperty("user_id", comment.get("user_id").getAsString());
        out.addProperty("nick_name", author == null ? "" : author.get("nick_name").getAsString());
        out.addProperty("portrait", author == null ? "" : server.link(author.get("avatar").getAsString()));
        out.addProperty("nick_name_type", comment.get("user_type").getAsInt());
        JsonObject replied = server.find("comments", "id", comment.get("to_comment_id").getAsString());
        JsonObject repliedAuthor = replied == null ? null : author(server, replied);
        out.addProperty("reply_user_id", replied == null ? 0 : replied.get("user_id").getAsInt());
        out.addProperty("reply_nick_name", repliedAuthor == null ? "" : repliedAuthor.get("nick_name").getAsString());
        out.addProperty("reply_nick_name_type", replied == null ? 0 : replied.get("user_type").getAsInt());
        out.addProperty("comment_type", replied == null ? 0 : 1);
        out.addProperty("comment_time", comment.get("time").getAsLong());
        out.addProperty("comment_content", comment.get("content").getAsString());
        JsonObject article = server.find("articles", "id", comment.get("article_id").getAsString());
        String image = "";
        if (article != null) {
            image = article.getAsJsonArray("photos").size() > 0 ? article.getAsJsonArray("photos").get(0).getAsString()
                    : article.get("video_cover_url").getAsString();
        }
        out.addProperty("image_url", server.link(image));
        out.addProperty("read_status", comment.get("read_status").getAsInt());
        out.addProperty("delete_mark", comment.get("delete_mark").getAsInt());
        return out;
    }

    private static JsonObject author(BackendServer server, JsonObject comment) {
        return server.find(comment.get("user_type").getAsInt() == BA ? "users" : "customers", "id",
                comment.get("user_id").getAsString());
    }
}
