/*
 * Shows the quiz screen and switches between six mutually exclusive panels (offline, countdown,
 * live video, quiz over, update required, coming soon) based on server data. Pulling to refresh,
 * the retry button, or the first visible resume asks QuizzoPresenter for data, which answers
 * through onQuizzoSuccess. That callback compares the quiz start and end times with the current
 * time, taken from the device clock or from the server date. Before the start it runs MyCountDown,
 * whose finish calls startQuizVideo. During the quiz it sets up the YouTube player and WebView in
 * initDataView, and it schedules stopQuizVideo for the end time.
 */
package com.talvivik.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.databinding.FragmentQuizzoBinding;
import com.talvivik.db.Utills;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.QuizzoWinnerActivity;
import com.talvivik.ui.model.WinnerData;
import com.talvivik.ui.model.WinnerItem;
import com.talvivik.ui.presenter.QuizzoPresenter;
import com.talvivik.ui.view.IQuizzoView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This Fragment view for Quizzo Screen
 */
public class QuizzoFragment extends BaseFragment implements IQuizzoView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView; every panel switch and widget access below goes through it, so it
     * must exist before any presenter callback arrives.
     */
    FragmentQuizzoBinding binding;
    /**
     * Created in onActivityCreated; it reports back to this fragment through the IQuizzoView
     * callbacks.
     */
    QuizzoPresenter presenter;
    /**
     * Null means the player still has to be set up, so the next initDataView initialises it
     * instead of only reloading the WebView; it is cleared when the server video URL changes and
     * in stopQuizVideo.
     */
    YouTubePlayerSupportFragmentX youTubePlayerFragment;
    /**
     * Filled only in the countdown branch of onQuizzoSuccess when ranks exist, which is also the
     * only case that makes the winner button visible.
     */
    ArrayList<WinnerItem> listItem;
    /**
     * The three date strings are parsed with SystemUtility.getTimeInMillis; mCurrentDate is the
     * server's date, used as "now" when the device time is not set automatically.
     */
    String mStartDate;
    String mEndDate;
    String mCurrentDate;
    /**
     * videoUrl is the latest URL from the server; newVideoUrl is the URL the player was last reset
     * for, and a difference between them forces the player to be set up again.
     */
    String videoUrl;
    String newVideoUrl;

    /**
     * Only one countdown should tick at a time, so initNewQuizView cancels this one before
     * replacing it.
     */
    CountDownTimer mCountDownTimer;

    /**
     * Holds the scheduled stopQuizVideo call, so only one stop is pending at a time.
     */
    Handler mStopHandler = new Handler();

    /**
     * Set only after initialisation succeeds and a video id was found; stopQuizVideo releases it.
     */
    YouTubePlayer mYoutubePlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set on the host activity's window, so the screen stays on for the whole
        // activity, not only this fragment.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//KEEP SCREEN ON
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quizzo, container, false);
        // Gives the layout's data binding a reference to this fragment, so its click attributes
        // can reach onClick below.
        binding.setFragment(this);
        View root = binding.getRoot();

        return root;
    }

    /**
     * Define java method for layout of onClick
     * @param view view
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnWinner:
                Intent intent = new Intent(getActivity(), QuizzoWinnerActivity.class);
                // listItem is passed as a parcelable list; the button is only visible after
                // listItem has been filled.
                intent.putParcelableArrayListExtra("key", listItem);
                startActivity(intent);
                break;

            case R.id.btnPlayStore:
                Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.talvivik"));
                startActivity(launchIntent);
                break;

            case R.id.btnMenti:
                // Loads the poll page into the embedded WebView rather than opening an external
                // browser.
                binding.webView.loadUrl("https://www.menti.com/");
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getParentActivity().setAppTheme();
        // The presenter is created after the view exists because its callbacks write straight into
        // binding.
        presenter = new QuizzoPresenter();
        presenter.setView(this);
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // Retry takes the same path as pull-to-refresh.
        binding.layoutNetwork.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
    }

    public void getDataFromServer() {
        // Offline, the request is skipped and only the network panel stays visible; online, the
        // refresh spinner runs until onQuizzoSuccess turns it off.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getQuizzoData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserGroupId(getActivity()),
                    AppPreferenceManager.getUserId(getActivity()), "1");
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.layoutNetwork.layoutNetwork.setVisibility(View.VISIBLE);
            binding.newTestOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.testOverOuter.setVisibility(View.GONE);
            binding.updateVersionOuter.setVisibility(View.GONE);
            binding.comingSoonOuter.setVisibility(View.GONE);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.err_internet), null, null);
        }
    }

    /**
     * initialise onInitializedListener for youTubePlayerFragment
     */
    private void initDataView() {

        // The first call sets up the player and the WebView page load; later calls, while the
        // fragment reference is kept, only reload the page.
        if (youTubePlayerFragment == null) {
            youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.playerfragment);
            youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                    // A restored player keeps its earlier state, so a video is loaded only on a
                    // fresh initialisation.
                    if (!wasRestored) {
                        String video_id = "";
                        if (!TextUtils.isEmpty(videoUrl)) {
                            video_id = SystemUtility.extractYoutubeVideoId(videoUrl);
                        }
                        // An empty id, from an empty URL or one the extractor cannot parse, shows
                        // an error snackbar and leaves mYoutubePlayer unset.
                        if (!TextUtils.isEmpty(video_id)) {
                            mYoutubePlayer = player;
                            player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
                                @Override
                                public void onLoading() {
                                    Log.e("video", "video loading");
                                }

                                @Override
                                public void onLoaded(String video_id) {
                                    Log.e("video", "video loaded");
                                    // The poll page is loaded only once the video has loaded, so
                                    // the two appear together.
                                    binding.webView.loadUrl("https://www.menti.com/");
                                }

                                @Override
                                public void onAdStarted() {
                                    Log.e("video","ad started");
                                }

                                @Override
                                public void onVideoStarted() {
                                    Log.e("video","video started");
                                }

                                @Override
                                public void onVideoEnded() {
                                    Log.e("video","video ended");
                                }

                                @Override
                                public void onError(YouTubePlayer.ErrorReason errorReason) {
                                    Log.e("video","error started" + errorReason.toString());
                                }
                            });
                            player.loadVideo(video_id);
                        } else {
                            getParentActivity().showSnackBarHome(getResources().getString(R.string.err_video), null, null);
                        }
                    }
                }

                @Override
                public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult err) {
                    // Recoverable failures show the library's own dialog with request code 1;
                    // others show the error text in a snackbar.
                    if (err.isUserRecoverableError()) {
                        err.getErrorDialog(getActivity(), 1).show();
                    } else {
                        String errorMessage = String.format(getString(R.string.err_video_init), err.toString());
                        getParentActivity().showSnackBarHome(errorMessage, null, null);
                    }
                }
            });


            // The progress bar stays visible until the WebViewClient's onPageFinished hides it.
            binding.progressBar1.setVisibility(View.VISIBLE);
            toast(getResources().getString(R.string.please_wait));
        } else {
            binding.webView.reload();
        }
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.getSettings().setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every link is loaded inside this WebView, and returning true stops the system
                // from handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page finishes, a script sets AppConfig.showBookmarkPrompt to false on
                // that page.
                view.loadUrl("javascript:AppConfig.showBookmarkPrompt=false");
                binding.progressBar1.setVisibility(View.GONE);
            }
        });

        // The stop is scheduled for the remaining quiz time; with end 10:30:00 and now 10:00:00
        // the delay is 1,800,000 ms. Each call of initDataView replaces the earlier runnable.
        mStopHandler.removeCallbacksAndMessages(null);
        mStopHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopQuizVideo();
            }
        }, getRemainingTestDuration(mCurrentDate, mEndDate));

    }

    /**
     * Starts the countdown until the quiz begins, or shows zeros if it has already begun
     */
    private void initNewQuizView(long millis) {
        // A zero or negative value means the start time has been reached, so only zeros are shown
        // and no timer runs.
        if (millis > 0) {
            if (mCountDownTimer != null)
                mCountDownTimer.cancel();

            // Ticks once per second and writes into the three hour, minute and second views.
            mCountDownTimer = new MyCountDown(millis, 1000,binding.txtHour, binding.txtMin, binding.txtSec);
            mCountDownTimer.start();

        } else {
            binding.txtHour.setText("00");
            binding.txtMin.setText("00");
            binding.txtSec.setText("00");
        }
    }

    public class MyCountDown extends CountDownTimer {


        TextView tvHours, tvMins, tvSec;

        public MyCountDown(long millisInFuture, long countDownInterval, TextView tvHours, TextView tvMins, TextView tvSec) {
            super(millisInFuture, countDownInterval);
            this.tvHours = tvHours;
            this.tvMins = tvMins;
            this.tvSec = tvSec;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
            // Minutes and seconds are the remainders after whole hours and whole minutes;
            // 3,725,000 ms gives hours 1, minutes 62 - 60 = 2, seconds 3725 - 3720 = 5, shown as
            // 01:02:05.
            long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
            long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));

            // Hours above 99 are printed with more than two digits, since %02d only pads and never
            // truncates.
            if (hours > 0) {
                tvHours.setText(String.format("%02d", hours));
            } else {
                tvHours.setText("00");
            }
            if (min > 0) {
                tvMins.setText(String.format("%02d", min));

            } else {
                tvMins.setText("00");
            }
            if (second > 0) {
                tvSec.setText(String.format("%02d", second));
            } else {
                tvSec.setText("00");
            }
        }

        @Override
        public void onFinish() {
            // When the countdown reaches the start time, the screen switches to the live video
            // panel without asking the server again.
            mCurrentDate = mStartDate;
            startQuizVideo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager this method runs when the page becomes visible; onResume is called again so
        // that fetching and analytics happen for the page being shown.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pages that are resumed but not visible do no work here.
        if (!getUserVisibleHint()) {
            return;
        }
        // Data is fetched on resume only while no video URL is known; after that, only
        // pull-to-refresh or retry fetch again.
        if (TextUtils.isEmpty(videoUrl)) {
            getDataFromServer();
        }
        Class24App.getInstance().trackScreenView("Quizzo Screen");

        if (getActivity() != null) {
            Class24App.mFirebaseAnalytics.setCurrentScreen(getActivity(), QuizzoFragment.class.getSimpleName(), QuizzoFragment.class.getSimpleName());
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, QuizzoFragment.class.getSimpleName());
            Class24App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean isLoading, String msg) {
    }

    @Override
    public void onQuizzoSuccess(boolean isSuccess, boolean isAppUpdate, String currentDate, List<WinnerData> data) {

        binding.swipeRefreshLayout.setRefreshing(false);

        if (isAppUpdate) {
            binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.newTestOuter.setVisibility(View.GONE);
            binding.testOverOuter.setVisibility(View.GONE);
            binding.updateVersionOuter.setVisibility(View.VISIBLE);
            binding.comingSoonOuter.setVisibility(View.GONE);
        } else if (data != null && data.size() > 0) {
            mCurrentDate = currentDate;
            mStartDate = data.get(0).getDlbQuizzoStartDate();
            mEndDate = data.get(0).getDlbQuizzoEndDate();
            videoUrl = data.get(0).getDlbQuizzoUrl();
            // When the URL changed, the fragment reference is dropped so the next initDataView
            // sets the player up for the new video.
            if (newVideoUrl == null || videoUrl == null || !videoUrl.equalsIgnoreCase(newVideoUrl)) {
                newVideoUrl = data.get(0).getDlbQuizzoUrl();
                youTubePlayerFragment = null;
            }

            long curTime = 0;
            // With automatic device time the device clock is used; otherwise the server's current
            // date is used as now.
            if (Utills.isTimeAutomatic(getActivity())) {
                curTime = System.currentTimeMillis();
            } else {
                curTime = SystemUtility.getTimeInMillis(mCurrentDate);
            }

            // A start time exactly equal to now matches neither this check nor the live check, so
            // it falls through to the quiz-over panel.
            if (SystemUtility.getTimeInMillis(mStartDate) > curTime) {
                initNewQuizView(SystemUtility.getTimeInMillis(mStartDate) - curTime);
                binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
                binding.dataOuter.setVisibility(View.GONE);
                binding.newTestOuter.setVisibility(View.VISIBLE);
                binding.testOverOuter.setVisibility(View.GONE);
                binding.updateVersionOuter.setVisibility(View.GONE);
                binding.comingSoonOuter.setVisibility(View.GONE);
                // The winner list from ranks is copied into a new list so it can be sent as
                // parcelable extras.
                if (data.get(0).getDlbQuizzoRanks() != null && data.get(0).getDlbQuizzoRanks().getList() != null && data.get(0).getDlbQuizzoRanks().getList().size() > 0) {
                    binding.btnWinner.setVisibility(View.VISIBLE);
                    listItem = new ArrayList<>();
                    listItem.addAll(data.get(0).getDlbQuizzoRanks().getList());
                } else {
                    binding.btnWinner.setVisibility(View.GONE);
                }

            } else if (SystemUtility.getTimeInMillis(mStartDate) < curTime && SystemUtility.getTimeInMillis(mEndDate) >= curTime) {

                // A live quiz with no URL shows the coming soon panel instead of the player.
                if (TextUtils.isEmpty(videoUrl)) {
                    comingSoonVideo();
                } else {
                    startQuizVideo();
                }

            } else {
                stopQuizVideo();
            }
        } else {
            comingSoonVideo();
        }
    }

    /**
     * Returns null when hosted by any other activity; callers here use the result directly, so
     * this fragment expects HomeActivity as its host.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity)
            return (HomeActivity) getActivity();
        else
            return null;
    }

    @Override
    public void onRefresh() {
        getDataFromServer();
    }

    @Override
    public void onDestroyView() {
        mStopHandler.removeCallbacksAndMessages(null);
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        super.onDestroyView();
    }

    /**
     * Returns end minus now in milliseconds, using the same clock choice as onQuizzoSuccess; after
     * the end time the result is negative.
     */
    public long getRemainingTestDuration(String currentDate, String endDate) {


        long curTime = 0;
        if (Utills.isTimeAutomatic(getActivity())) {
            curTime = System.currentTimeMillis();
        } else {
            curTime = SystemUtility.getTimeInMillis(currentDate);
        }

        return SystemUtility.getTimeInMillis(endDate) - curTime;

    }

    private void startQuizVideo() {
        // The player is set up before the data panel is shown, so the player and WebView are
        // configured by the time the panel appears.
        initDataView();
        binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.VISIBLE);
        binding.newTestOuter.setVisibility(View.GONE);
        binding.testOverOuter.setVisibility(View.GONE);
        binding.updateVersionOuter.setVisibility(View.GONE);
        binding.comingSoonOuter.setVisibility(View.GONE);

    }

    private void stopQuizVideo() {

        // Both references are cleared together, so a later startQuizVideo sets the player up from
        // scratch.
        if (youTubePlayerFragment != null && mYoutubePlayer!=null) {
            mYoutubePlayer.release();
            youTubePlayerFragment.onStop();
            youTubePlayerFragment = null;
            mYoutubePlayer = null;
        }
        binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.GONE);
        binding.newTestOuter.setVisibility(View.GONE);
        binding.testOverOuter.setVisibility(View.VISIBLE);
        binding.updateVersionOuter.setVisibility(View.GONE);
        binding.comingSoonOuter.setVisibility(View.GONE);
    }

    /**
     * Shows only the coming soon panel; the player and any scheduled stop are left as they are.
     */
    private void comingSoonVideo() {
        binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.GONE);
        binding.newTestOuter.setVisibility(View.GONE);
        binding.testOverOuter.setVisibility(View.GONE);
        binding.updateVersionOuter.setVisibility(View.GONE);
        binding.comingSoonOuter.setVisibility(View.VISIBLE);

    }

}
