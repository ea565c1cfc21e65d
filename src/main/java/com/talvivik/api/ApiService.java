/*
 * Declares one Retrofit HTTP call per method. GET sends its @Query pairs in the URL,
 * @FormUrlEncoded POST sends @Field pairs in the body, and @Multipart POST sends @Part sections.
 * The string in each annotation is the exact name sent, whatever the Java parameter is called.
 * Nothing is sent until a caller executes or enqueues the returned Call, whose body the converter
 * maps to the declared type. Most parameters are Strings passed by position, so swapping two
 * arguments compiles and silently sends wrong values.
 */
package com.talvivik.api;

import com.talvivik.api.response.CouponList;
import com.talvivik.api.response.StatusMsgResponse;
import com.talvivik.ui.model.AddCouponData;
import com.talvivik.ui.model.ArticleData;
import com.talvivik.ui.model.AttemptResponse;
import com.talvivik.ui.model.BookmarkQuestionData;
import com.talvivik.ui.model.CapsuleData;
import com.talvivik.ui.model.Checksum;
import com.talvivik.ui.model.ComboPackageModel;
import com.talvivik.ui.model.CommentData;
import com.talvivik.ui.model.CommunityData;
import com.talvivik.ui.model.CommunityDetailData;
import com.talvivik.ui.model.ConceptData;
import com.talvivik.ui.model.ConceptDetailData;
import com.talvivik.ui.model.CourseDetails;
import com.talvivik.ui.model.CurrentLiveData;
import com.talvivik.ui.model.DailyPDFModel;
import com.talvivik.ui.model.DailyPdfDetailModel;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.model.DoubtAnsRawData;
import com.talvivik.ui.model.DoubtCategory;
import com.talvivik.ui.model.DoubtModel;
import com.talvivik.ui.model.DoubtRawComment;
import com.talvivik.ui.model.DoubtRawData;
import com.talvivik.ui.model.GroupData;
import com.talvivik.ui.model.LikeData;
import com.talvivik.ui.model.LoginStatus;
import com.talvivik.ui.model.MockTestData;
import com.talvivik.ui.model.MyCartData;
import com.talvivik.ui.model.NotificationRawData;
import com.talvivik.ui.model.OtpResponse;
import com.talvivik.ui.model.OtsData;
import com.talvivik.ui.model.OtsDetailData;
import com.talvivik.ui.model.PackageData;
import com.talvivik.ui.model.PaidTopperData;
import com.talvivik.ui.model.PendrivePackageModel;
import com.talvivik.ui.model.PlusData;
import com.talvivik.ui.model.PlusOtsData;
import com.talvivik.ui.model.PreparationData;
import com.talvivik.ui.model.QuestionData;
import com.talvivik.ui.model.QuizzoData;
import com.talvivik.ui.model.RefreshFreeRank;
import com.talvivik.ui.model.RemoveCouponData;
import com.talvivik.ui.model.ResponseData;
import com.talvivik.ui.model.ResultData;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.model.SliderBanner;
import com.talvivik.ui.model.SpeedTestData;
import com.talvivik.ui.model.TestCreditData;
import com.talvivik.ui.model.TestData;
import com.talvivik.ui.model.TestSubmitData;
import com.talvivik.ui.model.TopEducator;
import com.talvivik.ui.model.TopicData;
import com.talvivik.ui.model.UpdateData;
import com.talvivik.ui.model.UserGroupExamUpdate;
import com.talvivik.ui.model.VideoData;
import com.talvivik.ui.model.VideoPreparationData;
import com.talvivik.ui.model.VideoTest;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/** The backend's REST calls, at Constants.BASE_URL; each path is the method's name. */
public interface ApiService {

    /**
     * Each text value travels as its own named multipart section. The unnamed MultipartBody.Part
     * carries the image with its own headers, and Retrofit leaves a null part out, so a post
     * without a picture passes null.
     */
    @Multipart
    @POST("addCommunityPost")
    Call<SendChatData> addCommunityPost(@Part("access_token") RequestBody access_token,
            @Part("user_id") RequestBody user_id, @Part("group_id") RequestBody group_id,
            @Part("exam_id") RequestBody exam_id, @Part("category_id") RequestBody category_id,
            @Part("title") RequestBody title, @Part("comment") RequestBody comment,
            @Part("type") RequestBody type, @Part MultipartBody.Part dlb_dts_image);

    @FormUrlEncoded
    @POST("addItemToCart")
    Call<StatusMsgResponse> addItemToCart(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("package_id") String package_id,
            @Field("video") String video, @Field("notes") String notes, @Field("test") String test,
            @Field("enotes") String enotes, @Field("category_id") String category_id);

    /**
     * Takes the same seven fields as CallPaymentInfo and savePaymentInfo; only the path differs,
     * so a caller can switch endpoint with the same arguments.
     */
    @FormUrlEncoded
    @POST("addShippingAddress")
    Call<StatusMsgResponse> addShippingAddress(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("address") String address,
            @Field("transaction_id") String transaction_id, @Field("order_id") String order_id,
            @Field("status") String status, @Field("amount") String amount);

    /**
     * The body comes back as a plain String rather than a model, so the caller reads or parses it
     * itself; eleven form fields describe the video and the issue.
     */
    @FormUrlEncoded
    @POST("addVideoIssue")
    Call<String> addVideoIssue(@Field("access_token") String access_token, @Field("user_id") String user_id,
            @Field("email") String email, @Field("phone") String phone,
            @Field("video_title") String video_title, @Field("video_url") String video_url,
            @Field("video_token") String video_token, @Field("package_id") String package_id,
            @Field("description") String description, @Field("issue") String issue,
            @Field("video_id") String video_id);

    /**
     * The choice is sent as option_id for one feed_id, and the reply is parsed as AttemptResponse
     * rather than StatusMsgResponse.
     */
    @FormUrlEncoded
    @POST("answerCommunityPoll")
    Call<AttemptResponse> answerCommunityPoll(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("feed_id") String feed_id,
            @Field("option_id") String option_id);

    /**
     * Applies coupon_code to one package_id; removeCouponCode, by contrast, names neither a coupon
     * nor a package, only the user.
     */
    @FormUrlEncoded
    @POST("applyCouponCode")
    Call<AddCouponData> applyCouponCode(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("coupon_code") String coupon_code,
            @Field("package_id") String package_id);

    /**
     * status is a String here but an int in bookmarkDoubt and bookmarkHomeFeed; both become the
     * same decimal text in a form body, so "1" and 1 look alike on the wire.
     */
    @FormUrlEncoded
    @POST("bookmarkCommunityFeed")
    Call<StatusMsgResponse> bookmarkCommunityFeed(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("feed_id") String feed_id,
            @Field("feed_type") String feed_type, @Field("status") String status);

