/*
 * Shows one package's list of videos and PDFs, passed in as the "object" argument, with a
 * horizontal category bar above it. It loads the list a page at a time and caches the first page
 * for offline use. onResume, onRefresh, a category tap and scrolling all reach getOnlineData. That
 * method either asks DailyVideoPresenter for a page or replays the cached JSON, and both routes
 * end in onSuccess, which appends items and builds the categories. The fields page, loading, catID
 * and type are shared by all these paths and decide which page, category and order is requested
 * next. Item taps lead to a local or streamed player, a PDF screen or a purchase dialog that opens
 * the cart. onStart also signs in to Firebase Auth and writes a chat profile for the user.
 */
package com.talvivik.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.ActivityPlusVideoBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.FireBaseChat.User;
import com.talvivik.ui.activities.MediaPlayActivity;
import com.talvivik.ui.activities.MyCartActivity;
import com.talvivik.ui.activities.PDFActivity;
import com.talvivik.ui.adapter.DailyVideoAdapter;
import com.talvivik.ui.adapter.VideoTopicFilterAdapter;
import com.talvivik.ui.app.DownloadPackage.eMedicozDownloadManager;
import com.talvivik.ui.app.Utils.Helper;
import com.talvivik.ui.app.model.OfflineData;
import com.talvivik.ui.fragments.dialogs.AboutCourseFragment;
import com.talvivik.ui.model.CommunityItem;
import com.talvivik.ui.model.CourseDetails;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PlusVideoFilterCategory;
import com.talvivik.ui.presenter.DailyVideoPresenter;
import com.talvivik.ui.view.IDailyVideoView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;
import com.tonyodev.fetch.Fetch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view (onSuccess, onCourseSuccess, getContext), the list and category
 * adapters' click listener, and the pull-to-refresh listener, so every result and user action
 * comes back through this one object.
 */
public class PlusVideoDetailFragment extends BaseFragment implements IDailyVideoView, DailyVideoAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, VideoTopicFilterAdapter.OnItemClickListener<PlusVideoFilterCategory> {

    private final static String TAG = PlusVideoDetailFragment.class.getSimpleName();
    ActivityPlusVideoBinding binding;
    DailyVideoAdapter adapter;
    DailyVideoPresenter presenter;
    LinearLayoutManager layoutManager;
    /**
     * listEducator holds the rows given to the list adapter and is cleared on a category change.
     * listEducatorFilter collects every page received and is only cleared by onRefresh.
     */
    ArrayList<DailyVideo.Homedatum> listEducator, listEducatorFilter;
    LinearLayoutManager filterLayoutManager;
    List<PlusVideoFilterCategory> listCategoryFilter;
    VideoTopicFilterAdapter plusVideoFilterAdapter;

