/*
 * Fetches the FAQ content and hands it to the attached FAQView: the loading bar is shown, the API
 * call is enqueued with the stored access token, and the bar is hidden on either outcome before
 * the body or an error reaches the view.
 */
package com.talvivik.ui.presenter

import android.content.Context

import com.talvivik.Class24App
import com.talvivik.R
import com.talvivik.ui.view.FAQView
import com.talvivik.utils.Constants

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FAQPresenter : BasePresenter<FAQView>() {

    fun getFAQData(context: Context) {
        view.enableLoadingBar(context, true, context.resources.getString(R.string.faq))
        Class24App.getInstance().apiService.getFAQList(Constants.ACCESS_TOKEN).enqueue(object : Callback<String?> {
            override fun onResponse(call: Call<String?>, response: Response<String?>) {
                view.enableLoadingBar(context, false, "")
                // A response that handleError reports as handled stops here; only other successful
                // responses go on.
                if (handleError(response, context)) {
                } else if (response.isSuccessful) {
                    when {
                        // Only status 200 delivers the body; any other 2xx code reaches no view
                        // method.
                        response.code() == 200 -> {
                            view.dataSuccess(response.body())
                        }
                        else -> {
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                view.enableLoadingBar(context, false, "")
                try {
                    t.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The Throwable is only printed, so the view gets null.
                view.onError(null)
            }
        })
    }
}