    /**
     * Declared Call<Object>, so the converter yields an untyped value instead of a model and the
     * caller must inspect it by hand.
     */
    @FormUrlEncoded
    @POST("bookmarkDoubt")
    Call<Object> bookmarkDoubt(@Field("access_token") String access_token, @Field("user_id") String user_id,
            @Field("doubt_id") String doubt_id, @Field("status") int status);

    /**
     * Bookmarks by topic_id; the int status is written into the form as decimal text, and the body
     * is again read as an untyped Object.
     */
    @FormUrlEncoded
    @POST("bookmarkHomeFeed")
    Call<Object> bookmarkHomeFeed(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("topic_id") String topic_id,
            @Field("status") int status);

    /**
     * One question inside one test per call; syncBookmarkQuestion instead takes add_ids and
     * remove_ids strings.
     */
    @FormUrlEncoded
    @POST("bookmarkQuestions")
    Call<StatusMsgResponse> bookmarkQuestions(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("test_id") String test_id,
            @Field("question_id") String question_id, @Field("status") String status);

    /**
     * Besides the question, this call sends the running test state (total_questions, marks,
     * duration and a data string). It replies with TestSubmitData, the model the submit calls also
     * return.
     */
    @FormUrlEncoded
    @POST("bookmarkTestLive")
    Call<TestSubmitData> bookmarkTestLive(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("test_id") String test_id,
            @Field("question_id") String question_id, @Field("total_questions") String total_questions,
            @Field("marks") String marks, @Field("duration") String duration, @Field("data") String data);

    /**
     * Same eight fields and reply type as bookmarkTestLive; only the path differs.
     */
    @FormUrlEncoded
    @POST("bookmarkTestPaid")
    Call<TestSubmitData> bookmarkTestPaid(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("test_id") String test_id,
            @Field("question_id") String question_id, @Field("total_questions") String total_questions,
            @Field("marks") String marks, @Field("duration") String duration, @Field("data") String data);

    /**
     * Retrofit requests the path text exactly as written, capital C included, so renaming the
     * method is harmless but editing the string changes the endpoint.
     */
    @FormUrlEncoded
    @POST("CallPaymentInfo")
    Call<StatusMsgResponse> CallPaymentInfo(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("address") String address,
            @Field("transaction_id") String transaction_id, @Field("order_id") String order_id,
            @Field("status") String status, @Field("amount") String amount);

    /**
     * Both new_password and confirm_password are sent as given, with no comparison made here;
     * email and phone go next to user_id.
     */
    @FormUrlEncoded
    @POST("changePassword")
    Call<StatusMsgResponse> changePassword(@Field("access_token") String access_token,
            @Field("email") String email, @Field("phone") String phone,
            @Field("new_password") String new_password, @Field("confirm_password") String confirm_password,
            @Field("user_id") String user_id);

    /**
     * As a GET, the three values go into the query string; Retrofit URL-encodes them and drops any
     * that are null.
     */
    @GET("checkDoubtBookmark")
    Call<StatusMsgResponse> checkDoubtBookmark(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("doubt_id") String doubt_id);

    /**
     * Checks a mobile number for user_id; the outcome comes back in the generic StatusMsgResponse,
     * so the caller reads it from that model's fields.
     */
    @GET("checkMobileInDb")
    Call<StatusMsgResponse> checkMobileInDb(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("mobile") String mobile);

    /**
     * Sends the plus and home last-update markers the caller holds, plus device_id, and gets
     * UpdateData back; a null marker is left out of the URL.
     */
    @GET("checkNewUpdates")
    Call<UpdateData> checkNewUpdates(@Query("access_token") String access_token,
            @Query("group_id") String group_id, @Query("plus_last_update") String plus_last_update,
            @Query("home_last_update") String home_last_update, @Query("user_id") String user_id,
            @Query("device_id") String device_id);

    /**
     * Takes getConceptData's exam, exam_slug, package, cat and topic keys plus concept_id, and
     * replies with ConceptDetailData.
     */
    @GET("ConceptVideoDetail")
    Call<ConceptDetailData> ConceptVideoDetail(@Query("access_token") String access_token,
            @Query("concept_id") String concept_id, @Query("exam_slug") String exam_slug,
            @Query("exam_id") String exam_id, @Query("package_id") String package_id,
            @Query("cat_id") String cat_id, @Query("topic_id") String topic_id,
            @Query("user_id") String user_id);

    /**
     * Deletes by doubt_id and the access token alone; no user_id is sent.
     */
    @FormUrlEncoded
    @POST("deleteDoubtQues")
    Call<StatusMsgResponse> deleteDoubtQues(@Field("access_token") String access_token,
            @Field("doubt_id") String doubt_id);

    /**
     * Lists the comments of one answer_id, parsed as DoubtRawComment.
     */
    @GET("doubtAnsComment")
    Call<DoubtRawComment> doubtAnsComment(@Query("access_token") String access_token,
            @Query("answer_id") String answer_id);

    /**
     * Besides the answer and its doubt, this sends an int count as decimal text; the reply reuses
     * SendChatData like the other doubt-answer writes.
     */
    @FormUrlEncoded
    @POST("doubtAnsDelete")
    Call<SendChatData> doubtAnsDelete(@Field("access_token") String access_token,
            @Field("answer_id") String answer_id, @Field("doubt_id") String doubt_id,
            @Field("count") int count);

    /**
     * status is an int, so it cannot be passed in doubt_id's String slot by mistake; the path is
     * requested with its exact capitalisation.
     */
    @FormUrlEncoded
    @POST("doubtAnsYesNO")
    Call<SendChatData> doubtAnsYesNO(@Field("access_token") String access_token, @Field("status") int status,
            @Field("doubt_id") String doubt_id);

    /**
     * The commenter's user_name and user_thumb go in the form next to user_id, so the display data
     * travels with the comment itself.
     */
    @FormUrlEncoded
    @POST("doubtCommentPost")
    Call<SendChatData> doubtCommentPost(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("user_name") String user_name,
            @Field("user_thumb") String user_thumb, @Field("comment") String comment,
            @Field("answer_id") String answer_id, @Field("doubt_id") String doubt_id);

    /**
     * Email and password go in the POST body, not the URL; mobileLogin is the same request with
     * mobile in place of email, and both reply with LoginStatus.
     */
    @FormUrlEncoded
    @POST("emailLogin")
    Call<LoginStatus> emailLogin(@Field("email") String email, @Field("password") String password,
            @Field("access_token") String access_token);

