/*
 * Shows a paged community feed in a RecyclerView. Pages are loaded through DiscussPresenter, and
 * results come back through the IDiscussView callbacks, chiefly onListSuccess. Scrolling near the
 * end, swipe refresh, the retry button and onResume all go through getData, which uses loading and
 * CURRENT_PAGE to allow one request at a time and to choose between a fresh first page and an
 * appended page. The first page is cached as JSON in preferences and replayed when offline. Item
 * taps are routed by onItemClick into detail, zoom, poll, like, menu and share flows, and
 * checkNewUpdate turns the update-check reply into badges, dialogs or account actions.
 */
package com.talvivik.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.talvivik.Class24App;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.FragmentDiscussBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.activities.BaseActivity;
import com.talvivik.ui.activities.CommunityPostActivity;
import com.talvivik.ui.activities.DiscussDetailActivity;
import com.talvivik.ui.activities.DiscussSearchActivity;
import com.talvivik.ui.activities.HomeActivity;
import com.talvivik.ui.activities.SelectGroupActivity;
import com.talvivik.ui.activities.ZoomActivity;
import com.talvivik.ui.adapter.DiscussAdapter;
import com.talvivik.ui.fragments.dialogs.NotificationDialogFragment;
import com.talvivik.ui.fragments.dialogs.OtherLiveTestDialogFragment;
import com.talvivik.ui.model.AttemptResponse;
import com.talvivik.ui.model.CommentData;
import com.talvivik.ui.model.CommunityData;
import com.talvivik.ui.model.CommunityDetailData;
import com.talvivik.ui.model.CommunityItem;
import com.talvivik.ui.model.ConfigData;
import com.talvivik.ui.model.LikeData;
import com.talvivik.ui.presenter.DiscussPresenter;
import com.talvivik.ui.view.IDiscussView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.DateUtility;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.StringUtility;
import com.talvivik.utils.SystemUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the presenter's view, the adapter's click listener and the swipe refresh listener, so
 * every entry point works on the same list, page counter and loading gate.
 */
