/*
 * Shows one doubt with its answers, lets the user post, edit, delete, vote on, mark as best or
 * report answers, and bookmark, edit or delete the doubt. Startup takes either a full DoubtItem
 * from the intent or only notification ids. The bookmark status is always fetched first, and its
 * callback then loads the answers, or the whole doubt when only ids are known. Every presenter
 * callback that changes answers reloads them through onsuccess, which rebuilds the list and
 * chooses which action panels to show. Attached images go through pick, crop and on-device text
 * recognition, and the recognized text gates posting.
 */
package com.talvivik.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.cropimage.CropImage;
import com.talvivik.databinding.ActivityDoubtDetailAnswerBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.DobutAnswerAdapter;
import com.talvivik.ui.fragments.dialogs.DoubtPostErrorFragment;
import com.talvivik.ui.fragments.dialogs.DoubtReportDialogFragment;
import com.talvivik.ui.model.DoubtAnsItem;
import com.talvivik.ui.model.DoubtAnsRawData;
import com.talvivik.ui.model.DoubtItem;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.presenter.DoubtAnswerPresenter;
import com.talvivik.ui.view.IDoubtAns;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the presenter's view and the adapter's click listener, so network results and row
 * taps all come back into this single activity.
 */
public class DoubtDetailAnswer extends BaseActivity implements IDoubtAns, DobutAnswerAdapter.OnItemClickListener<DoubtAnsItem> {

