/*
 * Shows a paged feed of daily videos loaded by DailyVideoPresenter and, alongside it, keeps the
 * user's Firebase profile marked online and watched. Paging starts at page 0: onSuccess replaces
 * the list on page 0 and appends on later pages. A response of at least 50 items adds a footer and
 * allows another load, while a shorter one ends paging; the scroll listener calls loadMoreItems
 * near the bottom, which advances page. onStart either marks the signed-in user online and
 * attaches a realtime listener to their profile, or signs in with the stored email and the shared
 * password constant. If that sign-in fails, it falls back to firebaseregister. onStop detaches the
 * listener, and a tapped video is converted into a CommunityItem and opened in
 * DiscussDetailActivity.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.talvivik.databinding.ActivityDailyVideoBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.FireBaseChat.User;
import com.talvivik.ui.adapter.DailyVideoAdapter;
import com.talvivik.ui.model.CommunityItem;
import com.talvivik.ui.model.CourseDetails;
import com.talvivik.ui.model.DailyVideo;
import com.talvivik.ui.presenter.DailyVideoPresenter;
import com.talvivik.ui.view.IDailyVideoView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.util.ArrayList;

import live.hms.roomkit.R;

public class DailyVideoActivity extends BaseActivity implements IDailyVideoView, DailyVideoAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "DailyVideoActivity";
    ActivityDailyVideoBinding binding;
    LinearLayoutManager dataLayoutManager;
    DailyVideoPresenter presenter;
    ArrayList<DailyVideo.Homedatum> listEducator;
    DailyVideoAdapter adapter;
    /**
     * Zero-based page index sent to the presenter; page 0 makes onSuccess clear the list before
     * adding.
     */
    int page = 0;
    /**
     * Set once a response has fewer than 50 items; it stops scroll loading until onRefresh resets
     * it.
     */
    private boolean isLastPage = false;
    /**
     * True from loadMoreItems until onSuccess, so extra scroll events do not send duplicate
     * requests.
     */
    private boolean isLoading = false;
    FirebaseUser currentUser;
    private FirebaseAuth mAuth;
    private StorageReference mStorageRef;
    private DatabaseReference groupChatDbRef;
    private User user;
    private FirebaseDatabase database;
    /**
     * onCreate points this at the profiles root; onStart points it at the current user's own node
     * when someone is signed in.
     */
    private DatabaseReference myvideoRef;
    /**
     * Kept so that onStop can detach it; null whenever no listener is attached.
     */
    private ValueEventListener userValueListener;
    StorageReference storageReference;
    /**
     * Only password is set here; email is read from preferences in each onStart, and both are used
     * for sign-in and for account creation.
     */
    String email, password = Constants.FIREBASE_PASSWORD;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_video);
        presenter = new DailyVideoPresenter();
        presenter.setView(this);
        mAuth = FirebaseAuth.getInstance();
        mStorageRef = FirebaseStorage.getInstance().getReference();
        database = FirebaseDatabase.getInstance();
        myvideoRef = database.getReference("chatRooms/userProfiles");
        groupChatDbRef = database.getReference("chatRooms/groupChatRoom/");
        binding.mToolbar.back.setOnClickListener(v -> {
            finish();
        });
        binding.mToolbar.title.setText(" Video");
        listEducator = new ArrayList<>();
        adapter = new DailyVideoAdapter(getApplicationContext(), listEducator, this::onEducatorClick, 0);
        dataLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setAdapter(adapter);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());

        // The listener field is initialised when the activity is constructed, so it is already set
        // by the time onCreate runs.
        binding.recyclerData.addOnScrollListener(recyclerViewOnScrollListener);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // Requests the first page, page 0.
        presenter.getDailyVideo(this, page);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (userValueListener != null) {
            // Detaching stops callbacks while the screen is stopped; the next onStart attaches a
            // fresh listener.
            myvideoRef.removeEventListener(userValueListener);
            userValueListener = null;
        }
    }

    public void onStart() {
        super.onStart();
        // Read on every start so that sign-in uses the email currently stored.
        email = AppPreferenceManager.getUserEmail(this);
        currentUser = mAuth.getCurrentUser();
        if (currentUser != null) {
            // User is signed in
            myvideoRef = database.getReference("chatRooms/userProfiles/");
            // Marks the online flag under the user's node while the reference still points at the
            // profiles root.
            myvideoRef.child(currentUser.getUid()).child("online").setValue(true);
            // Points the reference at this user's node so the value listener watches only their
            // profile.
            myvideoRef = database.getReference("chatRooms/userProfiles/" + currentUser.getUid());
            // The profile image path is the uid followed by ".jpg" under chatRooms/userProfiles.
            storageReference = mStorageRef.child("chatRooms/userProfiles/" + currentUser.getUid() + ".jpg");
            userValueListener = myvideoRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Turns the snapshot into a User; the result is null when the node does not
                    // exist.
                    user = snapshot.getValue(User.class);
                    if (user != null) {
                        Log.d(TAG, "Value is: " + user.toString());
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    Log.w(TAG, "Failed to read value.", error.toException());
                }
            });
        } else {
            // Sign-in is asynchronous and its result arrives in the listener; on failure it tries
            // to create an account with the same email and password.
            mAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // Sign in success
                            Log.d(TAG, "signInWithEmail:success");
                            FirebaseUser currentUser = mAuth.getCurrentUser();
                            Log.d(TAG, "Display Name = " + currentUser.getDisplayName() + "\n Email Id = " + currentUser.getEmail());
                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w(TAG, "signInWithEmail:failure", task.getException());
                            Toast.makeText(this, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                            firebaseregister();
                        }
                    });
        }
    }

    /**
     * Builds a profile from stored preferences with online set to true, then creates an auth
     * account. On success it fills in the uid and thumbnail, writes the profile under that uid,
     * and saves the uid in preferences.
     */
    public void firebaseregister() {
        user = new User(AppPreferenceManager.getUserName(this), "",
                email, AppPreferenceManager.getUserCity(this),
                AppPreferenceManager.getUserGender(this), true);
        mAuth.createUserWithEmailAndPassword(user.getEmailId(), password)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Account created
                        Log.d(TAG, "createUserWithEmail:success");
                        FirebaseUser currentUser = mAuth.getCurrentUser();
                        //adding final details to firebase
                        user.setId(currentUser.getUid());
                        user.setUserProfileImageUrl(AppPreferenceManager.getUserThumb(this));
                        // Writes the complete User under a child named by the new uid of whatever
                        // node myvideoRef currently points to.
                        myvideoRef.child(currentUser.getUid()).setValue(user);
                        AppPreferenceManager.setFireBaseUserId(this, currentUser.getUid());
                    } else {
                        // If sign in fails, display a message to the user.
                        Log.w(TAG, "createUserWithEmail:failure", task.getException());
                        Toast.makeText(this, "Authentication failed.",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onSuccess(DailyVideo video) {
        // Cleared first so that the scroll listener can ask for the next page again.
        isLoading = false;
        // Page 0 responses replace the list; later pages add to it.
        if (listEducator != null && page == 0)
            listEducator.clear();
        // The no-more-feed message depends only on an empty list, not on the status.
        if (video.getHomedata().size() == 0) {
            snackBar(binding.dataOuter, "No more video feed available!");
        }
        if (video.getStatus() == 1) {
            if (video.getHomedata().size() > 0) {
                listEducator.addAll(video.getHomedata());
                adapter.removeFooter();
                adapter.notifyDataSetChanged();
            }
        }

        // 50 acts as the page size: 50 or more items adds a footer and leaves paging open, while
        // 30 sets isLastPage. This check runs whatever the status is.
        if (video.getHomedata().size() >= 50)
            adapter.addFooter();
        else
            isLastPage = true;
    }

    @Override
    public void onCourseSuccess(CourseDetails courseDetails) {

    }

    @Override
    public void onEducatorClick(View v, int position, DailyVideo.Homedatum educatorModel) {
        // Copies the video's fields into the CommunityItem that DiscussDetailActivity receives.
        CommunityItem communityItem = new CommunityItem();
        communityItem.setId(educatorModel.getId());
        communityItem.setTitle(educatorModel.getTitle());
        communityItem.setPost_pdf_url(educatorModel.getPostPdfUrl());
        communityItem.setPostedDate(educatorModel.getPostedDate());
        communityItem.setPost_url(educatorModel.getPostUrl());
        // The post type arrives as a string; Integer.parseInt throws NumberFormatException when it
        // is not numeric.
        communityItem.setPst_type(Integer.parseInt(educatorModel.getPstType()));

        Intent intent = new Intent(this, DiscussDetailActivity.class);
        intent.putExtra("object", communityItem);
        intent.putExtra("index", position);
        // Tells the detail screen which screen opened it, using the simple class name.
        intent.putExtra("fromScreen", DailyVideoActivity.class.getSimpleName());
        startActivity(intent);
    }


    public void showSnackBarDetail(String message, String title, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (onClickListener != null) {
            snackbar.setAction(title, onClickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(false);
        page = 0;
        // Clearing isLastPage lets scroll paging resume after the reload.
        isLastPage = false;
        if (listEducator != null)
            listEducator.clear();
        if (listEducator == null)
            listEducator = new ArrayList<>();
        if (null != adapter) {
            // The footer stays shown until a successful response removes it.
            adapter.addFooter();
            adapter.notifyDataSetChanged();
        }
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getDailyVideo(this, page);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            showSnackBarDetail(getResources().getString(R.string.no_internet_connection),
                    getResources().getString(R.string.retry), v -> onRefresh());
        }
    }

    /**
     * Loads the next page when the last row is on screen, no load is in progress, more pages may
     * remain, and at least 50 items are loaded. For example, 8 visible from position 42 of 50
     * gives 50 >= 50, which requests page 1.
     */
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = dataLayoutManager.getChildCount();
            int totalItemCount = dataLayoutManager.getItemCount();
            int firstVisibleItemPosition = dataLayoutManager.findFirstVisibleItemPosition();

            // firstVisibleItemPosition >= 0 rules out RecyclerView.NO_POSITION (-1), which is
            // returned while no rows are laid out.
            if ((!isLoading && !isLastPage) && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 50) {
                loadMoreItems();
            }
        }
    };

    private void loadMoreItems() {
        // Set before the request so scroll events during it cannot start a second load.
        isLoading = true;
        page++;

        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getDailyVideo(this, page);
        } else {
            // page has already advanced here; the retry action calls onRefresh, which goes back to
            // page 0 and reloads from the start.
            binding.swipeRefreshLayout.setRefreshing(false);
            showSnackBarDetail(getResources().getString(R.string.no_internet_connection),
                    getResources().getString(R.string.retry), v -> onRefresh());
        }

    }
}
