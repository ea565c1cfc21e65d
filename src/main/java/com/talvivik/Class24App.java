/*
 * Sets up process-wide services when the app starts and hands them to the rest of the code through
 * getInstance, getters and static fields. onCreate stores the instance first. It then brings up
 * analytics, sign-in, the video extractor, the Rx error handler, two Retrofit services, downloads
 * and Branch, and last installs a default uncaught-exception handler. Both Retrofit services send
 * requests through a CustomInterceptor built from the stored instance, the device language and a
 * fixed app version. The class also holds per-process state that other code reads: the push token,
 * a running total of screen time, and a few public static flags and lists.
 */
package com.talvivik;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.aspsine.multithreaddownload.DownloadConfiguration;
import com.aspsine.multithreaddownload.DownloadManager;
import com.clevertap.android.sdk.ActivityLifecycleCallback;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talvivik.activity.AnalyticsTrackers;
import com.talvivik.api.ApiService;
import com.talvivik.api.CustomInterceptor;
import com.talvivik.api.DrmService;
import com.talvivik.extra.helper.AppSignatureHelper;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.receiver.NetworkReceiver;
import com.talvivik.ui.drmplayer.youtubeExtractor.DownloaderImpl;
import com.talvivik.ui.drmplayer.youtubeExtractor.ExtractorHelper;
import com.talvivik.ui.drmplayer.youtubeExtractor.Localization;
import com.talvivik.ui.drmplayer.youtubeExtractor.ServiceHelper;
import com.talvivik.ui.drmplayer.youtubeExtractor.StateSaver;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.utils.Constants;

import fr.telvetro.libmedia.Licensing;

