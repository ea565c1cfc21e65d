// Stands in for the app backend's catalogue and test endpoints: groups, courses, videos, notes, tests and results.
package com.talvivik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivik.ui.app.Utils.AES;

import java.util.ArrayList;
import java.util.List;

import static com.talvivik.server.BackendServer.Fail;
import static com.talvivik.server.BackendServer.Req;
import static com.talvivik.server.BackendServer.a;
import static com.talvivik.server.BackendServer.o;
import static com.talvivik.server.BackendServer.s;

final class ContentApi {
    /** The secret the app decrypts the DRM demo link answer with (DRMDemoAdapter). */
    private static final String LINK_SECRET = "YOUR_AES_SECRET_KEY";

    private ContentApi() {
    }

    static void register(BackendServer srv, Store st) {
        // Start-up, groups and home screens.
        srv.route("GET", "checkNewUpdates", r -> o("status", 1, "home_flag", 0, "live_flag", newLive(st, r) ? 1 : 0, "live_popup", 0,
                "current_date", Store.now(), "configData", st.config(), "text_info", "", "need_to_check_group", 0,
                "base_url", st.base, "user_logout", 0));
        srv.route("GET", "getGroupList", r ->
                o("status", 1, "grouplist", Store.where(st.list("groups"), "category_id", r.opt("category_id")), "remove_cat", ""));
        srv.route("GET", "getCategoryPageData", r -> BackendServer.GSON.toJson(o("status", 1, "slider", st.list("slider"),
                "category", st.list("categories"), "topper", st.list("toppers"), "blog", st.list("blogs"))));
        srv.route("GET", "getHomePageData", r -> BackendServer.GSON.toJson(o("status", 1, "slider", st.list("slider"),
                "list", holding(st.packages(r.opt("user_group_id"), "", ""), "upgrade_video"), "whatsapp_link", "")));
        srv.route("GET", "homeSlider", r -> o("configData", st.config(), "slider", st.list("slider")));
        srv.route("GET", "getHomeFeeds", r -> {
            JsonArray day = new JsonArray();   // a date (yyyy-MM-dd) asks for that day's posts only
            for (JsonElement e : Store.where(st.list("feeds"), "dlb_grp_id", r.opt("group_id"), "dlb_exam_id", r.opt("exam_id")))
                if (s(e.getAsJsonObject(), "dlb_vqc_activedate").startsWith(r.opt("date"))) day.add(e);
            return articles(st, r, day);
        });
        srv.route("GET", "getHomeSearchFeeds", r -> {
            String q = r.opt("search").toLowerCase();
            JsonArray hits = new JsonArray();
            for (JsonElement e : Store.where(st.list("feeds"), "dlb_grp_id", r.opt("group_id")))
                if (s(e.getAsJsonObject(), "dlb_vqc_title").toLowerCase().contains(q)) hits.add(e);
            r.p.put("page", String.valueOf(Math.max(0, r.num("page", 1) - 1)));   // HomeSearchActivity counts pages from 1
            return articles(st, r, hits);
        });
        srv.route("GET", "getTeacherFeeds", r -> {
            JsonObject feeds = articles(st, r, Store.where(st.list("feeds"), "dlb_a_id", r.need("teacher_id")));
            feeds.addProperty("subject", s(st.find("teachers", "id", r.opt("teacher_id")), "subject_name"));
            return feeds;
        });
        srv.route("GET", "getBookmarkHomeFeeds", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            JsonArray out = new JsonArray();
            for (String id : st.markedIds("feed", uid)) out.addAll(Store.where(st.list("feeds"), "dlb_vqc_id", id));
            return articles(st, r, out);
        });
        srv.route("POST", "bookmarkHomeFeed", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            st.find("feeds", "dlb_vqc_id", r.need("topic_id"));
            st.mark("feed", uid, r.opt("topic_id"), r.num("status", 0) == 1);
            return o("status", 1, "msg", r.num("status", 0) == 1 ? "Bookmarked" : "Bookmark removed");
        });
        srv.route("POST", "syncBookmark", r -> sync(st, r, "feed"));
        srv.route("GET", "getTopTeacherVideo", r -> o("status", 1, "list", Store.where(st.list("teachers"), "dlb_grp_id", r.opt("group_id"))));
        srv.route("GET", "getNotificationList", r ->
                o("status", 1, "list", Store.page(Store.where(st.list("notifications"), "dlb_grp_id", r.opt("group_id")), r)));
        srv.route("GET", "getFAQList", r -> BackendServer.GSON.toJson(o("status", 1, "list", st.list("faq"))));

        // Courses, subjects, topics, videos and notes.
        srv.route("GET", "getPreparationList", r -> {
            JsonArray info = new JsonArray();
            for (JsonElement e : st.packages(r.opt("group_id"), "", "")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject g = st.find("groups", "dlb_grp_id", s(p, "dlb_grp_id"));
                info.add(o("dlb_pkg_id", s(p, "dlb_pkg_id"), "dlb_pkg_title", s(p, "dlb_pkg_title"), "dlb_pkg_membership", s(p, "dlb_pkg_membership"),
                        "dlb_pkg_price", s(p, "dlb_pkg_price"), "dlb_pkg_offerprice", s(p, "dlb_pkg_offerprice"), "dlb_xm_id", s(p, "dlb_xm_id"),
                        "dlb_xm_slug", s(p, "dlb_xm_slug"), "group_id", s(g, "dlb_grp_id"), "group_name", s(g, "dlb_grp_name"),
                        "group_slug", s(g, "dlb_grp_slug"), "group_logo", s(g, "dlb_grp_image"), "group_video", "1", "group_test", "1",
                        "group_concept", "1", "pattern", "0", "offer", "", "active_date", s(p, "active_date"), "current_date", Store.now(),
                        "end_date", s(p, "end_date"), "activstatus", p.get("activstatus"), "percentage_view", 0));
            }
            return o("status", 1, "msg", "Courses", "configData", st.config(), "info", info, "offer_text", "", "offer_date", "");
        });
        srv.route("GET", "getPreparationVideoData", r -> {
            JsonArray cats = new JsonArray();
            for (JsonObject sj : subjects(st, r))
                cats.add(o("dlb_c_id", s(sj, "id"), "dlb_c_name", s(sj, "name"), "dlb_c_slug", s(sj, "slug")));
            return o("status", 1, "msg", "Subjects", "categorylist", cats);
        });
        srv.route("GET", "getSubjectList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject sj : subjects(st, r))
                list.add(o("id", s(sj, "id"), "name", s(sj, "name"), "img", s(sj, "img"), "teacher_name", s(sj, "teacher_name"),
                        "video", Store.where(st.list("videos"), "cat_id", s(sj, "id"), "package_id", r.opt("package_id")).size()));
            return BackendServer.GSON.toJson(o("status", 1, "List", list));
        });
        srv.route("GET", "getVideoTopic", r -> o("status", 1, "msg", "Topics", "topiclist", topics(st, r.opt("group_id"), r.opt("cat_id"))));
        srv.route("GET", "getPendrivePackage", r -> {
            JsonObject p = st.find("packages", "dlb_pkg_id", r.need("package_id"));
            return o("topiclist", topics(st, s(p, "dlb_grp_id"), r.opt("category_id")), "msg", "Topics", "configData", st.config());
        });
        srv.route("GET", "getVideoData", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.where(st.list("videos"), "package_id", r.opt("package_id"), "cat_id", r.opt("cat_id"), "topic_id", r.opt("topic_id"))) {
                JsonObject v = e.getAsJsonObject();
                list.add(o("dlb_v_id", s(v, "id"), "dlb_v_slug", "vid-" + s(v, "id"), "dlb_v_title_e", s(v, "title"), "dlb_v_title_h", s(v, "title"),
                        "dlb_v_type", s(v, "pst_type"), "duration", s(v, "duration"), "exptime", "", "dlb_aws_v_url", o("hindi", s(v, "aws_full_url"))));
            }
            return o("status", 1, "msg", "Videos", "list", list);
        });
        srv.route("GET", "getConceptData", r -> o("status", 1, "msg", "Concepts", "conceptlist", Store.where(st.list("concepts"), "topic_id", r.opt("topic_id"))));
        srv.route("GET", "ConceptVideoDetail", r -> {
            JsonObject c = st.find("concepts", "dlb_cc_id", r.need("concept_id"));
            return o("status", 1, "msg", s(c, "dlb_cc_title_e"), "dlb_cc_description", c.get("dlb_cc_description"), "dlb_cc_pdf", s(c, "dlb_cc_pdf"));
        });
        srv.route("GET", "getCapsuleOffline", r -> {
            JsonObject c = st.find("concepts", "dlb_cc_id", r.need("concept_id"));
            JsonObject d = c.getAsJsonObject("dlb_cc_description");
            return o("status", 1, "configData", st.config(), "total_share", "0", "total_like", String.valueOf(st.likeCount(s(c, "dlb_cc_id"))),
                    "total_comment", "0", "copy_url", st.base + "capsule/" + s(c, "dlb_cc_id"), "msg", s(c, "dlb_cc_title_e"),
                    "dlb_cp_id", s(c, "dlb_cc_id"), "dlb_cp_view", "0", "dlb_cp_slug", "capsule-" + s(c, "dlb_cc_id"), "dlb_cp_type", "1",
                    "dlb_cp_pdf_e", s(c, "dlb_cc_pdf"), "dlb_cp_pdf_h", s(c, "dlb_cc_pdf"), "dlb_cp_created_date", "2024-02-01 10:00:00",
                    "dlb_cp_active_date", "2024-02-01 10:00:00", "dlb_cp_description", o("English", s(d, "english"), "Hindi", s(d, "hindi")),
                    "my_like", st.myLike(s(c, "dlb_cc_id"), r.opt("user_id")));
        });
        srv.route("GET", "getPackageDetails", r -> {
            JsonObject p = st.find("packages", "dlb_pkg_id", r.need("package_id"));
            return o("description", s(p, "description"), "url", st.base + "media/course-" + s(p, "dlb_pkg_id") + ".html");
        });
        srv.route("GET", "getPackageDetail", r -> {
            JsonArray p = st.packages("", "", r.need("package_id"));
            if (p.isEmpty()) throw new Fail(404, "No such package " + r.opt("package_id"));
            return ots(p);
        });
        // Course lists offer the packages with classes, test-series lists those with tests (the parts CourseDetailTimelineActivity
        // opens by their upgrade flags); notes and book lists, asked for one package, offer it as it is.
        String[][] lists = {{"getBookList", ""}, {"getNotesList", ""}, {"getHomeVideo", "upgrade_video"}, {"getPlusHomeVideoList", "upgrade_video"},
                {"getPlusVideoList", "upgrade_video"}, {"getPlusOtsList", "upgrade_test"}, {"getPlusOtsListUpdate", "upgrade_test"},
                {"getPreprationOnlineTestSeries", "upgrade_test"}, {"getTestCatList", "upgrade_test"}};
        for (String[] list : lists) {
            srv.route("GET", list[0], r -> ots(holding(st.packages(r.opt("group_id"), r.opt("exam_id"), r.opt("package_id")), list[1])));
        }
        srv.route("GET", "getComboPackageData", r -> {
            JsonObject p = st.find("packages", "dlb_pkg_id", r.need("package_id"));
            JsonArray list = new JsonArray();
            for (JsonElement e : st.packages(s(p, "dlb_grp_id"), "", "")) {
                JsonObject c = e.getAsJsonObject();
                list.add(o("dlb_cnt_id", s(c, "dlb_cnt_id"), "package_status", c.get("activstatus"), "package_text", s(c, "dlb_pkg_title"),
                        "dlb_pkg_id", s(c, "dlb_pkg_id"), "dlb_xm_id", s(c, "dlb_xm_id"), "dlb_sxm_id", "", "dlb_pkg_title", s(c, "dlb_pkg_title"),
                        "dlb_pkg_price", s(c, "dlb_pkg_price"), "dlb_pkg_offerprice", s(c, "dlb_pkg_offerprice"), "dlb_pkg_mocktest", s(c, "dlb_pkg_mocktest"),
                        "dlb_pkg_sectionaltest", s(c, "dlb_pkg_sectionaltest"), "dlb_pkg_doubts", "1", "dlb_pkg_pyp", s(c, "dlb_pkg_pyp"),
                        "dlb_pkg_tbsp", "0", "dlb_pkg_membership", s(c, "dlb_pkg_membership")));
            }
            return o("status", 1, "msg", "Combos", "end_date", s(p, "end_date"), "list", list);
        });
        srv.route("GET", "getPlusPackageList", r -> o("liveClassesList", Store.page(Store.where(st.list("live_classes"), "dlb_grp_id", r.opt("group_id")), r),
                "msg", "Live classes", "status", 1, "dlb_current_date", Store.now(), "title", "Live classes", "subtitle", "", "configData", st.config()));
        srv.route("GET", "getDailyVideos", r -> daily(st, Store.page(videos(st, "videos", r.opt("group_id"), "", ""), r)));
        srv.route("GET", "getVideosList", r -> daily(st, videos(st, "videos", r.opt("group_id"), r.opt("package_id"), r.opt("category_id"))));
        srv.route("GET", "getPlusVideosCategoryFilter", r ->
                daily(st, Store.page(videos(st, "videos", r.opt("group_id"), r.opt("package_id"), r.opt("category_id")), r)));
        srv.route("GET", "getENotesList", r -> daily(st, videos(st, "notes", r.opt("group_id"), r.opt("package_id"), "")));
        srv.route("GET", "getNotes", r -> {
            JsonObject notes = daily(st, Store.page(videos(st, "notes", r.opt("group_id"), r.opt("package_id"), ""), r));
            List<String> topics = new ArrayList<>();   // the topic chips the notes screen filters by
            for (JsonElement n : notes.getAsJsonArray("homedata"))
                if (!topics.contains(s(n.getAsJsonObject(), "topic_name"))) topics.add(s(n.getAsJsonObject(), "topic_name"));
            notes.addProperty("name_string", String.join(",", topics));
            return notes;
        });
        srv.route("GET", "getDailyPDF", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.where(st.list("daily_pdfs"), "dlb_grp_id", r.opt("group_id")))
                list.add(o("dlb_c_id", s(e.getAsJsonObject(), "dlb_c_id"), "dlb_c_name", s(e.getAsJsonObject(), "dlb_c_name")));
            return o("status", 1, "list", list);
        });
        srv.route("GET", "getDailyPDFDetail", r ->
                o("status", 1, "base_url", st.base + "media/", "list", st.find("daily_pdfs", "dlb_c_id", r.need("cat_id")).get("list")));
        srv.route("GET", "getQuizzoData", r -> o("msg", "Quizzo", "is_today", false, "is_update", false, "current_date_time", Store.now(),
                "quizzo", Store.where(st.list("quizzo"), "dlb_xm_id", examOf(st, r.opt("group_id")))));

        // Video links.
        srv.route("GET", "DrmUrl", r -> s(video(st, r.need("content_id")), "aws_full_url"));
        srv.route("POST", "API_GET_DOWNLOAD_LINKS_new", r -> {
            JsonArray links = new JsonArray();
            for (JsonElement e : video(st, r.need("id")).getAsJsonArray("enc_download_links"))
                links.add(o("title", s(e.getAsJsonObject(), "quality"), "url", s(e.getAsJsonObject(), "path")));
            return o("status", true, "data", o("download_url", links));
        });
        srv.route("POST", "API_REQUEST_VIDEO_LINK_DRMDEMO", r -> {
            JsonObject v = video(st, r.need("id"));
            String plain = BackendServer.GSON.toJson(o("status", "true", "data",
                    o("link", o("file_url", s(v, "aws_full_url"), "token", s(v, "aws_url_token")))));
            return AES.encrypt(plain, AES.generatekey(LINK_SECRET), AES.generateVector(LINK_SECRET));
        });
        srv.route("POST", "addVideoIssue", r -> {
            st.user(r);
            st.records.add(o("kind", "videoIssue", "user_id", r.opt("user_id"), "video_id", r.opt("video_id"),
                    "issue", r.opt("issue"), "description", r.opt("description")));
            return BackendServer.GSON.toJson(o("status", 1, "msg", "Issue submitted"));
        });
    }

    /** ArticleData for feed items, with the user's bookmarks marked. */
    private static JsonObject articles(Store st, Req r, JsonArray feeds) {
        for (JsonElement e : feeds) {
            JsonObject f = e.getAsJsonObject();
            f.addProperty("dlb_vqc_bookmark", st.marked("feed", r.opt("user_id"), s(f, "dlb_vqc_id")) ? 1 : 0);
            f.addProperty("dlbCurrentDate", Store.now());
        }
        return o("articalList", Store.page(feeds, r), "configData", st.config(), "dlb_current_date", Store.now(), "status", 1, "msg", "Feeds", "subject", "");
    }

    static JsonObject sync(Store st, Req r, String kind) {
        String uid = s(st.user(r), "dlb_u_id");
        for (String id : r.opt("add_ids").split(",")) if (!id.isBlank()) st.mark(kind, uid, id.trim(), true);
        for (String id : r.opt("remove_ids").split(",")) if (!id.isBlank()) st.mark(kind, uid, id.trim(), false);
        return o("status", 1, "msg", "Bookmarks synced");
    }

    /** The packages whose flag (upgrade_video, upgrade_test) is set; all of them for no flag. */
    private static JsonArray holding(JsonArray packages, String flag) {
        JsonArray out = new JsonArray();
        for (JsonElement p : packages) if (flag.isEmpty() || !"0".equals(s(p.getAsJsonObject(), flag))) out.add(p);
        return out;
    }

    /** The packages with the names of their exams, which the lists offer as filter chips and match against each package's exam. */
    private static JsonObject ots(JsonArray packages) {
        List<String> names = new ArrayList<>();
        for (JsonElement p : packages) if (!names.contains(s(p.getAsJsonObject(), "dlb_xm_name"))) names.add(s(p.getAsJsonObject(), "dlb_xm_name"));
        return o("status", 1, "current_date", Store.now(), "name_string", String.join(",", names), "test_serice", packages);
    }

    /** Whether a live class of group_id (of any group when it names none) changed after plus_last_update (epoch ms, else 0). */
    private static boolean newLive(Store st, Req r) {
        long since;
        try {
            since = Long.parseLong(r.opt("plus_last_update"));
        } catch (NumberFormatException e) {
            since = 0;
        }
        String group = Store.where(st.list("groups"), "dlb_grp_id", r.opt("group_id")).isEmpty() ? "" : r.opt("group_id");
        for (JsonElement e : Store.where(st.list("live_classes"), "dlb_grp_id", group)) {
            try {
                if (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(e.getAsJsonObject(), "dlb_vqc_lastupdate")).getTime() > since) return true;
            } catch (java.text.ParseException ignored) {
            }
        }
        return false;
    }

    /** The subjects of group_id, or of the group of package_id. */
    private static List<JsonObject> subjects(Store st, Req r) {
        String group = r.opt("group_id");
        if (group.isEmpty() || Store.where(st.list("groups"), "dlb_grp_id", group).isEmpty())
            group = s(st.find("packages", "dlb_pkg_id", r.opt("package_id")), "dlb_grp_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.find("groups", "dlb_grp_id", group).getAsJsonArray("sub")) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray topics(Store st, String group, String subject) {
        JsonArray out = new JsonArray();
        for (JsonElement g : Store.where(st.list("groups"), "dlb_grp_id", group))
            for (JsonElement sj : Store.where(g.getAsJsonObject().getAsJsonArray("sub"), "id", subject))
                out.addAll(sj.getAsJsonObject().getAsJsonArray("topics"));
        return out;
    }

    /** Seed videos or notes of a group (through their package), package and subject. */
    private static JsonArray videos(Store st, String key, String group, String pkg, String subject) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.where(st.list(key), "package_id", pkg, "cat_id", subject)) {
            String g = s(st.find("packages", "dlb_pkg_id", s(e.getAsJsonObject(), "package_id")), "dlb_grp_id");
            if (group.isEmpty() || group.equals(g)) out.add(e);
        }
        return out;
    }

    private static JsonObject daily(Store st, JsonArray items) {
        return o("status", 1, "currentdate", Store.now(), "name_string", "", "cat_string", "", "custom_player", 0, "url", st.base + "media/", "homedata", items);
    }

    /** A seed video by id, DRM slug ("vid-ID") or link token. */
    private static JsonObject video(Store st, String key) {
        for (JsonElement e : st.list("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (key.equals(s(v, "id")) || key.equals("vid-" + s(v, "id")) || key.equals(s(v, "aws_url_token"))) return v;
        }
        throw new Fail(404, "No such video " + key);
    }

    private static String examOf(Store st, String group) {
        if (group.isEmpty()) return "";
        JsonArray exams = st.find("groups", "dlb_grp_id", group).getAsJsonArray("exams");
        return exams.isEmpty() ? "" : s(exams.get(0).getAsJsonObject(), "dlb_xm_id");
    }

    /** The rows of the app's ListQuestionInput JSON (its one array member), or a bare JSON array. */
    static JsonArray rows(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject())
                for (String k : e.getAsJsonObject().keySet()) if (e.getAsJsonObject().get(k).isJsonArray()) return e.getAsJsonObject().getAsJsonArray(k);
            if (e.isJsonArray()) return e.getAsJsonArray();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new Fail(400, "answers is not a list of answers");
    }

    static JsonArray array(Iterable<JsonObject> items) {
        List<JsonElement> l = new ArrayList<>();
        items.forEach(l::add);
        return a(l);
    }
}