    /**
     * type is an int sent as decimal text beside the email; the reply reuses LoginStatus.
     */
    @FormUrlEncoded
    @POST("forgotPassword")
    Call<LoginStatus> forgotPassword(@Field("email") String email,
            @Field("access_token") String access_token, @Field("type") int type);

    /**
     * Sends a key field where other calls send access_token, and app_hash together with the
     * mobile; the reply is OtpResponse.
     */
    @FormUrlEncoded
    @POST("generateOTP")
    Call<OtpResponse> generateOTP(@Field("key") String key, @Field("user_id") String user_id,
            @Field("mobile") String mobile, @Field("app_hash") String app_hash);

    /**
     * Besides doubt_id, this sends notification_id and notification_type; any null value is left
     * out of the query. It replies with the same DoubtAnsRawData as getDoubtAnsList.
     */
    @GET("getAllDoubtDetails")
    Call<DoubtAnsRawData> getAllDoubtDetails(@Query("access_token") String access_token,
            @Query("notification_id") String notification_id,
            @Query("notification_type") String notification_type, @Query("doubt_id") String doubt_id,
            @Query("user_id") String user_id);

    /**
     * Shares its six query keys with getNotesList, and both reply with OtsData; active_status is a
     * String here, though other calls declare it as int or Integer.
     */
    @GET("getBookList")
    Call<OtsData> getBookList(@Query("access_token") String access_token, @Query("user_id") String user_id,
            @Query("group_id") String group_id, @Query("package_id") String package_id,
            @Query("exam_id") String exam_id, @Query("active_status") String active_status);

    /**
     * Replies with the same DoubtRawData as getDoubtList and getMyExerciseList, so one model
     * serves all three lists.
     */
    @GET("getBookmarkDoubtList")
    Call<DoubtRawData> getBookmarkDoubtList(@Query("access_token") String access_token,
            @Query("group_id") String group_id, @Query("user_id") String user_id);

    /**
     * Unlike getHomeFeeds this call is unpaged and keyed only by user_id; the reply is the same
     * ArticleData.
     */
    @GET("getBookmarkHomeFeeds")
    Call<ArticleData> getBookmarkHomeFeeds(@Query("access_token") String access_token,
            @Query("user_id") String user_id);

    /**
     * Fetched by concept_id alone, with no user_id in the query.
     */
    @GET("getCapsuleOffline")
    Call<CapsuleData> getCapsuleOffline(@Query("access_token") String access_token,
            @Query("concept_id") String concept_id);

    /**
     * Cart contents for user_id as MyCartData, with no paging keys.
     */
    @GET("getCartData")
    Call<MyCartData> getCartData(@Query("access_token") String access_token,
            @Query("user_id") String user_id);

    /**
     * The body is a raw String for the caller to parse, as with getHomePageData, getSubjectList,
     * getFAQList and addVideoIssue.
     */
    @GET("getCategoryPageData")
    Call<String> getCategoryPageData(@Query("access_token") String access_token,
            @Query("user_id") String user_id);

    /**
     * Field names are upper case and are sent exactly so. No access_token or user_id is sent, only
     * order, customer, channel, website, amount, contact and CALLBACK_URL values, and the reply is
     * a Checksum.
     */
    @FormUrlEncoded
    @POST("getChecksum")
    Call<Checksum> getChecksum(@Field("ORDER_ID") String ORDER_ID, @Field("MID") String MID,
            @Field("CUST_ID") String CUST_ID, @Field("CHANNEL_ID") String CHANNEL_ID,
            @Field("INDUSTRY_TYPE_ID") String INDUSTRY_TYPE_ID, @Field("WEBSITE") String WEBSITE,
            @Field("TXN_AMOUNT") String TXN_AMOUNT, @Field("EMAIL") String EMAIL,
            @Field("MOBILE_NO") String MOBILE_NO, @Field("CALLBACK_URL") String CALLBACK_URL);

    /**
     * Keyed by category_id and package_id for the user; the reply is ComboPackageModel.
     */
    @GET("getComboPackageData")
    Call<ComboPackageModel> getComboPackageData(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("category_id") String category_id,
            @Query("package_id") String package_id);

    /**
     * Sends no access_token; page is a primitive int and so is always present, while
     * comment_parent and user_filter are dropped when null.
     */
    @GET("getCommentsList")
    Call<CommentData> getCommentsList(@Query("user_id") String user_id, @Query("group_id") String group_id,
            @Query("feed_id") String feed_id, @Query("comment_parent") String comment_parent,
            @Query("page") int page, @Query("user_filter") String user_filter);

    /**
     * Also sends no access_token; one post is addressed by post_id within group_id.
     */
    @GET("getCommunityDetail")
    Call<CommunityDetailData> getCommunityDetail(@Query("user_id") String user_id,
            @Query("group_id") String group_id, @Query("post_id") String post_id);

    /**
     * Paged by an int page that is always sent; getCommunitySearchList is the same request plus a
     * search term, and both reply with CommunityData.
     */
    @GET("getCommunityList")
    Call<CommunityData> getCommunityList(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("page") int page, @Query("group_id") String group_id);

    /**
     * With a null search, the query carries the same keys as getCommunityList, sent to a different
     * path.
     */
    @GET("getCommunitySearchList")
    Call<CommunityData> getCommunitySearchList(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("page") int page, @Query("group_id") String group_id,
            @Query("search") String search);

    /**
     * Shares its exam, exam_slug, package, cat and topic keys with getTestData and getVideoData;
     * only the path and the reply type differ.
     */
    @GET("getConceptData")
    Call<ConceptData> getConceptData(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("exam_id") String exam_id,
            @Query("exam_slug") String exam_slug, @Query("package_id") String package_id,
            @Query("cat_id") String cat_id, @Query("topic_id") String topic_id);

    /**
     * The reply is a bare JSON list, so the converter must read a top-level array into
     * List<CouponList>.
     */
    @GET("getCouponList")
    Call<List<CouponList>> getCouponList(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id,
            @Query("exam_id") String exam_id, @Query("package_id") String package_id);

    /**
     * Credits for one test_id; no user_id is sent.
     */
    @GET("getCreditsData")
    Call<TestCreditData> getCreditsData(@Query("access_token") String access_token,
            @Query("test_id") String test_id);

    /**
     * Takes only the token and user_id; the current live test comes back in CurrentLiveData.
     */
    @GET("getCurrentLiveTest")
    Call<CurrentLiveData> getCurrentLiveTest(@Query("access_token") String access_token,
            @Query("user_id") String user_id);

    /**
     * Daily PDFs for a group; getDailyPDFDetail sends the same keys plus cat_id and returns a
     * DailyPdfDetailModel.
     */
    @GET("getDailyPDF")
    Call<DailyPDFModel> getDailyPDF(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id);

