/*
 * Plays a fixed YouTube video in a YouTubePlayerView that follows the activity lifecycle, with the
 * player's top bar hidden. When the player is available, its WebView gets a client that intercepts
 * the player stylesheet request, fetches the stylesheet itself with OkHttp, appends a rule hiding
 * the top bar and serves the result. The page is then reloaded so its requests pass through this
 * client. When the player reports ready, the video is cued from the start and played.
 */
package com.talvivik.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.talvivik.R;
import com.talvivik.ui.model.CommunityItem;
import com.talvivik.utils.SystemUtility;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoTestingActivity extends AppCompatActivity {
    CommunityItem communityItem;
    YouTubePlayerView youTubePlayerView;
    private YouTubePlayer youTubePlayer;
    int REQUEST_CODE = 1234;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vedio_testing);
        if (getIntent().hasExtra("object")) {
            communityItem = getIntent().getParcelableExtra("object");
        }
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Registering the view as a lifecycle observer lets it follow the activity's lifecycle
        // events.
        getLifecycle().addObserver(youTubePlayerView);

        // The video id is taken from a fixed URL.
        String videoId = SystemUtility.extractYoutubeVideoId("https://www.youtube.com/watch?v=miYpCu1RVso");

        youTubePlayerView.getYouTubePlayerWhenReady(new YouTubePlayerCallback() {
            @Override
            public void onYouTubePlayer(@NonNull YouTubePlayer youTubePlayer) {
                // The cast works only if the player object is a WebView; otherwise it throws
                // ClassCastException.
                WebView webView = (WebView) youTubePlayer;

                // Clears the cache, disk files included, so the following reload fetches resources
                // afresh.
                webView.clearCache(true);

                webView.setWebViewClient(new WebViewClient() {
                    // Set once a modified stylesheet has been served; this stops the retry reloads
                    // in onPageFinished.
                    private boolean injected;
                    private int loadCount = 0;

                    // Runs for each resource the WebView loads, on a thread other than the main
                    // one, so the blocking fetch in doInject can run here. Only URLs containing
                    // both youtube.com and www-player.css are replaced; other requests and failed
                    // fetches fall through to the default handling.
                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest req) {
                        String url = req.getUrl().toString();
                        if (url.contains("youtube.com") && url.contains("www-player.css")) {
                            WebResourceResponse response = doInject(url);
                            if (response != null) {
                                injected = true;
                                return response;
                            }
                        }
                        return super.shouldInterceptRequest(view, req);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Reload a few times until the player stylesheet has been intercepted
                        if (!injected && loadCount++ < 3) {
                            // loadCount++ < 3 holds for 0, 1 and 2, so at most three reloads
                            // happen.
                            view.reload();
                        }
                    }

                    // Fetches the stylesheet synchronously with a new OkHttp client, appends the
                    // hiding rule and wraps the text as a UTF-8 CSS response. On an I/O failure it
                    // prints the stack trace and returns null, so the original request goes ahead.
                    private WebResourceResponse doInject(String url) {
                        try {
                            Request req = new Request.Builder()
                                    .url(url)
                                    .build();
                            OkHttpClient client = new OkHttpClient();
                            Response response = client.newCall(req).execute();

                            String css = response.body().string();

                            // Hides the player's top bar
                            css += " .ytp-chrome-top {display: none !important;}";

                            return new WebResourceResponse(
                                    "text/css",
                                    "UTF-8",
                                    new ByteArrayInputStream(css.getBytes())
                            );

                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                });
                // Reloads so that the page is requested again through the new client.
                webView.reload();
            }
        });
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                super.onReady(youTubePlayer);
                VideoTestingActivity.this.youTubePlayer = youTubePlayer;
                VideoTestingActivity.this.youTubePlayer.cueVideo(videoId, 0);
                VideoTestingActivity.this.youTubePlayer.play();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity after the default back handling.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
