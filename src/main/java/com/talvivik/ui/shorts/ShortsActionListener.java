/*
 * Callbacks for comment and like taps, each given the row's adapter position.
 */
package com.talvivik.ui.shorts;

public interface ShortsActionListener {
    void didTapOnCommentAction(int index);
    void didTapOnLikeAction(int index);
}