    /**
     * With a null cat_id, the query carries the same keys as getDailyPDF, sent to a different
     * path.
     */
    @GET("getDailyPDFDetail")
    Call<DailyPdfDetailModel> getDailyPDFDetail(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id,
            @Query("cat_id") String cat_id);

    /**
     * Retrofit writes query pairs in parameter order, so page comes first; DailyVideo is also the
     * reply of getNotes, getENotesList, getVideosList and getPlusVideosCategoryFilter.
     */
    @GET("getDailyVideos")
    Call<DailyVideo> getDailyVideos(@Query("page") int page, @Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id);

    /**
     * Answers to one doubt for user_id, in the same DoubtAnsRawData model as getAllDoubtDetails.
     */
    @GET("getDoubtAnsList")
    Call<DoubtAnsRawData> getDoubtAnsList(@Query("access_token") String access_token,
            @Query("doubt_id") String doubt_id, @Query("user_id") String user_id);

    /**
     * Paged by offset, an int that is always sent, rather than by page; subject_id and answered
     * drop out of the URL when null.
     */
    @GET("getDoubtList")
    Call<DoubtRawData> getDoubtList(@Query("access_token") String access_token,
            @Query("group_id") String group_id, @Query("subject_id") String subject_id,
            @Query("user_id") String user_id, @Query("answered") String answered,
            @Query("offset") int offset);

    /**
     * Group-level DoubtCategory data for user_id, with no paging.
     */
    @GET("getDoubtSubjectData")
    Call<DoubtCategory> getDoubtSubjectData(@Query("access_token") String access_token,
            @Query("group_id") String group_id, @Query("user_id") String user_id);

    /**
     * Unpaged, unlike getNotes, but replies with the same DailyVideo model.
     */
    @GET("getENotesList")
    Call<DailyVideo> getENotesList(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id,
            @Query("package_id") String package_id);

    /**
     * The only call here that takes just the access token; the body is a raw String.
     */
    @GET("getFAQList")
    Call<String> getFAQList(@Query("access_token") String access_token);

    /**
     * None of the report calls sends an access_token; this one is keyed by user, exam and subject
     * like getTopicReport, and both return ResultData.
     */
    @GET("getFreeReport")
    Call<ResultData> getFreeReport(@Query("user_id") String user_id, @Query("exam_id") String exam_id,
            @Query("subject_id") String subject_id);

    /**
     * No access_token is sent; the rank is keyed by user, test_id and category_id and comes back
     * as RefreshFreeRank.
     */
    @GET("getFreeReportRankRefresh")
    Call<RefreshFreeRank> getFreeReportRankRefresh(@Query("user_id") String user_id,
            @Query("test_id") String test_id, @Query("category_id") String category_id);

    /**
     * Groups for one category_id; no user_id is sent.
     */
    @GET("getGroupList")
    Call<GroupData> getGroupList(@Query("access_token") String access_token,
            @Query("category_id") String category_id);

    /**
     * Nine query keys: page and course_type are ints that are always present, while need_check,
     * date, exam_id and is_live are Strings dropped when null.
     */
    @GET("getHomeFeeds")
    Call<ArticleData> getHomeFeeds(@Query("page") int page, @Query("course_type") int course_type,
            @Query("access_token") String access_token, @Query("user_id") String user_id,
            @Query("group_id") String group_id, @Query("need_check") String need_check,
            @Query("date") String date, @Query("exam_id") String exam_id, @Query("is_live") String is_live);

    /**
     * Sends user_group_id and batch_id where most calls send group_id; the body is a raw String.
     */
    @GET("getHomePageData")
    Call<String> getHomePageData(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("user_group_id") String user_group_id,
            @Query("batch_id") String batch_id);

    /**
     * page is a String here, so a null page is left out entirely, unlike the int page of
     * getHomeFeeds.
     */
    @GET("getHomeSearchFeeds")
    Call<ArticleData> getHomeSearchFeeds(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id, @Query("page") String page,
            @Query("search") String search);

    /**
     * Questions of a home test as QuestionData; getHomeTestSolutions takes the same three keys at
     * a different path.
     */
    @GET("getHomeTestDetails")
    Call<QuestionData> getHomeTestDetails(@Query("access_token") String access_token,
            @Query("test_id") String test_id, @Query("user_id") String user_id);

    /**
     * Same query and reply type as getHomeTestDetails, so the solutions share the question model.
     */
    @GET("getHomeTestSolutions")
    Call<QuestionData> getHomeTestSolutions(@Query("access_token") String access_token,
            @Query("test_id") String test_id, @Query("user_id") String user_id);

    /**
     * Replies with OtsData, the model shared by the book, notes, package, plus and test-series
     * lists.
     */
    @GET("getHomeVideo")
    Call<OtsData> getHomeVideo(@Query("access_token") String access_token, @Query("user_id") String user_id,
            @Query("group_id") String group_id, @Query("exam_id") String exam_id);

    /**
     * Sends both test_id and speed_test_id plus a language string, and no access_token.
     */
    @GET("getLiveReport")
    Call<ResultData> getLiveReport(@Query("test_id") String test_id,
            @Query("speed_test_id") String speed_test_id, @Query("user_id") String user_id,
            @Query("language") String language);

    /**
     * The live and paid detail and solution calls reply with MockTestData, while the home, topic
     * and quiz tests use QuestionData.
     */
    @GET("getLiveTestDetails")
    Call<MockTestData> getLiveTestDetails(@Query("access_token") String access_token,
            @Query("test_id") String test_id, @Query("user_id") String user_id);

    /**
     * Same keys as getLiveTestDetails; its path is singular, getLiveTestSolution, whereas the paid
     * one is getPaidTestSolutions.
     */
    @GET("getLiveTestSolution")
    Call<MockTestData> getLiveTestSolution(@Query("access_token") String access_token,
            @Query("test_id") String test_id, @Query("user_id") String user_id);

    /**
     * Sends session_id and no access token, and rank is passed as a String.
     */
    @GET("getLiveToppers")
    Call<PaidTopperData> getLiveToppers(@Query("session_id") String session_id,
            @Query("test_id") String test_id, @Query("rank") String rank, @Query("user_id") String user_id,
            @Query("group_id") String group_id);

    /**
     * type is dropped when null and page, an int, is always sent; the reply is DoubtRawData like
     * the doubt lists.
     */
    @GET("getMyExerciseList")
    Call<DoubtRawData> getMyExerciseList(@Query("access_token") String access_token,
            @Query("group_id") String group_id, @Query("user_id") String user_id, @Query("type") String type,
            @Query("page") int page);