    /**
     * Page offset for the next request. It starts at 0, is raised by getScrollData, is lowered
     * again when an offline scroll request is abandoned, and goes back to 0 on refresh or category
     * change.
     */
    int page = 0;
    private boolean isLastPage = false;
    String password = Constants.FIREBASE_PASSWORD;
    String email, currentDate = "";
    FirebaseUser currentUser;
    private FirebaseDatabase database;
    private FirebaseAuth mAuth;
    private StorageReference mStorageRef;
    private User user;
    /**
     * Despite its name, true means no request is outstanding and another page may be asked for.
     * getOnlineData and loadMoreItems set it false, and onSuccess sets it back to true.
     */
    boolean loading = true;
    private DatabaseReference myvideoRef, groupChatDbRef;
    /**
     * Sort order: 0 is the default order and 1 is reversed. It is sent with each page request and
     * flipped by the order dialog.
     */
    int type = 0;
    OtsItem otsItem;
    DailyVideo dailyVideoItem;
    /**
     * Copied from each response and forwarded to the media player, so it reflects the most recent
     * page received.
     */
    int showCustomPlayer;
    String selectedExamName;
    private final RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            if (!loading && !isLastPage) {
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0
                        && totalItemCount >= 50) {
                    loadMoreItems();

                }
            }
        }
    };
    /**
     * catID is the selected category id sent with each request and used in the offline cache key.
     * While it is null, the Java string concatenation in the cache key appends the text "null".
     */
    String screen, catID;
    /**
     * Set once a category has been chosen, either automatically on the first page or by a tap.
     * While it is true, an empty response does not switch to the empty-state layout.
     */
    boolean examSelected;

    public PlusVideoDetailFragment() {
        // Required empty public constructor
    }

    /**
     * The binding is given this fragment so the layout's click handlers can call onClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_plus_video, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * The presenter must be created and given its view before init and any request, because every
     * later load goes through it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new DailyVideoPresenter();
        presenter.setView(this);
        // otsItem is read below, in init and in every request without a null check, so the
        // fragment needs an "object" argument.
        if (getArguments() != null) {
            if (getArguments().containsKey("object")) {
                otsItem = getArguments().getParcelable("object");
                currentDate = otsItem.getCurrentDate();
            }
            if (getArguments().containsKey("screen")) {
                screen = getArguments().getString("screen");
            }
        }
        mAuth = FirebaseAuth.getInstance();
        mStorageRef = FirebaseStorage.getInstance().getReference();
        database = FirebaseDatabase.getInstance();
        myvideoRef = database.getReference("chatRooms/userProfiles");
        groupChatDbRef = database.getReference("chatRooms/groupChatRoom/");
        // An activstatus of 1 hides the buy button. The same flag later decides which click path
        // is taken in onEducatorClick.
        if (otsItem.getActivstatus() == 1) {
            binding.buyNow.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(screen) && screen.equalsIgnoreCase("book")) {
            binding.aboutCourse.setText("About Book");
        }
        // Runs last, so the binding, otsItem and presenter are all ready when the adapters are
        // built.
        init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Handles the clicks wired from the layout through the binding; ids not listed here are
     * ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            // Course details are only requested when a connection exists. Otherwise a snackbar
            // offers a retry that makes the same request once tapped.
            case R.id.about_course:
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    presenter.getCourseDetails(getActivity(), otsItem.getDlbPkgId());
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    showSnackBarDetail(getResources().getString(R.string.no_internet_message), getResources().getString(R.string.retry_text), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.getCourseDetails(getActivity(), otsItem.getDlbPkgId());
                        }
                    });
                }
                break;
            // Asks the user to confirm, then flips the list order on the client by reversing the
            // layout manager.
            case R.id.old_latest:
                AlertDialog.Builder builderBackDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);

                builderBackDialog.setTitle(Html.fromHtml("<font color='#0288D1'>Hey " + AppPreferenceManager.getUserName(getActivity()) + "</font>"));
                builderBackDialog.setCancelable(true);
                builderBackDialog.setMessage("Do you want to change the order of videos ?");
                // The button label names the order the user will switch to. For example, with type
                // 0 it reads "Oldest at First" and sets type to 1 with a reversed, end-stacked
                // layout. Nothing is refetched here, but later page requests carry the new type.
                builderBackDialog.setPositiveButton(type == 1 ? "Latest at First" : "Oldest at First", (dialog, which) -> {
                    dialog.dismiss();
                    if (type == 0) {
                        type = 1;
                        layoutManager.setReverseLayout(true);
                        layoutManager.setStackFromEnd(true);
                        // The layout manager is set again so the RecyclerView lays out with the
                        // changed reverse and stack-from-end settings.
                        binding.recyclerData.setLayoutManager(layoutManager);
                    } else {
                        type = 0;
                        layoutManager.setReverseLayout(false);
                        layoutManager.setStackFromEnd(false);
                        binding.recyclerData.setLayoutManager(layoutManager);
                    }
                });
                builderBackDialog.setNegativeButton("Cancel", (dialog, which) -> {
                    dialog.dismiss();
                });
                AlertDialog alertDialog = builderBackDialog.create();
                // Button styling has to wait for the show callback, because getButton returns the
                // dialog's buttons only after the dialog has been created and shown.
                alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {

                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setTextColor(Color.WHITE);
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setBackgroundResource(R.drawable.red_btn_background_ripple_new);
                    }
                });
                alertDialog.show();

                break;
            case R.id.buy_now:
                buyPackages(true);
                break;
            // Retry asks for the next page, hides the load-more view and puts the adapter's footer
            // back while the request runs.
            case R.id.tv_retry:
                getScrollData();
                binding.loadMore.setVisibility(View.GONE);
                adapter.addFooter();
                break;
        }
    }

    /**
     * Builds both lists. The category bar scrolls horizontally and starts empty until the first
     * page fills it. The main list uses a vertical layout manager that the order dialog later
     * reverses.
     */
    private void init() {

        listCategoryFilter = new ArrayList<>();
        plusVideoFilterAdapter = new VideoTopicFilterAdapter(getActivity(), listCategoryFilter, this);
        filterLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerCategory.setLayoutManager(filterLayoutManager);
        binding.recyclerCategory.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerCategory.setAdapter(plusVideoFilterAdapter);

        listEducator = new ArrayList<>();
        listEducatorFilter = new ArrayList<>();
        // The list adapter gets the same listEducator instance that onSuccess appends to and that
        // the category tap clears, followed by notifyDataSetChanged.
        adapter = new DailyVideoAdapter(getActivity(), listEducator, this, 0, otsItem);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(layoutManager);
        binding.recyclerData.setAdapter(adapter);
        // Infinite scroll: it only triggers on downward scrolls (dy > 0) while no request is
        // outstanding. For example, 20 visible rows starting at position 30 out of 50 gives 20 +
        // 30 >= 50, so page+1 is requested. Because getOnlineData clears loading at once, further
        // scroll events do nothing until onSuccess runs.
        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (dy > 0) {
                    if (loading) {
                        if ((linearLayoutManager.getChildCount() + linearLayoutManager.findFirstVisibleItemPosition()) >= linearLayoutManager
                                .getItemCount()) {
                            getScrollData();

                        }
                    }
                }
            }
        });
        // Pull-to-refresh calls onRefresh on this fragment, which reloads from page 0.
        setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    /**
     * The Firebase handles are fetched again on every start, so they exist even if
     * onActivityCreated has not run in this order. Both branches below sign in with the stored
     * email and the shared password, whether or not a user is already signed in.
     */
    @Override
    public void onStart() {
        super.onStart();
        mAuth = FirebaseAuth.getInstance();
        mStorageRef = FirebaseStorage.getInstance().getReference();
        database = FirebaseDatabase.getInstance();
        myvideoRef = database.getReference("chatRooms/userProfiles");
        groupChatDbRef = database.getReference("chatRooms/groupChatRoom/");
        email = AppPreferenceManager.getUserEmail(getActivity());
        // Check if user is signed in (non-null)
        currentUser = mAuth.getCurrentUser();
        // The two branches differ only in re-reading the current user after a successful sign-in.
        if (currentUser != null) {
            mAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener((task) -> {
                        if (task.isSuccessful()) {
                            // Sign in success, store the profile if it has no display name
                            Log.e(TAG, "signInWithEmail:success");
                            FirebaseUser userFire = mAuth.getCurrentUser();

                            // A profile is written under chatRooms/userProfiles/<uid> only when
                            // the Firebase account has no display name, so existing profiles are
                            // not overwritten on each start.
                            if (TextUtils.isEmpty(userFire.getDisplayName())) {

                                User user = new User(AppPreferenceManager.getUserName(getActivity()), "", email,
                                        AppPreferenceManager.getUserCity(getActivity()),
                                        AppPreferenceManager.getUserGender(getActivity()), true);

                                myvideoRef
                                        .child(userFire.getUid())
                                        .setValue(user);
                            }
                            userFire = mAuth.getCurrentUser();
                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w(TAG, "signInWithEmail:failure", task.getException());
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), "Authentication failed.",
                                        Toast.LENGTH_SHORT).show();

                            // Any failed sign-in is followed by an attempt to create the account
                            // with the same email and password.
                            firebaseregister();

                        }
                    });
        } else {
            mAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener((task) -> {
                        if (task.isSuccessful()) {
                            // Sign in success, store the profile if it has no display name
                            Log.e(TAG, "signInWithEmail:success");
                            FirebaseUser userFire = mAuth.getCurrentUser();

                            if (TextUtils.isEmpty(userFire.getDisplayName())) {

                                User user = new User(AppPreferenceManager.getUserName(getActivity()), "", email,
                                        AppPreferenceManager.getUserCity(getActivity()),
                                        AppPreferenceManager.getUserGender(getActivity()), true);

                                myvideoRef
                                        .child(userFire.getUid())
                                        .setValue(user);
                            }
                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w(TAG, "signInWithEmail:failure", task.getException());
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), "Authentication failed.",
                                        Toast.LENGTH_SHORT).show();

                            firebaseregister();
                        }
                    });
        }
    }


    /**
     * Builds a chat profile from stored preferences, creates the Firebase account, and on success
     * writes the profile under its uid and saves that uid in preferences.
     */
    public void firebaseregister() {
        user = new User(AppPreferenceManager.getUserName(getActivity()), "", email,
                AppPreferenceManager.getUserCity(getActivity()),
                AppPreferenceManager.getUserGender(getActivity()), true);

        // The listener is registered with the activity, so the Tasks API removes it when that
        // activity stops.
        mAuth.createUserWithEmailAndPassword(user.getEmailId(), password)
                .addOnCompleteListener(getActivity(), (task) -> {
                    if (task.isSuccessful()) {
                        // Registration success, store the user's profile
                        Log.e(TAG, "createUserWithEmail:success");
                        FirebaseUser userFire = mAuth.getCurrentUser();
                        user.setId(userFire.getUid());
                        user.setUserProfileImageUrl(AppPreferenceManager.getUserThumb(getActivity()));
                        myvideoRef
                                .child(userFire.getUid())
                                .setValue(user);
                        // Storing the uid lets other code read the Firebase id without another
                        // auth call.
                        AppPreferenceManager.setFireBaseUserId(getActivity(), userFire.getUid());
                    } else {
                        // If registration fails, display a message to the user.
                        Log.w(TAG, "createUserWithEmail:failure", task.getException());
                        Toast.makeText(getActivity(), "Authentication failed.",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Receives a page either from the presenter or from the offline cache replay. It marks the
     * fragment ready for another request, appends the items and may build the category bar. It
     * also records the date and player flag, and caches the first page's JSON.
     */
    @Override
    public void onSuccess(DailyVideo pojo) {
        dailyVideoItem = pojo;
        binding.swipeRefreshLayout.setRefreshing(false);
        // Set before any branching, so even a failed or empty response lets scrolling request
        // again.
        loading = true;
        if (pojo.getStatus() == 1) {
            if (pojo.getHomedata().size() > 0) {
                listEducatorFilter.addAll(pojo.getHomedata());

                // Categories are built only once: on the first page, when the response names some
                // and the bar is still empty. onRefresh clears the bar so the next first page
                // rebuilds it.
                if (page == 0 && !TextUtils.isEmpty(pojo.getNameString()) && listCategoryFilter.size() == 0) {
                    // Names and ids are comma-separated lists paired by index. For example, "A,B"
                    // with "7,9" gives two categories, id 7 named A and id 9 named B, and A is
                    // selected so catID becomes "7". The id list must have at least as many
                    // entries as the name list, or indexing arrayId throws.
                    String array[] = pojo.getNameString().split(",");
                    String arrayId[] = pojo.getCatString().split(",");
                    // A single category gives no real choice, so the bar is hidden.
                    if (array.length <= 1) {
                        binding.recyclerCategory.setVisibility(View.GONE);
                    }

                    for (int i = 0; i < array.length; i++) {

                        PlusVideoFilterCategory models = new PlusVideoFilterCategory();
                        models.setId(String.valueOf(arrayId[i]));
                        models.setName(String.valueOf(array[i]));
                        models.setSlug(String.valueOf(array[i]));
                        listCategoryFilter.add(models);
                    }
                    examSelected = true;
                    selectedExamName = listCategoryFilter.get(0).getName();
                    catID = listCategoryFilter.get(0).getId();


                    // The first category is highlighted only when the adapter already reports
                    // items, which the list filled just above makes true.
                    if (binding.recyclerCategory.getAdapter() != null && binding.recyclerCategory.getAdapter().getItemCount() > 0
                            && listCategoryFilter.size() > 0) {
                        if (plusVideoFilterAdapter != null) {

                            plusVideoFilterAdapter.setSelectedItem(listCategoryFilter.get(0));
                            plusVideoFilterAdapter.notifyDataSetChanged();

                        }
                    }
                }


                // New items are appended, so later pages extend the list rather than replace it. A
                // category change clears the list beforehand.
                listEducator.addAll(pojo.getHomedata());
                adapter.notifyDataSetChanged();
            } else {
                // The empty state appears only when nothing was found on the first page and no
                // category has been selected yet. An empty later page, or an empty category, keeps
                // the list visible.
                if (!examSelected && page == 0) {
                    binding.recyclerData.setVisibility(View.GONE);
                    binding.recyclerCategory.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                    // When the response carries a URL, that image replaces the empty-state title
                    // and description.
                    if (!TextUtils.isEmpty(pojo.getUrl())) {
                        binding.emptyData.promotionImage.setVisibility(View.VISIBLE);
                        binding.emptyData.title.setVisibility(View.GONE);
                        binding.emptyData.description.setVisibility(View.GONE);
                        DataBindingAdapter.setDiscussImage(binding.emptyData.promotionImage, pojo.getUrl());
                    }
                }
            }
        }
        // The load-more view is hidden whenever a response has 100 items or fewer.
        if (pojo.getHomedata().size() == 0 || pojo.getHomedata().size() <= 100) {
            binding.loadMore.setVisibility(View.GONE);
        } else {
            if ((page > 0 && pojo.getHomedata().size() == 0)) {
                toast(getString(R.string.all_notes_loaded));
            }
        }
        // The date from the response is what onEducatorClick uses to judge whether a video is
        // available yet.
        currentDate = pojo.getCurrentdate();
        showCustomPlayer = pojo.getCustomPlayer();
        adapter.removeFooter();
        Gson gson = new Gson();
        String strJobApplyed = gson.toJson(pojo);
        // Only first pages are cached, under two keys: group id + package id + catID, and group id
        // + package id. getOnlineData reads the first key when a category is set and the second
        // when catID is empty.
        if (page == 0) {
            AppPreferenceManager.getInstance(getActivity()).putString(AppPreferenceManager.getUserGroupId(getActivity()) + otsItem.getDlbPkgId() + catID, strJobApplyed);
            AppPreferenceManager.getInstance(getActivity()).putString(AppPreferenceManager.getUserGroupId(getActivity()) + otsItem.getDlbPkgId(), strJobApplyed);
        }
    }

    /**
     * Opens the course details screen with the fetched model. It reads dailyVideoItem, so at least
     * one list response must have arrived before About is tapped.
     */
    @Override
    public void onCourseSuccess(CourseDetails pojo) {
        Intent intent = new Intent(getActivity(), AboutCourseFragment.class);
        intent.putExtra("Screen", "About_course");
        intent.putExtra("model", pojo);
        intent.putExtra("promotionUrl", dailyVideoItem.getUrl());
        intent.putExtra("course_details", otsItem.getClassSchedule());
        startActivity(intent);
    }

    /**
     * Overridden to return the hosting activity, so the presenter gets an activity context, or
     * null once detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Copies the row into a CommunityItem that the player and PDF screens receive.
     * Integer.parseInt requires pstType to be numeric and throws otherwise.
     */
    @Override
    public void onEducatorClick(View view, int pos, DailyVideo.Homedatum model) {
        CommunityItem item = new CommunityItem();
        item.setId(model.getId());
        item.setTitle(model.getTitle());
        item.setPost_pdf_url(model.getPostPdfUrl());
        item.setPostedDate(model.getPostedDate());
        item.setPost_url(model.getPostUrl());
        item.setPst_type(Integer.parseInt(model.getPstType()));
        item.setComment_Private(model.getComment_is_private());
        item.setPdfEncrypted(model.getPdfEncrypted());

        Intent intent;
        String activeStatus = "1";
        switch (view.getId()) {
            case R.id.handout_pdf:
                // Handout taps open a web page built from the upload base URL and the item id.
                SystemUtility.openWeb(requireActivity(), Constants.PDF_UPLOAD_BASE_URL + model.getId());
                break;

            case R.id.view_pdf:
                // View-PDF taps open an external document viewer URL with the item's PDF URL
                // appended.
                SystemUtility.openURL(requireActivity(), "http://docs.google.com/viewer?url=" + model.getPostPdfUrl());
                break;

            default:
                // With activstatus 0, only items whose pstType is "1" can be opened, and tapping
                // any other item leads to the purchase dialog.
                if (otsItem.getActivstatus() == 0) {
                    if (model.getPstType().equalsIgnoreCase("1")) {
                        // The play-count time is treated as milliseconds by the hour conversion
                        // below. Above 1000 the item is not yet playable, and the toast shows its
                        // posted date instead.
                        if (model.getVideoPlayCountTime(currentDate) > 1000) {
                            toast("This will be available from : " + SystemUtility.getFormattedDateForSpeedTest(model.getPostedDate()));
                        } else {
                            if (!TextUtils.isEmpty(item.getPost_url())) {
                                // The download record here is looked up by the item id. The branch
                                // for activstatus other than 0 passes the AWS URL token instead.
                                OfflineData offlineData = eMedicozDownloadManager.getOfflineDataIds(model.getId(), "Feeds", getActivity(), model.getId());
                                // A record without request info is completed from the Fetch
                                // instance by its download id before its status is checked.
                                if (offlineData != null && offlineData.getRequestInfo() == null) {
                                    offlineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineData.getDownloadid()));
                                }
                                // 903: the download has completed, play the local file
                                if (offlineData != null && offlineData.getRequestInfo() != null && offlineData.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {
                                    // A finished download plays from the app's files directory
                                    // joined with the record's link. Anything else streams through
                                    // MediaPlayActivity.
                                    Helper.GoToLiveVideoActivityDemo(getActivity(), getActivity().getFilesDir() + "/" + offlineData.getLink(), model.getAwsUrlToken(),
                                            model.getTitle(), item);
                                } else {
                                    // The player receives the item, the raw row, its position, the
                                    // constant active status "1", the live flag, the custom-player
                                    // flag from the last response and the pending hours.
                                    intent = new Intent(getActivity(), MediaPlayActivity.class);
                                    intent.putExtra("object", item);
                                    intent.putExtra("videoObjcet", model);
                                    intent.putExtra("index", pos);
                                    intent.putExtra("KeyActiveStatus", activeStatus);
                                    intent.putExtra("live_status", model.getClass_is_live());
                                    intent.putExtra("showCustomPlayer", showCustomPlayer);
                                    intent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                                    intent.putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(model.getVideoPlayCountTime(currentDate)));
                                    startActivity(intent);
                                }
                            } else if (!TextUtils.isEmpty(item.getPost_pdf_url())) {
                                intent = new Intent(getActivity(), PDFActivity.class);
                                intent.putExtra("selectedFileName", !TextUtils.isEmpty(item.getPost_pdf_url()) ? item.getPost_pdf_url() : "");
                                intent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                                intent.putExtra("pdfEncrypted", !TextUtils.isEmpty(item.getPdfEncrypted()) ? item.getPdfEncrypted() : "");
                                startActivity(intent);
                            } else {
                                toast("please wait, your class is in processing...");
                            }
                        }
                    } else {
                        buyPackages(true);
                    }
                } else {
                    // Same availability check, download lookup and player or PDF choice as the
                    // activstatus 0 branch, but without the pstType restriction.
                    if (model.getVideoPlayCountTime(currentDate) > 1000) {
                        toast("This will be available from : " + SystemUtility.getFormattedDateForSpeedTest(model.getPostedDate()));
                    } else {
                        if (!TextUtils.isEmpty(item.getPost_url())) {
                            OfflineData offlineData = eMedicozDownloadManager.getOfflineDataIds(model.getAwsUrlToken(), "Feeds", getActivity(), model.getId());
                            if (offlineData != null && offlineData.getRequestInfo() == null) {
                                offlineData.setRequestInfo(eMedicozDownloadManager.getFetchInstance().get(offlineData.getDownloadid()));
                            }
                            // 903: the download has completed, play the local file
                            if (offlineData != null && offlineData.getRequestInfo() != null && offlineData.getRequestInfo().getStatus() == Fetch.STATUS_DONE) {
                                Helper.GoToLiveVideoActivityDemo(getActivity(), getActivity().getFilesDir() + "/" + offlineData.getLink(), model.getAwsUrlToken(),
                                        model.getTitle(), item);
                            } else {
                                intent = new Intent(getActivity(), MediaPlayActivity.class);
                                intent.putExtra("object", item);
                                intent.putExtra("videoObjcet", model);
                                intent.putExtra("index", pos);
                                intent.putExtra("KeyActiveStatus", activeStatus);
                                intent.putExtra("live_status", model.getClass_is_live());
                                intent.putExtra("showCustomPlayer", showCustomPlayer);
                                intent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                                intent.putExtra("pendingHour", "" + TimeUnit.MILLISECONDS.toHours(model.getVideoPlayCountTime(currentDate)));
                                startActivity(intent);
                            }
                        } else if (!TextUtils.isEmpty(item.getPost_pdf_url())) {
                            intent = new Intent(getActivity(), PDFActivity.class);
                            intent.putExtra("selectedFileName", !TextUtils.isEmpty(item.getPost_pdf_url()) ? item.getPost_pdf_url() : "");
                            intent.putExtra("fromScreen", PlusVideoDetailFragment.class.getSimpleName());
                            intent.putExtra("pdfEncrypted", !TextUtils.isEmpty(item.getPdfEncrypted()) ? item.getPdfEncrypted() : "");
                            startActivity(intent);
                        } else {
                            toast("please wait, your class is in processing...");
                        }
                    }
                }

                break;

        }
    }

    /**
     * Shows a long snackbar on the coordinator layout with white message text. An action is added
     * only when a listener is given, so the offline notice in getOnlineData, which passes null,
     * has no button.
     */
    public void showSnackBarDetail(String msg, String btnString, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar
                .make(binding.cordinatorLayout, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(live.hms.roomkit.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(btnString, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * Used when the fragment's visibility is driven by a user-visible hint. Becoming visible while
     * already resumed re-runs onResume so the first load can happen.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * Loads the first page only when the fragment is visible and the list is still empty, so
     * returning to the screen does not refetch.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!getUserVisibleHint()) {
            return;
        }

        if (listEducator == null || listEducator.size() == 0) {
            loading = false;
            page = 0;
            getOnlineData(0, type);
        }
    }

    /**
     * Central loader. Online it shows the footer spinner and asks the presenter for the given
     * offset, category and sort order. Offline it shows a notice, and a first page is replayed
     * from the cache through onSuccess.
     */
    private void getOnlineData(int offSet, int sortOrder) {
        // Cleared before anything else, so a scroll that arrives during this call cannot start a
        // second request.
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // The adapter can be null if a load starts before init has run.
            if (adapter != null) {
                adapter.addFooter();
            }
            presenter.getPlusVideos(getActivity(), offSet, otsItem.getDlbPkgId(), otsItem.getActivstatus(), sortOrder, catID);
        } else {
            if (adapter != null) {
                adapter.removeFooter();
            }
            if (getActivity() != null)
                showSnackBarDetail(getResources().getString(R.string.no_internet_message), null, null);
            // An offline scroll request is undone: page goes back to the last loaded value and
            // loading is restored, so the next scroll retries the same page. For example, page 2
            // raised to 3 by getScrollData returns to 2.
            if (offSet > 0) {
                page--;
                loading = true;
                return;
            }
            Gson gson = new Gson();
            DailyVideo pojo;
            // The cache key matches one of the two keys written by onSuccess for page 0.
            if (TextUtils.isEmpty(catID)) {
                pojo = gson.fromJson(AppPreferenceManager.getInstance(getActivity()).
                        getString(AppPreferenceManager.getUserGroupId(getActivity()) + otsItem.getDlbPkgId()), DailyVideo.class);
                // The spinner is turned on here. onSuccess turns it off again when cached data
                // exists, otherwise it keeps spinning.
                binding.swipeRefreshLayout.setRefreshing(true);

                if (pojo != null)
                    onSuccess(pojo);
            } else {
                pojo = gson.fromJson(AppPreferenceManager.getInstance(getActivity()).
                        getString(AppPreferenceManager.getUserGroupId(getActivity()) + otsItem.getDlbPkgId() + catID), DailyVideo.class);
                binding.swipeRefreshLayout.setRefreshing(true);
                if (pojo != null)
                    onSuccess(pojo);
            }


        }

    }

    /**
     * Pre-increments page so the request and the field agree on the new offset.
     */
    private void getScrollData() {
        getOnlineData(++page, type);
    }

    /**
     * Pull-to-refresh empties the rows, the accumulated items and the categories, resets the
     * category selection flags and reloads page 0. catID is left as it is, so the reload asks for
     * the last chosen category.
     */
    @Override
    public void onRefresh() {
        if (listEducator != null) {
            listEducator.clear();
            listEducatorFilter.clear();
            listCategoryFilter.clear();
        } else {
            listEducator = new ArrayList<>();
            listEducatorFilter = new ArrayList<>();
            listCategoryFilter = new ArrayList<>();
        }
        binding.swipeRefreshLayout.setRefreshing(true);

        examSelected = false;
        selectedExamName = "";
        loading = false;
        page = 0;
        getOnlineData(0, type);
    }

    /**
     * Requests the current page value without incrementing it. Offline, the snackbar's retry runs
     * a full refresh instead.
     */
    private void loadMoreItems() {
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getPlusVideos(getActivity(), page, otsItem.getDlbPkgId(), otsItem.getActivstatus(),type,catID);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            showSnackBarDetail(getResources().getString(R.string.no_internet_message), getResources().getString(R.string.retry_text), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRefresh();
                }
            });
        }
    }

    /**
     * Switching category selects it, empties the visible list and reloads page 0 for the new
     * catID. The category list is not empty, so onSuccess keeps the bar as it is.
     */
    @Override
    public void onItemClickFilter(View view, int pos, PlusVideoFilterCategory model) {
        examSelected = true;
        selectedExamName = model.getName();
        catID = model.getId();
        listEducator.clear();

        // Clears any previous highlight before selecting the tapped category, so only one appears
        // selected.
        if (binding.recyclerCategory.getAdapter() != null && binding.recyclerCategory.getAdapter().getItemCount() > 0
                && listCategoryFilter.size() > 0) {
            if (plusVideoFilterAdapter != null) {

                plusVideoFilterAdapter.removeAllSelected();
                plusVideoFilterAdapter.setSelectedItem(model);
                plusVideoFilterAdapter.notifyDataSetChanged();

            }
        }
        page = 0;
        getOnlineData(page, type);
    }

    /**
     * Every caller in this class passes true, which shows the enrol dialog rather than going
     * straight to the cart.
     */
    public void buyPackages(boolean type) {

        showBuyAlert(getActivity(), type, otsItem.getDlbXmId(), otsItem.getDlbXmName(), otsItem.getDlbXmSlug(), otsItem.getDlbXmImage(),
                otsItem.getDlbCntId(), "ots",
                false, otsItem.getDlbPkgId(), otsItem.getDlbPkgPrice(), otsItem.getDlbPkgOfferprice(),
                otsItem.getDlbPkgMembership(),
                otsItem.getDlb_pen_price(),
                otsItem.getDlbPkgTitle(), otsItem);
    }


    /**
     * The boolean parameter shadows the sort-order field of the same name. When it is false, the
     * cart opens at once with the package extras. When it is true, a dialog asks the user to enrol
     * first, and its positive button is handled by a PlusVideoDetailClickListener built from the
     * same values.
     */
    public void showBuyAlert(Context context, boolean type, String xmId, String groupName, String examSlug, String examName, String tagId,
                             String fromScreen, boolean hasOfflinePen, String dlbPkgId, String dlbPkgPrice, String dlbPkgOfferprice, String membershipDate,
                             String pen_price,
                             String pendriveTitle, OtsItem ctsModel
    ) {

        if (!type) {
            Intent intent = new Intent(context, MyCartActivity.class);
            intent.putExtra("dlb_xm_image", examName);
            intent.putExtra("packages", "packages");
            intent.putExtra("dlb_xm_id", xmId);
            intent.putExtra("dlb_xm_slug", examSlug);
            intent.putExtra("group_name", groupName);
            intent.putExtra("dlb_cnt_id", tagId);
            intent.putExtra("from_screen", fromScreen);
            intent.putExtra("dlbPkgId", dlbPkgId);
            intent.putExtra("dlbPkgPrice", dlbPkgPrice);
            intent.putExtra("dlbPkgOfferprice", dlbPkgOfferprice);
            intent.putExtra("dlbPkgMembership", membershipDate);
            intent.putExtra("dlb_pen_price", pen_price);
            intent.putExtra("pendriveTitle", pendriveTitle);
            intent.putExtra("dlbPkgTitle", pendriveTitle);
            intent.putExtra("comobPkg", ctsModel);
            intent.putExtra("screen", screen);
            context.startActivity(intent);
            return;
        }
        // The cancelable dialog has only a positive button, so it is closed by tapping outside it
        // or pressing back.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        builder.setTitle(Html.fromHtml("<font color='#0288D1'>Hey " + AppPreferenceManager.getUserName(context) + "</font>"));
        builder.setCancelable(true);
        builder.setMessage(context.getResources().getString(R.string.need_to_enrolled));
        builder.setPositiveButton(context.getResources().getString(R.string.enrol_now), new PlusVideoDetailClickListener(this, context, xmId, groupName, examSlug,
                examName, tagId, fromScreen, hasOfflinePen, dlbPkgId, dlbPkgPrice, dlbPkgOfferprice, membershipDate, pen_price, pendriveTitle, ctsModel));

        android.app.AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(Color.WHITE);
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setBackgroundResource(R.drawable.red_btn_background_ripple_new);
            }
        });
        alertDialog.show();
    }

    /**
     * Dismisses the dialog and opens the cart with the same package extras as the direct path in
     * showBuyAlert. It also puts has_new from hasOfflinePen, does not put the separate
     * pendriveTitle key, and reads screen from the given fragment.
     */
    static void openCartAfterEnrolClick(PlusVideoDetailFragment fragment, Context context, String xmId, String groupName, String examSlug, String examName, String tagId,
                             String fromScreen, boolean hasOfflinePen, String dlbPkgId, String dlbPkgPrice, String dlbPkgOfferprice, String membershipDate,
                             String pen_price, String pendriveTitle, OtsItem ctsModel, DialogInterface dialog, int which) {
            dialog.dismiss();
            Intent intent = new Intent(context, MyCartActivity.class);
            intent.putExtra("dlb_xm_image", examName);
            intent.putExtra("packages", "packages");
            intent.putExtra("dlb_xm_id", xmId);
            intent.putExtra("dlb_xm_slug", examSlug);
            intent.putExtra("group_name", groupName);
            intent.putExtra("dlb_cnt_id", tagId);
            intent.putExtra("from_screen", fromScreen);
            intent.putExtra("has_new", hasOfflinePen);
            intent.putExtra("dlbPkgId", dlbPkgId);
            intent.putExtra("dlbPkgPrice", dlbPkgPrice);
            intent.putExtra("dlbPkgOfferprice", dlbPkgOfferprice);
            intent.putExtra("dlbPkgMembership", membershipDate);
            intent.putExtra("dlb_pen_price", pen_price);
            intent.putExtra("dlbPkgTitle", pendriveTitle);
            intent.putExtra("comobPkg", ctsModel);
            intent.putExtra("screen", fragment.screen);
            context.startActivity(intent);
    }

}
