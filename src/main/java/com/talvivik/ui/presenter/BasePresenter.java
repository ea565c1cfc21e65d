/*
 * Base for the screen presenters: it holds the attached view and turns a Retrofit response into a
 * view error callback. Subclasses call handleError first in onResponse and stop when it returns
 * true.
 */
package com.talvivik.ui.presenter;

import android.content.Context;

import com.talvivik.ui.view.IView;

import retrofit2.Response;

public abstract class BasePresenter<I extends IView> {
    public I getView() {
        return iView;
    }

    public void setView(I iView) {
        this.iView = iView;
    }

    /**
     * Set through setView and null until then, so getView() callers need a view attached first.
     */
    I iView;

    public boolean handleError(Response response, Context context) {
        // Only these ten codes get a fixed message; any other code falls through to the error-body
        // check below.
        if (response.code() == 400 || response.code() == 401 || response.code() == 404 || response.code() == 500 || response.code() == 408 || response.code() == 503 || response.code() == 502 || response.code() == 504 || response.code() == 598 || response.code() == 599) {
            String errorMsg = null;
            switch (response.code()) {
                case 400:
                    errorMsg = "Bad Request";
                    break;
                case 404:
                    errorMsg = "Not Found";
                    break;
                case 500:
                    errorMsg = "Internal Server Error";
                    break;
                case 408:
                    errorMsg = "Request Timeout";
                    break;
                case 503:
                    errorMsg = "Service Unavailable";
                    break;
                case 502:
                    errorMsg = "Bad Gateway";
                    break;
                case 504:
                    errorMsg = "Gateway Timeout";
                    break;
                case 599:
                    errorMsg = "Network Connect Timeout";
                    break;
                case 598:
                    errorMsg = "Network Read Timeout";
                    break;
                case 401:
                    errorMsg = "unauthorized Request";
                    break;
            }
            // With a context, the view gets the fixed message through onServerError, so 503 gives
            // "Service Unavailable". Without a context, only a bare onError(null) is sent.
            if (context != null) {
                getView().onServerError(context, errorMsg);
            } else {
                getView().onError(null);
            }
            return true;
        }

        // Retrofit fills errorBody only for unsuccessful responses. A code outside the list, such
        // as 403, sends the raw body text to onError, while a 200 returns false here.
        if (response.errorBody() != null) {
            try {
                String errorBody = response.errorBody().string();
                getView().onError(errorBody);
            } catch (Exception e) {
                e.printStackTrace();
                getView().onError(null);
            } catch (Throwable th) {
            }
            return true;
        }
        return false;
    }
}