    /**
     * Packages for user_id as PackageData, with no group or paging keys.
     */
    @GET("getMyPackages")
    Call<PackageData> getMyPackages(@Query("access_token") String access_token,
            @Query("user_id") String user_id);

    /**
     * Paged by an int page, with package_id; getENotesList and getVideosList return the same
     * DailyVideo.
     */
    @GET("getNotes")
    Call<DailyVideo> getNotes(@Query("page") int page, @Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id,
            @Query("package_id") String package_id);

    /**
     * Identical query keys to getBookList with an OtsData reply; only the path differs.
     */
    @GET("getNotesList")
    Call<OtsData> getNotesList(@Query("access_token") String access_token, @Query("user_id") String user_id,
            @Query("group_id") String group_id, @Query("package_id") String package_id,
            @Query("exam_id") String exam_id, @Query("active_status") String active_status);

    /**
     * Paged notifications for user and group; the int page is last in both the parameter list and
     * the query.
     */
    @GET("getNotificationList")
    Call<NotificationRawData> getNotificationList(@Query("access_token") String access_token,
            @Query("group_id") String group_id, @Query("user_id") String user_id, @Query("page") int page);

    /**
     * share is an extra String key, dropped when null; getpreOtsDetails instead sends exam_id and
     * no share.
     */
    @GET("getOtsDetails")
    Call<OtsDetailData> getOtsDetails(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("package_id") String package_id,
            @Query("content_id") String content_id, @Query("active_status") String active_status,
            @Query("share") String share);

    /**
     * Singular Detail, returning OtsData; getPackageDetails, plural, is a different path that
     * replies with CourseDetails, so the two must not be mixed up.
     */
    @GET("getPackageDetail")
    Call<OtsData> getPackageDetail(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("package_id") String package_id,
            @Query("category_id") String category_id);

    /**
     * Takes only package_id and the token, no user_id, and returns CourseDetails.
     */
    @GET("getPackageDetails")
    Call<CourseDetails> getPackageDetails(@Query("access_token") String access_token,
            @Query("package_id") String package_id);

    /**
     * Adds paper_id to the user, exam and subject keys used by getFreeReport; it still sends no
     * access_token.
     */
    @GET("getPaidReport")
    Call<ResultData> getPaidReport(@Query("user_id") String user_id, @Query("exam_id") String exam_id,
            @Query("paper_id") String paper_id, @Query("subject_id") String subject_id);

    /**
     * Same three keys and MockTestData reply as the live test calls.
     */
    @GET("getPaidTestDetails")
    Call<MockTestData> getPaidTestDetails(@Query("access_token") String access_token,
            @Query("test_id") String test_id, @Query("user_id") String user_id);

    /**
     * Pairs with getPaidTestDetails: the same query, sent to the solutions path.
     */
    @GET("getPaidTestSolutions")
    Call<MockTestData> getPaidTestSolutions(@Query("access_token") String access_token,
            @Query("test_id") String test_id, @Query("user_id") String user_id);

    /**
     * Keyed by package, category and user; the reply is PendrivePackageModel.
     */
    @GET("getPendrivePackage")
    Call<PendrivePackageModel> getPendrivePackage(@Query("access_token") String access_token,
            @Query("package_id") String package_id, @Query("category_id") String category_id,
            @Query("user_id") String user_id);

    /**
     * Same keys as getHomeVideo, group and exam for the user, at a different path; both reply with
     * OtsData.
     */
    @GET("getPlusHomeVideoList")
    Call<OtsData> getPlusHomeVideoList(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id,
            @Query("exam_id") String exam_id);

    /**
     * active_status is a primitive int here, so it is always in the URL, unlike the String or
     * Integer forms elsewhere that vanish when null.
     */
    @GET("getPlusOtsDetailList")
    Call<PlusOtsData> getPlusOtsDetailList(@Query("access_token") String access_token,
            @Query("content_id") String content_id, @Query("package_id") String package_id,
            @Query("user_id") String user_id, @Query("active_status") int active_status);

    /**
     * Paged with an int page; getPlusOtsListUpdate sends the same request without page and
     * package_id.
     */
    @GET("getPlusOtsList")
    Call<OtsData> getPlusOtsList(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id,
            @Query("exam_id") String exam_id, @Query("page") int page,
            @Query("package_id") String package_id);

    /**
     * The unpaged counterpart of getPlusOtsList, with token, user, group and exam only.
     */
    @GET("getPlusOtsListUpdate")
    Call<OtsData> getPlusOtsListUpdate(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id,
            @Query("exam_id") String exam_id);

    /**
     * Sends no user_id; page is an int and always present, beside group_id.
     */
    @GET("getPlusPackageList")
    Call<PlusData> getPlusPackageList(@Query("access_token") String access_token, @Query("page") int page,
            @Query("group_id") String group_id);

    /**
     * Only token, user and group are sent; the reply is OtsData rather than the DailyVideo of
     * getPlusVideosCategoryFilter.
     */
    @GET("getPlusVideoList")
    Call<OtsData> getPlusVideoList(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id);

    /**
     * active_status is a boxed Integer, so null omits it, while page and sort are primitives and
     * always sent; category_id is dropped when null.
     */
    @GET("getPlusVideosCategoryFilter")
    Call<DailyVideo> getPlusVideosCategoryFilter(@Query("page") int page,
            @Query("access_token") String access_token, @Query("user_id") String user_id,
            @Query("group_id") String group_id, @Query("package_id") String package_id,
            @Query("active_status") Integer active_status, @Query("sort") int sort,
            @Query("category_id") String category_id);

    /**
     * The path is sent exactly as written, lower-case pre included; otherwise this is the exam_id
     * form of getOtsDetails, also returning OtsDetailData.
     */
    @GET("getpreOtsDetails")
    Call<OtsDetailData> getpreOtsDetails(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("exam_id") String exam_id,
            @Query("package_id") String package_id, @Query("content_id") String content_id,
            @Query("active_status") String active_status);

    /**
     * Group-level PreparationData for the user; getPreparationVideoData adds package and exam
     * keys.
     */
    @GET("getPreparationList")
    Call<PreparationData> getPreparationList(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id);

    /**
     * Seven query keys, with exam_slug and active_status as Strings; the reply is
     * VideoPreparationData.
     */
    @GET("getPreparationVideoData")
    Call<VideoPreparationData> getPreparationVideoData(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id,
            @Query("package_id") String package_id, @Query("exam_id") String exam_id,
            @Query("exam_slug") String exam_slug, @Query("active_status") String active_status);

