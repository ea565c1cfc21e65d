/*
 * Shows one comment with its replies, lets the user post a reply with an optional image, and like
 * or dislike the comment. onCreate takes the comment and its list position from the "object" and
 * "index" extras and builds a ReplyAdapter from the comment and a copy of its replies. Sending
 * calls DiscussPresenter.addReply. onReplyPostSuccess then appends a local ReplyItem built from
 * the still-unchanged input text and selectedMediaUri, so neither may be cleared before the
 * response arrives. Images come from a bottom-sheet picker, then crop, then updateImage.
 * onBackPressed returns the possibly updated comment and its index so the caller can refresh its
 * own copy.
 */
package com.talvivik.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvivik.R;
import com.talvivik.cropimage.CropImage;
import com.talvivik.databinding.ActivityReplyBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.ReplyAdapter;
import com.talvivik.ui.model.AttemptResponse;
import com.talvivik.ui.model.CommentData;
import com.talvivik.ui.model.CommentItem;
import com.talvivik.ui.model.CommunityData;
import com.talvivik.ui.model.CommunityDetailData;
import com.talvivik.ui.model.ConfigData;
import com.talvivik.ui.model.LikeData;
import com.talvivik.ui.model.ReplyItem;
import com.talvivik.ui.presenter.DiscussPresenter;
import com.talvivik.ui.view.IDiscussView;
import com.talvivik.utils.Constants;
import com.talvivik.utils.NetworkAlertUtility;
import com.talvivik.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;

public class ReplyCommentActivity extends BaseActivity implements IDiscussView, ReplyAdapter.OnItemClickListener<ReplyItem>, ReplyAdapter.OnHeaderClickListener<CommentItem> {

    ActivityReplyBinding binding;
    DiscussPresenter presenter;
    /**
     * Holds the cropped image chosen for the next reply; it is null when no image is attached and
     * is reset after each reply response.
     */
    private Uri selectedMediaUri;
    /**
     * Position of this comment in the caller's list; it defaults to 0 when the extra is missing
     * and is sent back unchanged in onBackPressed.
     */
    int index;
    /**
     * Can stay null if the "object" extra is missing; the send and back paths tolerate that, but
     * onCommentLikeSuccess and onReplyPostSuccess dereference it.
     */
    CommentItem commentItem;
    ReplyAdapter adapter;

