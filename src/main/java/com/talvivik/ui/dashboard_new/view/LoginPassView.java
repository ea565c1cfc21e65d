package com.talvivik.ui.dashboard_new.view;

import com.talvivik.ui.view.ILoginView;

/**
 * Login-with-password screen callbacks: the same as the other login screens.
 */
public interface LoginPassView extends ILoginView {
}
