// Stands in for the app backend's test endpoints: test lists, questions, pauses, scored submissions, results and toppers.
package com.talvivik.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.talvivik.server.BackendServer.Fail;
import static com.talvivik.server.BackendServer.Req;
import static com.talvivik.server.BackendServer.o;
import static com.talvivik.server.BackendServer.s;

final class TestApi {
    private TestApi() {
    }

    static void register(BackendServer srv, Store st) {
        srv.route("GET", "getTestData", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.where(st.list("tests"), "package_id", r.opt("package_id"), "cat_id", r.opt("cat_id"), "topic_id", r.opt("topic_id"))) {
                JsonObject t = e.getAsJsonObject();
                list.add(o("dlb_te_id", s(t, "dlb_te_id"), "dlb_te_name", s(t, "dlb_te_name"), "dlb_te_type", s(t, "dlb_te_type"),
                        "dlb_test_type", state(st, r.opt("user_id"), t), "dlb_c_id", s(t, "cat_id"), "dlb_te_duration", s(t, "dlb_te_duration"),
                        "dlb_te_marks", s(t, "dlb_te_marks"), "dlb_te_numberofquestion", s(t, "dlb_te_numberofquestion"), "dlb_te_date", s(t, "dlb_te_active_date")));
            }
            return o("status", 1, "msg", "Tests", "testlist", list);
        });
        srv.route("GET", "getOtsDetails", r -> otsDetail(st, r));
        srv.route("GET", "getpreOtsDetails", r -> otsDetail(st, r));
        srv.route("GET", "getPlusOtsDetailList", r -> {
            JsonObject p = st.find("packages", "dlb_pkg_id", r.need("package_id"));
            return o("list", testRows(st, r.opt("user_id"), s(p, "dlb_pkg_id"), ""), "msg", "Tests", "end_date", s(p, "end_date"),
                    "current_date", Store.now(), "active_date", s(p, "active_date"), "status", 1);
        });
        srv.route("GET", "getSpeedTestList", r -> o("status", 1, "msg", "Tests", "current_date", Store.now(),
                "packageDetails", List.of(o("list", testRows(st, r.opt("user_id"), "", r.opt("group_id"))))));
        srv.route("GET", "getCurrentLiveTest", r -> {
            JsonArray data = new JsonArray();
            String now = Store.now();
            for (JsonElement e : st.list("tests")) {
                JsonObject t = e.getAsJsonObject();
                if (!"1".equals(s(t, "dlb_te_type")) || s(t, "dlb_start_date").compareTo(now) > 0 || s(t, "dlb_end_date").compareTo(now) < 0) continue;
                JsonObject g = st.find("groups", "dlb_grp_id", s(t, "dlb_grp_id"));
                JsonObject at = st.attempt(r.opt("user_id"), s(t, "dlb_te_id"));
                data.add(o("dlb_te_name", s(t, "dlb_te_name"), "group_id", s(g, "dlb_grp_id"), "group_name", s(g, "dlb_grp_name"),
                        "group_slug", s(g, "dlb_grp_slug"), "attempted", at != null && at.get("submitted").getAsBoolean() ? "1" : "0"));
            }
            return o("status", 1, "data", data);
        });
        srv.route("GET", "getCreditsData", r -> {
            JsonObject t = st.test(r.need("test_id"));
            JsonArray credits = new JsonArray();
            for (JsonElement e : Store.where(st.list("teachers"), "dlb_grp_id", s(t, "dlb_grp_id")))
                credits.add(o("name", s(e.getAsJsonObject(), "name"), "img", s(e.getAsJsonObject(), "img"), "subject", s(e.getAsJsonObject(), "subject_name")));
            return o("test_credits", credits);
        });
        srv.route("GET", "getVideoTestData", r -> {
            JsonArray tests = new JsonArray();
            for (String id : r.need("test_ids").split(",")) {
                JsonObject t = st.test(id.trim());
                JsonObject at = st.attempt(r.opt("user_id"), id.trim());
                boolean done = at != null && at.get("submitted").getAsBoolean();
                tests.add(o("id", id.trim(), "name", s(t, "dlb_te_name"), "attempted", done ? 1 : 0, "marks", done ? at.get("marks").getAsInt() : 0));
            }
            return o("status", 1, "test", tests);
        });

        // Questions: a test to take (with a paused attempt's answers) or its solutions after submitting.
        for (String name : new String[]{"getHomeTestDetails", "getTopicTestDetails", "getQuizOffline"})
            srv.route("GET", name, r -> questionData(st, r, false));
        for (String name : new String[]{"getHomeTestSolutions", "getTopicTestSolutions"})
            srv.route("GET", name, r -> questionData(st, r, true));
        for (String name : new String[]{"getPaidTestDetails", "getLiveTestDetails"})
            srv.route("GET", name, r -> mockData(st, r, false));
        for (String name : new String[]{"getPaidTestSolutions", "getLiveTestSolution"})
            srv.route("GET", name, r -> mockData(st, r, true));

        // Pauses and submissions; the answers field is the app's ListQuestionInput JSON.
        for (String name : new String[]{"submitFreeTest", "submitTopicTest", "submitTestPaid", "submitTestLive"})
            srv.route("POST", name, r -> {
                JsonObject at = record(st, r, true);
                return o("status", 1, "msg", "Scored " + at.get("marks").getAsInt() + " of " + s(st.test(r.opt("test_id")), "dlb_te_marks")
                        + ": " + at.get("right").getAsInt() + " right, " + at.get("wrong").getAsInt() + " wrong");
            });
        srv.route("POST", "pauseTestPaid", r -> {
            record(st, r, false);
            return o("status", 1, "msg", "Test paused");
        });

        // Results and toppers.
        for (String name : new String[]{"getFreeReport", "getTopicReport", "getPaidReport", "getLiveReport"})
            srv.route("GET", name, r -> report(st, r));
        srv.route("GET", "getFreeReportRankRefresh", r -> {
            JsonObject at = submittedAttempt(st, r);
            return o("status", 1, "msg", String.valueOf(rank(st, at)));
        });
        srv.route("GET", "getToppersList", r -> toppers(st, r));
        srv.route("GET", "getLiveToppers", r -> toppers(st, r));

        // Question bookmarks and reports.
        srv.route("POST", "bookmarkQuestions", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            if (st.question(r.need("question_id")) == null) throw new Fail(404, "No such question " + r.opt("question_id"));
            boolean on = "1".equals(r.opt("status"));
            st.mark("question", uid, r.opt("question_id"), on);
            return o("status", 1, "msg", on ? "Question bookmarked" : "Bookmark removed");
        });
        for (String name : new String[]{"bookmarkTestPaid", "bookmarkTestLive"})
            srv.route("POST", name, r -> {
                String uid = s(st.user(r), "dlb_u_id");
                st.test(r.need("test_id"));
                // The solution screens send the question in the data rows (dlb_q_id) and leave question_id empty.
                String qid = r.opt("question_id").isEmpty() ? s(ContentApi.rows(r.need("data")).get(0).getAsJsonObject(), "dlb_q_id") : r.opt("question_id");
                if (st.question(qid) == null) throw new Fail(404, "No such question " + qid);
                boolean on = !st.marked("question", uid, qid);
                st.mark("question", uid, qid, on);
                return o("status", 1, "msg", on ? "Question bookmarked" : "Bookmark removed");
            });
        srv.route("POST", "syncBookmarkQuestion", r -> ContentApi.sync(st, r, "question"));
        srv.route("GET", "getQuestionBookmarkFeeds", r -> {
            String uid = s(st.user(r), "dlb_u_id");
            JsonArray qs = new JsonArray();
            for (String id : st.markedIds("question", uid)) {
                JsonObject q = st.question(id);
                if (q != null) qs.add(q);
            }
            return o("status", 1, "msg", qs.isEmpty() ? "No bookmarks" : "Bookmarks", "questionlist", Store.page(qs, r));
        });
        srv.route("POST", "reportQuestion", r -> report(st, r, "question", "question_id", "reason"));
    }

    private static JsonObject report(Store st, Req r, String kind, String idField, String textField) {
        String uid = s(st.user(r), "dlb_u_id");
        st.records.add(o("kind", kind + "Report", "user_id", uid, "id", r.need(idField), "text", r.opt(textField)));
        return o("status", 1, "msg", "Thanks, we will look into it");
    }

    private static JsonObject otsDetail(Store st, Req r) {
        JsonObject p = st.find("packages", "dlb_pkg_id", r.need("package_id"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : testRows(st, r.opt("user_id"), s(p, "dlb_pkg_id"), "")) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("dlb_test_text", "Test");
            rows.add(t);
        }
        return o("status", 1, "msg", "Package", "current_date", Store.now(), "end_date", s(p, "end_date"),
                "package_details", List.of(o("tab", "Mock test", "list", rows)));
    }

    /**
     * A test's state for the user, the lists' dlb_test_type: 1 when the user submitted it (a tap opens the result), 4 in a
     * package the user has not opened (a tap offers to buy it), else 3 (a tap opens the instructions).
     */
    private static int state(Store st, String user, JsonObject t) {
        JsonObject at = st.attempt(user, s(t, "dlb_te_id"));
        if (at != null && at.get("submitted").getAsBoolean()) return 1;
        return Store.active(st.find("packages", "dlb_pkg_id", s(t, "package_id"))) == 1 ? 3 : 4;
    }

    /** Tests of a package or group as the user's list rows (the OtsPackageItem, PlusOtsItem and SpeedTestItem fields). */
    private static JsonArray testRows(Store st, String user, String pkg, String group) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.where(st.list("tests"), "package_id", pkg, "dlb_grp_id", group)) {
            JsonObject t = e.getAsJsonObject();
            out.add(o("dlb_te_id", s(t, "dlb_te_id"), "dlb_te_name", s(t, "dlb_te_name"), "dlb_te_type", s(t, "dlb_te_type"),
                    "dlb_test_type", state(st, user, t), "dlb_te_duration", s(t, "dlb_te_duration"), "dlb_te_marks", s(t, "dlb_te_marks"),
                    "dlb_te_numberofquestion", s(t, "dlb_te_numberofquestion"), "dlb_te_credits", s(t, "dlb_te_credits"),
                    "dlb_te_active_date", s(t, "dlb_te_active_date"), "dlb_start_date", s(t, "dlb_start_date"),
                    "dlb_end_date", s(t, "dlb_end_date"), "dlb_result_date", s(t, "dlb_result_date")));
        }
        return out;
    }

    /** Copies of the test's questions; answers of the user's attempt filled in, and on solutions its verdicts. */
    private static List<JsonObject> filled(Store st, Req r, JsonObject test, boolean solutions) {
        JsonObject at = st.attempt(r.opt("user_id"), s(test, "dlb_te_id"));
        if (solutions && (at == null || !at.get("submitted").getAsBoolean())) throw new Fail(404, "No submitted attempt of this test");
        if (at != null && at.get("submitted").getAsBoolean() && !solutions) at = null;   // a new attempt starts blank
        List<JsonObject> out = new ArrayList<>();
        int n = 0;
        for (JsonObject q : Store.questions(test)) {
            String ans = at == null ? "" : s(at.getAsJsonObject("answers"), s(q, "dlb_q_id"));
            q.addProperty("dlb_teansr_serialno", String.valueOf(++n));
            q.addProperty("dlb_teansr_awnser", ans);
            q.addProperty("dlb_teansr_atempted_time", at == null || !at.has("times") ? "" : s(at.getAsJsonObject("times"), s(q, "dlb_q_id")));
            q.addProperty("dlb_awnser_status", ans.isEmpty() ? "1" : "0");
            q.addProperty("dlb_teansr_answertype", ans.equals(s(q, "dlb_q_correct_awnser")) ? "0" : "1");
            q.addProperty("dlb_teans_bookmark", st.marked("question", r.opt("user_id"), s(q, "dlb_q_id")) ? "1" : "0");
            out.add(q);
        }
        return out;
    }

    private static JsonObject questionData(Store st, Req r, boolean solutions) {
        JsonObject t = st.test(r.need("test_id"));
        return o("status", 1, "msg", s(t, "dlb_te_name"), "dlb_te_duration", s(t, "dlb_te_duration"), "dlb_te_marks", s(t, "dlb_te_marks"),
                "dlb_q_positive_mark", s(t, "dlb_q_positive_mark"), "dlb_q_negative_marks", s(t, "dlb_q_negative_marks"),
                "questionlist", ContentApi.array(filled(st, r, t, solutions)));
    }

    private static JsonObject mockData(Store st, Req r, boolean solutions) {
        JsonObject t = st.test(r.need("test_id"));
        List<JsonObject> qs = filled(st, r, t, solutions);
        JsonObject at = st.attempt(r.opt("user_id"), s(t, "dlb_te_id"));
        JsonArray subjects = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("subject")) {
            JsonObject sj = e.getAsJsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement q : sj.getAsJsonArray("question_list"))
                for (JsonObject f : qs) if (s(f, "dlb_q_id").equals(s(q.getAsJsonObject(), "dlb_q_id"))) list.add(f);
            subjects.add(o("dlb_sj_id", s(sj, "dlb_sj_id"), "dlb_sj_name", s(sj, "dlb_sj_name"), "dlb_sj_question", list.size(),
                    "dlb_sj_duration", s(sj, "dlb_sj_duration"), "dlb_sj_usedtime", "0", "dlb_q_positive_mark", s(t, "dlb_q_positive_mark"),
                    "dlb_q_negative_marks", s(t, "dlb_q_negative_marks"), "question_list", list,
                    // A psychometric section's timed instruction page and picture (absent elsewhere).
                    "dlb_psycho_instruction_url", s(sj, "dlb_psycho_instruction_url"), "dlb_psycho_instruction_time", s(sj, "dlb_psycho_instruction_time"),
                    "dlb_psycho_image", s(sj, "dlb_psycho_image"), "dlb_psycho_image_time", s(sj, "dlb_psycho_image_time")));
        }
        return o("status", 1, "msg", s(t, "dlb_te_name"), "dlb_te_duration", Long.parseLong(s(t, "dlb_te_duration")) * 60000L,
                "dlb_te_marks", s(t, "dlb_te_marks"), "dlb_te_numberofquestion", s(t, "dlb_te_numberofquestion"), "dlb_te_instant_result", "1",
                "dlb_totalatempted_time", at == null ? "0" : s(at, "time"), "subject", subjects);
    }

    /** Stores the answers of a pause (submitted false) or a submission, scored against the seed's correct options. */
    private static JsonObject record(Store st, Req r, boolean submit) {
        String uid = s(st.user(r), "dlb_u_id");
        JsonObject t = st.test(r.need("test_id"));
        JsonObject answers = new JsonObject(), times = new JsonObject();
        double time = 0;
        for (JsonElement e : ContentApi.rows(r.need("answers"))) {
            if (!e.isJsonObject()) throw new Fail(400, "answers is not a list of answers");
            JsonObject row = e.getAsJsonObject();
            answers.addProperty(s(row, "dlb_q_id"), s(row, "dlb_teansr_awnser"));
            if (row.has("dlb_teansr_atempted_time")) time += row.get("dlb_teansr_atempted_time").getAsDouble();
            times.addProperty(s(row, "dlb_q_id"), s(row, "dlb_teansr_atempted_time"));
        }
        int right = 0, wrong = 0;
        for (JsonObject q : Store.questions(t)) {
            String ans = s(answers, s(q, "dlb_q_id"));
            if (ans.isEmpty()) continue;
            if (ans.equals(s(q, "dlb_q_correct_awnser"))) right++;
            else wrong++;
        }
        int marks = right * Integer.parseInt(s(t, "dlb_q_positive_mark")) - wrong * Integer.parseInt(s(t, "dlb_q_negative_marks"));
        JsonObject at = o("user_id", uid, "test_id", s(t, "dlb_te_id"), "answers", answers, "submitted", submit, "right", right,
                "wrong", wrong, "total", Store.questions(t).size(), "marks", marks, "time", String.valueOf(Math.round(time)), "date", Store.now(),
                "times", times);
        st.attempts.put(uid + "|" + s(t, "dlb_te_id"), at);
        return at;
    }

    /** The user's submitted attempt of the first of test_id, paper_id, exam_id, subject_id that names one. */
    private static JsonObject submittedAttempt(Store st, Req r) {
        for (String k : new String[]{"test_id", "paper_id", "exam_id", "subject_id"}) {
            JsonObject at = st.attempt(r.need("user_id"), r.opt(k));
            if (at != null && at.get("submitted").getAsBoolean()) return at;
        }
        throw new Fail(404, "No submitted attempt");
    }

    /** The test named by the first of test_id, paper_id, exam_id, subject_id that is a seed test. */
    private static JsonObject anyTest(Store st, Req r) {
        for (String k : new String[]{"test_id", "paper_id", "exam_id", "subject_id"})
            if (!r.opt(k).isEmpty() && !Store.where(st.list("tests"), "dlb_te_id", r.opt(k)).isEmpty()) return st.test(r.opt(k));
        throw new Fail(404, "No such test");
    }

    private static int rank(Store st, JsonObject at) {
        int rank = 1;
        for (JsonObject o : st.submitted(s(at, "test_id"))) if (o.get("marks").getAsInt() > at.get("marks").getAsInt()) rank++;
        return rank;
    }

    private static JsonArray topList(Store st, String test) {
        List<JsonObject> all = st.submitted(test);
        all.sort((x, y) -> y.get("marks").getAsInt() - x.get("marks").getAsInt());
        JsonArray out = new JsonArray();
        for (JsonObject at : all.subList(0, Math.min(10, all.size()))) {
            JsonObject u = st.userOrNull(s(at, "user_id"));
            out.add(o("name", u == null ? "" : s(u, "dlb_u_name"), "user_marks", s(at, "marks"), "takentime", s(at, "time")));
        }
        return out;
    }

    private static JsonObject report(Store st, Req r) {
        JsonObject at = submittedAttempt(st, r);
        JsonObject t = st.test(s(at, "test_id"));
        List<JsonObject> all = st.submitted(s(at, "test_id"));
        int marks = at.get("marks").getAsInt(), right = at.get("right").getAsInt(), wrong = at.get("wrong").getAsInt();
        int total = at.get("total").getAsInt(), high = marks, sum = 0, below = 0;
        for (JsonObject o : all) {
            high = Math.max(high, o.get("marks").getAsInt());
            sum += o.get("marks").getAsInt();
            if (o.get("marks").getAsInt() < marks) below++;
        }
        JsonObject u = st.userOrNull(s(at, "user_id"));
        JsonObject detail = o("rank", String.valueOf(rank(st, at)), "highscore", String.valueOf(high), "marks", String.valueOf(marks),
                "avgscore", String.valueOf(sum / all.size()), "noofstudents", String.valueOf(all.size()), "time_over", "0",
                "dlb_te_numberofquestion", String.valueOf(total), "dlb_strpt_attemqustion", String.valueOf(right + wrong),
                "dlb_strpt_notattemqustion", String.valueOf(total - right - wrong), "dlb_strpt_rightquestion", String.valueOf(right),
                "dlb_strpt_wrongquestion", String.valueOf(wrong), "name", u == null ? "" : s(u, "dlb_u_name"),
                "totalaccuracy", String.valueOf(right + wrong == 0 ? 0 : 100 * right / (right + wrong)), "total_marks", s(t, "dlb_te_marks"),
                "totaltakentime", s(at, "time"), "totaltime", String.valueOf(Integer.parseInt(s(t, "dlb_te_duration")) * 60),
                "percentile", String.valueOf(100 * below / all.size()));
        JsonArray subjects = new JsonArray();
        int pos = Integer.parseInt(s(t, "dlb_q_positive_mark")), neg = Integer.parseInt(s(t, "dlb_q_negative_marks"));
        for (JsonElement e : t.getAsJsonArray("subject")) {
            JsonObject sj = e.getAsJsonObject();
            int n = 0, ok = 0, bad = 0;
            for (JsonElement q : sj.getAsJsonArray("question_list")) {
                n++;
                String ans = s(at.getAsJsonObject("answers"), s(q.getAsJsonObject(), "dlb_q_id"));
                if (ans.isEmpty()) continue;
                if (ans.equals(s(q.getAsJsonObject(), "dlb_q_correct_awnser"))) ok++;
                else bad++;
            }
            subjects.add(o("dlb_sj_id", s(sj, "dlb_sj_id"), "dlb_sj_name", s(sj, "dlb_sj_name"), "dlb_sj_question", String.valueOf(n),
                    "left_question", String.valueOf(n - ok - bad), "attemp_question", String.valueOf(ok + bad), "right_q", String.valueOf(ok),
                    "wrong_q", String.valueOf(bad), "takentime", s(at, "time"), "right_marks", String.valueOf(ok * pos),
                    "wrong_marks", String.valueOf(bad * neg), "dlb_sj_duration", s(sj, "dlb_sj_duration")));
        }
        return o("status", 1, "msg", s(t, "dlb_te_name"), "configData", st.config(), "reportDetails", detail,
                "list", topList(st, s(at, "test_id")), "subject", subjects);
    }

    private static JsonObject toppers(Store st, Req r) {
        JsonObject t = anyTest(st, r);
        List<JsonObject> all = st.submitted(s(t, "dlb_te_id"));
        int n = Math.max(1, all.size()), marks = 0, right = 0, tried = 0, time = 0;
        for (JsonObject at : all) {
            marks += at.get("marks").getAsInt();
            right += at.get("right").getAsInt();
            tried += at.get("right").getAsInt() + at.get("wrong").getAsInt();
            time += Integer.parseInt(s(at, "time"));
        }
        return o("topList", topList(st, s(t, "dlb_te_id")), "avg_grap", o("avgscore", String.valueOf(marks / n),
                "avg_accuracy", String.valueOf(tried == 0 ? 0 : 100 * right / tried), "avg_attemp", String.valueOf(tried / n),
                "avg_correct", String.valueOf(right / n), "avg_time", String.valueOf(time / n)), "msg", s(t, "dlb_te_name"), "status", 1);
    }
}