    LinearLayoutManager dataLayoutManager;
    List<ReplyItem> listReplies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reply);
        binding.setActivity(this);

        if (getIntent() != null && getIntent().hasExtra("object"))
            commentItem = getIntent().getParcelableExtra("object");
        if (getIntent() != null)
            index = getIntent().getIntExtra("index", 0);

        binding.mToolbar.title.setVisibility(View.VISIBLE);
        // The title is the commenter's name followed by the post string resource; it is blank when
        // the comment or its name is missing.
        binding.mToolbar.title.setText(commentItem != null && commentItem.getCommenterName() != null ? commentItem.getCommenterName() + getResources().getString(R.string.post) : "");
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);

        presenter = new DiscussPresenter();
        presenter.setView(this);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Replies are copied into a separate list, so new replies change the comment only when
        // setReply is called in onReplyPostSuccess.
        listReplies = new ArrayList<>();
        if (commentItem != null && commentItem.getReply() != null && commentItem.getReply().size() > 0) {
            listReplies.addAll(commentItem.getReply());
            binding.emptyText.setVisibility(View.GONE);
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.emptyText.setText(getResources().getString(R.string.empty_list));
        }
        adapter = new ReplyAdapter(this, commentItem, listReplies, this, this);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recylerView.setLayoutManager(dataLayoutManager);
        binding.recylerView.setItemAnimator(new DefaultItemAnimator());
        binding.recylerView.setAdapter(adapter);

        binding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send icon is shown only while the field has at least one character;
                // whitespace-only text still shows it, and onClick rejects that case.
                if (s.length() > 0)
                    binding.imgSend.setVisibility(View.VISIBLE);
                else
                    binding.imgSend.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Handles the send and camera icons bound through the layout. Sending needs a comment and
     * non-blank trimmed text, then a network check. The trimmed text and selectedMediaUri go to
     * the presenter.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_send:
                SystemUtility.hideVirtualKeyboard(this);
                // With no comment there is no id to reply to, so the click only hides the
                // keyboard.
                if (commentItem == null) break;
                if (TextUtils.isEmpty(binding.etComment.getText().toString().trim()))
                    toast(this, getResources().getString(R.string.enter_your_comment_first));
                else if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.addReply(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), commentItem.getCommentId(),
                            binding.etComment.getText().toString().trim(), selectedMediaUri);
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
                break;
            case R.id.img_cam:
                SystemUtility.hideVirtualKeyboard(this);
                getImage();
                break;
        }

    }

    /**
     * Opens a bottom sheet offering camera or gallery; each choice dismisses the sheet before
     * starting its picker. The window is stretched to full width with a transparent background, so
     * only the dialog_pic layout shows.
     */
    public void getImage() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_pic);
        final TextView cam = dialog.findViewById(R.id.cam);
        final TextView gallery = dialog.findViewById(R.id.gallery);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickImageFromGallery();
            }
        });

        cam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                pickImageFromCamera();
            }
        });
        dialog.show();

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * Request code 1001 retries the camera and 1002 the gallery once every requested permission is
     * granted. An empty grantResults array leaves allGranted true, so the matching picker is
     * started. Any denial shows the grant-permission toast instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean allGranted = true;
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }

        if (allGranted) {
            if (requestCode == 1001) {
                pickImageFromCamera();
            } else if (requestCode == 1002) {
                pickImageFromGallery();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            toast(this, getResources().getString(R.string.grant_permission));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled, so a cancelled picker or crop leaves the current
        // image unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The gallery returns its image in data, while the camera result is read from
                // captureMediaFile. Both are sent to cropping, and only the crop result reaches
                // updateImage.
                case 1002:
                    if (data != null) startCropImage(data.getData());
                    break;
                case 1001:
                    startCropImage(captureMediaFile);
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    updateImage(result.getUri());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stores the cropped image for the next reply and shows it in the camera icon. The transparent
     * colour filter replaces the gray tint that onReplyPostSuccess puts back.
     */
    private void updateImage(Uri uri) {
        selectedMediaUri = uri;
        binding.imgCam.setImageURI(selectedMediaUri);
        binding.imgCam.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent));
    }

    /**
     * Always finishes with RESULT_OK and returns the index and the current comment, including any
     * replies or like counts changed here, even when nothing changed.
     */
    @Override
    public void onBackPressed() {
        SystemUtility.hideVirtualKeyboard(this);
        Intent result = new Intent();
        result.putExtra("index", index);
        result.putExtra("object", commentItem);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Only the reply image opens ZoomActivity, with the reply's file as the "IMAGE" extra; other
     * views in a reply row do nothing here.
     */
    @Override
    public void onItemClick(View v, ReplyItem item) {
        switch (v.getId()) {
            case R.id.img_sub:
                Intent intent = new Intent(this, ZoomActivity.class);
                intent.putExtra("IMAGE", item.getCommentFile());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Handles taps on the comment header: its image opens ZoomActivity, and like or dislike send a
     * new like state for this comment with the stored index as the position.
     */
    @Override
    public void onHeaderClick(View v, CommentItem item) {
        switch (v.getId()) {
            case R.id.img_sub:
                Intent intent = new Intent(this, ZoomActivity.class);
                intent.putExtra("IMAGE", item.getCommentFile());
                startActivity(intent);
                break;
            case R.id.like:
                if (item != null && item.getCommentId() != null) {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        // The like state sent is 1 when the current state is non-null and not 1,
                        // otherwise 0. For example 0 or -1 gives 1, a current 1 gives 0 (undo),
                        // and null gives 0.
                        presenter.likeComment(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                                item.getCommentId(), "5", (item.getMyLike() != null && item.getMyLike() != 1 ? 1 : 0), index);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(this);
                    }
                }
                break;
            case R.id.dislike:
                if (item != null && item.getCommentId() != null) {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        // Mirrors the like case with -1. For example 0 or 1 gives -1, a current -1
                        // gives 0, and null gives 0.
                        presenter.likeComment(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                                item.getCommentId(), "5", (item.getMyLike() != null && item.getMyLike() != -1 ? -1 : 0), index);
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(this);
                    }
                }
                break;
        }
    }

    @Override
    public void onCommentSuccess(CommentData model) {
    }

    @Override
    public void onCommentPostSuccess(CommentData data) {

    }


    @Override
    public void onLikeSuccess(LikeData data, int pos) {

    }

    /**
     * Copies the server's total and the user's own like state into the shared commentItem, then
     * redraws row 0 so the header shows them.
     */
    @Override
    public void onCommentLikeSuccess(LikeData data, int pos) {
        if (data != null) {
            toast(this, data.getMsg());
            commentItem.setCommentLikeCount(data.getTotalLike());
            commentItem.setMyLike(data.getMyLike());
            adapter.notifyItemChanged(0);
        }
    }

    /**
     * A non-null message adds a local reply built from the input field and the attached image. The
     * new reply gets zero likes and the user's stored name and thumbnail, and it is written back
     * into commentItem so onBackPressed returns it.
     */
    @Override
    public void onReplyPostSuccess(String message) {
        if (message != null) {
            ReplyItem item = new ReplyItem();
            item.setMyLike(0);
            item.setCommentLikeCount(0);
            item.setComment(binding.etComment.getText().toString().trim());
            item.setCommenterImage(AppPreferenceManager.getUserThumb(this));
            item.setCommenterName(AppPreferenceManager.getUserName(this));
            item.setCommentFile(selectedMediaUri != null ? selectedMediaUri.toString() : "");
            listReplies.add(item);
            commentItem.setReply(listReplies);
            adapter.notifyDataSetChanged();

            binding.recylerView.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        }
        // The input, the attached image and the gray placeholder icon are reset whether or not the
        // post succeeded, so a failed reply must be typed again.
        binding.etComment.setText("");
        selectedMediaUri = null;
        binding.imgCam.setImageResource(R.drawable.ic_image_add);
        binding.imgCam.setColorFilter(ContextCompat.getColor(this, R.color.gray));
        SystemUtility.hideVirtualKeyboard(this);
    }

    @Override
    public void onListSuccess(CommunityData model) {

    }

    @Override
    public void onDetailSuccess(CommunityDetailData data) {

    }

    @Override
    public void onAttemptSuccess(AttemptResponse model, int positon, String message) {

    }

    @Override
    public void onBookmarkSuccess(String message, int pos) {

    }

    @Override
    public void onReportSuccess(String message) {

    }

    @Override
    public void checkNewUpdate(int homeFlag, int liveFlag, int livePopup, String currentDate, ConfigData configData, String textInfo,  int needToCheckGroup) {

    }
}
