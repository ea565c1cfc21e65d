/*
 * One callback receives two boolean flags, a message and a WinnerData list.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.WinnerData;

import java.util.List;

public interface IQuizzoView extends IView {
    void onQuizzoSuccess(boolean status, boolean email,String message, List<WinnerData> winnerData);
}
