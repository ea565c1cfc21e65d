/*
 * Keeps app data on the device in one SQLite database opened through SQLiteOpenHelper, with seven
 * tables keyed by an id, or by a title for downloads. In six of them each row holds the whole
 * object as Gson JSON in a data column, with only the columns used for keys, filters or sorting
 * copied out beside it. Every insert replaces any existing row with the same key. The two bookmark
 * tables also carry an offline state. An offline removal hides a row from reads instead of
 * deleting it, and ids() lists the keys that still have to be sent to the server as
 * comma-separated text.
 */
package com.talvivik.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talvivik.db.model.Feed;
import com.talvivik.db.model.FeedCustomItem;
import com.talvivik.ui.model.Article;
import com.talvivik.ui.model.PlusItem;
import com.talvivik.ui.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The offline store: daily feeds, bookmarked feeds and questions (with what was changed offline
 * and still has to be synced), capsules, quiz questions, live-class packages and downloaded
 * lessons. Rows keep their object as JSON next to the columns they are looked up by.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    /**
     * Raising DB_VERSION runs onUpgrade, which drops and recreates every table, so stored rows do
     * not survive a version change.
     */
    private static final String DB_NAME = "class24.db";
    private static final int DB_VERSION = 1;
    /**
     * Page sizes for the LIMIT clauses. Pages are zero-based, so page 2 of the feed becomes
     * "20,10", which is rows 21 to 30.
     */
    private static final int FEED_PAGE = 10, PLUS_PAGE = 10, QUESTION_PAGE = 30;
    /** offline column: 0 in step with the server, 1 added offline, 2 removed offline. */
    private static final int SYNCED = 0, ADDED_OFFLINE = 1, REMOVED_OFFLINE = 2;
    /**
     * A new table has to be added to onCreate and to the table lists in onUpgrade and deleteAll,
     * or it will not be dropped or wiped with the others.
     */
    private static final String FEEDS = "feeds", HOME_BOOKMARKS = "home_bookmarks", QUESTIONS = "question_bookmarks",
            CAPSULES = "capsules", TEST_QUESTIONS = "test_questions", PLUS = "plus_packages", VIDEOS = "video_downloads";

    /**
     * One Gson instance converts between rows and objects for every table.
     */
    private final Gson gson = new Gson();

    public DatabaseHandler(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns beside data copy the fields that queries filter or sort on. active_date is
        // TEXT, so ordering by it compares strings.
        db.execSQL("CREATE TABLE " + FEEDS + " (topic_id TEXT PRIMARY KEY, exam_id TEXT, post_date TEXT, active_date TEXT, test_id TEXT, data TEXT)");
        // offline holds SYNCED, ADDED_OFFLINE or REMOVED_OFFLINE.
        db.execSQL("CREATE TABLE " + HOME_BOOKMARKS + " (topic_id TEXT PRIMARY KEY, test_id TEXT, offline INTEGER, data TEXT)");
        db.execSQL("CREATE TABLE " + QUESTIONS + " (que_id TEXT PRIMARY KEY, offline INTEGER, data TEXT)");
        db.execSQL("CREATE TABLE " + CAPSULES + " (concept_id TEXT PRIMARY KEY, data TEXT)");
        db.execSQL("CREATE TABLE " + TEST_QUESTIONS + " (test_id TEXT PRIMARY KEY, data TEXT)");
        db.execSQL("CREATE TABLE " + PLUS + " (livc_id TEXT PRIMARY KEY, data TEXT)");
        // Downloads are keyed by title, so two lessons with the same title share one row.
        db.execSQL("CREATE TABLE " + VIDEOS + " (title TEXT PRIMARY KEY, duration TEXT, exptime TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Ignores both version numbers. Every upgrade drops all seven tables before onCreate
        // rebuilds them empty.
        for (String table : new String[]{FEEDS, HOME_BOOKMARKS, QUESTIONS, CAPSULES, TEST_QUESTIONS, PLUS, VIDEOS})
            db.execSQL("DROP TABLE IF EXISTS " + table);
        onCreate(db);
    }

    /** Wipes what belongs to the previous user. */
    public void deleteAll() {
        // Deletes the rows but keeps the tables, unlike onUpgrade.
        SQLiteDatabase db = getWritableDatabase();
        for (String table : new String[]{FEEDS, HOME_BOOKMARKS, QUESTIONS, CAPSULES, TEST_QUESTIONS, PLUS, VIDEOS})
            db.delete(table, null, null);
    }

    // ---- daily feed

    public void addFeeds(Article article) {
        // Converts first, so the key and lookup columns come from the same Feed that is stored as
        // JSON. exam_id is the only value read straight from the Article.
        Feed feed = toFeed(article);
        ContentValues values = new ContentValues();
        values.put("topic_id", feed.getTopicId());
        values.put("exam_id", article.getDlb_exam_id());
        values.put("post_date", feed.getPostDate());
        values.put("active_date", feed.getTopicActiveDate());
        values.put("test_id", feed.getTestId());
        values.put("data", gson.toJson(feed));
        // Replacing on topic_id also rewrites the stored JSON. A bookmark or attempt flag set
        // earlier through bookmarkFeed or markAttempted is therefore replaced by the Article's
        // values.
        getWritableDatabase().insertWithOnConflict(FEEDS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** One page of the feed, newest first; rows without an exam belong to every exam. */
    public ArrayList<Feed> getFeeds(int page, String examId) {
        // With an empty or null examId every row matches. Otherwise, for examId "7", rows with
        // exam 7 and rows with no exam both match.
        String where = TextUtils.isEmpty(examId) ? null : "exam_id = ? OR exam_id IS NULL OR exam_id = ''";
        // The second check passes null arguments whenever the where clause is null, so the two
        // always agree.
        return feeds(getReadableDatabase().query(FEEDS, new String[]{"data"}, where,
                TextUtils.isEmpty(examId) ? null : new String[]{examId}, null, null,
                "active_date DESC", (page * FEED_PAGE) + "," + FEED_PAGE));
    }

    public ArrayList<Feed> getFeedByDate(String date) {
        // Exact match on post_date, which toFeed takes as the part of the active date before its
        // first space.
        return feeds(getReadableDatabase().query(FEEDS, new String[]{"data"}, "post_date = ?", new String[]{date},
                null, null, "active_date DESC"));
    }

    public void deleteFeedRecords() {
        getWritableDatabase().delete(FEEDS, null, null);
    }

    /** Sets the bookmark flag of the feed item wherever it is stored. */
    public void bookmarkFeed(String topicId, int bookmark) {
        // For each matching row, reads the JSON, changes the flag on the object and writes the
        // JSON back. The table's columns are not touched, and a topic stored in neither table is
        // ignored.
        for (String table : new String[]{FEEDS, HOME_BOOKMARKS}) {
            for (Feed feed : feeds(getReadableDatabase().query(table, new String[]{"data"}, "topic_id = ?", new String[]{topicId}, null, null, null))) {
                feed.setTopicBookmark(bookmark);
                updateData(table, "topic_id", topicId, gson.toJson(feed));
            }
        }
    }

    /**
     * Only rows in the daily feed table are changed; bookmarked copies are changed by the method
     * below.
     */
    public void attemptedMarkFeedByTestId(String testId, int attempted) {
        markAttempted(FEEDS, testId, attempted);
    }

    public void attemptedMarkHomeBookmarkFeedByTestId(String testId, int attempted) {
        markAttempted(HOME_BOOKMARKS, testId, attempted);
    }

    private void markAttempted(String table, String testId, int attempted) {
        // Several feeds can share one test, so each one is rewritten under its own topic_id.
        for (Feed feed : feeds(getReadableDatabase().query(table, new String[]{"data"}, "test_id = ?", new String[]{testId}, null, null, null))) {
            feed.setTestIsAttempted(attempted);
            updateData(table, "topic_id", feed.getTopicId(), gson.toJson(feed));
        }
    }

    // ---- bookmarked feed items

    /** Stores a bookmark made here; offline is 1 when the server has not been told yet. */
    public void addBookmarkFeedsHome(Feed feed, int offline) {
        // The JSON round trip makes a copy, so setting the flag leaves the caller's object
        // unchanged.
        Feed stored = gson.fromJson(gson.toJson(feed), Feed.class);
        stored.setTopicBookmark(1);
        putHomeBookmark(stored, offline);
    }

    /** Stores a bookmark listed by the server. */
    public void addBookmarkFeedsOnline(Article article) {
        Feed feed = toFeed(article);
        feed.setTopicBookmark(1);
        putHomeBookmark(feed, SYNCED);
    }

    private void putHomeBookmark(Feed feed, int offline) {
        ContentValues values = new ContentValues();
        values.put("topic_id", feed.getTopicId());
        values.put("test_id", feed.getTestId());
        values.put("offline", offline);
        values.put("data", gson.toJson(feed));
        // Replacing also resets offline, so bookmarking a topic again after an offline removal
        // stores it with the new state.
        getWritableDatabase().insertWithOnConflict(HOME_BOOKMARKS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<Feed> getHomeBookmarkedFeeds() {
        // Rows removed offline stay hidden until they are synced. Ordering by rowid gives
        // insertion order, and because a replace inserts a new row, a re-added bookmark moves to
        // the end.
        return feeds(getReadableDatabase().query(HOME_BOOKMARKS, new String[]{"data"}, "offline != ?",
                new String[]{"" + REMOVED_OFFLINE}, null, null, "rowid"));
    }

    /** Removal the server already knows of. */
    public void removeHomeQuestionBookmark(String topicId) {
        // Deletes the row whatever its offline state, including a pending offline add.
        getWritableDatabase().delete(HOME_BOOKMARKS, "topic_id = ?", new String[]{topicId});
    }

    /** Removal made offline: kept as a removal to sync, unless the bookmark itself was never synced. */
    public void removeHomeQuestionBookmarkLocal(String topicId) {
        removeLocal(HOME_BOOKMARKS, "topic_id", topicId);
    }

    public String getHomeOfflineQuestionAddId() {
        return ids(HOME_BOOKMARKS, "topic_id", ADDED_OFFLINE);
    }

    public String getHomeOfflineQuestionRemoveId() {
        return ids(HOME_BOOKMARKS, "topic_id", REMOVED_OFFLINE);
    }

    public void deleteHomeBookmarkFeedRecords() {
        getWritableDatabase().delete(HOME_BOOKMARKS, null, null);
    }

    // ---- bookmarked questions

    public void bookmarkQuestion(String queId, String questionHindi, String answer, String opHi1, String opHi2,
                                 String opHi3, String opHi4, String opHi5, String solutionHindi, String directionHindi,
                                 String uniq, String language, int offline, String testId, String questionEnglish,
                                 String opEn1, String opEn2, String opEn3, String opEn4, String opEn5,
                                 String solutionEnglish, String directionEnglish) {
        // Only the id and the offline state get their own columns. The question text, options and
        // solutions in both languages are kept in the JSON.
        FeedCustomItem item = new FeedCustomItem(queId, questionHindi, answer, opHi1, opHi2, opHi3, opHi4, opHi5,
                solutionHindi, directionHindi, uniq, language, testId, questionEnglish, opEn1, opEn2, opEn3, opEn4,
                opEn5, solutionEnglish, directionEnglish);
        ContentValues values = new ContentValues();
        values.put("que_id", queId);
        values.put("offline", offline);
        values.put("data", gson.toJson(item));
        getWritableDatabase().insertWithOnConflict(QUESTIONS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<FeedCustomItem> getBookmarkedQuestion(int page) {
        return questions("offline != ?", new String[]{"" + REMOVED_OFFLINE}, (page * QUESTION_PAGE) + "," + QUESTION_PAGE);
    }

    public ArrayList<FeedCustomItem> getBookmarkedQuestionByID(int queId) {
        // The int is bound as text, which matches que_id values stored as decimal strings.
        return questions("que_id = ? AND offline != ?", new String[]{"" + queId, "" + REMOVED_OFFLINE}, null);
    }

    public int getBookmarkedQuestionRows() {
        // Counts every row, including rows removed offline; getQuestionCount below leaves those
        // out.
        return count(QUESTIONS, null, null);
    }

    public int getQuestionCount() {
        return count(QUESTIONS, "offline != ?", new String[]{"" + REMOVED_OFFLINE});
    }

    public boolean checkIsQuestionBookmarked(String queId) {
        return count(QUESTIONS, "que_id = ? AND offline != ?", new String[]{queId, "" + REMOVED_OFFLINE}) > 0;
    }

    public void removeQuestionBookmark(String queId) {
        // Deletes outright, for a removal the server already knows about.
        getWritableDatabase().delete(QUESTIONS, "que_id = ?", new String[]{queId});
    }

    public void removeQuestionBookmarkLocal(String queId) {
        // Same two-step offline removal as the home bookmarks, applied to questions.
        removeLocal(QUESTIONS, "que_id", queId);
    }

    public String getOfflineQuestionAddId() {
        return ids(QUESTIONS, "que_id", ADDED_OFFLINE);
    }

    public String getOfflineQuestionRemoveId() {
        return ids(QUESTIONS, "que_id", REMOVED_OFFLINE);
    }

    public void deleteBookmarkQuestionRecords() {
        getWritableDatabase().delete(QUESTIONS, null, null);
    }

    // ---- capsules and quiz questions, kept as the server's JSON

    public void addCapsuleData(String conceptId, String json) {
        // Replaces any JSON already stored for the same concept.
        putJson(CAPSULES, "concept_id", conceptId, json);
    }

    public String getCapsuleData(String conceptId) {
        // Null when nothing is stored for the concept.
        return json(CAPSULES, "concept_id", conceptId);
    }

    public void addTestQuestions(String testId, String json) {
        putJson(TEST_QUESTIONS, "test_id", testId, json);
    }

    public String getTestQuestions(String testId) {
        return json(TEST_QUESTIONS, "test_id", testId);
    }

    // ---- live-class packages

    public void addPlusPackage(PlusItem item) {
        // Keyed by the package's livc id, so an updated package replaces the old row.
        putJson(PLUS, "livc_id", item.getDlbLivcId(), gson.toJson(item));
    }

    public ArrayList<PlusItem> getPlusPackages(int page) {
        ArrayList<PlusItem> list = new ArrayList<>();
        // Paged like the feed, in insertion order by rowid.
        try (Cursor c = getReadableDatabase().query(PLUS, new String[]{"data"}, null, null, null, null, "rowid",
                (page * PLUS_PAGE) + "," + PLUS_PAGE)) {
            while (c.moveToNext()) list.add(gson.fromJson(c.getString(0), PlusItem.class));
        }
        return list;
    }

    public void deletePlusRecords() {
        getWritableDatabase().delete(PLUS, null, null);
    }

    // ---- downloaded lessons, by title

    public void addvideodownloads(String title, String duration, String exptime) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("duration", duration);
        values.put("exptime", exptime);
        // Storing the same title again replaces its duration and exptime.
        getWritableDatabase().insertWithOnConflict(VIDEOS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored title, or "" when the lesson was not downloaded. */
    public String CheckVideo(String title) {
        String stored = "";
        try (Cursor c = getReadableDatabase().query(VIDEOS, new String[]{"title"}, "title = ?", new String[]{title}, null, null, null)) {
            // Returns the title as stored, so a match gives back the same string the caller
            // passed.
            if (c.moveToFirst()) stored = c.getString(0);
        }
        return stored;
    }

    public ArrayList<VideoItem> getvideodownloads() {
        ArrayList<VideoItem> list = new ArrayList<>();
        // Only the three stored columns are set on each VideoItem; its other fields keep their
        // defaults.
        try (Cursor c = getReadableDatabase().query(VIDEOS, new String[]{"title", "duration", "exptime"}, null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                VideoItem item = new VideoItem();
                item.setDlbVTitleE(c.getString(0));
                item.setDuration(c.getString(1));
                item.setExptime(c.getString(2));
                list.add(item);
            }
        }
        return list;
    }

    public void removeofflineVideo(String title) {
        getWritableDatabase().delete(VIDEOS, "title = ?", new String[]{title});
    }

    // ---- helpers

    private static Feed toFeed(Article a) {
        // Each nested block is copied only when it exists and has a non-empty id. Otherwise the
        // matching Feed fields stay unset.
        Feed feed = new Feed();
        feed.setTopicId(a.getDlbVqcId());
        feed.setTopicName(a.getDlbVqcTitle());
        feed.setTopicDesc(a.getDlbVqcSubtitle());
        feed.setTopicActiveDate(a.getDlbVqcActivedate());
        feed.setTopicUpdateDate(a.getDlbVqcLastupdate());
        feed.setTopicBookmark(a.getDlbVqcBookmark());
        // The post date is the text before the first space of the active date. With no space the
        // whole value is used, and a null active date gives null.
        feed.setPostDate(a.getDlbVqcActivedate() == null ? null : a.getDlbVqcActivedate().split(" ")[0]);
        feed.setCategoryId(a.getDlbCId());
        feed.setCategoryName(a.getDlbCName());
        if (a.getDlbVData() != null && !TextUtils.isEmpty(a.getDlbVData().getDlbVId())) {
            feed.setVideoId(a.getDlbVData().getDlbVId());
            feed.setVideoTitleEnglish(a.getDlbVData().getDlbVTitleE());
            feed.setVideoTitleHindi(a.getDlbVData().getDlbVTitleH());
            feed.setVideoURLEnglish(a.getDlbVData().getDlbVUrlE());
            feed.setVideoURLHindi(a.getDlbVData().getDlbVUrlH());
        }
        if (a.getDlbCpData() != null && !TextUtils.isEmpty(a.getDlbCpData().getDlbCpId())) {
            feed.setCapsuleId(a.getDlbCpData().getDlbCpId());
            feed.setCapsuleTitleEnglish(a.getDlbCpData().getDlbCpTitleE());
            feed.setCapsuleTitleHindi(a.getDlbCpData().getDlbCpTitleH());
            feed.setCapsuleURLEnglish(a.getDlbCpData().getDlbCpPdfE());
            feed.setCapsuleURLHindi(a.getDlbCpData().getDlbCpPdfH());
            feed.setCapsuleDescEnglish(a.getDlbCpData().getDlbCpDesE());
            feed.setCapsuleDescHindi(a.getDlbCpData().getDlbCpDesH());
        }
        if (a.getDlbTeData() != null && !TextUtils.isEmpty(a.getDlbTeData().getDlbTeId())) {
            feed.setTestId(a.getDlbTeData().getDlbTeId());
            feed.setTestName(a.getDlbTeData().getDlbTeName());
            feed.setTestMarks(a.getDlbTeData().getDlbTeMarks());
            feed.setTestScore(a.getDlbTeData().getDlbTeScore());
            feed.setTestDuration(a.getDlbTeData().getDlbTeDuration());
            feed.setTestTotalQuestions(a.getDlbTeData().getDlbTeNumberofquestion());
            feed.setTestActiveDate(a.getDlbTeData().getDlbTeActiveDate());
            feed.setTestIsAttempted(a.getDlbTeData().getDlbTeAttempted());
        }
        if (a.getDlbTechData() != null && !TextUtils.isEmpty(a.getDlbTechData().getDlbAId())) {
            feed.setTeacherId(a.getDlbTechData().getDlbAId());
            feed.setTeacherName(a.getDlbTechData().getDlbAName());
            feed.setTeacherImage(a.getDlbTechData().getDlbTechImg());
        }
        return feed;
    }

    private ArrayList<Feed> feeds(Cursor c) {
        ArrayList<Feed> list = new ArrayList<>();
        // Closes the cursor that was passed in, even if Gson fails on a row.
        try (Cursor cursor = c) {
            while (cursor.moveToNext()) list.add(gson.fromJson(cursor.getString(0), Feed.class));
        }
        return list;
    }

    private ArrayList<FeedCustomItem> questions(String where, String[] args, String limit) {
        ArrayList<FeedCustomItem> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(QUESTIONS, new String[]{"data"}, where, args, null, null, "rowid", limit)) {
            while (c.moveToNext()) list.add(gson.fromJson(c.getString(0), FeedCustomItem.class));
        }
        return list;
    }

    private void updateData(String table, String keyColumn, String key, String json) {
        ContentValues values = new ContentValues();
        values.put("data", json);
        // Only the data column changes, so filtering columns such as test_id keep their old
        // values.
        getWritableDatabase().update(table, values, keyColumn + " = ?", new String[]{key});
    }

    private void removeLocal(String table, String keyColumn, String key) {
        SQLiteDatabase db = getWritableDatabase();
        // Order matters. First, a row that was added offline and never synced is deleted outright,
        // because the server has nothing to remove. The update then marks any remaining row,
        // whether synced or already removed, as removed offline. If the update ran first, the
        // delete would match nothing and the unsynced add would be sent as a removal. A key with
        // no row is left alone.
        db.delete(table, keyColumn + " = ? AND offline = ?", new String[]{key, "" + ADDED_OFFLINE});
        ContentValues values = new ContentValues();
        values.put("offline", REMOVED_OFFLINE);
        db.update(table, values, keyColumn + " = ?", new String[]{key});
    }

    /** Comma-separated keys of the rows in the given offline state. */
    private String ids(String table, String keyColumn, int offline) {
        List<String> ids = new ArrayList<>();
        // Keys come back in insertion order. With rows a and b the result is "a,b"; with no rows
        // it is an empty string.
        try (Cursor c = getReadableDatabase().query(table, new String[]{keyColumn}, "offline = ?", new String[]{"" + offline}, null, null, "rowid")) {
            while (c.moveToNext()) ids.add(c.getString(0));
        }
        return TextUtils.join(",", ids);
    }

    private int count(String table, String where, String[] args) {
        try (Cursor c = getReadableDatabase().query(table, new String[]{"COUNT(*)"}, where, args, null, null, null)) {
            // COUNT(*) always yields one row; the 0 fallback only covers a cursor that has none.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    private void putJson(String table, String keyColumn, String key, String json) {
        ContentValues values = new ContentValues();
        values.put(keyColumn, key);
        values.put("data", json);
        // Replaces any row that has the same key.
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private String json(String table, String keyColumn, String key) {
        try (Cursor c = getReadableDatabase().query(table, new String[]{"data"}, keyColumn + " = ?", new String[]{key}, null, null, null)) {
            // Null when no row has the key, which is what getCapsuleData and getTestQuestions
            // return in that case.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }
}
