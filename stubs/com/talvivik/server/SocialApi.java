// Stands in for the app backend's community and doubt endpoints: posts, comments, likes, polls, doubts and answers.
package com.talvivik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.talvivik.server.BackendServer.Fail;
import static com.talvivik.server.BackendServer.Req;
import static com.talvivik.server.BackendServer.o;
import static com.talvivik.server.BackendServer.s;

final class SocialApi {
    /** Distinct reporters after which an answer shows as rejected and a comment as hidden. */
    private static final int REPORTS_TO_HIDE = 3;

    private SocialApi() {
    }

    static void register(BackendServer srv, Store st) {
        // Community feed.
        srv.route("POST", "addCommunityPost", r -> {
            JsonObject u = st.user(r);
            String text = r.opt("comment"), title = r.opt("title").isEmpty() ? text : r.opt("title");
            String file = url(st, upload(st, r, "dlb_dts_image"));
            if (title.isEmpty() && file.isEmpty()) throw new Fail(400, "Missing field title");
            String id = st.id();
            JsonObject post = o("id", id, "group_id", r.need("group_id"), "user_id", s(u, "dlb_u_id"), "type", r.num("type", 1), "title", title,
                    "file", file, "user_name", s(u, "dlb_u_name"), "user_image", s(u, "dlb_u_image_thumb"), "posted_date", Store.now(), "pst_type", 1,
                    "post_url", "", "post_pdf_url", "", "pdf_encrypted", "0", "comment_private", "0", "copy_link", st.base + "post/" + id,
                    "data", o("content", text, "mcq_attempted_ans", ""));
            st.posts.add(post);
            return chat("success", o("dlb_xm_id", r.opt("exam_id"), "dlb_ds_id", r.opt("category_id"), "doubts_id", id, "dlb_ud_date", Store.now(),
                    "dlb_ud_content", title, "dlb_ud_status", "1", "chat_type", "text", "dlb_pkg_id", 0, "dlb_to_id", 0,
                    "dlb_u_id", s(u, "dlb_u_id"), "dlb_ud_file", file));
        });
        srv.route("GET", "getCommunityList", r -> communityList(st, r, ""));
        srv.route("GET", "getCommunitySearchList", r -> communityList(st, r, r.opt("search").toLowerCase()));
        srv.route("GET", "getCommunityDetail", r -> o("status", 1, "meg", "Post", "data", view(st, post(st, r.need("post_id")), r.opt("user_id"))));
        srv.route("POST", "likeCommunityFeed", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            String id = r.need("feed_id");
            if (find(st.posts, "id", id) == null && find(st.comments, "comment_id", id) == null) throw new Fail(404, "No such post " + id);
            int like = Integer.signum(r.num("like", 0));
            if (like == 0) st.likes.computeIfAbsent(id, k -> new HashMap<>()).remove(uid);
            else st.likes.computeIfAbsent(id, k -> new HashMap<>()).put(uid, like);
            return o("status", 1, "msg", like == 1 ? "Liked" : like == -1 ? "Disliked" : "Like removed", "my_like", like, "total_like", st.likeCount(id));
        });
        srv.route("POST", "bookmarkCommunityFeed", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            post(st, r.need("feed_id"));
            boolean on = "1".equals(r.need("status"));
            st.mark("community", uid, r.opt("feed_id"), on);
            return o("status", 1, "msg", on ? "Bookmarked" : "Unbookmarked");   // DiscussFragment tells them apart by this text
        });
        srv.route("POST", "reportCommunityFeed", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            post(st, r.need("feed_id"));
            st.records.add(o("kind", "postReport", "user_id", uid, "id", r.opt("feed_id"), "text", r.opt("reason") + " " + r.opt("comment")));
            return o("status", 1, "msg", "Thanks, we will look into it");
        });
        srv.route("POST", "answerCommunityPoll", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            String id = post(st, r.need("feed_id")).get("id").getAsString();
            String opt = r.need("option_id").trim();
            char c = Character.toUpperCase(opt.charAt(opt.length() - 1));
            int index = c >= 'A' && c <= 'E' ? c - 'A' : Character.isDigit(c) ? c - '1' : -1;
            if (index < 0 || index > 4) throw new Fail(400, "Unknown option " + opt);
            st.polls.computeIfAbsent(id, k -> new HashMap<>()).put(uid, index);
            return o("status", 1, "msg", "Answer saved", "opt_per", percentages(st, id));
        });

        // Comments and replies.
        srv.route("GET", "getCommentsList", r -> {
            String feed = post(st, r.need("feed_id")).get("id").getAsString();
            String parent = r.opt("comment_parent").isEmpty() ? "0" : r.opt("comment_parent");
            return comments(st, feed, parent, r.opt("user_id"), r);
        });
        srv.route("POST", "uploadCommentImage", r -> {
            JsonObject u = st.user(r);
            String feed = post(st, r.need("feed_id")).get("id").getAsString();
            String parent = r.opt("parent_id").isEmpty() ? "0" : r.opt("parent_id");
            comment(st, u, feed, parent, r.opt("comment"), url(st, upload(st, r, "comment_file")));
            return comments(st, feed, parent, s(u, "dlb_u_id"), r);
        });
        srv.route("POST", "uploadReplyImage", r -> {
            JsonObject u = st.user(r);
            JsonObject parent = find(st.comments, "comment_id", r.need("comment_id"));
            if (parent == null) throw new Fail(404, "No such comment " + r.opt("comment_id"));
            comment(st, u, s(parent, "post_id"), s(parent, "comment_id"), r.opt("comment"), url(st, upload(st, r, "reply_comment_file")));
            return o("status", 1, "msg", "Reply posted");
        });

        // Doubts.
        srv.route("GET", "getDoubtSubjectData", r -> {
            JsonArray cats = new JsonArray();
            for (var g : Store.where(st.list("groups"), "dlb_grp_id", r.opt("group_id")))
                for (var sj : g.getAsJsonObject().getAsJsonArray("sub"))
                    cats.add(o("id", s(sj.getAsJsonObject(), "id"), "name", s(sj.getAsJsonObject(), "name"),
                            "image", s(sj.getAsJsonObject(), "img"), "subject", s(sj.getAsJsonObject(), "name")));
            return o("activestatus", 1, "category_list", cats);
        });
        srv.route("POST", "postDoubts", r -> newDoubt(st, r, "dlb_dts_image"));
        srv.route("POST", "postDoubt", r -> newDoubt(st, r, "doubts_file"));
        srv.route("POST", "updateDoubts", r -> {
            JsonObject d = own(st, r, doubt(st, r.need("doubt_id")));
            if (!r.opt("image_delete_url").isEmpty()) d.addProperty("dlb_dts_image", "");
            String file = upload(st, r, "dlb_dts_image");
            if (!file.isEmpty()) d.addProperty("dlb_dts_image", file);
            if (!r.opt("message").isEmpty()) d.addProperty("dlb_dts_text", r.opt("message"));
            if (!r.opt("subject_id").isEmpty()) d.addProperty("dlb_c_id", r.opt("subject_id"));
            return chat("Doubt updated", doubtItem(st, d));
        });
        srv.route("POST", "deleteDoubtQues", r -> {
            JsonObject d = doubt(st, r.need("doubt_id"));
            st.doubts.remove(d);
            st.answers.removeIf(a -> s(a, "dlb_dts_id").equals(s(d, "dlb_dts_id")));
            return o("status", 1, "msg", "Doubt deleted");
        });
        srv.route("GET", "getDoubtList", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject d : st.doubts) {
                boolean answered = !answersOf(st, s(d, "dlb_dts_id")).isEmpty();
                if ((r.opt("group_id").isEmpty() || r.opt("group_id").equals(s(d, "dlb_grp_id")))
                        && (r.opt("subject_id").isEmpty() || r.opt("subject_id").equals(s(d, "dlb_c_id")))
                        && (r.opt("answered").isEmpty() || r.opt("answered").equals(answered ? "1" : "0"))) hits.add(d);
            }
            return doubtList(st, Store.page(Store.newestFirst(hits), r));
        });
        srv.route("GET", "getMyExerciseList", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject d : st.doubts) {
                boolean mine = uid.equals(s(d, "dlb_u_id"));
                boolean answeredByMe = answersOf(st, s(d, "dlb_dts_id")).stream().anyMatch(a -> uid.equals(s(a, "dlb_u_id")));
                if ("1".equals(r.opt("type")) ? answeredByMe : mine) hits.add(d);
            }
            return doubtList(st, Store.page(Store.newestFirst(hits), r));
        });
        srv.route("GET", "getBookmarkDoubtList", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            List<JsonObject> hits = new ArrayList<>();
            for (String id : st.markedIds("doubt", uid)) {
                JsonObject d = find(st.doubts, "dlb_dts_id", id);
                if (d != null) hits.add(d);
            }
            return doubtList(st, Store.newestFirst(hits));
        });
        srv.route("GET", "MyDoubtList", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            JsonArray list = new JsonArray();
            int solved = 0;
            for (JsonObject d : st.doubts) {
                if (!uid.equals(s(d, "dlb_u_id")) || (!r.opt("subject_id").isEmpty() && !r.opt("subject_id").equals(s(d, "dlb_c_id")))) continue;
                boolean done = !answersOf(st, s(d, "dlb_dts_id")).isEmpty();
                if (done) solved++;
                list.add(o("doubts_id", s(d, "dlb_dts_id"), "doubts_contant", s(d, "dlb_dts_text"), "file", url(st, s(d, "dlb_dts_image")),
                        "date", s(d, "dlb_dts_date"), "status", done ? "2" : "1", "status_text", done ? "Answered" : "Pending",
                        "subject_id", s(d, "dlb_c_id"), "xm_id", s(d, "dlb_xm_id"), "chat_type", "0"));
            }
            return o("status", 1, "meg", "My doubts", "doubtsnum", list.size(), "slove_doubts", solved, "doubts", list);
        });
        srv.route("POST", "bookmarkDoubt", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            doubt(st, r.need("doubt_id"));
            st.mark("doubt", uid, r.opt("doubt_id"), r.num("status", 0) == 1);
            return o("status", 1, "msg", r.num("status", 0) == 1 ? "Bookmarked" : "Bookmark removed");
        });
        srv.route("GET", "checkDoubtBookmark", r -> {
            boolean on = st.marked("doubt", s(st.user(r), "dlb_u_id"), doubt(st, r.need("doubt_id")).get("dlb_dts_id").getAsString());
            return o("status", on ? 1 : 0, "msg", on ? "Bookmarked" : "Not bookmarked");
        });
        srv.route("POST", "doubtAnsYesNO", r -> {
            JsonObject d = doubt(st, r.need("doubt_id"));
            d.addProperty("dlb_dts_flag", String.valueOf(r.num("status", 0)));
            d.addProperty("dlb_dts_popup", "0");
            return chat("Thanks for the feedback", doubtItem(st, d));
        });

        // Answers, votes and answer comments.
        srv.route("GET", "getDoubtAnsList", r -> answerList(st, r, doubt(st, r.need("doubt_id"))));
        srv.route("GET", "getAllDoubtDetails", r -> answerList(st, r, doubt(st, r.need("doubt_id"))));
        srv.route("POST", "postDoubtAns", r -> {
            JsonObject u = st.user(r);
            JsonObject d = doubt(st, r.need("doubt_id"));
            String file = upload(st, r, "dts_ans_image");
            if (r.opt("answer").isEmpty() && file.isEmpty()) throw new Fail(400, "Missing field answer");
            JsonObject a = o("dts_ans_id", st.id(), "dlb_dts_id", s(d, "dlb_dts_id"), "dts_ans_text", r.opt("answer"), "dts_ans_image", file,
                    "dts_ans_date", Store.now(), "dts_ans_marked", "0", "dts_ans_upvote", "0", "dts_ans_downvote", "0",
                    "dts_ans_comment_count", "0", "like", "", "dlb_ans_status", "0", "dlb_u_id", s(u, "dlb_u_id"),
                    "dlb_u_name", s(u, "dlb_u_name"), "dlb_u_image", s(u, "dlb_u_image_thumb"));
            st.answers.add(a);
            d.addProperty("dlb_dts_popup", "1");   // the asker is asked whether it solved the doubt
            return chat("Answer posted", answerItem(st, a, d));
        });
        srv.route("POST", "postDoubtAnsUpdate", r -> {
            JsonObject a = own(st, r, answer(st, r.need("answer_id")));
            if (!r.opt("image_delete_url").isEmpty()) a.addProperty("dts_ans_image", "");
            String file = upload(st, r, "dts_ans_image");
            if (!file.isEmpty()) a.addProperty("dts_ans_image", file);
            if (!r.opt("answer").isEmpty()) a.addProperty("dts_ans_text", r.opt("answer"));
            return chat("Answer updated", answerItem(st, a, doubt(st, s(a, "dlb_dts_id"))));
        });
        srv.route("POST", "doubtAnsDelete", r -> {
            JsonObject a = answer(st, r.need("answer_id"));
            st.answers.remove(a);
            return chat("Answer deleted", answerItem(st, a, doubt(st, s(a, "dlb_dts_id"))));
        });
        srv.route("POST", "markedAsBestAns", r -> {
            JsonObject a = answer(st, r.need("answer_id"));
            boolean best = r.num("status", 0) == 1;
            for (JsonObject other : answersOf(st, s(a, "dlb_dts_id"))) if (best) other.addProperty("dts_ans_marked", "0");
            a.addProperty("dts_ans_marked", best ? "1" : "0");
            return chat(best ? "Marked as best answer" : "Best answer removed", answerItem(st, a, doubt(st, s(a, "dlb_dts_id"))));
        });
        srv.route("POST", "upVoteDownVote", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            JsonObject a = answer(st, r.need("answer_id"));
            String vote = r.need("vote");
            if (!vote.equals("1") && !vote.equals("2")) throw new Fail(400, "vote is 1 (up) or 2 (down)");
            Map<String, String> v = st.votes.computeIfAbsent(s(a, "dts_ans_id"), k -> new HashMap<>());
            if (vote.equals(v.get(uid))) v.remove(uid);
            else v.put(uid, vote);
            return chat("Vote saved", answerItem(st, voted(st, a, uid), doubt(st, s(a, "dlb_dts_id"))));
        });
        srv.route("POST", "doubtCommentPost", r -> {
            JsonObject u = st.user(r);
            JsonObject a = answer(st, r.need("answer_id"));
            JsonObject c = o("ans_cmt_id", st.id(), "answer_id", s(a, "dts_ans_id"), "ans_cmt_text", r.need("comment"), "ans_cmt_status", "0",
                    "ans_cmt_date", Store.now(), "dlb_u_id", s(u, "dlb_u_id"), "dlb_u_name", s(u, "dlb_u_name"), "dlb_u_image", s(u, "dlb_u_image_thumb"));
            st.answerComments.add(c);
            return chat("Comment posted", answerItem(st, a, doubt(st, s(a, "dlb_dts_id"))));
        });
        // Reports of an answer (test_id "0") or an answer comment ("1"); enough reporters reject the answer or hide the comment.
        srv.route("POST", "reportDobubtAnswer", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            boolean onAnswer = "0".equals(r.need("test_id"));
            JsonObject item = onAnswer ? answer(st, r.need("question_id")) : find(st.answerComments, "ans_cmt_id", r.need("question_id"));
            if (item == null) throw new Fail(404, "No such comment " + r.opt("question_id"));
            String kind = onAnswer ? "answerReport" : "commentReport";
            st.records.add(o("kind", kind, "user_id", uid, "id", r.opt("question_id"), "text", r.opt("doubt")));
            long reporters = st.records.stream().filter(x -> kind.equals(s(x, "kind")) && r.opt("question_id").equals(s(x, "id")))
                    .map(x -> s(x, "user_id")).distinct().count();
            if (reporters >= REPORTS_TO_HIDE) item.addProperty(onAnswer ? "dlb_ans_status" : "ans_cmt_status", "1");
            return o("status", 1, "msg", "Thanks, we will look into it");
        });
        srv.route("GET", "doubtAnsComment", r -> {
            String id = answer(st, r.need("answer_id")).get("dts_ans_id").getAsString();
            JsonArray list = new JsonArray();
            for (JsonObject c : st.answerComments) if (id.equals(s(c, "answer_id"))) list.add(c);
            return o("status", 1, "meg", "Comments", "list", list);
        });
    }

    private static JsonObject chat(String msg, JsonObject details) {
        return o("status", 1, "meg", msg, "Details", details);
    }

    /** Stores an uploaded part and returns its file name (served under files/), or "" when the part is absent. */
    private static String upload(Store st, Req r, String part) {
        byte[] b = r.files.get(part);
        if (b == null || b.length == 0) return "";
        String original = r.opt(part + ".filename");
        String name = part + "-" + st.id() + (original.lastIndexOf('.') < 0 ? "" : original.substring(original.lastIndexOf('.')));
        st.files.put(name, b);
        return name;
    }

    /** The full URL of an uploaded file; doubts and answers keep bare names under image_base_url. */
    private static String url(Store st, String name) {
        return name.isEmpty() ? "" : st.base + "files/" + name;
    }

    private static JsonObject find(List<JsonObject> items, String field, String id) {
        for (JsonObject o : items) if (id.equals(s(o, field))) return o;
        return null;
    }

    private static JsonObject post(Store st, String id) {
        JsonObject p = find(st.posts, "id", id);
        if (p == null) throw new Fail(404, "No such post " + id);
        return p;
    }

    /** A post as this user sees it: counts, own like, bookmark and poll answer. */
    private static JsonObject view(Store st, JsonObject post, String uid) {
        JsonObject p = post.deepCopy();
        String id = s(p, "id");
        int total = 0;
        for (JsonObject c : st.comments) if (id.equals(s(c, "post_id"))) total++;
        p.addProperty("total_like", String.valueOf(st.likeCount(id)));
        p.addProperty("total_comment", String.valueOf(total));
        p.addProperty("my_like", st.myLike(id, uid));
        p.addProperty("bookmarked", st.marked("community", uid, id) ? 1 : 0);
        Integer mine = st.polls.getOrDefault(id, Map.of()).get(uid);
        JsonObject data = p.getAsJsonObject("data");
        data.addProperty("mcq_attempted_ans", mine == null ? "" : String.valueOf((char) ('A' + mine)));
        data.add("opt_per", BackendServer.GSON.toJsonTree(percentages(st, id)));
        return p;
    }

    private static List<String> percentages(Store st, String id) {
        Map<String, Integer> votes = st.polls.getOrDefault(id, Map.of());
        int[] n = new int[5];
        for (int i : votes.values()) n[i]++;
        List<String> out = new ArrayList<>();
        for (int c : n) out.add(String.valueOf(votes.isEmpty() ? 0 : 100 * c / votes.size()));
        return out;
    }

    private static JsonObject communityList(Store st, Req r, String search) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : st.posts) {
            String text = (s(p, "title") + " " + s(p.getAsJsonObject("data"), "content")).toLowerCase();
            if ((r.opt("group_id").isEmpty() || r.opt("group_id").equals(s(p, "group_id"))) && text.contains(search))
                hits.add(view(st, p, r.opt("user_id")));
        }
        return o("status", 1, "meg", "Posts", "homedata", Store.page(Store.newestFirst(hits), r));
    }

    private static void comment(Store st, JsonObject u, String feed, String parent, String text, String file) {
        if (text.isEmpty() && file.isEmpty()) throw new Fail(400, "Missing field comment");
        st.comments.add(o("comment_id", st.id(), "parent_id", parent, "user_id", s(u, "dlb_u_id"), "post_id", feed, "comment", text,
                "comment_file", file, "post_type", "1", "comment_date", Store.now(), "commenter_name", s(u, "dlb_u_name"),
                "commenter_image", s(u, "dlb_u_image_thumb"), "is_admin", s(u, "dlb_is_admin")));
    }

    private static JsonObject commentView(Store st, JsonObject c, String uid) {
        JsonObject v = c.deepCopy();
        v.addProperty("comment_like_count", st.likeCount(s(c, "comment_id")));
        v.addProperty("my_like", st.myLike(s(c, "comment_id"), uid));
        return v;
    }

    /** CommentData: the comments under parent ("0" = the post itself), newest first, each with its replies. */
    private static JsonObject comments(Store st, String feed, String parent, String uid, Req r) {
        List<JsonObject> top = new ArrayList<>();
        int total = 0;
        for (JsonObject c : st.comments) {
            if (!feed.equals(s(c, "post_id"))) continue;
            total++;
            if (!parent.equals(s(c, "parent_id"))) continue;
            JsonObject v = commentView(st, c, uid);
            JsonArray replies = new JsonArray();
            for (JsonObject rep : st.comments)
                if (s(c, "comment_id").equals(s(rep, "parent_id"))) replies.add(commentView(st, rep, uid));
            v.add("reply", replies);
            top.add(v);
        }
        return o("status", 1, "msg", "Comments", "total_comment", total, "comments", Store.page(Store.newestFirst(top), r));
    }

    private static JsonObject doubt(Store st, String id) {
        JsonObject d = find(st.doubts, "dlb_dts_id", id);
        if (d == null) throw new Fail(404, "No such doubt " + id);
        return d;
    }

    private static JsonObject answer(Store st, String id) {
        JsonObject a = find(st.answers, "dts_ans_id", id);
        if (a == null) throw new Fail(404, "No such answer " + id);
        return a;
    }

    private static JsonObject own(Store st, Req r, JsonObject item) {
        if (!s(st.user(r), "dlb_u_id").equals(s(item, "dlb_u_id"))) throw new Fail(403, "Not yours to change");
        return item;
    }

    private static List<JsonObject> answersOf(Store st, String doubt) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.answers) if (doubt.equals(s(a, "dlb_dts_id"))) out.add(a);
        return out;
    }

    private static JsonObject newDoubt(Store st, Req r, String filePart) {
        JsonObject u = st.user(r);
        String file = upload(st, r, filePart);
        if (r.opt("message").isEmpty() && file.isEmpty()) throw new Fail(400, "Missing field message");
        String group = r.opt("group_id").isEmpty() ? s(u, "group_id") : r.opt("group_id");
        JsonObject d = o("dlb_dts_id", st.id(), "dlb_dts_text", r.opt("message"), "dlb_dts_image", file, "dlb_dts_date", Store.now(),
                "dlb_dts_status", "0", "dlb_dts_flag", "0", "dlb_dts_popup", "0", "dlb_tds_reject_text", "", "dlb_grp_id", group,
                "dlb_xm_id", r.opt("exam_id").isEmpty() ? s(u, "exam_id") : r.opt("exam_id"), "dlb_xm_name", r.opt("exam_name"),
                "dlb_c_id", r.opt("subject_id"), "dlb_to_id", r.opt("topic_id"), "dlb_u_id", s(u, "dlb_u_id"),
                "dlb_u_name", s(u, "dlb_u_name"), "dlb_u_image", s(u, "dlb_u_image_thumb"));
        st.doubts.add(d);
        return chat("Doubt posted", doubtItem(st, d));
    }

    /** The SendChatItem for a doubt. */
    private static JsonObject doubtItem(Store st, JsonObject d) {
        return o("dlb_xm_id", s(d, "dlb_xm_id"), "dlb_ds_id", s(d, "dlb_c_id"), "doubts_id", s(d, "dlb_dts_id"), "dlb_ud_date", s(d, "dlb_dts_date"),
                "dlb_ud_content", s(d, "dlb_dts_text"), "dlb_ud_status", s(d, "dlb_dts_status"), "chat_type", "0", "dlb_pkg_id", 0,
                "dlb_to_id", intOr0(s(d, "dlb_to_id")), "dlb_u_id", s(d, "dlb_u_id"), "dlb_ud_file", url(st, s(d, "dlb_dts_image")));
    }

    private static JsonObject answerItem(Store st, JsonObject a, JsonObject d) {
        JsonObject item = doubtItem(st, d);
        item.addProperty("dlb_ud_content", s(a, "dts_ans_text"));
        item.addProperty("dlb_ud_file", url(st, s(a, "dts_ans_image")));
        item.addProperty("dlb_u_id", s(a, "dlb_u_id"));
        return item;
    }

    private static int intOr0(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject doubtList(Store st, JsonArray items) {
        return o("status", 1, "image_base_url", st.base + "files/", "list", items);
    }

    /** An answer with its vote and comment counts, and "like" the user's own vote. */
    private static JsonObject voted(Store st, JsonObject a, String uid) {
        Map<String, String> v = st.votes.getOrDefault(s(a, "dts_ans_id"), Map.of());
        int comments = 0;
        for (JsonObject c : st.answerComments) if (s(a, "dts_ans_id").equals(s(c, "answer_id"))) comments++;
        a.addProperty("dts_ans_upvote", String.valueOf(v.values().stream().filter("1"::equals).count()));
        a.addProperty("dts_ans_downvote", String.valueOf(v.values().stream().filter("2"::equals).count()));
        a.addProperty("dts_ans_comment_count", String.valueOf(comments));
        JsonObject copy = a.deepCopy();
        copy.addProperty("like", v.getOrDefault(uid, ""));
        return copy;
    }

    private static JsonObject answerList(Store st, Req r, JsonObject d) {
        JsonArray list = new JsonArray();
        for (JsonObject a : answersOf(st, s(d, "dlb_dts_id"))) list.add(voted(st, a, r.opt("user_id")));
        return o("status", 1, "meg", "Answers", "image_base_url", st.base + "files/", "doubt", d, "list", list);
    }
}
