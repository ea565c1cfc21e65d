/*
 * Runs a keyword search over community posts and shows the results in a list whose rows can be
 * liked, bookmarked, reported, shared, answered as polls or opened in a detail screen. The
 * activity is the view for a DiscussPresenter: user actions call presenter methods, and the
 * presenter reports back through the IDiscussView callbacks, which update listCommunity and
 * refresh the adapter. Row taps arrive through onItemClick with the row position, and that
 * position is passed to the presenter and returned in the callbacks. Results from the detail
 * screen come back through onActivityResult with request code 100 and replace the matching list
 * entry.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.talvivik.R;
import com.talvivik.databinding.ActivityDiscussSearchBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.DiscussAdapter;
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
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter callbacks as IDiscussView and row clicks as the adapter's
 * OnItemClickListener, so both paths read and write the same listCommunity.
 */
public class DiscussSearchActivity extends BaseActivity implements IDiscussView, DiscussAdapter.OnItemClickListener<CommunityItem> {
    ActivityDiscussSearchBinding binding;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list object.
     */
    List<CommunityItem> listCommunity;
    DiscussAdapter adapter;
    LinearLayoutManager dataLayoutManager;
    /**
     * Reason code for the report dialog, set only by the radio listener in reportFeed; it starts
     * empty and nothing in this class clears it again.
     */
    String reasonReport = "";
    /**
     * Characters the search field's input filter rejects.
     */
    private String blockCharacterSet = "~#^|$%&*!";
    DiscussPresenter presenter;
    String currentDate="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any other step here, since every view reference below goes
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discuss_search);
        binding.setActivity(this);
        presenter = new DiscussPresenter();
        presenter.setView(this);
        binding.emptyData.title.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.ic_no_result_available_img), null, null);
        binding.emptyData.title.setText(getResources().getString(R.string.no_data_available));
        binding.emptyData.description.setText(getResources().getString(R.string.no_list_data_available));
        // Starts in the empty state with the list hidden; onListSuccess switches the two once
        // results arrive.
        binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        binding.searchList.setVisibility(View.GONE);
        listCommunity = new ArrayList<>();
        // The adapter holds the same listCommunity instance, so later clear/addAll calls plus a
        // notify are enough to refresh it.
        adapter = new DiscussAdapter(getApplicationContext(), listCommunity, this);
        dataLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.searchList.setLayoutManager(dataLayoutManager);
        binding.searchList.setItemAnimator(new DefaultItemAnimator());
        binding.searchList.setAdapter(adapter);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear button only while the field has text, for example after typing
                // "a", and hides it again when the field is emptied.
                if (editable.toString().length() > 0) {
                    binding.clear.setVisibility(View.VISIBLE);
                } else {
                    binding.clear.setVisibility(View.GONE);
                }

            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action starts a query; other actions return false so
                // the system handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    SystemUtility.hideVirtualKeyboard(DiscussSearchActivity.this);

                    getData();
                    handled = true;
                }
                return handled;
            }
        });
        // The filter goes on last, after the listeners, and applies to every edit of the search
        // field.
        binding.etSearch.setFilters(new InputFilter[]{filter});
    }


    /**
     * Drops every character of blockCharacterSet from an insertion. Typing "#" makes the edit "";
     * pasting "a#" keeps "a". Returning null keeps an insertion without such characters unchanged.
     */
    private InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source != null) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    if (blockCharacterSet.indexOf(source.charAt(i)) < 0) {
                        kept.append(source.charAt(i));
                    }
                }
                if (kept.length() < end - start) {
                    return kept.toString();
                }
            }
            return null;
        }
    };

    /**
     * Handles clicks bound through the layout via binding.setActivity. Clearing the text also
     * triggers afterTextChanged, which hides the clear button.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear:
                binding.etSearch.setText("");
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted AppCompat classes, used here so icons can be
     * forced to show in a popup.
     */
    @SuppressLint("RestrictedApi")
    private void showMenuOption(View v, int pos) {
        MenuBuilder menuBuilder = new MenuBuilder(getApplicationContext());
        MenuInflater inflater = new MenuInflater(getApplicationContext());
        inflater.inflate(R.menu.menu_action_bar, menuBuilder);
        Context wrapper = new ContextThemeWrapper(getApplicationContext(), R.style.PopupMenu);

        MenuPopupHelper optionsMenu = new MenuPopupHelper(wrapper, menuBuilder, v);
        optionsMenu.setForceShowIcon(true);
        MenuItem bookmark = menuBuilder.findItem(R.id.Bookmark);
        MenuItem share = menuBuilder.findItem(R.id.Share);
        // Both Bookmark and Share are hidden before the popup shows. The Bookmark title is still
        // set below because the Bookmark branch of the callback reads it to choose the request
        // code.
        share.setVisible(false);
        bookmark.setVisible(false);
        // The "bookmark" title is used only when pos is valid and the item is unbookmarked (null
        // or 0). Any other case, including an invalid pos, gets the "unbookmark" title and icon.
        if (listCommunity!=null&&pos!=-1&&listCommunity.size()>pos && (listCommunity.get(pos).getBookmarked() == null || listCommunity.get(pos).getBookmarked() == 0)) {
            bookmark.setTitle(getResources().getString(R.string.bookmark));
        } else {
            bookmark.setTitle(getResources().getString(R.string.unbookmark));
            bookmark.setIcon(R.drawable.ic_unbookmarked);
        }

        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                switch (item.getItemId()) {
                    // Sends "1" when the title reads as bookmark and "2" otherwise. Example: an
                    // item with bookmarked 0 gets the bookmark title, so "1" is sent. The position
                    // travels with the request so onBookmarkSuccess can update the right item.
                    case R.id.Bookmark:
                        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                            if (listCommunity!=null&&pos != -1&&pos<listCommunity.size())
                                presenter.bookmarkCommunityData(getApplicationContext(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), listCommunity.get(pos).getId(), listCommunity.get(pos).getType() + "", item.getTitle().toString().equalsIgnoreCase(getResources().getString(R.string.bookmark)) ? "1" : "2", pos);
                        } else {
                            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                        }
                        return true;
                    case R.id.Report:
                        reportFeed(pos);
                        return true;
                    case R.id.Share:
                        if (listCommunity!=null&&pos != -1&&pos<listCommunity.size()) {
                            ShareCompat.IntentBuilder.from(DiscussSearchActivity.this)
                                    .setType("text/plain")
                                    .setText(listCommunity.get(pos).getCopyLink() + "")
                                    .setSubject(getResources().getString(R.string.exam_subject_label) + listCommunity.get(pos).getCopyLink())
                                    .setChooserTitle(getResources().getString(com.razorpay.R.string.app_name))
                                    .startChooser();
                        }
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {

            }
        });

        optionsMenu.show();
    }

    /**
     * Builds the report dialog. Closing it does nothing, while submitting sends the chosen reason
     * and optional text for the item at pos.
     */
    private void reportFeed(int pos) {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_report_dialog);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only height, width and gravity are
        // changed.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        ((TextView) dialog.findViewById(R.id.bookmark_doubt_label)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        RadioGroup radioGroup = dialog.findViewById(R.id.grp_report);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio button to a reason code from "1" to "3"; any other id leaves
                // reasonReport as it was.
                switch (checkedId) {
                    case R.id.rb_false_difficult:
                        reasonReport = "1";
                        break;
                    case R.id.rb_explanation:
                        reasonReport = "2";
                        break;
                    case R.id.rb_wrong_answer:
                        reasonReport = "3";
                        break;
                }
            }
        });
        EditText edt_textArea = dialog.findViewById(R.id.question);


        ((TextView) dialog.findViewById(R.id.btn_submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so a missing reason only shows a toast and
                // the user has to open the dialog again.
                dialog.cancel();
                if (TextUtils.isEmpty(reasonReport)) {
                    toast(getApplicationContext(), getResources().getString(R.string.report_selection_missing));
                    return;
                }

                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    if (listCommunity!=null&&pos != -1&&pos<listCommunity.size())
                        presenter.reportCommunityData(getApplicationContext(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), listCommunity.get(pos).getId(), listCommunity.get(pos).getType() + "", reasonReport, edt_textArea.getText().length() > 0 ? edt_textArea.getText().toString().trim() : "");
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                }
            }
        });
        dialog.show();
    }


    /**
     * Online, a query needs more than two characters, so "ab" shows a snackbar and "abc" calls the
     * presenter with page 0. Offline, it falls back to community data cached as JSON in
     * preferences and parses it with Gson.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            // Hides the empty state before the request; onListSuccess decides again once the reply
            // comes back.
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            if(binding.etSearch.getText().toString().length()>2)
            presenter.getCommunitySeachData(getApplicationContext(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), 0, AppPreferenceManager.getUserGroupId(getApplicationContext()), binding.etSearch.getText().toString());
            else
                showSnackBar(getResources().getString(R.string.error_search_length), null, null);
        } else {
            if (!TextUtils.isEmpty(AppPreferenceManager.getCommunityData(getApplicationContext())))
                onListSuccess(new Gson().fromJson(AppPreferenceManager.getCommunityData(getApplicationContext()), CommunityData.class));
            else
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean show, String message) {

    }


    @Override
    public void onCommentSuccess(CommentData data) {

    }

    @Override
    public void onDetailSuccess(CommunityDetailData data) {

    }

    @Override
    public void onListSuccess(CommunityData data) {
        // Clears first, so a reply with no homedata also removes the earlier results and brings
        // back the empty state.
        listCommunity.clear();
        if (data != null && data.getHomedata() != null && data.getHomedata().size() > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.searchList.setVisibility(View.VISIBLE);
            listCommunity.addAll(data.getHomedata());
            adapter.notifyDataSetChanged();
        } else {
            binding.searchList.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void checkNewUpdate(int homeFlag, int liveFlag, int livePopup, String currentDate, ConfigData configData,String textInfo,int needToCheckGroup) {
        // Keeps the string argument in currentDate; the other arguments are ignored here.
        this.currentDate=currentDate;
    }

    @Override
    public void onCommentLikeSuccess(LikeData data, int pos) {
    }


    @Override
    public void onReportSuccess(String msg) {
        toast(this, getResources().getString(R.string.report_submit_msg));
    }

    @Override
    public void onReplyPostSuccess(String msg) {

    }



    /**
     * The message is compared case-insensitively with "Unbookmarked"; any other text counts as
     * bookmarked. Only the model is updated, without notifying the adapter, and showMenuOption
     * reads that flag the next time the menu opens.
     */
    @Override
    public void onBookmarkSuccess(String msg, int pos) {
        if (msg.equalsIgnoreCase("Unbookmarked")) {
            toast(this, getResources().getString(R.string.removed_bookmark));
            listCommunity.get(pos).setBookmarked(0);
        } else {
            toast(this, getResources().getString(R.string.bookmarked));
            listCommunity.get(pos).setBookmarked(1);
        }
    }

    @Override
    public void onLikeSuccess(LikeData data, int pos) {
        if (data != null) {
            // Copies the server's like total (as a string) and the user's own like state into the
            // item, then rebinds just that row.
            listCommunity.get(pos).setTotalLike(data.getTotalLike() + "");
            listCommunity.get(pos).setMyLke(data.getMyLike());
            adapter.notifyItemChanged(pos);
        }
    }



    @Override
    public void onCommentPostSuccess(CommentData data) {

    }

    @Override
    public void onAttemptSuccess(AttemptResponse data, int pos, String attm) {
        if (data != null) {
            toast(this, data.getMsg());
            // Stores the option percentages and the chosen answer. A non-empty attempted answer
            // makes the Pop_a to Pop_e cases ignore any further taps on this poll.
            listCommunity.get(pos).getData().setOptPer(data.getOptPer());
            listCommunity.get(pos).getData().setMcqAttemptedAns(attm);
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onItemClick(View v, int pos, CommunityItem object) {
        // Dispatches on the id of the tapped child view; ids that match no case are ignored.
        switch (v.getId()) {
            case com.razorpay.R.id.content:
            case R.id.tv_comment:
            case R.id.lyrCommentLayout:
            case R.id.dataOuter:
                Intent intent = new Intent(getApplicationContext(), DiscussDetailActivity.class);
                intent.putExtra("object", object);
                intent.putExtra("index", pos);
                // Tells the detail screen to open in comment mode only for these two ids; the
                // other ids open it normally.
                if (v.getId() == R.id.tv_comment || v.getId() == R.id.lyrCommentLayout)
                    intent.putExtra("isComment", true);
                // Request code 100 is the value that onActivityResult checks before it takes back
                // the edited item.
                startActivityForResult(intent, 100);
                break;
            case R.id.txtLike:
                // Sends 0 when myLke is null or already -1, and -1 otherwise. Example: myLke 1
                // sends -1, and a second tap (myLke now -1) sends 0.
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext()))
                    presenter.likeCommunityData(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), object.getId(), object.getType() + "", object.getMyLke() == null || object.getMyLke() == -1 ? 0 : -1, pos);
                else
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                break;
            case R.id.img_like:
                // Mirrors the case above with 1: null or 1 sends 0, any other value sends 1.
                // Example: myLke -1 sends 1.
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext()))
                    presenter.likeCommunityData(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), object.getId(), object.getType() + "", object.getMyLke() == null || object.getMyLke() == 1 ? 0 : 1, pos);
                else
                    NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
                break;
            case R.id.shareImage:
                // Loads the post image as a bitmap scaled to fit 250x400. onResourceReady returns
                // true, so Glide does not put the bitmap into the tapped view; the code shares it
                // and resets the share icon instead. On failure, returning false lets Glide show
                // the ic_share error drawable.
                if (!TextUtils.isEmpty(object.getFile()))
                    Glide.with(v.getContext()).asBitmap().load(object.getFile()).override(250, 400).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_share).listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            prepareShareIntent(resource, object);
                            ((AppCompatImageView) v.findViewById(R.id.shareImage)).setImageResource(R.drawable.ic_share);
                            return true;
                        }
                    }).into((ImageView) v);
                else {
                    // With no image, shares title plus post URL as plain text to the fixed package
                    // set on the intent. If starting it throws, the exception is caught and a
                    // toast is shown.
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // A missing post URL leaves only the title and a trailing newline.
                        String metadataToShare = object.getTitle() + "\n" + (!TextUtils.isEmpty(object.getPost_url()) ? object.getPost_url() : "");
                        shareIntent.setPackage("com.whatsapp");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, metadataToShare);
                        startActivity(Intent.createChooser(shareIntent, "Share Post"));
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.Pop_a:
                // A poll option counts only when the item has poll data and no answer recorded
                // yet, so each poll accepts one answer per loaded item.
                if (object.getData() != null && TextUtils.isEmpty(object.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_1), pos);
                }
                break;
            case R.id.Pop_b:
                if (object.getData() != null && TextUtils.isEmpty(object.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_2), pos);
                }
                break;
            case R.id.Pop_c:
                if (object.getData() != null && TextUtils.isEmpty(object.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_3), pos);
                }
                break;
            case R.id.Pop_d:
                if (object.getData() != null && TextUtils.isEmpty(object.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_4), pos);
                }
                break;
            case R.id.Pop_e:
                if (object.getData() != null && TextUtils.isEmpty(object.getData().getMcqAttemptedAns())) {
                    setPollAnswer(getString(R.string.option_5), pos);
                }
                break;

            case R.id.img_overflow:
                // Anchors the popup menu to the tapped options view.
                showMenuOption(v, pos);
                break;
        }
    }

    /**
     * Builds an image share: the bitmap is written to a file and the post's text goes along as
     * EXTRA_TEXT. The read-permission flag lets the receiving app open the URI.
     */
    private void prepareShareIntent(Bitmap resource, CommunityItem communityItem) {
        Uri bmpUri = getLocalBitmapUri(resource);
        Intent shareIntent = new Intent();
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(Intent.EXTRA_TEXT, communityItem.getTitle() + "\n" + (!TextUtils.isEmpty(communityItem.getPost_url()) ? communityItem.getPost_url() : ""));
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Post"));
    }

    /**
     * Writes the bitmap to a new temp PNG in the app's temp media directory and returns its
     * FileProvider content URI, which the receiving app can open with the granted permission.
     */
    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        File file = null;
        try {
            // createTempFile adds a unique part between "image" and ".png", so repeated shares do
            // not overwrite each other.
            file = File.createTempFile("image", ".png", new File(SystemUtility.getTempMediaDirectory(getApplicationContext())));
            bmpUri = FileProvider.getUriForFile(getApplicationContext(), "com.talvivik.provider", file);

        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }


    /**
     * Sends the option string as the answer, with pos so onAttemptSuccess can update the same row.
     * pos is used directly as a list index.
     */
    public void setPollAnswer(String ans, int pos) {
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext()))
            presenter.answerCommunityPoll(getApplicationContext(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getApplicationContext()), listCommunity.get(pos).getId(), ans, pos);
        else
            NetworkAlertUtility.showNetworkFailureAlert(getApplicationContext());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            try {
                // getIntExtra defaults to 0 here, so only an explicit -1 returned by the detail
                // screen is rejected at this step.
                if (listCommunity != null && data.hasExtra("index") && data.getIntExtra("index", 0) != -1 && data.hasExtra("object")) {
                    int pos = data.getIntExtra("index", -1);
                    CommunityItem object = data.getParcelableExtra("object");
                    // Requires a non-null returned item and a position inside the current list,
                    // since the list may have been refilled by a new search while the detail
                    // screen was open.
                    if (listCommunity != null && listCommunity.size() > 0 && pos != -1 && pos < listCommunity.size() && adapter != null && object != null) {
                        adapter.notifyItemChanged(pos);
                        // Replaces the entry with the item returned by the detail screen, which
                        // carries any likes, comments or bookmarks made there.
                        listCommunity.set(pos, object);

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows a long snackbar on the coordinator with its message text in white. An action button in
     * yellow is added only when a click listener is passed.
     */
    public void showSnackBar(String message, String action, View.OnClickListener clickListener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(live.hms.roomkit.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (clickListener != null) {
            snackbar.setAction(action, clickListener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

}
