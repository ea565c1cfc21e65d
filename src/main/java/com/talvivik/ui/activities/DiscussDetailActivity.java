/*
 * Shows one discussion post and its pages of comments; DiscussPresenter makes the network calls
 * and reports back through the IDiscussView callbacks implemented here. load chooses the source: a
 * post passed in is shown at once and its comments fetched from page 0, while a post_id alone
 * triggers a detail fetch whose callback does the same. comments is shared with CommentAdapter, so
 * callbacks edit it in place and notify the adapter. Like buttons toggle, and a cropped image
 * waits in selectedMediaUri until the comment is posted.
 */
package com.talvivik.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvivik.R;
import com.talvivik.cropimage.CropImage;
import com.talvivik.databinding.ActivityDiscussDetailBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.CommentAdapter;
import com.talvivik.ui.model.AttemptResponse;
import com.talvivik.ui.model.CommentData;
import com.talvivik.ui.model.CommentItem;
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

import java.util.ArrayList;
import java.util.List;

/**
 * One discussion post ("object", or fetched by "post_id" from a push) with its comments: like or
 * dislike the post and comments, comment with an optional image, reply through
 * ReplyCommentActivity. Back returns the post and its "index" to the list that opened it.
 */
public class DiscussDetailActivity extends BaseActivity implements IDiscussView, CommentAdapter.OnItemClickListener<CommentItem> {