import io.branch.referral.Branch;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Proxy;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.ktx.ExceptionUtils;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Class24App extends MultiDexApplication implements CTPushNotificationListener {
    /**
     * Class.toString adds the kind, so the tag reads "class com.talvivik.Class24App", unlike the
     * simple name that configureRxJavaErrorHandler logs with.
     */
    private static final String TAG = Class24App.class.toString();
    /**
     * Set at the start of onCreate; getInstance returns null before that, and getProxy throws a
     * NullPointerException.
     */
    private static Class24App mInstance;

    /**
     * Empty until keepPushRegId stores a token.
     */
    String pushRegId = "";
    String androidId = "";

    public static boolean Offer_show = false;
    public static CleverTapAPI ct;
    public static boolean activityStatus = false;
    public static boolean cummunityPostRefresh = false;
    /**
     * Static, so these lists are shared by the whole process rather than held by any one screen.
     */
    public static List<OtsItem> listSpeedTest = new ArrayList<>();
    public static List<OtsItem> listSpeedTestnew = new ArrayList<>();
    /**
     * Created by the first getProxy call that finds it unset.
     */
    private HttpProxyCacheServer proxy;
    /**
     * Sum of the milliseconds passed to addTime; it lives only in memory, so each new process
     * starts it at zero.
     */
    private long totalTime;

    private DrmService drmService;
    /**
     * Used by getRetrofitInstance only, and has no cache and no CustomInterceptor, unlike the
     * clients built in createApiService and createDrmApiServiceNew.
     */
    private static final OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .connectTimeout(60, TimeUnit.MINUTES)
            .readTimeout(60, TimeUnit.MINUTES);
    /**
     * The default handler found when handleGMSError runs; the replacement passes on to it every
     * exception it does not drop.
     */
    private Thread.UncaughtExceptionHandler mDefaultExceptionHandler;
    /**
     * Id of the thread that ran onCreate, the main thread; the GMS filter drops exceptions only
     * from other threads.
     */
    private long mUIThreadId;
    public static GoogleSignInClient googleSignInClient;
    public static FirebaseAuth mAuth;

    public static AppSignatureHelper appSignatureHelper;

    private ApiService apiService;


    @Override
    public void onCreate() {
        ActivityLifecycleCallback.register(this);

        super.onCreate();
        // Must come before createApiService and createDrmApiServiceNew, which pass getInstance()
        // to CustomInterceptor; if it were set later they would pass null.
        mInstance = this;
        ct = CleverTapAPI.getDefaultInstance(this);
        // Built only while the static field is unset, and it asks for the account's email along
        // with the default sign-in.
        if (googleSignInClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
            googleSignInClient = GoogleSignIn.getClient(this, gso);
        }

        // NewPipe gets the downloader and the preferred localization and content country here, and
        // gets them again below once Localization.init has run.
        NewPipe.init(getDownloader(),
                Localization.getPreferredLocalization(this),
                Localization.getPreferredContentCountry(this));
        Localization.init();
        NewPipe.init(getDownloader(),
                Localization.getPreferredLocalization(this),
                Localization.getPreferredContentCountry(this));


        StateSaver.init(this);
        ServiceHelper.initServices(this);
        // RxJavaPlugins keeps one error handler, and setErrorHandler replaces the one before it.
        // configureRxJavaErrorHandler1 runs second, so its handler is the one in force.
        configureRxJavaErrorHandler();
        configureRxJavaErrorHandler1();
        // Both services are stored in fields, which getApiService and getDrmApiService return; the
        // values returned here are not used.
        createApiService();
        createDrmApiServiceNew();
        MultiDex.install(getApplicationContext());
        FirebaseApp.initializeApp(getApplicationContext());
        AnalyticsTrackers.initialize(this);

        appSignatureHelper = new AppSignatureHelper(this);
        appSignatureHelper.getAppSignatures();
        initDownloader();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        Licensing.allow(mInstance);
        Licensing.setDeveloperMode(true);

        // Runs only when the default night mode is anything but MODE_NIGHT_NO; if the WebView
        // can't be created, the error is logged and startup goes on.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            Log.d("", "Manually instantiating WebView to avoid night mode issue.");
            try {
                new WebView(getApplicationContext());
            } catch (final Exception e) {
                Log.e("", "Got exception while trying to instantiate WebView to avoid night mode issue. Ignoring problem.", e);
            }
        }
        // Sets the default night mode again to its current value, after the WebView step.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.getDefaultNightMode());
        //--------------Start Branch logging for debugging----------------------
        Branch.enableLogging();
        Branch.getAutoInstance(this);
        // Runs after the libraries above, so the handler it wraps is whatever default handler they
        // left installed.
        handleGMSError();
        // These static fields are set last, so trackScreenView and other readers of
        // mFirebaseAnalytics or mAuth need onCreate to have finished.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mAuth = FirebaseAuth.getInstance();
    }

    public static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Called by each NewPipe.init in onCreate; because it is protected, a subclass can give
     * NewPipe a different downloader.
     */
    protected Downloader getDownloader() {
        return DownloaderImpl.init(null);
    }
    /**
     * @return ApiService implementation.
     */
    public ApiService createApiService() {
        Gson gson = new GsonBuilder()
                .create();
        // Responses are cached in cache_file under the app cache directory, up to 20 * 1024 * 1024
        // = 20,971,520 bytes.
        File httpCacheDirectory = new File(getCacheDir(), "cache_file");

        Cache cache = new Cache(httpCacheDirectory, 20 * 1024 * 1024);
        // A ConnectionPool whose maxIdleConnections is 0 keeps no idle connection for reuse.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .connectionPool(new ConnectionPool(0, 300000, TimeUnit.SECONDS))
                .addInterceptor(new CustomInterceptor(Class24App.getInstance(), Locale.getDefault().getLanguage(),getAppVersion()))
                .cache(cache)
                .build();
        // Scalars is registered before Gson, and Retrofit uses the first converter that accepts a
        // type. So Call<String> endpoints get the raw body text, as the dashboard presenters read
        // it, while model types such as UpdateData go through Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        apiService = retrofit.create(ApiService.class);

        return apiService;
    }

    public DrmService createDrmApiServiceNew() {
        Gson gson = new GsonBuilder()
                .create();
        // Same timeouts, pool and interceptor as the ApiService client, but with no HTTP cache.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .connectionPool(new ConnectionPool(0, 300000, TimeUnit.SECONDS))
                .addInterceptor(new CustomInterceptor(Class24App.getInstance(), Locale.getDefault().getLanguage(),getAppVersion()))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("talvivik.drm_url", "https://player.media-host.example"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        drmService = retrofit.create(DrmService.class);

        return drmService;
    }

    public static Class24App getInstance() {
        return mInstance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public DrmService getDrmApiService() {
        return drmService;
    }

    /** A service on Constants.BASE_URL over the shared httpClient (no proxy, 60-minute timeouts). */
    public static <T> T getRetrofitInstance(Class<T> service) {
        // Builds a new OkHttpClient and a new Retrofit on every call; nothing is kept between
        // calls.
        return new Retrofit.Builder()
                .client(httpClient.build())
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Reads mInstance, so onCreate must have run first. The server is built from the application
     * context, so the Context passed in is not kept.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        if (mInstance.proxy == null) {
            mInstance.proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return mInstance.proxy;
    }

    /**
     * Keeps a push token as the stored push id; with none given, asks Firebase Messaging for the
     * current one. A refreshed token arrives on the main thread as getToken's answer does, so
     * after onNewToken has cleared the old id.
     */
    public void fetchDeviceToken(String token) {
        // TextUtils.isEmpty treats null and "" alike, so both fall through to asking Firebase
        // Messaging.
        if (!TextUtils.isEmpty(token)) {
            new Handler(Looper.getMainLooper()).post(() -> keepPushRegId(token));
            return;
        }
        // Only success is handled; if getToken fails, pushRegId and the stored preference keep
        // their earlier values.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::keepPushRegId);
    }

    /**
     * Every token path in fetchDeviceToken ends here, which keeps the field and the stored
     * preference the same.
     */
    private void keepPushRegId(String token) {
        pushRegId = token;
        AppPreferenceManager.setPushRegId(this, token);
    }

    /**
     * Logs a Firebase screen_view event with the name under screen_name.
     */
    public void trackScreenView(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", screenName);
        mFirebaseAnalytics.logEvent("screen_view", bundle);
    }

    /**
     * NetworkReceiver holds one static listener, so each call replaces the listener set before it.
     */
    public void setConnectivityListener(NetworkReceiver.ConnectivityReceiverListener listener) {
        NetworkReceiver.connectivityReceiverListener = listener;
    }

    /** Adds an activity's time on screen (BaseActivity.onPause) to the app's running total. */
    public void addTime(long timeSpentInMilliSec) {
        totalTime += timeSpentInMilliSec;
    }

    public long getTotalTime() {
        return totalTime;
    }

    /**
     * A fixed value passed to every CustomInterceptor this class builds.
     */
    private String getAppVersion() {
        return "20";
    }

    /**
     * Sets the shared DownloadManager to 10 threads, with a ceiling of 20, for every download in
     * the process.
     */
    private void initDownloader() {
        DownloadConfiguration configuration = new DownloadConfiguration();
        configuration.setMaxThreadNum(20);
        configuration.setThreadNum(10);
        DownloadManager.getInstance().init(getApplicationContext(), configuration);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    private void handleGMSError() {
        // GMS exception handler
        mDefaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        mUIThreadId = Thread.currentThread().getId();
        // Replaces the process default handler. Exceptions it does not drop go to the previous
        // default, and if there was none they go nowhere.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                // Swallow the GMS "Results have already been set" exception on background threads
                if (throwable != null && thread.getId() != mUIThreadId
                        && throwable.getStackTrace() != null
                        && throwable.getStackTrace().length > 0
                        && throwable.getStackTrace()[0].toString().contains("com.google.android.gms")
                        && throwable.getMessage() != null
                        && throwable.getMessage().contains("Results have already been set")) {
                    // All of the conditions must hold; a match returns here, so that exception
                    // never reaches the previous handler.
                    return;
                }

                if (mDefaultExceptionHandler != null)
                    mDefaultExceptionHandler.uncaughtException(thread, throwable);
            }
        });
    }

    private void configureRxJavaErrorHandler1() {
        // An UndeliverableException is unwrapped to its cause and a CompositeException is split
        // into its parts. The first part that is ignored or critical decides the outcome; if none
        // is, the unwrapped error is only logged.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.e(TAG, "RxJavaPlugins.ErrorHandler called with -> : "
                        + "throwable = [" + throwable.getClass().getName() + "]");
                // A wrapper with no cause makes requireNonNull throw a NullPointerException from
                // inside the handler.
                if (throwable instanceof UndeliverableException) {
                    // As UndeliverableException is a wrapper, get the cause of it to get the "real" exception
                    throwable = Objects.requireNonNull(throwable.getCause());
                }

                final List<Throwable> throwableList;
                if (throwable instanceof CompositeException) {
                    throwableList = ((CompositeException) throwable).getExceptions();
                } else {
                    throwableList = List.of(throwable);
                }

                // Parts are checked in order and the first match returns, so an ignored part ends
                // the check even when a later part is critical. Example: a CompositeException of
                // an IOException and then an IllegalStateException is ignored.
                for (final Throwable error : throwableList) {
                    if (isThrowableIgnored(error)) {
                        return;
                    }
                    if (isThrowableCritical(error)) {
                        reportException(error);
                        return;
                    }
                }

                // When exception is not reported, log it
                if (isDisposedRxExceptionsReported()) {
                    reportException(throwable);
                } else {
                    Log.e(TAG, "RxJavaPlugin: Undeliverable Exception received: ", throwable);
                }
            }

            // NullPointerException is in this list and in the critical one; because this check
            // runs first, an NPE anywhere in the cause chain is ignored, not reported.
            private boolean isThrowableIgnored(@NonNull final Throwable throwable) {
                return ExceptionUtils.hasAssignableCause(throwable,
                        IOException.class, SocketException.class,
                        InterruptedException.class, InterruptedIOException.class,
                        NullPointerException.class);
            }

            private boolean isThrowableCritical(@NonNull final Throwable throwable) {
                return ExceptionUtils.hasAssignableCause(throwable,
                        NullPointerException.class, IllegalArgumentException.class,
                        OnErrorNotImplementedException.class, MissingBackpressureException.class,
                        IllegalStateException.class);
            }

            // Hands the error to the current thread's handler. On a thread with no handler of its
            // own, Java goes to the thread group and from there to the default handler set in
            // handleGMSError.
            private void reportException(@NonNull final Throwable throwable) {
                // Pass exception to uncaught exception handler
                final Thread.UncaughtExceptionHandler currentHandler = Thread.currentThread()
                        .getUncaughtExceptionHandler();
                currentHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        });
    }



    private void configureRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException) {
                return;
            }
            if (e instanceof NullPointerException) {
                return;
            }
            try {
                throw e;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.e(Class24App.class.getSimpleName(), "RxJavaPlugins.ErrorHandler called with -> : "
                        + "throwable = [" + throwable.getClass().getName() + "]");
                if (throwable instanceof UndeliverableException) {
                    // As UndeliverableException is a wrapper, get the cause of it to get the "real" exception
                    throwable = throwable.getCause();
                }

                final List<Throwable> throwableList;
                if (throwable instanceof CompositeException) {
                    throwableList = ((CompositeException) throwable).getExceptions();
                } else {
                    throwableList = Collections.singletonList(throwable);
                }

                // Same first-match order as configureRxJavaErrorHandler1, but with
                // ExtractorHelper's check and with class lists that include Exception.
                for (final Throwable error : throwableList) {
                    if (isThrowableIgnored(error)) {
                        return;
                    }
                    if (isThrowableCritical(error)) {
                        reportException(error);
                        return;
                    }
                }

                // When exception is not reported, log it
                if (isDisposedRxExceptionsReported()) {
                    reportException(throwable);
                } else {
                    Log.e(Class24App.class.getSimpleName(), "RxJavaPlugin: Undeliverable Exception received: ", throwable);
                }
            }

            // Exception.class is in this list, which is checked before the critical one.
            private boolean isThrowableIgnored(@NonNull final Throwable throwable) {
                return ExtractorHelper.hasAssignableCauseThrowable(throwable,
                        IOException.class, SocketException.class,
                        InterruptedException.class, InterruptedIOException.class,
                        Exception.class
                );
            }

            private boolean isThrowableCritical(@NonNull final Throwable throwable) {
                return ExtractorHelper.hasAssignableCauseThrowable(throwable,
                        NullPointerException.class, IllegalArgumentException.class,
                        Thread.UncaughtExceptionHandler.class, NullPointerException.class,
                        UndeliverableException.class, OnErrorNotImplementedException.class, MissingBackpressureException.class, IllegalStateException.class,Exception.class

                );
            }

            private void reportException(@NonNull final Throwable throwable) {
                // Pass exception to uncaught exception handler
                final Thread.UncaughtExceptionHandler currentHandler = Thread.currentThread()
                        .getUncaughtExceptionHandler();
                currentHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        });
    }
    /**
     * Returning false sends unmatched Rx errors to the log instead of the uncaught exception
     * handler; a subclass can override this to report them.
     */
    protected boolean isDisposedRxExceptionsReported() {
        return false;
    }

    //--------------------------- CLEVERTAP implementation-------------------------------------
    @Override
    public void onNotificationClickedPayloadReceived(HashMap<String, Object> payload) {

    }

}
