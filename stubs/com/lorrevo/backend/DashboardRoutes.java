/*
 * Part of the backend stand-in (see BackendServer): the BA dashboard - commission, accept-orders switch,
 * app version check with its downloadable package, app-promotion history, the server time, and the html5
 * pages of commission records, commission rules, comment management, the customer rating page behind the
 * personal QR code and its thank-you page. Also serves the stored pictures the seed data names.
 */
package com.lorrevo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

class DashboardRoutes {
    /** A 1x1 PNG, the bytes of every picture the seed data names. */
    static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static void register(BackendServer server) {
        storeFiles(server, server.db);
        JsonObject android = server.db.getAsJsonObject("app_version").getAsJsonObject("android");
        server.files.put(android.get("package").getAsString(),
                ("beautylive " + android.get("version").getAsString() + " package").getBytes(StandardCharsets.UTF_8));
        Calendar month = startOfMonth();
        for (JsonElement e : server.table("commissions")) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("this_month") && row.get("this_month").getAsBoolean()) {
                row.addProperty("date", month.getTimeInMillis() + row.get("id").getAsLong() * 3600000L);
            }
        }

        server.route("/ba/bacommision/commision", call -> {
            JsonObject user = server.user(call);
            double monthly = 0;
            double total = 0;
            for (JsonObject row : commissions(server, user)) {
                total += row.get("amount").getAsDouble();
                if (row.get("date").getAsLong() >= startOfMonth().getTimeInMillis()) {
                    monthly += row.get("amount").getAsDouble();
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("date", System.currentTimeMillis());
            reply.addProperty("monthly", monthly);
            reply.addProperty("total", total);
            reply.addProperty("user_id", user.get("id").getAsInt());
            return reply;
        });
        server.route("/ba/bauser/service_status", call -> {
            JsonObject user = server.user(call);
            String status = call.require("status");
            if (!status.equals("0") && !status.equals("1")) {
                throw new BackendServer.Failure(BackendServer.BAD_PARAM, "status must be 0 or 1");
            }
            user.addProperty("service_status", Integer.parseInt(status));
            JsonObject reply = new JsonObject();
            reply.addProperty("service_status", Integer.parseInt(status));
            return reply;
        });
        server.route("/ba//app/get_app_version", call -> {
            String platform = call.get("platform") == null ? "android" : call.get("platform");
            JsonObject latest = server.db.getAsJsonObject("app_version").getAsJsonObject(platform);
            if (latest == null) {
                throw new BackendServer.Failure(BackendServer.NOT_FOUND, "unknown platform " + platform);
            }
            int code = call.getInt("version_code", 0);
            JsonObject reply = new JsonObject();
            reply.addProperty("version", latest.get("version").getAsString());
            reply.addProperty("version_code", latest.get("version_code").getAsString());
            reply.addProperty("desc", latest.get("desc").getAsString());
            reply.addProperty("app_url", server.link(latest.get("package").getAsString()));
            reply.addProperty("is_update", code < latest.get("version_code").getAsInt() ? "1" : "0");
            reply.addProperty("is_force_update", code < latest.get("min_version_code").getAsInt() ? "1" : "0");
            return reply;
        });
        server.route("/ba/baapphistory/get_app_history", call -> {
            JsonObject user = server.user(call);
            JsonArray mine = new JsonArray();
            for (JsonElement e : server.table("app_history")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("user_id").getAsInt() == user.get("id").getAsInt()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("reg_name", row.get("reg_name").getAsString());
                    item.addProperty("reg_time", row.get("reg_time").getAsLong());
                    item.addProperty("user_id", row.get("reg_user_id").getAsString());
                    mine.add(item);
                }
            }
            return BackendServer.slice(mine, call.getInt("pageIndex", 0), call.getInt("pageSize", 10));
        });
        server.route("/ba/const/timestamp", call -> {
            server.user(call);
            JsonObject reply = new JsonObject();
            reply.addProperty("timestamp", System.currentTimeMillis());
            return reply;
        });

        server.route("/html5/commision", call -> {
            JsonObject user = server.user(call);
            StringBuilder rows = new StringBuilder();
            double total = 0;
            for (JsonObject row : commissions(server, user)) {
                total += row.get("amount").getAsDouble();
                rows.append("<tr><td>").append(day(row.get("date").getAsLong())).append("</td><td>")
                        .append(html(row.get("desc").getAsString())).append("</td><td>")
                        .append(String.format("%.2f", row.get("amount").getAsDouble())).append("</td></tr>");
            }
            return page("Commission records", "<p>" + html(user.get("nick_name").getAsString()) + " total "
                    + String.format("%.2f", total) + "</p><table>" + rows + "</table>");
        });
        server.route("/html5/commisionInfos", call -> {
            StringBuilder rules = new StringBuilder("<ol>");
            for (JsonElement rule : server.table("commission_rules")) {
                rules.append("<li>").append(html(rule.getAsString())).append("</li>");
            }
            return page("Commission rules", rules + "</ol>");
        });
        server.route("/html5/comment", call -> {
            JsonObject user = server.user(call);
            StringBuilder rows = new StringBuilder("<ul>");
            int count = 0;
            for (JsonElement e : server.table("videos")) {
                JsonObject video = e.getAsJsonObject();
                if (video.get("ba_user_id").getAsInt() == user.get("id").getAsInt() && video.has("comment")) {
                    JsonObject comment = video.getAsJsonObject("comment");
                    rows.append("<li>").append(comment.get("ws_score").getAsInt()).append("/5 ")
                            .append(html(comment.get("ws_comment").getAsString())).append("</li>");
                    count++;
                }
            }
            for (JsonElement e : server.table("qr_comments")) {
                JsonObject comment = e.getAsJsonObject();
                if (comment.get("ba_user_id").getAsInt() == user.get("id").getAsInt()) {
                    rows.append("<li>").append(comment.get("score").getAsInt()).append("/5 ")
                            .append(html(comment.get("comment").getAsString())).append("</li>");
                    count++;
                }
            }
            return page("Comments", "<p>" + count + " comments</p>" + rows + "</ul>");
        });
        server.route("/html5/QRcomment", call -> {
            JsonObject ba = rated(server, call);
            return page("Rate " + html(ba.get("nick_name").getAsString()),
                    "<p>" + html(ba.get("nick_name").getAsString()) + " " + html(ba.get("job_number").getAsString()) + "</p>"
                            + "<form action=\"/html5/commentSuccess\" method=\"get\">"
                            + "<input type=\"hidden\" name=\"userId\" value=\"" + ba.get("id").getAsInt() + "\"/>"
                            + "<input name=\"score\" value=\"5\"/><textarea name=\"comment\"></textarea>"
                            + "<button type=\"submit\">Submit</button></form>");
        });
        server.route("/html5/commentSuccess", call -> {
            JsonObject ba = rated(server, call);
            if (call.get("score") != null) {
                int score = call.getInt("score", 0);
                if (score < 1 || score > 5) {
                    throw new BackendServer.Failure(BackendServer.BAD_PARAM, "score must be 1 to 5");
                }
                JsonObject comment = new JsonObject();
                comment.addProperty("id", server.nextId("qr_comments"));
                comment.addProperty("ba_user_id", ba.get("id").getAsInt());
                comment.addProperty("score", score);
                comment.addProperty("comment", call.get("comment") == null ? "" : call.get("comment"));
                comment.addProperty("time", System.currentTimeMillis());
                server.table("qr_comments").add(comment);
            }
            int count = 0;
            for (JsonElement e : server.table("qr_comments")) {
                count += e.getAsJsonObject().get("ba_user_id").getAsInt() == ba.get("id").getAsInt() ? 1 : 0;
            }
            return page("Thank you", "<p>Thank you for rating " + html(ba.get("nick_name").getAsString()) + ".</p><p>"
                    + count + " ratings</p>");
        });
    }

    /** The BA a rating page is for: userId, also when the QR link glued it onto invitation_code. */
    private static JsonObject rated(BackendServer server, BackendServer.Call call) throws BackendServer.Failure {
        String id = call.get("userId");
        String invitation = call.get("invitation_code");
        if (id == null && invitation != null && invitation.contains("?userId=")) {
            id = invitation.substring(invitation.indexOf("?userId=") + 8);
        }
        JsonObject ba = id == null ? null : server.find("users", "id", id);
        if (ba == null && invitation != null) {
            ba = server.find("users", "invitation_code", invitation.split("\\?")[0]);
        }
        if (ba == null) {
            throw new BackendServer.Failure(BackendServer.NOT_FOUND, "no such beauty advisor");
        }
        return ba;
    }

    private static java.util.List<JsonObject> commissions(BackendServer server, JsonObject user) {
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonElement e : server.table("commissions")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == user.get("id").getAsInt()) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    private static Calendar startOfMonth() {
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        return month;
    }

    /** Every "/files/..." path the data names is served as a picture. */
    private static void storeFiles(BackendServer server, JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                storeFiles(server, entry.getValue());
            }
        } else if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) {
                storeFiles(server, e);
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("/files/")) {
            server.files.put(element.getAsString(), PICTURE);
        }
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"/><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>";
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
