/*
 * The profile post returns a message and the profile fetch a ResponseUser, while
 * updateMobileNumber takes one string.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.ResponseUser;

public interface IProfileUpdateView extends IView {
    void onProfilePostSuccess(String message);

    void onProfileGetSuccess(ResponseUser updateProfileResponse);

    void updateMobileNumber(String email);
}