    /**
     * The path string must match the server exactly as spelled; active_status is a boxed Integer
     * that is omitted when null.
     */
    @GET("getPreprationOnlineTestSeries")
    Call<OtsData> getPreprationOnlineTestSeries(@Query("access_token") String access_token,
            @Query("exam_id") String exam_id, @Query("package_id") String package_id,
            @Query("active_status") Integer active_status, @Query("user_id") String user_id,
            @Query("group_id") String group_id);

    /**
     * The profile request is keyed only by user_id and comes back as ResponseData.
     */
    @GET("getProfile")
    Call<ResponseData> getProfile(@Query("access_token") String access_token,
            @Query("user_id") String user_id);

    /**
     * Paged list of bookmarked questions with page first in the query; the reply is
     * BookmarkQuestionData.
     */
    @GET("getQuestionBookmarkFeeds")
    Call<BookmarkQuestionData> getQuestionBookmarkFeeds(@Query("page") int page,
            @Query("access_token") String access_token, @Query("user_id") String user_id);

    /**
     * Same three keys as the home and topic test calls, and the same QuestionData reply.
     */
    @GET("getQuizOffline")
    Call<QuestionData> getQuizOffline(@Query("access_token") String access_token,
            @Query("test_id") String test_id, @Query("user_id") String user_id);

    /**
     * type is a String dropped when null; the reply model is QuizzoData.
     */
    @GET("getQuizzoData")
    Call<QuizzoData> getQuizzoData(@Query("access_token") String access_token,
            @Query("group_id") String group_id, @Query("user_id") String user_id, @Query("type") String type);

    /**
     * Speed tests for a group, keyed by user and group, returned as SpeedTestData.
     */
    @GET("getSpeedTestList")
    Call<SpeedTestData> getSpeedTestList(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id);

    /**
     * Raw String body, keyed by user, group and package.
     */
    @GET("getSubjectList")
    Call<String> getSubjectList(@Query("access_token") String access_token, @Query("user_id") String user_id,
            @Query("group_id") String group_id, @Query("package_id") String package_id);

    /**
     * Sends teacher_id instead of group_id and returns the same ArticleData as the home feeds,
     * paged by an int page.
     */
    @GET("getTeacherFeeds")
    Call<ArticleData> getTeacherFeeds(@Query("page") int page, @Query("access_token") String access_token,
            @Query("teacher_id") String teacher_id, @Query("user_id") String user_id);

    /**
     * Sends device_type and a String page, each dropped when null, beside the group, exam and
     * package keys.
     */
    @GET("getTestCatList")
    Call<OtsData> getTestCatList(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id,
            @Query("exam_id") String exam_id, @Query("device_type") String device_type,
            @Query("package_id") String package_id, @Query("page") String page);

    /**
     * Same seven keys as getConceptData and getVideoData, replying with TestData.
     */
    @GET("getTestData")
    Call<TestData> getTestData(@Query("access_token") String access_token, @Query("user_id") String user_id,
            @Query("exam_id") String exam_id, @Query("exam_slug") String exam_slug,
            @Query("package_id") String package_id, @Query("cat_id") String cat_id,
            @Query("topic_id") String topic_id);

    /**
     * Identical query to getFreeReport at a different path, again with no access_token.
     */
    @GET("getTopicReport")
    Call<ResultData> getTopicReport(@Query("user_id") String user_id, @Query("exam_id") String exam_id,
            @Query("subject_id") String subject_id);

    /**
     * Same three keys and QuestionData reply as getHomeTestDetails.
     */
    @GET("getTopicTestDetails")
    Call<QuestionData> getTopicTestDetails(@Query("access_token") String access_token,
            @Query("test_id") String test_id, @Query("user_id") String user_id);

    /**
     * Solutions counterpart of getTopicTestDetails, with the same query.
     */
    @GET("getTopicTestSolutions")
    Call<QuestionData> getTopicTestSolutions(@Query("access_token") String access_token,
            @Query("test_id") String test_id, @Query("user_id") String user_id);

    /**
     * No access_token is sent; the list is keyed by type, exam and subject and returned as
     * PaidTopperData, like getLiveToppers.
     */
    @GET("getToppersList")
    Call<PaidTopperData> getToppersList(@Query("user_id") String user_id, @Query("type") String type,
            @Query("exam_id") String exam_id, @Query("subject_id") String subject_id);

    /**
     * Only group_id and the token are sent, no user_id; the reply is TopEducator.
     */
    @GET("getTopTeacherVideo")
    Call<TopEducator> getTopTeacherVideo(@Query("access_token") String access_token,
            @Query("group_id") String group_id);

    /**
     * Same seven keys as getTestData, replying with VideoData.
     */
    @GET("getVideoData")
    Call<VideoData> getVideoData(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("exam_id") String exam_id,
            @Query("exam_slug") String exam_slug, @Query("package_id") String package_id,
            @Query("cat_id") String cat_id, @Query("topic_id") String topic_id);

    /**
     * Unpaged video list keyed by package and category, with a DailyVideo reply.
     */
    @GET("getVideosList")
    Call<DailyVideo> getVideosList(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id,
            @Query("package_id") String package_id, @Query("category_id") String category_id);

    /**
     * test_ids is a single String query value, so any set of ids has to be packed into it by the
     * caller.
     */
    @GET("getVideoTestData")
    Call<VideoTest> getVideoTestData(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("test_ids") String test_ids);

    /**
     * Eight keys mixing exam, package, category and group; active_status is a String dropped when
     * null.
     */
    @GET("getVideoTopic")
    Call<TopicData> getVideoTopic(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("exam_id") String exam_id,
            @Query("exam_slug") String exam_slug, @Query("package_id") String package_id,
            @Query("cat_id") String cat_id, @Query("group_id") String group_id,
            @Query("active_status") String active_status);

    /**
     * Banner data for a group as SliderBanner; the path has no get prefix.
     */
    @GET("homeSlider")
    Call<SliderBanner> homeSlider(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id);

    /**
     * like is an int written as decimal text, and feed_type travels with feed_id; the reply is
     * LikeData.
     */
    @FormUrlEncoded
    @POST("likeCommunityFeed")
    Call<LikeData> likeCommunityFeed(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("feed_id") String feed_id,
            @Field("feed_type") String feed_type, @Field("like") int like);

    /**
     * status is an int sent as decimal text for answer_id within doubt_id; no user_id is sent.
     */
    @FormUrlEncoded
    @POST("markedAsBestAns")
    Call<SendChatData> markedAsBestAns(@Field("access_token") String access_token,
            @Field("doubt_id") String doubt_id, @Field("answer_id") String answer_id,
            @Field("status") int status);

    /**
     * Same shape as emailLogin with mobile in place of email: credentials in the form body,
     * LoginStatus back.
     */
    @FormUrlEncoded
    @POST("mobileLogin")
    Call<LoginStatus> mobileLogin(@Field("mobile") String mobile, @Field("password") String password,
            @Field("access_token") String access_token);