    ActivityDiscussDetailBinding binding;
    DiscussPresenter presenter;
    CommunityItem item;
    /**
     * index is the post's position in the list that opened this screen, echoed back on exit; page
     * is the comment page last requested; replyPosition is the comment opened for reply, -1 until
     * one is.
     */
    int index = -1, page = 0, replyPosition = -1;
    /**
     * The same instance is given to CommentAdapter, so it is changed in place and never
     * reassigned.
     */
    List<CommentItem> comments = new ArrayList<>();
    CommentAdapter adapter;
    /**
     * Null means the next comment goes without an image.
     */
    Uri selectedMediaUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discuss_detail);
        binding.setActivity(this);
        index = getIntent().getIntExtra("index", -1);
        binding.mToolbar.title.setText(R.string.post);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        binding.mToolbar.back.setOnClickListener(v -> onBackPressed());
        binding.webview.setVisibility(View.GONE);
        binding.emptyData.getRoot().setVisibility(View.GONE);
        binding.network.getRoot().setVisibility(View.GONE);

        adapter = new CommentAdapter(this, comments, this);
        binding.recylerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recylerView.setAdapter(adapter);

        binding.imgSend.setOnClickListener(v -> sendComment());
        binding.imgCam.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new String[]{"Camera", "Gallery"}, (d, which) -> {
                    if (which == 0) pickImageFromCamera();
                    else pickImageFromGallery();
                }).show());
        binding.like.setOnClickListener(v -> likePost(1));
        binding.likenew.setOnClickListener(v -> likePost(1));
        binding.dislike.setOnClickListener(v -> likePost(-1));
        binding.contentImg.setOnClickListener(v -> zoom(item.getFile()));
        binding.btnPdf.setOnClickListener(v -> {
            Intent pdf = new Intent(this, PDFActivity.class);
            pdf.putExtra("selectedFileName", item.getPost_pdf_url());
            pdf.putExtra("pdfEncrypted", TextUtils.isEmpty(item.getPdfEncrypted()) ? "" : item.getPdfEncrypted());
            startActivity(pdf);
        });
        binding.watchYoutube.setOnClickListener(v -> startActivity(new Intent(this, YoutubePlayerActivity.class).putExtra("url", item.getPost_url())));
        // Requests the next page; since page is then not 0, onCommentSuccess appends instead of
        // replacing.
        binding.loadMore.setOnClickListener(v -> loadComments(page + 1));
        binding.retryButton.setOnClickListener(v -> load());
        if (getIntent().getBooleanExtra("isComment", false))
            binding.etComment.requestFocus();

        presenter = new DiscussPresenter();
        presenter.setView(this);
        // Null when only a post_id came with the intent.
        item = getIntent().getParcelableExtra("object");
        load();
    }

    private void load() {
        // Offline, a post passed in is still shown, but no comments are fetched.
        if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            NetworkAlertUtility.showNetworkFailureAlert(this);
            if (item != null) showPost();
            return;
        }
        // post_id is used only when no post object came with the intent; with neither, nothing
        // loads.
        if (item == null && getIntent().getStringExtra("post_id") != null)
            presenter.getCommunityDetail(this, AppPreferenceManager.getUserId(this), AppPreferenceManager.getUserGroupId(this), getIntent().getStringExtra("post_id"));
        else if (item != null) {
            showPost();
            loadComments(0);
        }
    }

    private void showPost() {
        binding.setItem(item);
        String content = item.getData() != null ? item.getData().getContent() : null;
        binding.content.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content));
    }

    private void loadComments(int page) {
        // Recorded before the request so onCommentSuccess knows whether to replace the list or
        // append to it.
        this.page = page;
        presenter.getCommentsList(this, AppPreferenceManager.getUserId(this), AppPreferenceManager.getUserGroupId(this), item.getId(), "0", page, "");
    }

    private void sendComment() {
        String text = binding.etComment.getText().toString().trim();
        // A comment needs text or an image; whitespace-only text counts as empty.
        if (TextUtils.isEmpty(text) && selectedMediaUri == null)
            toast(this, getString(R.string.enter_your_comment_first));
        else if (item != null && NetworkAlertUtility.isConnectingToInternet(this)) {
            SystemUtility.hideVirtualKeyboard(this);
            presenter.addComment(this, AppPreferenceManager.getUserId(this), AppPreferenceManager.getUserGroupId(this), item.getId(), "0", text, selectedMediaUri, "", "1");
        } else
            NetworkAlertUtility.showNetworkFailureAlert(this);
    }

    /**
     * Sends 0 when the pressed reaction is the one already held, otherwise the pressed value.
     * Examples: myLke 1 and like gives 0, myLke 1 and dislike gives -1, and a null myLke gives the
     * pressed value.
     */
    private void likePost(int like) {
        if (item == null) return;
        if (NetworkAlertUtility.isConnectingToInternet(this))
            presenter.likeCommunityData(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), item.getId(), "" + item.getType(),
                    item.getMyLke() != null && item.getMyLke() == like ? 0 : like, index);
        else
            NetworkAlertUtility.showNetworkFailureAlert(this);
    }

    private void zoom(String image) {
        startActivity(new Intent(this, ZoomActivity.class).putExtra("IMAGE", image));
    }

    @Override
    public void onItemClick(View view, int position, CommentItem comment) {
        // The adapter reports which child view was tapped, and the action is chosen by its id;
        // comment likes use the same toggle as likePost.
        int id = view.getId();
        if (id == R.id.imgFile) {
            zoom(comment.getCommentFile());
        } else if (id == R.id.like || id == R.id.dislike) {
            int like = id == R.id.like ? 1 : -1;
            presenter.likeComment(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), comment.getCommentId(), "5",
                    comment.getMyLike() != null && comment.getMyLike() == like ? 0 : like, position);
        } else if (id == R.id.reply) {
            // Stored so the comment returned by ReplyCommentActivity replaces the right row.
            replyPosition = position;
            startActivityForResult(new Intent(this, ReplyCommentActivity.class).putExtra("object", comment), 101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int grant : grantResults)
            if (grant != PackageManager.PERMISSION_GRANTED) {
                toast(this, getString(R.string.grant_permission));
                return;
            }
        if (requestCode == 1001) pickImageFromCamera();
        else if (requestCode == 1002) pickImageFromGallery();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1001)
            startCropImage(captureMediaFile);
        else if (requestCode == 1002 && data != null)
            startCropImage(data.getData());
        else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The cropped image stays pending and is shown on the camera button until the comment
            // is posted.
            selectedMediaUri = CropImage.getActivityResult(data).getUri();
            binding.imgCam.setImageURI(selectedMediaUri);
        } else if (requestCode == 101 && data != null && data.hasExtra("object") && replyPosition >= 0 && replyPosition < comments.size()) {
            comments.set(replyPosition, data.getParcelableExtra("object"));
            adapter.notifyItemChanged(replyPosition);
        }
    }

    @Override
    public void onDetailSuccess(CommunityDetailData data) {
        if (data != null && data.getData() != null) {
            item = data.getData();
            showPost();
            loadComments(0);
        }
    }

    @Override
    public void onCommentSuccess(CommentData data) {
        // Page 0 replaces the list; later pages append.
        if (page == 0) comments.clear();
        if (data.getComments() != null) comments.addAll(data.getComments());
        adapter.notifyDataSetChanged();
        binding.emptyText.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        // Load more shows only when a page returns 10 or more comments; a shorter page is taken as
        // the last.
        binding.loadMore.setVisibility(data.getComments() != null && data.getComments().size() >= 10 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCommentPostSuccess(CommentData data) {
        binding.etComment.setText("");
        selectedMediaUri = null;
        binding.imgCam.setImageResource(R.drawable.ic_image_add);
        // The response is treated as a fresh first page, so the whole list is replaced with what
        // the server returned.
        page = 0;
        onCommentSuccess(data);
    }

    @Override
    public void onLikeSuccess(LikeData data, int pos) {
        // Server values replace local ones; the total is stored as text on the post, hence the
        // conversion.
        item.setMyLke(data.getMyLike());
        item.setTotalLike(String.valueOf(data.getTotalLike()));
        binding.setItem(item);
    }

    @Override
    public void onCommentLikeSuccess(LikeData data, int pos) {
        // Guards against a position left over from before the list was reloaded.
        if (pos < 0 || pos >= comments.size()) return;
        comments.get(pos).setMyLike(data.getMyLike());
        comments.get(pos).setCommentLikeCount(data.getTotalLike());
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void onListSuccess(CommunityData communityData) {
    }

    @Override
    public void onReplyPostSuccess(String message) {
    }

    @Override
    public void onReportSuccess(String message) {
    }

    @Override
    public void onBookmarkSuccess(String message, int pos) {
    }

    @Override
    public void onAttemptSuccess(AttemptResponse attemptResponse, int pos, String ansText) {
    }

    @Override
    public void checkNewUpdate(int homeFlag, int liveFlag, int livePopup, String currentDate, ConfigData configData, String textInfo, int needToCheckGroup) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with the index and the current post, including changed like values, so
        // the caller can update its copy; index is -1 when none was passed in.
        Intent result = new Intent();
        result.putExtra("index", index);
        if (item != null) result.putExtra("object", item);
        setResult(RESULT_OK, result);
        finish();
    }
}
