/*
 * Part of the backend stand-in (see BackendServer): the BA profile - user info read and edit, skills,
 * brands, the photo wall, the constant lists (age stages, identities, job types, skills, brands) and the
 * multipart picture upload (upload.do), whose bytes are kept in server.files and served at the answered URL.
 */
package com.lorrevo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

class ProfileRoutes {
    static void register(BackendServer server) {
        server.route("/ba/bauser/userinfo", call -> {
            boolean edit = false;
            for (String key : new String[] {"nickName", "ageStage", "identity", "aptitude", "intro", "avatar", "coverImgUrl"}) {
                edit |= call.get(key) != null;
            }
            if (!edit) {
                JsonObject user = call.get("ba_id") != null ? server.find("users", "id", call.get("ba_id")) : server.user(call);
                if (user == null) {
                    throw new BackendServer.Failure(BackendServer.NOT_FOUND, "no such beauty advisor");
                }
                JsonObject info = info(server, user);
                if (call.get("ba_id") == null) {
                    info.addProperty("access_token", call.get("access_token"));
                }
                return info;
            }
            JsonObject user = server.user(call);
            if (call.get("nickName") != null) {
                String name = call.get("nickName").trim();
                if (name.isEmpty()) {
                    throw new BackendServer.Failure(BackendServer.BAD_PARAM, "请输入昵称");
                }
                if (name.length() > 12) {
                    throw new BackendServer.Failure(BackendServer.BAD_PARAM, "昵称不能超过12个字");
                }
                user.addProperty("nick_name", name);
            }
            if (call.get("ageStage") != null) {
                user.addProperty("age_stage", constant(server, "age_stages", call.get("ageStage")).get("id").getAsInt());
            }
            if (call.get("identity") != null) {
                user.add("identity_property", constant(server, "identities", call.get("identity")).deepCopy());
            }
            if (call.get("aptitude") != null) {
                user.addProperty("aptitude", call.get("aptitude"));
            }
            if (call.get("intro") != null) {
                user.addProperty("intro", call.get("intro"));
            }
            if (call.get("avatar") != null) {
                user.addProperty("avatar", picture(call, "avatar"));
            }
            if (call.get("coverImgUrl") != null) {
                user.addProperty("cover_img_url", picture(call, "coverImgUrl"));
            }
            return info(server, user);
        });
        server.route("/ba/bauser/skill", call -> {
            JsonObject user = server.user(call);
            JsonArray ids = new JsonArray();
            for (String id : call.all("id")) {
                ids.add(constant(server, "skills", id).get("id").getAsInt());
            }
            user.add("skill_ids", ids);
            return info(server, user).get("skill_list");
        });
        server.route("/ba/bauser/brand", call -> {
            JsonObject user = server.user(call);
            if (call.all("id").isEmpty() || call.all("id").size() > 10) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "请选择1-10个品牌");
            }
            JsonArray ids = new JsonArray();
            for (String id : call.all("id")) {
                ids.add(constant(server, "brands", id).get("id").getAsInt());
            }
            user.add("brand_ids", ids);
            return info(server, user).get("brand_list");
        });
        server.route("/ba/bauser/photo", call -> {
            JsonObject user = server.user(call);
            String url = call.require("photo");
            if (photos(server, user).size() >= user.get("max_photo_count").getAsInt()) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "照片已达上限");
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("id", server.nextId("photos"));
            photo.addProperty("user_id", user.get("id").getAsInt());
            photo.addProperty("url", url);
            server.table("photos").add(photo);
            JsonArray added = new JsonArray();
            added.add(photoOut(server, photo));
            return added;
        });
        server.route("/ba/bauser/delete_photo", call -> {
            JsonObject user = server.user(call);
            if (call.all("id").isEmpty()) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "missing id");
            }
            int deleted = 0;
            for (String id : call.all("id")) {
                JsonObject photo = server.find("photos", "id", id);
                if (photo != null && photo.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                    server.table("photos").remove(photo);
                    deleted++;
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("deleted", deleted);
            return reply;
        });

        server.route("/ba/const/age_stage", call -> server.table("age_stages"));
        server.route("/ba/const/identity", call -> server.table("identities"));
        server.route("/ba/const/job_type", call -> server.table("job_types"));
        server.route("/ba/const/skill", call -> server.table("skills"));
        server.route("/ba/const/brand", call -> {
            TreeMap<String, JsonArray> byLetter = new TreeMap<>();
            for (JsonElement e : server.table("brands")) {
                JsonObject brand = brand(server, e.getAsJsonObject());
                if (!byLetter.containsKey(brand.get("letter").getAsString())) {
                    byLetter.put(brand.get("letter").getAsString(), new JsonArray());
                }
                byLetter.get(brand.get("letter").getAsString()).add(brand);
            }
            JsonArray groups = new JsonArray();
            for (String letter : byLetter.keySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("key", letter);
                group.add("list", byLetter.get(letter));
                groups.add(group);
            }
            return groups;
        });

        server.route("/bossmanager/upload.do", call -> {
            if (call.file == null || call.file.length == 0) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "missing file");
            }
            if (server.find("users", "id", call.require("user_id")) == null) {
                throw new BackendServer.Failure(BackendServer.NOT_FOUND, "no such user");
            }
            String path = "/files/upload/" + call.require("path_id") + "/" + (server.files.size() + 1) + "-"
                    + (call.fileName == null ? "file" : call.fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
            server.files.put(path, call.file);
            JsonObject reply = new JsonObject();
            reply.addProperty("url", server.link(path));
            return reply;
        });
    }

    /** The user as PersonalUserInfoBean reads it. */
    static JsonObject info(BackendServer server, JsonObject user) {
        JsonObject info = new JsonObject();
        for (String key : new String[] {"username", "nick_name", "aptitude", "enounce", "job_number", "netease_accid",
                "netease_token", "intro"}) {
            info.addProperty(key, user.has(key) ? user.get(key).getAsString() : "");
        }
        info.addProperty("id", user.get("id").getAsInt());
        info.addProperty("avatar", server.link(user.get("avatar").getAsString()));
        info.addProperty("cover_img_url", server.link(user.has("cover_img_url") ? user.get("cover_img_url").getAsString() : ""));
        info.addProperty("follower_num", user.get("follower_num").getAsInt());
        info.addProperty("comment_score", user.get("comment_score").getAsDouble());
        info.addProperty("service_status", user.get("service_status").getAsInt());
        info.addProperty("last_login_time", user.has("last_login_time") ? user.get("last_login_time").getAsLong() : 0);
        info.addProperty("qr_code_url", server.url + "/html5/QRcomment?userId=" + user.get("id").getAsInt());
        JsonObject age = server.find("age_stages", "id", user.get("age_stage").getAsString());
        info.add("age_stage_property", age == null ? null : age.deepCopy());
        info.add("identity_property", user.get("identity_property").deepCopy());
        JsonArray skills = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("skill_ids")) {
            JsonObject skill = server.find("skills", "id", id.getAsString());
            if (skill != null) {
                skills.add(skill.deepCopy());
            }
        }
        info.add("skill_list", skills);
        info.add("skill_id_list", user.getAsJsonArray("skill_ids").deepCopy());
        JsonArray brands = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("brand_ids")) {
            JsonObject brand = server.find("brands", "id", id.getAsString());
            if (brand != null) {
                brands.add(brand(server, brand));
            }
        }
        info.add("brand_list", brands);
        JsonArray photos = new JsonArray();
        for (JsonObject photo : photos(server, user)) {
            photos.add(photoOut(server, photo));
        }
        info.add("photo_list", photos);
        info.addProperty("current_photo_count", photos.size());
        info.addProperty("max_photo_count", user.get("max_photo_count").getAsInt());
        int likes = 0;
        for (JsonElement e : server.table("articles")) {
            if (e.getAsJsonObject().get("ba_user_id").getAsInt() == user.get("id").getAsInt()) {
                likes += ArticleRoutes.likes(server, e.getAsJsonObject().get("id").getAsString());
            }
        }
        info.addProperty("like_count", likes);
        return info;
    }

    /** BA or customer as UserSimpleInfo / ws_info read it. */
    static JsonObject person(BackendServer server, JsonObject row) {
        JsonObject person = new JsonObject();
        person.addProperty("id", row.get("id").getAsString());
        person.addProperty("user_id", row.get("id").getAsLong());
        person.addProperty("nick_name", row.get("nick_name").getAsString());
        person.addProperty("avatar", server.link(row.get("avatar").getAsString()));
        person.addProperty("netease_accid", row.get("netease_accid").getAsString());
        return person;
    }

    static List<JsonObject> photos(BackendServer server, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : server.table("photos")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == user.get("id").getAsInt()) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    private static JsonObject photoOut(BackendServer server, JsonObject photo) {
        JsonObject out = new JsonObject();
        out.addProperty("id", photo.get("id").getAsInt());
        out.addProperty("url", server.link(photo.get("url").getAsString()));
        return out;
    }

    private static JsonObject brand(BackendServer server, JsonObject brand) {
        JsonObject out = brand.deepCopy();
        out.addProperty("logo_url", server.link(brand.get("logo_url").getAsString()));
        return out;
    }

    private static JsonObject constant(BackendServer server, String table, String id) throws BackendServer.Failure {
        JsonObject row = server.find(table, "id", id.trim());
        if (row == null) {
            throw new BackendServer.Failure(BackendServer.BAD_PARAM, "unknown " + table + " id " + id);
        }
        return row;
    }

    private static String picture(BackendServer.Call call, String key) throws BackendServer.Failure {
        String url = call.get(key).trim();
        if (url.isEmpty()) {
            throw new BackendServer.Failure(BackendServer.BAD_PARAM, "missing " + key);
        }
        return url;
    }
}
