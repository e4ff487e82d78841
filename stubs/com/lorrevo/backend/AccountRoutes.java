/*
 * Part of the backend stand-in (see BackendServer): configuration, login, logout, verify codes, password
 * reset and the agreement page.
 */
package com.lorrevo.backend;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.Random;

class AccountRoutes {
    static void register(BackendServer server) {
        server.route("/ba/const/configuration", call -> server.table("configuration"));
        server.route("/ba/bauser/login", call -> {
            JsonObject user = server.find("users", "username", call.require("username"));
            if (user == null || !signed(user).equals(call.get("password"))) {
                throw new BackendServer.Failure(20001, "用户名或密码错误");
            }
            JsonObject reply = user.deepCopy();
            reply.remove("password");
            reply.remove("signed_password");
            reply.addProperty("access_token", server.login(user));
            reply.addProperty("last_login_time", System.currentTimeMillis());
            return reply;
        });
        server.route("/ba/bauser/logout", call -> {
            server.user(call);
            server.logout(call);
            JsonObject reply = new JsonObject();
            reply.addProperty("timestamp", System.currentTimeMillis());
            return reply;
        });
        server.route("/ba/bauser/send_verify_code", call -> {
            String mobile = call.require("mobile");
            if (server.find("users", "username", mobile) == null) {
                throw new BackendServer.Failure(20002, "手机号未注册");
            }
            JsonObject code = new JsonObject();
            code.addProperty("mobile", mobile);
            code.addProperty("code", String.format("%06d", new Random().nextInt(1000000)));
            server.table("verify_codes").add(code);
            return new JsonObject();
        });
        server.route("/ba/bauser/reset_password", call -> {
            String mobile = call.require("username");
            JsonObject code = server.find("verify_codes", "mobile", mobile);
            if (code == null || !code.get("code").getAsString().equals(call.get("code"))) {
                throw new BackendServer.Failure(20003, "验证码错误");
            }
            server.table("verify_codes").remove(code);
            server.find("users", "username", mobile).addProperty("signed_password", call.require("password"));
            return new JsonObject();
        });
        server.route("/html5/agreement", call -> "<html><body><h1>" + server.db.get("agreement").getAsString()
                + "</h1></body></html>");
    }

    /** The password as the app signs it (SignUtils.signString), unless a reset stored a new signed one. */
    static String signed(JsonObject user) {
        if (user.has("signed_password")) {
            return user.get("signed_password").getAsString();
        }
        return md5(md5("<sign-salt>@" + user.get("password").getAsString() + "@<sign-salt>"));
    }

    private static String md5(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