    String baseImageUrl, doubtId, notificationId, notificationType;
    DoubtAnswerPresenter presenter;
    ArrayList<DoubtAnsItem> list;
    DobutAnswerAdapter adapter;
    ActivityDoubtDetailAnswerBinding binding;
    DoubtItem doubtItem;
    /**
     * The current user's own answer, set in onsuccess when it is not marked best; edit, delete and
     * update calls read its id.
     */
    DoubtAnsItem item;
    String index;
    /**
     * Image to attach to an answer; set by crop results or by AnswerEditActivity, and any non-null
     * value also keeps the send button visible.
     */
    Uri picturePath = null;
    boolean editAnsClick = false;
    /**
     * Set once the asker rejects the answers, so that back navigation returns status "2" to the
     * caller.
     */
    boolean MyAnswerYesNo = false;
    /**
     * Text gathered by on-device recognition of the attached image; each recognized word is
     * appended after a space, so repeated scans keep adding to it.
     */
    String scanText = "";
    /**
     * 1 when bookmarked, otherwise 0; the server value replaces it in onBookmarkStatusSuccess, and
     * taps on the bookmark toggle it locally.
     */
    int doubtBookmarkStatus = 0;
    /**
     * When true, back navigation returns the current bookmark status and index to the bookmark
     * list instead of closing normally.
     */
    boolean fromBookmarkScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this comes ahead of
        // super.onCreate and the data-binding setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_detail_answer);
        presenter = new DoubtAnswerPresenter();
        presenter.setView(this);
        list = new ArrayList<>();
        // Each extra is read only if present, so missing extras leave the fields at null or at
        // their defaults.
        if (getIntent().hasExtra("DoubtItem"))
            doubtItem = getIntent().getParcelableExtra("DoubtItem");
        if (getIntent().hasExtra("index"))
            index = getIntent().getStringExtra("index");
        if (getIntent().hasExtra("baseImageUrl"))
            baseImageUrl = getIntent().getStringExtra("baseImageUrl");
        if (getIntent().hasExtra("notification_id"))
            notificationId = getIntent().getStringExtra("notification_id");
        if (getIntent().hasExtra("doubt_id"))
            doubtId = getIntent().getStringExtra("doubt_id");
        if (getIntent().hasExtra("notification_type"))
            notificationType = getIntent().getStringExtra("notification_type");
        if (getIntent().hasExtra("fromBookmarkScreen"))
            fromBookmarkScreen = getIntent().getBooleanExtra("fromBookmarkScreen", false);
        // With a DoubtItem, the views are built now; with only a doubt id from a notification,
        // initViews waits until onsuccess delivers the item.
        if (doubtItem != null) {
            initViews();
            presenter.getDoubtBookmarkStatus(this, AppPreferenceManager.getUserId(this), doubtItem.getDlbDtsId());
        } else {
            presenter.getDoubtBookmarkStatus(this, AppPreferenceManager.getUserId(this), doubtId);
        }
        binding.imgQuesOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenuOption(binding.imgQuesOptions);
            }
        });
    }

    /**
     * Binds the doubt to the layout and creates a fresh adapter over the shared list. onsuccess
     * can call it again after loading a doubt, which replaces the adapter and adds another text
     * watcher.
     */
    private void initViews() {
        binding.setItem(doubtItem);
        adapter = new DobutAnswerAdapter(getApplicationContext(), list, this, baseImageUrl, doubtItem);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.doubtAnsswerList.setLayoutManager(layoutManager);
        binding.doubtAnsswerList.setItemAnimator(new DefaultItemAnimator());
        binding.doubtAnsswerList.setAdapter(adapter);
        // The adapter gets the doubt's flag so rows can reflect whether the asker has accepted or
        // rejected answers; onDoubtAnsPostYesNo later changes it to "2".
        adapter.setFlag(doubtItem.getDlbDtsFlag());
        whyTextClickSpan();
        binding.edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button appears when the trimmed text has at least four characters or an
                // image is attached; "abc" hides it, while "abcd" or any picked image shows it.
                if (s.toString().trim().length() > 3 || picturePath != null) {
                    binding.rlSend.setVisibility(View.VISIBLE);
                } else {
                    binding.rlSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
        // Shows the first character of the asker's name as an avatar letter; substring(0, 1) needs
        // the name to be non-empty.
        binding.sortname.setText(doubtItem.getDlbUName().substring(0, 1));
        // The question's options menu is offered only while the doubt's status is empty or "0";
        // any other status hides it.
        if (TextUtils.isEmpty(doubtItem.getDlbDtsStatus()) || doubtItem.getDlbDtsStatus().equalsIgnoreCase("0")) {
            binding.imgQuesOptions.setVisibility(View.VISIBLE);
        } else {
            binding.imgQuesOptions.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the notice shown to a user whose answer was marked best, with only the trailing
     * "Why?" clickable and colored.
     */
    void whyTextClickSpan() {
        SpannableString ss = new SpannableString("You have already answered this question.\nYou can't edit/delete your answer. Why?");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                if (textView != null) {
                    // The null check keeps the dialog from opening without a source view; the
                    // dialog simply shows a fixed explanation message.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            DoubtDetailAnswer.this, R.style.AppCompatAlertDialogStyleresult);
                    alertDialogBuilder.setMessage(getString(R.string.best_answer_select)).setCancelable(true);
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }
        };
        // "Why?" occupies characters 76 to 80
        ss.setSpan(clickableSpan, 76, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_blue)), 76, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.whyTxt.setText(ss);
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan; without it
        // the span would be drawn but never respond.
        binding.whyTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Central click handler for the activity's own views, presumably wired from the layout, since
     * nothing in this class sets it as a listener.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yesButtonlayout:
                // Yes sends 0 and No sends 2; onDoubtAnsPostYesNo receives that value back and
                // branches on it.
                presenter.doubtAnsYes(this, 0, doubtItem.getDlbDtsId());
                break;
            case R.id.NoButtonlayout:
                presenter.doubtAnsYes(this, 2, doubtItem.getDlbDtsId());
                break;
            case R.id.edit:
                // Editing opens AnswerEditActivity with request code 200 and isEdit true, so the
                // result takes the update branch in onActivityResult.
                adapter.shakeView();
                Intent editIntent = new Intent(this, AnswerEditActivity.class);
                editIntent.putExtra("editText", null != item ? item.getDtsAnsText() : "");
                editIntent.putExtra("doubtImage", null != item ? item.getDtsAnsImage() : "");
                editIntent.putExtra("doubtItem", doubtItem);
                editIntent.putExtra("flagAddNew", false);
                editIntent.putExtra("isEdit", true);
                editIntent.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(editIntent, 200);
                break;
            case R.id.delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getApplicationContext().getResources().getString(R.string.delete_answer))
                        .setCancelable(false)
                        .setPositiveButton(getApplicationContext().getResources().getString(R.string.yes_),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        // The answer id comes from item, the user's own answer
                                        // chosen in onsuccess; on success the layout hides and the
                                        // answers reload.
                                        presenter.doubtAnswerDelete(DoubtDetailAnswer.this, doubtItem.getDlbDtsId(), item.getDtsAnsId(), list.size());
                                    }
                                })
                        .setNegativeButton(getApplicationContext().getResources().getString(R.string.no_),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                AlertDialog alert = builder.create();
                alert.show();
                break;
            case R.id.backImage:
                onBackPressed();
                break;
            case R.id.sendChat:
                // A new answer needs more than five characters, raw and untrimmed, and
                // editAnsClick false; while item is edited the text is sent as its update with an
                // empty delete-image url; a shorter new answer is refused.
                if (binding.edtComment.getText().toString().length() > 5 && !editAnsClick) {
                    presenter.postDoubtAns(this, AppPreferenceManager.getUserId(getApplicationContext()),
                            AppPreferenceManager.getUserName(getApplicationContext()),
                            AppPreferenceManager.getUserThumb(getApplicationContext()),
                            binding.edtComment.getText().toString(),
                            doubtItem.getDlbDtsId(),
                            picturePath,
                            doubtItem.getDlbGrpId(), doubtItem.getDlbXmId());
                } else if (editAnsClick) {
                    presenter.postDoubtAnsUpdate(this, item.getDtsAnsId(), AppPreferenceManager.getUserId(getApplicationContext()),
                            AppPreferenceManager.getUserName(getApplicationContext()),
                            AppPreferenceManager.getUserThumb(getApplicationContext()),
                            binding.edtComment.getText().toString(),
                            doubtItem.getDlbDtsId(),
                            picturePath,
                            "",
                            doubtItem.getDlbGrpId(), doubtItem.getDlbXmId());
                } else {
                    toast(this, "Write at least 6 characters");
                }
                break;
            case R.id.image:
                Intent zoom = new Intent(this, ZoomActivity.class);
                // The full image url is always the base url plus the stored relative path, both
                // here and for answer images.
                zoom.putExtra("IMAGE", baseImageUrl + doubtItem.getDlbDtsImage());
                startActivity(zoom);
                break;
            case R.id.llAddPhoto:
                getImage();
                break;
            // Adding an answer also goes through AnswerEditActivity, but with flagAddNew true, so
            // onActivityResult posts a new answer instead of updating.
            case R.id.addQuestion:
                Intent intent = new Intent(this, AnswerEditActivity.class);
                intent.putExtra("editText", null != item ? item.getDtsAnsText() : "");
                intent.putExtra("doubtImage", null != item ? item.getDtsAnsImage() : "");
                intent.putExtra("doubtItem", doubtItem);
                intent.putExtra("flagAddNew", true);
                intent.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(intent, 200);
                break;
            case R.id.bookmark:
                // The toggle is optimistic: the icon and the local status flip even when there is
                // no connection and no request is sent.
                if (doubtBookmarkStatus == 0) {
                    binding.likeText.likeAnimation();
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        presenter.bookmarkDoubt(this, doubtItem.getDlbDtsId(), AppPreferenceManager.getUserId(this), 1);
                    }
                    doubtBookmarkStatus = 1;
                } else {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        presenter.bookmarkDoubt(this, doubtItem.getDlbDtsId(), AppPreferenceManager.getUserId(this), 0);
                    }
                    doubtBookmarkStatus = 0;
                }
                binding.bookmark.setImageResource(doubtBookmarkStatus == 1 ? R.drawable.ic_mark_on : R.drawable.ic_mark_off);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Both checks run in turn; a rejected doubt sets the result with status "2", and the
        // bookmark check below still decides whether super.onBackPressed also runs.
        if (MyAnswerYesNo) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("item", doubtItem);
            resultIntent.putExtra("index", index);
            resultIntent.putExtra("status", "2");
            setResult(RESULT_OK, resultIntent);
            finish();
        }
        if (fromBookmarkScreen) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("isbookmark", doubtBookmarkStatus);
            resultIntent.putExtra("index", index);
            setResult(RESULT_OK, resultIntent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reloads the answer list and sets the panels by viewer role: the asker, with or without
     * answers, or anyone else. A new base url or doubt from the data replaces the current one, and
     * initViews runs again on a new doubt.
     */
    @Override
    public void onsuccess(DoubtAnsRawData data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getImageBaseUrl())) baseImageUrl = data.getImageBaseUrl();
            if (data.getDoubtItem() != null) {
                doubtItem = data.getDoubtItem();
                initViews();
            }
            if (!TextUtils.isEmpty(doubtItem.getDlbDtsImage())) {
                binding.imgQuesDetail.setVisibility(View.VISIBLE);

                // Image loading is skipped once the activity is finishing or destroyed, since the
                // reply can arrive after the screen is gone.
                if (getContext() != null && !isDestroyed() && !isFinishing()) {
                    DataBindingAdapter.setSrcUrlDoubt(binding.imgQuesDetail, baseImageUrl + doubtItem.getDlbDtsImage());

                }

            } else {
                binding.imgQuesDetail.setVisibility(View.GONE);
            }
            // Clearing and refilling the same list object keeps the adapter's reference valid, so
            // notifyDataSetChanged shows the new rows.
            if (list != null && list.size() > 0) list.clear();
            list.addAll(data.getList());
            // Chooses between two strings by count, so exactly one answer gets the first string
            // and 0 or 2+ get the second.
            binding.doubtCount.setText(list.size() == 1 ? list.size() + " " + getString(R.string.answer) : list.size() + " " + getString(R.string.answers));
            adapter.notifyDataSetChanged();

            // Asker with no answers yet: nothing to accept, and an asker cannot answer, so every
            // action panel is hidden.
            if (doubtItem.getDlbUId().equals(AppPreferenceManager.getUserId(getApplicationContext())) && list.size() == 0) {
                binding.acceptAnsLayout.setVisibility(View.GONE);
                binding.doubtAnsPostLayout.setVisibility(View.GONE);
                binding.ansEditDeleteLayout.setVisibility(View.GONE);
                binding.whyTxt.setVisibility(View.GONE);
            } else if (doubtItem.getDlbUId().equals(AppPreferenceManager.getUserId(getApplicationContext())) && list.size() > 0) {
                // The accept panel shows only if the first answer is not marked best, the doubt's
                // flag is not "2" and its popup value is not "0"; for example a marked first
                // answer hides it at once.
                if (list.get(0).getDtsAnsMarked().equalsIgnoreCase("1") || doubtItem.getDlbDtsFlag().equalsIgnoreCase("2")) {
                    binding.acceptAnsLayout.setVisibility(View.GONE);
                } else {
                    binding.acceptAnsLayout.setVisibility(View.VISIBLE);
                    if (doubtItem.getDlb_dts_popup().equalsIgnoreCase("0")) {
                        binding.acceptAnsLayout.setVisibility(View.GONE);
                    }
                }
                binding.doubtAnsPostLayout.setVisibility(View.GONE);
                binding.ansEditDeleteLayout.setVisibility(View.GONE);
                binding.whyTxt.setVisibility(View.GONE);
            } else {
                binding.acceptAnsLayout.setVisibility(View.GONE);
                // Another user: the first answer written by this user hides the post box. If it is
                // marked best, only the "Why?" notice shows; otherwise edit and delete show and
                // the answer becomes item. If none matches, the post box keeps its layout state.
                for (final DoubtAnsItem itm : list) {
                    if (AppPreferenceManager.getUserId(getApplicationContext()).equalsIgnoreCase(itm.getDlbUId())) {
                        binding.doubtAnsPostLayout.setVisibility(View.GONE);
                        if (itm.getDtsAnsMarked().equalsIgnoreCase("1")) {
                            binding.whyTxt.setVisibility(View.VISIBLE);
                            binding.ansEditDeleteLayout.setVisibility(View.GONE);
                        } else {
                            binding.whyTxt.setVisibility(View.GONE);
                            binding.ansEditDeleteLayout.setVisibility(View.VISIBLE);
                            item = itm;
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onDoubtAnsPostsuccess(SendChatData item) {
        // Status 1 means the post or update succeeded and the answers are reloaded; any other
        // reply shows the server message.
        if (null != item && item.getStatus() == 1) {
            presenter.getDoubtAnswer(this, Constants.ACCESS_TOKEN, doubtItem.getDlbDtsId());
        } else {
            toast(this, "" + (null != item ? item.getMeg() : ""));
        }
    }

    @Override
    public void onDoubtAnsPostDelete(SendChatData item) {
        binding.ansEditDeleteLayout.setVisibility(View.GONE);
        presenter.getDoubtAnswer(this, Constants.ACCESS_TOKEN, doubtItem.getDlbDtsId());
    }

    @Override
    public void onDoubtAnsMarkedBest(SendChatData item, int pos) {
        presenter.getDoubtAnswer(this, Constants.ACCESS_TOKEN, doubtItem.getDlbDtsId());
    }

    @Override
    public void onDoubtAnsPostYesNo(SendChatData item, int checkYesNo) {
        // 0 is the Yes path: the doubt's popup and flag are reset to "0", status "0" is returned
        // to the caller and the screen closes. Any other value marks the doubt "2", refreshes the
        // rows and only hides the accept panel.
        if (checkYesNo == 0) {
            if (item != null && !TextUtils.isEmpty(item.getMeg())) {
                toast(this, item.getMeg());
            }
            doubtItem.setDlb_dts_popup("0");
            doubtItem.setDlbDtsFlag("0");
            Intent yesTrueNo = new Intent();
            yesTrueNo.putExtra("item", doubtItem);
            yesTrueNo.putExtra("index", index);
            yesTrueNo.putExtra("status", "0");
            setResult(RESULT_OK, yesTrueNo);
            finish();
        } else {
            doubtItem.setDlbDtsFlag("2");
            adapter.setFlag("2");
            adapter.notifyDataSetChanged();
            MyAnswerYesNo = true;
            binding.acceptAnsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the vote locally after the server call instead of reloading. Flag "1" adds an upvote
     * and, if the user had downvoted, takes one downvote away, never below zero, so up 4 and down 0
     * become 5 and 0; any other flag does the reverse. Repeating the user's own vote takes it back,
     * as the server does. Like records the user's choice.
     */
    @Override
    public void upVoteDownVote(SendChatData item, int pos, String flag) {
        if (flag.equalsIgnoreCase("1")) {
            list.get(pos).setDtsAnsUpvote("" + (Integer.parseInt(list.get(pos).getDtsAnsUpvote()) + ("1".equals(list.get(pos).getLike()) ? -1 : 1)));
            list.get(pos).setDtsAnsDownvote("2".equals(list.get(pos).getLike()) && Integer.parseInt(list.get(pos).getDtsAnsDownvote()) > 0 ? "" + (Integer.parseInt(list.get(pos).getDtsAnsDownvote()) - 1) : list.get(pos).getDtsAnsDownvote());
            list.get(pos).setLike("1".equals(list.get(pos).getLike()) ? "" : "1");
            adapter.notifyItemChanged(pos);
        } else {
            list.get(pos).setDtsAnsUpvote("1".equals(list.get(pos).getLike()) && Integer.parseInt(list.get(pos).getDtsAnsUpvote()) > 0 ? "" + (Integer.parseInt(list.get(pos).getDtsAnsUpvote()) - 1) : list.get(pos).getDtsAnsUpvote());
            list.get(pos).setDtsAnsDownvote("" + (Integer.parseInt(list.get(pos).getDtsAnsDownvote()) + ("2".equals(list.get(pos).getLike()) ? -1 : 1)));
            list.get(pos).setLike("2".equals(list.get(pos).getLike()) ? "" : "2");
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onQuestionDeleteSuccess(String status) {
        toast(this, getResources().getString(R.string.question_deleted_successfully));
        Intent intent = new Intent();
        intent.putExtra("itemDeleted", true);
        intent.putExtra("index", index);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBookmarkStatusSuccess(int status) {
        doubtBookmarkStatus = status;
        if (status == 1) {
            binding.bookmark.setImageResource(R.drawable.ic_mark_on);
        } else {
            binding.bookmark.setImageResource(R.drawable.ic_mark_off);
        }
        if (doubtItem != null) {
            presenter.getDoubtAnswer(this, Constants.ACCESS_TOKEN, doubtItem.getDlbDtsId());
        } else {
            presenter.getDoubtData(this, Constants.ACCESS_TOKEN, notificationId, notificationType, doubtId, AppPreferenceManager.getUserId(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(View view, int position, DoubtAnsItem item) {

        switch (view.getId()) {
            case R.id.comment:
                Intent intent = new Intent(this, DoubtCommentOnAnswer.class);
                intent.putExtra("doubtAnsItem", item);
                intent.putExtra("index", position);
                intent.putExtra("baseImageUrl", baseImageUrl);
                intent.putExtra("dtsFlag", doubtItem.getDlbDtsFlag());
                // Request code 100 brings back the answer with new comment and vote counts, which
                // onActivityResult copies into the row at the returned index.
                startActivityForResult(intent, 100);
                break;
            case R.id.downVote:
                // "2" requests a downvote and "1" an upvote; the current like value and row
                // position go along so that upVoteDownVote can update the right row.
                presenter.upVoteDownVote(this, "2", item.getLike(), position, item.getDtsAnsId(), item.getDlbDtsId());
                break;
            case R.id.upVote:
                presenter.upVoteDownVote(this, "1", item.getLike(), position, item.getDtsAnsId(), item.getDlbDtsId());
                break;

            case R.id.imgAnsDet:
                Intent zoom = new Intent(this, ZoomActivity.class);
                zoom.putExtra("IMAGE", baseImageUrl + item.getDtsAnsImage());
                startActivity(zoom);
                break;

            case R.id.bestAnswer:
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyleresult);
                alertDialogBuilder.setMessage(R.string.doubt_ans_report_message).setCancelable(true);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
                break;
            case R.id.mark_as_best:
                // The 1 marks this answer as best; onDoubtAnsMarkedBest then reloads all answers,
                // so the marked state comes from the server.
                presenter.markAsBestAnswer(this, doubtItem.getDlbDtsId(), item.getDtsAnsId(), 1, position);
                break;
            case R.id.flag:
                DoubtReportDialogFragment reportDoubtDialog = new DoubtReportDialogFragment();
                Bundle args = new Bundle();
                args.putString("posted_id", item.getDtsAnsId());
                // Report type "0" is used with an answer id; the dialog fragment handles the rest.
                args.putString("reportType", "0");
                reportDoubtDialog.setArguments(args);
                reportDoubtDialog.show(getSupportFragmentManager(), "DoubtReportDialogFragment");
                break;
        }
    }

    /**
     * Bottom sheet offering camera or gallery. Both routes go through pickImageFromCamera or
     * pickImageFromGallery and come back in onActivityResult with code 1001 or 1002.
     */
    public void getImage() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.choose_photo_dialog);
        TextView cameraOption = dialog.findViewById(R.id.camera_option);
        TextView galleryOption = dialog.findViewById(R.id.gallery_option);

        // Copies the dialog's current window attributes and changes only the size and gravity, so
        // the sheet spans the full width at the height of its content.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.gravity = Gravity.CENTER_HORIZONTAL;

        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        galleryOption.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        pickImageFromGallery();
                    }
                });
        cameraOption.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        pickImageFromCamera();
                    }
                });
        dialog.show();
        dialog.setOnCancelListener(
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; cancelled picks, crops and edits are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // A camera capture has no data intent; the photo is read from
                    // captureMediaFile, which the capture step filled in.
                    startCropImage(captureMediaFile);
                    break;
                case 1002:
                    if (data != null) {
                        startCropImage(data.getData());
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // Code 203 carries the cropped image; updateImage stores it and runs text
                    // recognition on it.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    updateImage(result.getUri());
                    break;
                case 200:
                    // Code 200 comes from AnswerEditActivity and carries the text, the recognized
                    // text, the image and any image to delete. It then posts a new answer or
                    // updates item, as flagAddNew says.
                    binding.edtComment.setText(data.getStringExtra("text"));
                    final String text = data.hasExtra("text") ? data.getStringExtra("text") : "";
                    if (data.hasExtra("sacntext"))
                        scanText = data.getStringExtra("sacntext");
                    if (data.hasExtra("image"))
                        picturePath = Uri.parse(data.getStringExtra("image"));
                    String imageDeletedUrl = "";
                    if (data.hasExtra("imageDeleteUrl") && !TextUtils.isEmpty(data.getStringExtra("imageDeleteUrl"))) {
                        imageDeletedUrl = data.getStringExtra("imageDeleteUrl");
                    }
                    if (data.hasExtra("flagAddNew") && data.getBooleanExtra("flagAddNew", false)) {
                        // An image counts as attached only if the Uri is non-null, not the literal
                        // text "null" and not empty. Such an answer is sent only when recognized
                        // text exists; otherwise DoubtPostErrorFragment is shown and nothing is
                        // posted.
                        if (picturePath != null && !picturePath.toString().equalsIgnoreCase("null") && !picturePath.equals(Uri.EMPTY)) {
                            if (scanText.trim().length() > 0) {
                                presenter.postDoubtAns(this, AppPreferenceManager.getUserId(getApplicationContext()),
                                        AppPreferenceManager.getUserName(getApplicationContext()),
                                        AppPreferenceManager.getUserThumb(getApplicationContext()),
                                        binding.edtComment.getText().toString().trim(),
                                        doubtItem.getDlbDtsId(),
                                        picturePath, doubtItem.getDlbGrpId(), doubtItem.getDlbXmId());
                            } else {
                                DoubtPostErrorFragment editScreen = new DoubtPostErrorFragment();
                                editScreen.setCancelable(false);
                                Bundle bundle = new Bundle();
                                bundle.putString("fromScreen", DoubtDetailAnswer.class.getSimpleName());
                                editScreen.setArguments(bundle);
                                editScreen.show(getSupportFragmentManager(), "doubtpost_error_dialogfragment");
                            }
                        } else {
                            // With no image the new answer is posted directly, with no
                            // recognized-text check.
                            presenter.postDoubtAns(this, AppPreferenceManager.getUserId(getApplicationContext()),
                                    AppPreferenceManager.getUserName(getApplicationContext()),
                                    AppPreferenceManager.getUserThumb(getApplicationContext()),
                                    binding.edtComment.getText().toString().trim(),
                                    doubtItem.getDlbDtsId(),
                                    picturePath, doubtItem.getDlbGrpId(), doubtItem.getDlbXmId());
                        }
                    } else {
                        if (picturePath != null && !picturePath.toString().equalsIgnoreCase("null") && !picturePath.equals(Uri.EMPTY)) {
                            if (scanText.trim().length() > 0) {
                                presenter.postDoubtAnsUpdate(this, item.getDtsAnsId(), AppPreferenceManager.getUserId(getApplicationContext()),
                                        AppPreferenceManager.getUserName(getApplicationContext()),
                                        AppPreferenceManager.getUserThumb(getApplicationContext()),
                                        text, doubtItem.getDlbDtsId(),
                                        picturePath, imageDeletedUrl, doubtItem.getDlbGrpId(), doubtItem.getDlbXmId());
                            } else {
                                DoubtPostErrorFragment editScreen = new DoubtPostErrorFragment();
                                editScreen.setCancelable(false);
                                Bundle bundle = new Bundle();
                                bundle.putString("fromScreen", DoubtDetailAnswer.class.getSimpleName());
                                editScreen.setArguments(bundle);
                                editScreen.show(getSupportFragmentManager(), "doubtpost_error_dialogfragment");
                            }
                        } else {
                            presenter.postDoubtAnsUpdate(this, item.getDtsAnsId(), AppPreferenceManager.getUserId(getApplicationContext()),
                                    AppPreferenceManager.getUserName(getApplicationContext()),
                                    AppPreferenceManager.getUserThumb(getApplicationContext()),
                                    text, doubtItem.getDlbDtsId(),
                                    picturePath, imageDeletedUrl, doubtItem.getDlbGrpId(), doubtItem.getDlbXmId());
                        }
                    }
                    // falls through to also apply an updated answer item, if one was returned
                case 100:
                    if (data != null) {
                        DoubtAnsItem item = null;
                        int index = -1;
                        if (data.hasExtra("object")) {
                            item = data.getParcelableExtra("object");
                        }
                        if (data.hasExtra("index")) {
                            index = data.getIntExtra("index", -1);
                        }
                        // The index must be within the list and the item present, so a stale or
                        // missing index leaves the rows untouched.
                        if (list != null && index != -1 && item != null && list.size() > 0 && index < list.size()) {
                            list.get(index).setDtsAnsCommentCount(item.getDtsAnsCommentCount());
                            list.get(index).setDtsAnsUpvote(item.getDtsAnsUpvote());
                            list.get(index).setDtsAnsDownvote(item.getDtsAnsDownvote());
                            list.get(index).setLike(item.getLike());
                            adapter.notifyItemChanged(index);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Stores the cropped image, previews it, and starts recognition on a downscaled bitmap; a
     * failure to read the image is only printed, and the preview and send button still update.
     */
    private void updateImage(Uri uri) {
        picturePath = uri;
        binding.ivCamera.setImageURI(picturePath);
        try {
            runTextRecognition(getThumbnail(picturePath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (picturePath != null)
            binding.rlSend.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request counts as granted only if every result is PERMISSION_GRANTED; an empty
        // result array also counts as granted.
        boolean flag = true;
        for (int permissionResults : grantResults) {
            if (permissionResults != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                break;
            }
        }
        if (flag) {
            switch (requestCode) {
                // After a grant, the pick that asked for the permission runs again, matched by the
                // same 1001 or 1002 code.
                case 1001:
                    try {
                        pickImageFromCamera();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 1002:
                    try {
                        pickImageFromGallery();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            toast(this, getResources().getString(R.string.provide_permissions_to_access));
        }
    }

    /**
     * Runs the on-device text recognizer asynchronously; results arrive later in
     * processTextRecognitionResult, and failures are only printed.
     */
    private void runTextRecognition(Bitmap bitmap) {
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(bitmap);
        FirebaseVisionTextRecognizer recognizer = FirebaseVision.getInstance().getOnDeviceTextRecognizer();
        recognizer.processImage(image).addOnSuccessListener(new OnSuccessListener<FirebaseVisionText>() {
            @Override
            public void onSuccess(FirebaseVisionText firebaseVisionText) {
                processTextRecognitionResult(firebaseVisionText);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Walks blocks, lines and elements in order and appends each element's text to scanText after
     * a space. With no blocks it shows a toast and leaves scanText unchanged.
     */
    private void processTextRecognitionResult(FirebaseVisionText texts) {
        List<FirebaseVisionText.TextBlock> blocks = texts.getTextBlocks();
        if (blocks.size() == 0) {
            Toast.makeText(this, "No text", Toast.LENGTH_SHORT).show();
            return;
        }
        for (int i = 0; i < blocks.size(); i++) {
            List<FirebaseVisionText.Line> lines = blocks.get(i).getLines();
            for (int j = 0; j < lines.size(); j++) {
                List<FirebaseVisionText.Element> elements = lines.get(j).getElements();
                for (int k = 0; k < elements.size(); k++) {
                    Log.e("DrawText:-", "" + elements.get(k).getText());
                    scanText = scanText.concat(" ").concat(elements.get(k).getText());

                }
            }
        }
    }

    /**
     * Decodes in two passes: the first reads only the dimensions, the second decodes with a sample
     * size taken from the longer side. It returns null if the bounds cannot be read.
     */
    public Bitmap getThumbnail(Uri uri) throws IOException {
        InputStream input = this.getContentResolver().openInputStream(uri);

        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        if ((onlyBoundsOptions.outWidth == -1) || (onlyBoundsOptions.outHeight == -1))
            return null;

        // The longer side decides the scale, so a 3000×2000 image has 3000 here.
        int originalSize = (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth) ? onlyBoundsOptions.outHeight : onlyBoundsOptions.outWidth;

        // originalSize / 1000 is integer division before widening, so 3000 gives 3.0 and 1999
        // gives 1.0; sizes of 1000 or less use 1.0.
        double ratio = (originalSize > 1000) ? (originalSize / 1000) : 1.0;

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // The sample size is the ratio rounded down to a power of two, so 3000 px gives ratio 3,
        // sample size 2, and a 1500×1000 bitmap.
        bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
        bitmapOptions.inDither = true; //optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        input = this.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        return bitmap;
    }

    /**
     * highestOneBit keeps the top set bit of the floored ratio, for example 3→2 and 5→4; a ratio
     * below 1 floors to 0 and is raised to 1.
     */
    private static int getPowerOfTwoForSampleRatio(double ratio) {
        int k = Integer.highestOneBit((int) Math.floor(ratio));
        if (k == 0) return 1;
        else return k;
    }

    /**
     * Builds the question's options popup from a menu resource with MenuBuilder and
     * MenuPopupHelper, which are restricted AppCompat APIs, hence the lint suppression; this is
     * what lets icons show.
     */
    @SuppressLint("RestrictedApi")
    private void showMenuOption(View v) {
        MenuBuilder menuBuilder = new MenuBuilder(this);
        MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.doubt_option_menu, menuBuilder);
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.MainActionBar_Popup);
        MenuPopupHelper menuPopupHelper = new MenuPopupHelper(ctw, menuBuilder, v);
        menuPopupHelper.setForceShowIcon(true);
        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.doubt_option_delete:
                        deleteQuestionAlert();
                        return true;
                    case R.id.doubt_option_edit:
                        Intent intent = new Intent(DoubtDetailAnswer.this, DoubtPostActivity.class);
                        intent.putExtra("item", doubtItem);
                        intent.putExtra("isEdit", true);
                        intent.putExtra("baseImageUrl", baseImageUrl);
                        // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to
                        // DoubtPostActivity, so after this screen finishes, the editor answers the
                        // original caller.
                        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                        startActivity(intent);
                        finish();
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public void onMenuModeChange(@NonNull MenuBuilder menu) {

            }
        });
        menuPopupHelper.show();
    }

    /**
     * Confirms deletion of the whole doubt and sends the request only when online; success arrives
     * in onQuestionDeleteSuccess, which returns itemDeleted to the caller.
     */
    private void deleteQuestionAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getApplicationContext().getResources().getString(R.string.are_you_sure_delete_question))
                .setCancelable(false)
                .setPositiveButton(getApplicationContext().getResources().getString(R.string.yes_),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                                    presenter.doubtDelete(getContext(), doubtItem.getDlbDtsId());
                                } else {
                                    NetworkAlertUtility.showNetworkFailureAlert(getContext());
                                }
                            }
                        })
                .setNegativeButton(getApplicationContext().getResources().getString(R.string.no_),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
