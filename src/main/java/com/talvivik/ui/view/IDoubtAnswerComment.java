/*
 * Comment-thread callbacks: raw comment data, a posted comment as SendChatData, and a vote result
 * with its type and an answer-details string.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.DoubtRawComment;
import com.talvivik.ui.model.SendChatData;

public interface IDoubtAnswerComment extends IView {
    void onCommnetSuccess(DoubtRawComment doubtRawComment);

    void onCommnetPostSuccess(SendChatData sendChatData);

    void upVoteDownVote(SendChatData sendChatData, int typ, String ansDetails);
}
