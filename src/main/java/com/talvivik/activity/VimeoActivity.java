/*
 * Lays out a black FrameLayout in code before reading the url extra, then picks a player. A
 * numeric Vimeo id found in the address goes into Vimeo's embed URL in a WebView; anything else
 * goes to a VideoView that is centred at full width and starts right away.
 */
package com.talvivik.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.talvivik.ui.activities.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Full-screen player for a doubt-chat video ("url"): a Vimeo page plays in Vimeo's embedded
 * player, any other address (a video file) in a VideoView with controls.
 */
public class VimeoActivity extends BaseActivity {

    private static final Pattern VIMEO_ID = Pattern.compile("vimeo\\.com/(?:video/)?(\\d+)");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            // Returning ends onCreate here; finish alone would not stop the player setup below.
            return;
        }
        Matcher vimeo = VIMEO_ID.matcher(url);
        if (vimeo.find()) {
            WebView web = new WebView(this);
            // The embed page is script-driven, and dropping the gesture requirement lets
            // autoplay=1 start playback without a tap.
            web.getSettings().setJavaScriptEnabled(true);
            web.getSettings().setMediaPlaybackRequiresUserGesture(false);
            web.setWebChromeClient(new WebChromeClient());
            web.loadUrl("https://player.vimeo.com/video/" + vimeo.group(1) + "?autoplay=1");
            root.addView(web);
        } else {
            VideoView video = new VideoView(this);
            MediaController controller = new MediaController(this);
            controller.setAnchorView(video);
            video.setMediaController(controller);
            video.setVideoURI(Uri.parse(url));
            root.addView(video, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
            video.start();
        }
    }
}