    /**
     * The path keeps its capital M; subject_id is omitted when null, and the reply is DoubtModel
     * rather than the DoubtRawData of getDoubtList.
     */
    @GET("MyDoubtList")
    Call<DoubtModel> MyDoubtList(@Query("access_token") String access_token,
            @Query("user_id") String user_id, @Query("group_id") String group_id,
            @Query("subject_id") String subject_id);

    /**
     * Carries the same fields as submitTestPaid except extra, with answers as one String, and
     * returns TestSubmitData.
     */
    @FormUrlEncoded
    @POST("pauseTestPaid")
    Call<TestSubmitData> pauseTestPaid(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("test_id") String test_id,
            @Field("package_id") String package_id, @Field("total_questions") String total_questions,
            @Field("marks") String marks, @Field("duration") String duration,
            @Field("answers") String answers);

    /**
     * Text values go as named RequestBody parts; the doubts_file part is optional because a null
     * part is skipped.
     */
    @Multipart
    @POST("postDoubt")
    Call<SendChatData> postDoubt(@Part("access_token") RequestBody access_token,
            @Part("user_id") RequestBody user_id, @Part("message") RequestBody message,
            @Part("subject_id") RequestBody subject_id, @Part("group_id") RequestBody group_id,
            @Part MultipartBody.Part doubts_file);

    /**
     * The file part sits between doubt_id and group_id in the list, but its position does not name
     * it: the MultipartBody.Part carries its own form-data name.
     */
    @Multipart
    @POST("postDoubtAns")
    Call<SendChatData> postDoubtAns(@Part("access_token") RequestBody access_token,
            @Part("user_id") RequestBody user_id, @Part("user_name") RequestBody user_name,
            @Part("user_thumb") RequestBody user_thumb, @Part("answer") RequestBody answer,
            @Part("doubt_id") RequestBody doubt_id, @Part MultipartBody.Part dts_ans_image,
            @Part("group_id") RequestBody group_id, @Part("exam_id") RequestBody exam_id);

    /**
     * Adds answer_id and image_delete_url to the postDoubtAns parts; a null image part or null
     * RequestBody is left out of the body.
     */
    @Multipart
    @POST("postDoubtAnsUpdate")
    Call<SendChatData> postDoubtAnsUpdate(@Part("access_token") RequestBody access_token,
            @Part("answer_id") RequestBody answer_id, @Part("user_id") RequestBody user_id,
            @Part("user_name") RequestBody user_name, @Part("user_thumb") RequestBody user_thumb,
            @Part("answer") RequestBody answer, @Part("doubt_id") RequestBody doubt_id,
            @Part MultipartBody.Part dts_ans_image, @Part("image_delete_url") RequestBody image_delete_url,
            @Part("group_id") RequestBody group_id, @Part("exam_id") RequestBody exam_id);

    /**
     * Twelve parts, including exam_name and scan_text; this plural path is separate from
     * postDoubt, which sends six parts.
     */
    @Multipart
    @POST("postDoubts")
    Call<SendChatData> postDoubts(@Part("access_token") RequestBody access_token,
            @Part("user_id") RequestBody user_id, @Part("group_id") RequestBody group_id,
            @Part("exam_id") RequestBody exam_id, @Part("subject_id") RequestBody subject_id,
            @Part("topic_id") RequestBody topic_id, @Part("user_name") RequestBody user_name,
            @Part("user_thumb") RequestBody user_thumb, @Part("exam_name") RequestBody exam_name,
            @Part("message") RequestBody message, @Part("scan_text") RequestBody scan_text,
            @Part MultipartBody.Part dlb_dts_image);

    /**
     * Needs only the token and user_id; no coupon or package is named, and the reply is
     * RemoveCouponData.
     */
    @FormUrlEncoded
    @POST("removeCouponCode")
    Call<RemoveCouponData> removeCouponCode(@Field("access_token") String access_token,
            @Field("user_id") String user_id);

    /**
     * Removes by package_id alone, the same key addItemToCart sends.
     */
    @FormUrlEncoded
    @POST("removeItemFromCart")
    Call<StatusMsgResponse> removeItemFromCart(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("package_id") String package_id);

    /**
     * reason and comment are separate form fields, each omitted when null.
     */
    @FormUrlEncoded
    @POST("reportCommunityFeed")
    Call<StatusMsgResponse> reportCommunityFeed(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("feed_id") String feed_id,
            @Field("feed_type") String feed_type, @Field("reason") String reason,
            @Field("comment") String comment);

    /**
     * The path is sent exactly as spelled; it carries test_id, question_id and a doubt string, not
     * a doubt or answer id.
     */
    @FormUrlEncoded
    @POST("reportDobubtAnswer")
    Call<StatusMsgResponse> reportDobubtAnswer(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("test_id") String test_id,
            @Field("question_id") String question_id, @Field("doubt") String doubt);

    /**
     * question_type and category_id go with question_id, and email and reason are further
     * free-text fields.
     */
    @FormUrlEncoded
    @POST("reportQuestion")
    Call<StatusMsgResponse> reportQuestion(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("question_id") String question_id,
            @Field("question_type") String question_type, @Field("email") String email,
            @Field("reason") String reason, @Field("category_id") String category_id);

    /**
     * Same seven fields as CallPaymentInfo and addShippingAddress; amount goes as a String, so its
     * formatting is up to the caller.
     */
    @FormUrlEncoded
    @POST("savePaymentInfo")
    Call<StatusMsgResponse> savePaymentInfo(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("address") String address,
            @Field("transaction_id") String transaction_id, @Field("order_id") String order_id,
            @Field("status") String status, @Field("amount") String amount);

    /**
     * No password is sent: email, name and provider go with the token, and the reply is
     * LoginStatus like the other logins.
     */
    @FormUrlEncoded
    @POST("socialLogin")
    Call<LoginStatus> socialLogin(@Field("email") String email, @Field("name") String name,
            @Field("provider") String provider, @Field("access_token") String access_token);

    /**
     * Sends rule_id where the paid and live submits send package_id and extra; answers is a single
     * String field.
     */
    @FormUrlEncoded
    @POST("submitFreeTest")
    Call<TestSubmitData> submitFreeTest(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("test_id") String test_id,
            @Field("rule_id") String rule_id, @Field("total_questions") String total_questions,
            @Field("marks") String marks, @Field("duration") String duration,
            @Field("answers") String answers);