public class DiscussFragment extends BaseFragment implements IDiscussView,
        DiscussAdapter.OnItemClickListener<CommunityItem>,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and used by every later lifecycle step, so nothing here may touch views
     * before the view is created.
     */
    FragmentDiscussBinding binding;
    /**
     * Same list instance handed to DiscussAdapter, so changes made here show up only after a
     * notify call, and adapter positions index straight into it.
     */
    List<CommunityItem> listCommunity;
    DiscussAdapter adapter;
    /**
     * Page number sent with each feed request; 0 means first page (replace list, show shimmer,
     * write cache). It only grows in onListSuccess for a non-empty page, so after two filled pages
     * it is 2.
     */
    int CURRENT_PAGE = 0;
    LinearLayoutManager dataLayoutManager;
    DiscussPresenter presenter;
    /**
     * True when a feed request may start; getData clears it and onListSuccess or the offline
     * branches set it back.
     */
    boolean loading = true;
    /**
     * Reason code picked in the report dialog; empty means no radio button was chosen yet.
     */
    String reasonReport = "";
    /**
     * Server date from checkNewUpdate, forwarded to the search screen; empty until the update
     * check has answered.
     */
    String currentDate = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CURRENT_PAGE = 0;
        ((BaseActivity) getActivity()).setAppTheme();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discuss, container, false);
        binding.setFragment(this);
        return binding.getRoot();

    }

    /**
     * Method for handling to click event of widget click
     *
     * @param view clicked view
     */
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.addButton:
                Intent intent = new Intent(getActivity(), CommunityPostActivity.class);
                intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getActivity()));
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;
            case R.id.img_facebook:
                shareTextUrl("Facebook","https://www.facebook.com/exampleapp");
                break;
            case R.id.img_twitter:
                shareTextUrl("Twitter","https://twitter.com/exampleapp");
                break;
            case R.id.img_telegram:
                shareTextUrl("Telegram","https://t.me/exampleapp");

                break;
            case R.id.img_youtube:
                shareTextUrl("YouTube","https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID");
                break;
            case R.id.img_instagram:
                shareTextUrl("Instagram","https://www.instagram.com/exampleapp/");


                break;

            case R.id.img_whatsapp:

                boolean isappInstalled = appInstalledOrNot("com.whatsapp");
                // The chat is opened only when the package checked by appInstalledOrNot is
                // installed; otherwise the user is told with a toast and the web link is opened.
                if(isappInstalled)
                {
                    String smsNumber = "0123456789";
                    String message = "Hi please assist to me";
                    Intent sendIntent = new Intent("android.intent.action.VIEW");
                    sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=+" + smsNumber + "&text=" + message));
                    startActivity(sendIntent);
                }
                else
                {
                    Toast.makeText(getActivity(), "Whats app not installed on your device", Toast.LENGTH_SHORT).show();
                    String url = "https://wa.me/+0123456789";
                    // Only the fallback link is guarded: with no app able to handle ACTION_VIEW,
                    // the catch shows a second toast instead of crashing.
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (android.content.ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }

                break;



        }
    }
    /**
     * Looks the given name up as a package: true when PackageManager finds it, false when it
     * throws NameNotFoundException.
     */
    public boolean appInstalledOrNot(String uri) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * Opens the url with ACTION_VIEW in whatever app handles it.
     */
    private void shareTextUrl(String appName, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new DiscussPresenter();
        presenter.setView(this);

        // The update check only runs online. Stored last-update times of 0 or less are sent as
        // empty strings; otherwise they are formatted by DateUtility.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity()))
            presenter.checkForUpdate(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), AppPreferenceManager.getHomeLastUpdateTime(getActivity()) > 0
                            ? DateUtility.getDefaultDateFromMilli(AppPreferenceManager.getHomeLastUpdateTime(getActivity())) : "",
                    AppPreferenceManager.getPlusLastUpdateTime(getActivity()) > 0 ? DateUtility.getDefaultDateFromMilli(AppPreferenceManager.getPlusLastUpdateTime(getActivity())) : "",
                    AppPreferenceManager.getUserId(getActivity()));

        // All six toolbar items start hidden; the listeners below stay attached and only act if
        // one of these views is made visible again.
        binding.homeToolbar.homeStory.setVisibility(View.GONE);
        binding.homeToolbar.selectGroup.setVisibility(View.GONE);
        binding.homeToolbar.tabname.setVisibility(View.GONE);
        binding.homeToolbar.search.setVisibility(View.GONE);
        binding.homeToolbar.date.setVisibility(View.GONE);
        binding.homeToolbar.homeIcon.setVisibility(View.GONE);

        binding.homeToolbar.homeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentActivity().getDrawer();
            }
        });
        binding.homeToolbar.selectGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SelectGroupActivity.class);
                intent.putExtra("KeyFrom", "Setting");
                startActivity(intent);
            }
        });

        binding.homeToolbar.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DiscussSearchActivity.class);
                // Passes the date from the last update check, which is empty if that check has not
                // answered yet.
                intent.putExtra("currentDate", currentDate);
                startActivity(intent);
            }
        });
        DataBindingAdapter.setGifUrl(binding.homeToolbar.homeStory, R.drawable.class24_story_anim);

        binding.homeToolbar.homeStory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // The list and adapter are made once per view; onResume uses a null or empty list as the
        // cue to load.
        listCommunity = new ArrayList<>();
        adapter = new DiscussAdapter(getActivity(), listCommunity, this);
        dataLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);
        // Loads the next page when the last item comes into view while scrolling down. With 10
        // visible children, first visible position 40 and 50 items, 10 + 40 >= 50 triggers a load;
        // at position 39 it does not.
        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    //check for scroll down
                    if (loading
                            && (dataLayoutManager.getChildCount() + dataLayoutManager.findFirstVisibleItemPosition() >= dataLayoutManager.getItemCount())) {
                        getData();
                    }
                }
            }
        });

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting again from page 0 makes getData show the shimmer and replace the list.
                CURRENT_PAGE = 0;
                getData();
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @SuppressLint("RestrictedApi")
    private void showMenuOption(View view, int position) {
        final MenuBuilder menuBuilder =
                new MenuBuilder(getActivity());
        MenuInflater inflater = new MenuInflater(getActivity());
        inflater.inflate(R.menu.discuss_menu, menuBuilder);
        Context wrapper = new ContextThemeWrapper(getActivity(), R.style.PopupMenu);
        MenuPopupHelper optionsMenu = new MenuPopupHelper(wrapper, menuBuilder, view);
        optionsMenu.setForceShowIcon(true);
        MenuItem bookmarkOption = menuBuilder.findItem(R.id.bookmarkOption);
        MenuItem shareOption = menuBuilder.findItem(R.id.shareOption);
        // Share is hidden, so the shareOption case below only runs if the menu makes it visible
        // again.
        shareOption.setVisible(false);
        bookmarkOption.setVisible(true);
        // Shows "bookmark" when the row's flag is null or 0; any other flag, or an invalid
        // position, gets the un-bookmark title and icon.
        if (listCommunity != null && position != -1 && listCommunity.size() > position && (listCommunity.get(position).getBookmarked() == null || listCommunity.get(position).getBookmarked() == 0)) {
            bookmarkOption.setTitle(getResources().getString(R.string.bookmark));
        } else {
            bookmarkOption.setTitle(getResources().getString(R.string.un_bookmark));
            bookmarkOption.setIcon(R.drawable.un_bookmark_icon);

        }
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.bookmarkOption:

                        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                            // Sends "1" when the tapped title equals the bookmark string, ignoring
                            // case, and "2" otherwise. The position goes along so
                            // onBookmarkSuccess updates the same row.
                            if (listCommunity != null && position != -1 && position < listCommunity.size())
                                presenter.bookmarkCommunityData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), listCommunity.get(position).getId(), "" + listCommunity.get(position).getType(), item.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.bookmark)) ? "1" : "2", position);
                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(getActivity());

                        }
                        return true;

                    case R.id.reportFeed:
                        reportFeed(position);
                        return true;
                    case R.id.shareOption:
                        // Shares the row's copy link as plain text through a chooser, with the app
                        // share string plus the link as the subject.
                        if (listCommunity != null && position != -1 && position < listCommunity.size())
                            ShareCompat.IntentBuilder.from(getActivity())
                                    .setType("text/plain")
                                    .setText("" + listCommunity.get(position).getCopyLink())
                                    .setSubject(getResources().getString(R.string.AppShare) + listCommunity.get(position).getCopyLink())
                                    .setChooserTitle(getResources().getString(R.string.app_name))
                                    .startChooser();
                        return true;


                    default:
                        return false;
                }
            }

            @Override
            public void onMenuModeChange(@NonNull MenuBuilder menu) {
            }
        });

        optionsMenu.show();

    }

    /**
     * Shows a report dialog for the row at pos. A radio choice sets reasonReport, and the confirm
     * button sends it with the optional note text.
     */
    private void reportFeed(int pos) {

        // Cleared so a choice from an earlier dialog cannot be sent for this row.
        reasonReport = "";
        final Dialog dialog = new Dialog(getActivity());
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dailog_report);
        // Copies the window's current attributes, then widens the dialog to full width with
        // wrapped height, centred horizontally.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(params);
        // Color 0 is fully transparent, so only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ImageView img_Cross = dialog.findViewById(R.id.img_Cross);

        img_Cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });



        TextView btnCancel = dialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        RadioGroup reportGroups = dialog.findViewById(R.id.reportGroups);
        reportGroups.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio button to the code sent to the server: misleading "1", offensive
                // "2", others "3".
                switch (checkedId) {
                    case R.id.radio_misleading:
                        reasonReport = "1";
                        break;
                    case R.id.radio_offensive:
                        reasonReport = "2";

                        break;
                    case R.id.radio_others:
                        reasonReport = "3";
                        break;
                }
            }
        });

        EditText edt_textArea = dialog.findViewById(R.id.edt_textArea);

        TextView btnYes = dialog.findViewById(R.id.btnYes);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so without a reason the user sees the toast
                // and must reopen the dialog.
                dialog.cancel();
                if (android.text.TextUtils.isEmpty(reasonReport)) {
                    if (isAdded())
                        toast(getResources().getString(R.string.reason_report));
                } else {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        // The note is sent trimmed, or as an empty string when the field is empty.
                        if (listCommunity != null && pos != -1 && pos < listCommunity.size())
                            presenter.reportCommunityData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), listCommunity.get(pos).getId(), "" + listCommunity.get(pos).getType(), reasonReport, edt_textArea.getText().length() > 0 ? edt_textArea.getText().toString().trim() : "");
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());

                    }
                }

            }
        });

        dialog.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Class24App.getInstance().trackScreenView("Community Screen");
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fragments that are not visible to the user skip loading and the list animation.
        if (!getUserVisibleHint()) {
            return;
        }

        // When the app-wide refresh flag is set, it is cleared and the first page is reloaded;
        // otherwise data is fetched only when the list is missing or empty.
        if (Class24App.cummunityPostRefresh) {
            Class24App.cummunityPostRefresh = false;
            CURRENT_PAGE = 0;
            getData();
        } else {
            if (listCommunity == null || listCommunity.size() == 0)
                getData();
        }


        // Replays the first entry of StringUtility's animation items over the whole list on each
        // visible resume.
        if (adapter != null) {
            AnimationItem animationItem = StringUtility.getAnimationItems()[0];
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.recyclerData.getContext(), animationItem.getResourceId());
            binding.recyclerData.setLayoutAnimation(controller);
            Objects.requireNonNull(binding.recyclerData.getAdapter()).notifyDataSetChanged();
            binding.recyclerData.scheduleLayoutAnimation();
        }
    }

    /**
     * Returns null when the host is not HomeActivity, so callers must check before using badges,
     * the drawer or snackbars.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return (HomeActivity) getActivity();
        }
        return null;
    }


    /**
     * on refresh listener
     *
     */
    @Override
    public void onRefresh() {
        CURRENT_PAGE = 0;
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    /**
     * Loads the current page of community posts, or the cached first page when offline.
     *
     */
    public void getData() {
        // loading works as a one-request gate: it is cleared here and set back to true in
        // onListSuccess or when offline with nothing to load, so any further call (scroll,
        // refresh, retry, resume) returns without doing anything until then.
        if (loading) {
            loading = false;
            // Online, page 0 hides the network and empty layouts and shows a shimmer, while later
            // pages add a footer row to the adapter; onListSuccess removes both.
            if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                if (CURRENT_PAGE == 0) {
                    binding.network.layoutNetwork.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                    binding.dataOuter.setVisibility(View.VISIBLE);
                    binding.recyclerData.showShimmerAdapter();
                } else {
                    adapter.addFooter();
                }
                // The spinner stops as the request is sent, because the shimmer or footer now
                // shows progress.
                binding.swipeRefreshLayout.setRefreshing(false);
                presenter.getCommunityData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), CURRENT_PAGE, AppPreferenceManager.getUserGroupId(getActivity()));
            } else if (CURRENT_PAGE == 0) {
                if (!TextUtils.isEmpty(AppPreferenceManager.getCommunityData(getActivity()))) {
                    onListSuccess(new Gson().fromJson(AppPreferenceManager.getCommunityData(getActivity()), CommunityData.class));
                } else {
                    loading = true;
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.network.layoutNetwork.setVisibility(View.VISIBLE);
                    binding.dataOuter.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                }
            } else {
                loading = true;
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        }

    }




    /**
     * {@inheritDoc}
     */
    @Override
    public void onListSuccess(CommunityData response) {
        binding.swipeRefreshLayout.setRefreshing(false);
        loading = true;
        adapter.removeFooter();
        if (CURRENT_PAGE == 0) {
            binding.recyclerData.hideShimmerAdapter();
            listCommunity.clear();
            Gson gson = new Gson();
            AppPreferenceManager.setCommunityData(getActivity(), gson.toJson(response));
        }
        if (response != null && response.getHomedata() != null && response.getHomedata().size() > 0) {
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            listCommunity.addAll(response.getHomedata());
            adapter.notifyDataSetChanged();
            // An empty later page leaves the counter unchanged, so the next scroll asks for the
            // same page again.
            CURRENT_PAGE++;
        } else {
            // On later pages an empty reply keeps the current list on screen; only page 0 switches
            // to the empty layout.
            if (CURRENT_PAGE == 0) {
                binding.dataOuter.setVisibility(View.GONE);
                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBookmarkSuccess(String msg, int position) {
        if (isAdded()) {
            if (msg.equalsIgnoreCase("Unbookmarked")) {
                toast(getResources().getString(R.string.un_bookmarked));
                listCommunity.get(position).setBookmarked(0);
            } else {
                toast(getResources().getString(R.string.bookmarked));
                listCommunity.get(position).setBookmarked(1);
            }
        }

    }

    @Override
    public void onLikeSuccess(LikeData response, int position) {
        if (response != null && isAdded()) {
            listCommunity.get(position).setTotalLike("" + response.getTotalLike());
            listCommunity.get(position).setMyLke(response.getMyLike());
            adapter.notifyItemChanged(position);
        }
    }
    @Override
    public void onReplyPostSuccess(String message) {

    }

    @Override
    public void onAttemptSuccess(AttemptResponse response, int position, String selectedOption) {
        if (response != null && isAdded()) {
            toast(response.getMsg());
            listCommunity.get(position).getData().setOptPer(response.getOptPer());
            listCommunity.get(position).getData().setMcqAttemptedAns(selectedOption);
            adapter.notifyItemChanged(position);
        }
    }


    @Override
    public void onReportSuccess(String message) {
        if (isAdded())
            toast(getResources().getString(R.string.report_msg));
    }

    /**
     * on item click
     *
     * @param view     the item view
     * @param position the item position
     * @param object   the corresponding item in list data.
     */
    @Override
    public void onItemClick(View view, int position, CommunityItem object) {
        // Routes each tap by the id of the tapped child view; position is the adapter position,
        // which is also the index into listCommunity.
        int viewId = view.getId();
        switch (viewId) {
            case R.id.totalComment:
            case R.id.img_comment:
            case R.id.llComment:
            case R.id.tv_comment:
                // Comment taps open the detail screen with isComment set, started from the host
                // activity with request code 100, the code onActivityResult checks.
                Intent intent = new Intent(getActivity(), DiscussDetailActivity.class);
                intent.putExtra("object", object);
                intent.putExtra("index", position);
                intent.putExtra("isComment", true);
                getActivity().startActivityForResult(intent, 100);
                break;


            // Each option id sends its option letter from string resources, but only when the row
            // has poll data and no answer is recorded yet.
            case R.id.optText0:
                if (object.getData() != null && TextUtils.isEmpty(object.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_a), position);
                }
                break;

            case R.id.optText1:
                if (object.getData() != null && TextUtils.isEmpty(object.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_b), position);
                }
                break;

            case R.id.optText2:
                if (object.getData() != null && TextUtils.isEmpty(object.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_c), position);
                }
                break;

            case R.id.optText3:
                if (object.getData() != null && TextUtils.isEmpty(object.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_d), position);
                }
                break;

            case R.id.optText4:
                if (object.getData() != null && TextUtils.isEmpty(object.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_e), position);
                }
                break;


            case R.id.txtTitle:
            case R.id.content:
                Intent intent1 = new Intent(getActivity(), DiscussDetailActivity.class);
                intent1.putExtra("object", object);
                intent1.putExtra("index", position);
                getActivity().startActivityForResult(intent1, 100);
                break;

            case R.id.img_zoom:
            case R.id.mediaFile:

                // Opens the zoom screen with the row's file value.
                Intent intent2 = new Intent(getActivity(), ZoomActivity.class);
                intent2.putExtra("IMAGE", object.getFile());
                startActivity(intent2);
                break;
            case R.id.img_like:
            case R.id.totalLikes:
                // A like is sent only when getMyLke() is null or 0, so the ternary below always
                // yields 1 here.
                if (object.getMyLke() == null || object.getMyLke() == 0) {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        presenter.likeCommunityData(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), object.getId(), "" + object.getType(), object.getMyLke() != null && object.getMyLke() == 1 ? 0 : 1, position);
                        // The row is updated locally before any reply: a total of "12" becomes 13
                        // and the user's like becomes 1. A total that is not an integer string
                        // makes parseInt throw here.
                        LikeData likeData = new LikeData();
                        likeData.setStatus(1);
                        likeData.setMyLike(1);
                        likeData.setTotalLike(Integer.parseInt(object.getTotalLike()) + 1);
                        onLikeSuccess(likeData, position);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());

                    }
                } else {
                    Toast.makeText(getActivity(), "Already Liked", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.img_comment_like:
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    // Sends 0 when the user's like is null or -1, otherwise -1. No local update is
                    // made, so the row changes only when a reply arrives.
                    presenter.likeCommunityData(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), object.getId(), "" + object.getType(), object.getMyLke() == null || object.getMyLke() == -1 ? 0 : -1, position);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getActivity());

                }
                break;
            case R.id.overflow:
            case R.id.img_overflow:
                // The overflow menu gets the tapped view as its anchor and the position for the
                // bookmark, report and share actions.
                showMenuOption(view, position);
                break;
            case R.id.img_whatsapp:

                // With a file, Glide loads it as a 250 by 400 bitmap into the tapped icon and
                // shares it once ready; without one, a text share is sent.
                if (!TextUtils.isEmpty(object.getFile())) {
                    Glide.with(view.getContext()).asBitmap().load(object.getFile()).override(250, 400).
                            fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.class24_logo_only).listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide apply the error drawable, the logo, to
                            // the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning true below tells Glide the listener has handled the
                            // result, so the bitmap is shared and the icon is reset to the logo
                            // instead of showing the picture.
                            prepareShareIntent(resource, object);
                            AppCompatImageView shareIcon = view.findViewById(R.id.img_whatsapp);
                            shareIcon.setImageResource(R.drawable.class24_logo_only);
                            return true;

                        }
                    }).into(((ImageView) view));
                } else {
                    try {


                        // The text is the title, a newline, then the post url or nothing. The
                        // intent is tied to one messaging package, and any exception from starting
                        // it ends in a toast.
                        Intent intent3 = new Intent(Intent.ACTION_SEND);
                        intent3.setType("text/plain");
                        String textshare = object.getTitle() + "\n" + (!TextUtils.isEmpty(object.getPost_url()) ? object.getPost_url() : "");
                        intent3.setPackage("com.whatsapp");
                        intent3.putExtra(Intent.EXTRA_TEXT, textshare);
                        startActivity(Intent.createChooser(intent3, "Share Post"));


                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
        }
    }

    /**
     * Writes the bitmap to a temp file and shares it with the same title-and-url text. The read
     * grant lets the receiving app open the content uri.
     */
    private void prepareShareIntent(Bitmap resource, CommunityItem object) {
        Uri uri = getLocalBitmapUri(resource);
        Intent shareIntent = new Intent();
        shareIntent.setPackage("com.whatsapp");
        String textshare = object.getTitle() + "\n" + (!TextUtils.isEmpty(object.getPost_url()) ? object.getPost_url() : "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, textshare);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Post"));
    }

    private Uri getLocalBitmapUri(Bitmap resource) {
        Uri bmpUri = null;
        File file = null;
        try {
            // Writes the bitmap to a new temp file in the app's temp media directory. The
            // authority "com.talvivik.provider" must match the FileProvider declared in the
            // manifest.
            file = File.createTempFile(
                    "image", ".png", new File(SystemUtility.getTempMediaDirectory(getActivity())));
            bmpUri = FileProvider.getUriForFile(getActivity(),
                    "com.talvivik.provider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // PNG is lossless, so the quality value 90 has no effect on the output.
            FileOutputStream out = new FileOutputStream(file);
            resource.compress(Bitmap.CompressFormat.PNG, 90, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Null when the temp file or its uri could not be created.
        return bmpUri;
    }

    /**
     * Sends the option letter with the row's id and position, so the answer can be applied to the
     * same row in onAttemptSuccess.
     */
    public void setPollAnswer(String pollOption, int position) {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.answerCommunityPoll(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), listCommunity.get(position).getId(), pollOption, position);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(getActivity());

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (data != null) {
                    try {
                        if (listCommunity != null && data.hasExtra("index") && data.getIntExtra("index", 0) != -1 && data.hasExtra("object")) {
                            int index = data.getIntExtra("index", -1);
                            CommunityItem model = data.getParcelableExtra("object");
                            if (listCommunity != null && listCommunity.size() > 0 && index != -1 && index < listCommunity.size() && adapter != null && model != null) {
                                adapter.notifyItemChanged(index);
                                listCommunity.set(index, model);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

    }

    /**
     * The comment and detail callbacks of IDiscussView do nothing in this list screen.
     */
    @Override
    public void onCommentLikeSuccess(LikeData response, int position) {
    }

    @Override
    public void onCommentPostSuccess(CommentData response) {
    }

    @Override
    public void onCommentSuccess(CommentData response) {
    }

    @Override
    public void onDetailSuccess(CommunityDetailData response) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkNewUpdate(int homeFlag, int liveFlag, int livePopup, String currentDate, ConfigData configData, String textInfo, int needToCheckGroup) {
        this.currentDate = currentDate;
        if (configData != null && configData.getSubscription_link_image() != null) {
            AppPreferenceManager.setubscriptionLink(getActivity(), configData.getSubscription_link_image());
        }
        if (liveFlag == 1) {
            AppPreferenceManager.setNeedToRefreshPlus(getActivity(), true);
            // getParentActivity() returns null when the host is not HomeActivity (OtherActivity
            // "my_community"), which has no badge.
            if (getParentActivity() != null)
                getParentActivity().badgeShowRemove("1");
        } else {
            AppPreferenceManager.setNeedToRefreshPlus(getActivity(), false);
            if (getParentActivity() != null)
                getParentActivity().badgeShowRemove("");
        }

        if (configData != null && !TextUtils.isEmpty(configData.getUserStatus()) && configData.getUserStatus().equals("1")) {
            onUserDeactivate();
        } else if (configData != null && !TextUtils.isEmpty(configData.getUserStatus()) && configData.getUserStatus().equals("2")) {
            onDeviceDeactivate();
        } else if (configData != null && configData.getSoftUpdate() && AppPreferenceManager.getSoftUpdate(getActivity())) {
            onSoftUpdate();
        } else if (configData != null && configData.getForceUpdate()) {
            onForceUpdate(false);
        } else if (configData != null && configData.getForceUpdateWithLogout()) {
            onForceUpdate(true);
        } else if (configData != null && configData.getOffer_status().equals("1") && !Class24App.Offer_show) {
            String heading = configData.getOffer_heading();
            String link = configData.getOffer_link();
            String msg = configData.getOffer_msg();
            String button = configData.getOffer_button();
            String img = configData.getOffer_img();
            final NotificationDialogFragment dialog = new NotificationDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("offer_heading", heading);
            bundle.putString("offer_msg", msg);
            bundle.putString("offer_link", link);
            bundle.putString("offer_button", button);
            bundle.putString("offer_img", img);
            dialog.setArguments(bundle);
            if (configData.getOffer_link().equalsIgnoreCase("live")) {
                dialog.setTargetFragment(this, 100);
            } else if (configData.getOffer_link().equalsIgnoreCase("plus")) {
                dialog.setTargetFragment(this, 200);
            } else if (configData.getOffer_link().equalsIgnoreCase("setting")) {
                dialog.setTargetFragment(this, 300);
            }

            dialog.show(getActivity().getSupportFragmentManager(), "NotificationAppDialog");
            Class24App.Offer_show = true;
        } else if (livePopup == 1) {
            // The live test dialog receives the server date as its CurrentDate argument.
            OtherLiveTestDialogFragment dialog = new OtherLiveTestDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CurrentDate", currentDate);
            dialog.setArguments(bundle);
            dialog.show(getActivity().getSupportFragmentManager(), "CurrentLiveTest");
        } else {
            // A home message appears, in HomeActivity only, when it differs, ignoring case, from
            // the last one stored, and it is stored once shown so it does not repeat.
            if (!TextUtils.isEmpty(textInfo) && !textInfo.equalsIgnoreCase(AppPreferenceManager.getHomeMessage(getActivity())) && getParentActivity() != null) {
                getParentActivity().showMessageSnackBar(textInfo);
                AppPreferenceManager.setHomeMessage(getActivity(), textInfo);
            }
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean isEnable, String type) { }


}
