/*
 * Answer-thread callbacks. Raw answer data arrives first, and the post, delete, yes/no, vote and
 * best-answer results each come as SendChatData, some with an int type. Question delete and
 * bookmark status pass only a string or an int.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.DoubtAnsRawData;
import com.talvivik.ui.model.SendChatData;

public interface IDoubtAns extends IView {
    void onsuccess(DoubtAnsRawData doubtAnsData);

    void onDoubtAnsPostsuccess(SendChatData sendChatData);

    void onDoubtAnsPostDelete(SendChatData sendChatData);

    void onDoubtAnsPostYesNo(SendChatData sendChatData, int type);


    void upVoteDownVote(SendChatData sendChatData, int typ, String ansDetails);

    void onDoubtAnsMarkedBest(SendChatData sendChatData, int type);

    void onQuestionDeleteSuccess(String success);

    void onBookmarkStatusSuccess(int type);

}