    /**
     * Adds speed and user_name to the submitTestPaid fields, eleven form fields in all.
     */
    @FormUrlEncoded
    @POST("submitTestLive")
    Call<TestSubmitData> submitTestLive(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("test_id") String test_id,
            @Field("package_id") String package_id, @Field("extra") String extra,
            @Field("total_questions") String total_questions, @Field("marks") String marks,
            @Field("duration") String duration, @Field("speed") String speed,
            @Field("user_name") String user_name, @Field("answers") String answers);

    /**
     * Nine fields; pauseTestPaid sends the same set minus extra.
     */
    @FormUrlEncoded
    @POST("submitTestPaid")
    Call<TestSubmitData> submitTestPaid(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("test_id") String test_id,
            @Field("package_id") String package_id, @Field("extra") String extra,
            @Field("total_questions") String total_questions, @Field("marks") String marks,
            @Field("duration") String duration, @Field("answers") String answers);

    /**
     * Twelve fields: rule_id as in submitFreeTest, plus topic, category, package and exam ids.
     */
    @FormUrlEncoded
    @POST("submitTopicTest")
    Call<TestSubmitData> submitTopicTest(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("test_id") String test_id,
            @Field("rule_id") String rule_id, @Field("total_questions") String total_questions,
            @Field("marks") String marks, @Field("duration") String duration,
            @Field("topic_id") String topic_id, @Field("cat_id") String cat_id,
            @Field("package_id") String package_id, @Field("exam_id") String exam_id,
            @Field("answers") String answers);

    /**
     * add_ids and remove_ids are single Strings, so the caller must encode a batch into each;
     * either is left out when null.
     */
    @FormUrlEncoded
    @POST("syncBookmark")
    Call<StatusMsgResponse> syncBookmark(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("add_ids") String add_ids,
            @Field("remove_ids") String remove_ids);

    /**
     * Same two-string form as syncBookmark, at a separate path.
     */
    @FormUrlEncoded
    @POST("syncBookmarkQuestion")
    Call<StatusMsgResponse> syncBookmarkQuestion(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("add_ids") String add_ids,
            @Field("remove_ids") String remove_ids);

    /**
     * The postDoubts parts plus doubt_id and image_delete_url; the image part comes last and is
     * optional.
     */
    @Multipart
    @POST("updateDoubts")
    Call<SendChatData> updateDoubts(@Part("access_token") RequestBody access_token,
            @Part("user_id") RequestBody user_id, @Part("doubt_id") RequestBody doubt_id,
            @Part("group_id") RequestBody group_id, @Part("exam_id") RequestBody exam_id,
            @Part("subject_id") RequestBody subject_id, @Part("topic_id") RequestBody topic_id,
            @Part("user_name") RequestBody user_name, @Part("user_thumb") RequestBody user_thumb,
            @Part("exam_name") RequestBody exam_name, @Part("message") RequestBody message,
            @Part("scan_text") RequestBody scan_text, @Part("image_delete_url") RequestBody image_delete_url,
            @Part MultipartBody.Part dlb_dts_image);

    /**
     * Only the token, user_id and mobile are sent.
     */
    @FormUrlEncoded
    @POST("updateMobileNumber")
    Call<StatusMsgResponse> updateMobileNumber(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("mobile") String mobile);

    /**
     * Thirteen form fields, including both mobile and phone and both name and
     * first_name/last_name; a null one is dropped from the form rather than sent blank.
     */
    @FormUrlEncoded
    @POST("updateProfile")
    Call<StatusMsgResponse> updateProfile(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("name") String name, @Field("mobile") String mobile,
            @Field("email") String email, @Field("gender") String gender, @Field("city") String city,
            @Field("state") String state, @Field("phone") String phone,
            @Field("first_name") String first_name, @Field("town") String town,
            @Field("last_name") String last_name, @Field("dob") String dob);

    /**
     * The path keeps its underscore; this sends group_id and exam_id for the user and returns
     * UserGroupExamUpdate.
     */
    @FormUrlEncoded
    @POST("updateUserGroup_Exam")
    Call<UserGroupExamUpdate> updateUserGroup_Exam(@Field("access_token") String access_token,
            @Field("user_id") String user_id, @Field("group_id") String group_id,
            @Field("exam_id") String exam_id);

    /**
     * Sends no access_token part; comment_file is the unnamed file part and may be null, next to
     * the video_url and type parts.
     */
    @Multipart
    @POST("uploadCommentImage")
    Call<CommentData> uploadCommentImage(@Part("user_id") RequestBody user_id,
            @Part("group_id") RequestBody group_id, @Part("feed_id") RequestBody feed_id,
            @Part("parent_id") RequestBody parent_id, @Part("comment") RequestBody comment,
            @Part MultipartBody.Part comment_file, @Part("video_url") RequestBody video_url,
            @Part("type") RequestBody type);

    /**
     * user_file carries its own part name and filename; only the token and user_id go with it.
     */
    @Multipart
    @POST("uploadImage")
    Call<StatusMsgResponse> uploadImage(@Part("access_token") RequestBody access_token,
            @Part("user_id") RequestBody user_id, @Part MultipartBody.Part user_file);

    /**
     * Attaches reply_comment_file to a comment_id together with a comment text part, and replies
     * with StatusMsgResponse.
     */
    @Multipart
    @POST("uploadReplyImage")
    Call<StatusMsgResponse> uploadReplyImage(@Part("access_token") RequestBody access_token,
            @Part("user_id") RequestBody user_id, @Part("comment_id") RequestBody comment_id,
            @Part("comment") RequestBody comment, @Part MultipartBody.Part reply_comment_file);

    /**
     * vote and like are both Strings here, unlike the int like of likeCommunityFeed; the vote is
     * for answer_id within doubt_id.
     */
    @FormUrlEncoded
    @POST("upVoteDownVote")
    Call<SendChatData> upVoteDownVote(@Field("access_token") String access_token, @Field("vote") String vote,
            @Field("like") String like, @Field("user_id") String user_id,
            @Field("answer_id") String answer_id, @Field("doubt_id") String doubt_id);

    /**
     * Sends mobile plus user_status, state, city, name and email; this request carries no OTP
     * field.
     */
    @FormUrlEncoded
    @POST("userOtpSignIn")
    Call<LoginStatus> userOtpSignIn(@Field("mobile") String mobile,
            @Field("access_token") String access_token, @Field("user_status") String user_status,
            @Field("state") String state, @Field("city") String city, @Field("name") String name,
            @Field("email") String email);

    /**
     * Unlike the login calls, this sends no access_token: name, email, mobile and password go in
     * the form body.
     */
    @FormUrlEncoded
    @POST("userRegister")
    Call<LoginStatus> userRegister(@Field("name") String name, @Field("email") String email,
            @Field("mobile") String mobile, @Field("password") String password);
}
