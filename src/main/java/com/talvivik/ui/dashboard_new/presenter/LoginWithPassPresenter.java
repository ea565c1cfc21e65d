package com.talvivik.ui.dashboard_new.presenter;

import com.talvivik.ui.presenter.LoginPresenter;

/**
 * Mobile and password login: LoginPresenter.userMobileLogin(context, mobile, password) sends the
 * two values to mobileLogin in that order.
 */
public class LoginWithPassPresenter extends LoginPresenter {
}
