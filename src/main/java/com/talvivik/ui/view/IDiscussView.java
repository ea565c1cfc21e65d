/*
 * Callbacks for a discussion feed. They deliver list, detail and comment payloads, plus like,
 * bookmark and attempt results that each come with an int position. Reply and report results
 * arrive as message strings only.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.AttemptResponse;
import com.talvivik.ui.model.CommentData;
import com.talvivik.ui.model.CommunityData;
import com.talvivik.ui.model.CommunityDetailData;
import com.talvivik.ui.model.ConfigData;
import com.talvivik.ui.model.LikeData;

public interface IDiscussView extends IView {

    void onListSuccess(CommunityData communityData);

    void onDetailSuccess(CommunityDetailData communityDetailData);

    void onCommentSuccess(CommentData commentData);

    void onCommentPostSuccess(CommentData commentData);

    void onLikeSuccess(LikeData likeData, int pos);

    void onCommentLikeSuccess(LikeData likeData, int pos);

    void onReplyPostSuccess(String message);

    void onReportSuccess(String message);

    void onBookmarkSuccess(String message, int pos);

    /**
     * The attempt result comes with its position and the answer text as a separate string.
     */
    void onAttemptSuccess(AttemptResponse attemptResponse, int pos, String ansText);

    /**
     * Unlike IHomeView's checkNewUpdate, this version takes no baseUrl or userLogout argument.
     */
    void checkNewUpdate(int homeFlag, int liveFlag, int livePopup, String currentDate, ConfigData configData, String textInfo, int needToCheckGroup);
}
