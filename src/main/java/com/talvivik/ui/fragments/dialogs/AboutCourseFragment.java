/*
 * Shows a course's details: an HTML description in a WebView, an optional promotion image and an
 * embedded YouTube player. onCreate reads the "model", "course_details" and "promotionUrl" extras,
 * runs init, and then loads the description. init hides the video section when the course has no
 * URL and sets up the player. It attaches a WebViewClient to the player's WebView that replaces
 * the player stylesheet with a downloaded copy plus a rule hiding the top chrome bar. If that swap
 * has not happened, the page is reloaded up to three times. When the player is ready it cues and
 * plays the video id extracted from the course URL.
 */
package com.talvivik.ui.fragments.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.DialogFragmentAboutCourseBinding;
import com.talvivik.ui.activities.BaseActivity;
import com.talvivik.ui.model.CourseDetails;
import com.talvivik.utils.SystemUtility;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AboutCourseFragment extends BaseActivity {

    DialogFragmentAboutCourseBinding binding;
    /**
     * Required: both init and the description load dereference it, so launching without the
     * "model" extra throws a NullPointerException.
     */
    CourseDetails courseDetails;
    /**
     * Fallback HTML, used only when the model's description is empty.
     */
    String course_details;
    String promotionUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_fragment_about_course);
        if (getIntent() != null && getIntent().hasExtra("model"))
            courseDetails = (CourseDetails) getIntent().getSerializableExtra("model");

        if (getIntent() != null && getIntent().hasExtra("course_details"))
            course_details = getIntent().getStringExtra("course_details");

        if (getIntent() != null && getIntent().hasExtra("promotionUrl"))
            promotionUrl = getIntent().getStringExtra("promotionUrl");
        // init runs before the description is loaded.
        init();
        binding.layoutWebview.webview.getSettings()
                .setJavaScriptEnabled(true);
        // The model's description wins; course_details is shown only when that description is null
        // or empty.
        binding.layoutWebview.webview.loadDataWithBaseURL(null, !TextUtils.isEmpty(courseDetails.getDescription()) ? courseDetails.getDescription() : course_details,
                "text/html", "UTF-8", null);
        binding.cancel.setOnClickListener(view -> {
            finish();
        });
    }

    private void init(){
        // With no course URL, view_manageAtt is hidden, although the player below is still set up
        // with an empty video id.
        if (TextUtils.isEmpty(courseDetails.getUrl())) {
            findViewById(R.id.view_manageAtt).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(promotionUrl)) {
            DataBindingAdapter.setProfileUrl(binding.layoutWebview.promotionImage, promotionUrl);
        } else {
            binding.layoutWebview.promotionImage.setVisibility(View.GONE);
        }

        // The player view is registered as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        getLifecycle().addObserver(binding.youtubePlayerViewNew);
        String videoId = "";
        if (!TextUtils.isEmpty(courseDetails.getUrl()))
            videoId = SystemUtility.extractYoutubeVideoId(courseDetails.getUrl());

        // An effectively final copy is needed because the onReady listener below captures it.
        String finalVideoId = videoId;
        binding.youtubePlayerViewNew.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
            @Override
            public void onYouTubePlayer(@NonNull YouTubePlayer youTubePlayer) {
                // The cast assumes the player object handed back is itself a WebView.
                WebView webView = (WebView)youTubePlayer;
                webView.clearCache(true);
                webView.setWebViewClient(new WebViewClient() {
                    // injected becomes true once the stylesheet has been replaced; loadCount
                    // limits the fallback reloads.
                    private boolean injected;
                    private int loadCount = 0;

                    // Swaps the player stylesheet for one that hides the top chrome bar
                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                        // WebView calls shouldInterceptRequest off the main thread, which is why
                        // doInject can make a blocking network call here.
                        String url = request.getUrl().toString();
                        if (url.contains("youtube.com") && url.contains("www-player.css")) {
                            WebResourceResponse res = doInject(url);
                            if (res != null) {
                                this.injected = true;
                                return res;
                            }
                        }
                        return super.shouldInterceptRequest(view, request);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Because of the postfix increment, reloads happen while loadCount is 0, 1
                        // and 2; the fourth finished load sees 3 and stops, so there are at most
                        // three reloads.
                        if (!this.injected && this.loadCount++ < 3) {
                            view.reload();
                        }
                    }

                    private WebResourceResponse doInject(String url) {
                        try {
                            Request request = new Request.Builder().url(url).build();
                            OkHttpClient client = new OkHttpClient();
                            okhttp3.Response response = client.newCall(request).execute();

                            // The rule is appended after the downloaded stylesheet, so with
                            // !important it hides .ytp-chrome-top in the player.
                            String injected = response.body().string() + " .ytp-chrome-top {display: none !important;}";
                            ByteArrayInputStream in = new ByteArrayInputStream(injected.getBytes());
                            return new WebResourceResponse("text/css", "UTF-8", in);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // On an I/O failure, null makes the caller fall back to normal
                            // loading, and injected stays false, which allows a reload.
                            return null;
                        }
                    }
                });
            }
        });
        binding.youtubePlayerViewNew.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                AboutCourseFragment.this.youTubePlayer = youTubePlayer;
                // The video is cued at 0 seconds and then started; an empty id is passed through
                // unchanged.
                youTubePlayer.cueVideo(finalVideoId, 0);
                youTubePlayer.play();
            }
        });
    }

    private YouTubePlayerSupportFragmentX youTubePlayerFragment;
    private YouTubePlayer youTubePlayer;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 triggers initialisation of the separate player fragment.
        if (requestCode == 1) {
            youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new com.google.android.youtube.player.YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer youTubePlayer, boolean wasRestored) {
                    // A restored player keeps its state; otherwise the course video, or an empty
                    // id, is cued.
                    if (!wasRestored) {
                        youTubePlayer.cueVideo(!TextUtils.isEmpty(courseDetails.getUrl()) ? SystemUtility.extractYoutubeVideoId(courseDetails.getUrl()) : "");
                    }
                }

                @Override
                public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
                    // Only errors the user cannot recover from are shown, as a long toast built
                    // from the error_player format and the reason.
                    if (!errorReason.isUserRecoverableError()) {
                        String errorMessage = String.format(getString(R.string.error_player), errorReason.toString());
                        Toast.makeText(AboutCourseFragment.this, errorMessage, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
}
