/*
 * Shows one answer to a doubt, with its image and comments, and lets the user comment on it, vote
 * on it, or report the answer or a comment. onCreate reads the answer, its list position and an
 * image base URL from the launching intent, binds them, and attaches the list to an ArrayList it
 * shares with the adapter. It then asks the presenter for comments. The presenter replies through
 * onCommnetSuccess, onCommnetPostSuccess and upVoteDownVote, which all update doubtAnsItem. The
 * changed item goes back to the caller, together with its index, when the screen closes through
 * setResult.
 */
package com.talvivik.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.databinding.ActivityDoubtCommentOnAnswerBinding;
import com.talvivik.ui.adapter.DobutAnsCommentAdapter;
import com.talvivik.ui.fragments.dialogs.DoubtReportDialogFragment;
import com.talvivik.ui.model.DoubtAnsCommentItem;
import com.talvivik.ui.model.DoubtAnsItem;
import com.talvivik.ui.model.DoubtRawComment;
import com.talvivik.ui.model.SendChatData;
import com.talvivik.ui.presenter.DoubtAnswerCommentPresenter;
import com.talvivik.ui.view.IDoubtAnswerComment;
import com.talvivik.utils.SystemUtility;

import java.util.ArrayList;

/**
 * The presenter calls back through IDoubtAnswerComment, and the comment adapter reports row taps
 * through OnItemClickListener.
 */
public class DoubtCommentOnAnswer extends BaseActivity implements IDoubtAnswerComment, DobutAnsCommentAdapter.OnItemClickListener<DoubtAnsCommentItem> {

    ActivityDoubtCommentOnAnswerBinding binding;
    /**
     * The adapter holds this same list instance, so the list is cleared and refilled in place
     * rather than replaced.
     */
    ArrayList<DoubtAnsCommentItem> arrayList;
    DobutAnsCommentAdapter adapter;
    DoubtAnswerCommentPresenter presenter;
    DoubtAnsItem doubtAnsItem;
    /**
     * This is the answer's position in the caller's list, returned unchanged by setResult. It
     * stays 0 when the extra is absent.
     */
    int index;
    String baseImageUrl;
    String dtsFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content view is set, so this call has to
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_comment_on_answer);


        // These extras are optional, but doubtAnsItem is used without a null check below, so the
        // launcher must always pass "doubtAnsItem".
        if (getIntent().hasExtra("doubtAnsItem")) {
            doubtAnsItem = getIntent().getParcelableExtra("doubtAnsItem");
        }

        if (getIntent().hasExtra("index")) {
            index = getIntent().getIntExtra("index", -1);
        }

        if (getIntent().hasExtra("baseImageUrl")) {
            baseImageUrl = getIntent().getStringExtra("baseImageUrl");
        }
        if (getIntent().hasExtra("dtsFlag")) {
            dtsFlag = getIntent().getStringExtra("dtsFlag");
        }

        binding.setItem(doubtAnsItem);
        binding.setDtsFlag(dtsFlag);
        // The first character of the name serves as the avatar text, so the name must not be
        // empty.
        binding.sortname.setText(doubtAnsItem.getDlbUName().substring(0, 1));

        // The image view appears only when the answer names an image. Its URL is baseImageUrl
        // followed by that name, the same URL the zoom screen gets.
        if (!TextUtils.isEmpty(doubtAnsItem.getDtsAnsImage()))
        {
            binding.imgAns.setVisibility(View.VISIBLE);
            DataBindingAdapter.setSrcUrlDoubt(binding.imgAns, baseImageUrl + doubtAnsItem.getDtsAnsImage());
        }
        else
            binding.imgAns.setVisibility(View.GONE);

        binding.edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The send button appears only when the trimmed text is longer than 5 characters.
                // For example, "hello" (5) hides it and "hello!" (6) shows it.
                if (s.toString().trim().length() > 5) {
                    binding.rlSend.setVisibility(View.VISIBLE);
                } else {
                    binding.rlSend.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        arrayList = new ArrayList<>();
        adapter = new DobutAnsCommentAdapter(getApplicationContext(), arrayList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.doubtAnswerCommentList.setLayoutManager(layoutManager);
        binding.doubtAnswerCommentList.setItemAnimator(new DefaultItemAnimator());
        binding.doubtAnswerCommentList.setAdapter(adapter);

        presenter = new DoubtAnswerCommentPresenter();
        presenter.setView(this);
        // This is the first load of comments. The result arrives in onCommnetSuccess.
        presenter.doubtComment(this, doubtAnsItem.getDtsAnsId());
    }

    /**
     * Dispatches taps by view id. Vote, post and report actions read the ids of the bound
     * doubtAnsItem.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.close1:
                // Both close buttons, like back, leave through setResult, so the caller always
                // receives the possibly updated item.
                setResult();
                break;
            case R.id.upvote:
                // "1" marks an upvote and "2" a downvote, the same codes upVoteDownVote receives
                // as action. The current like state and index go along with the ids.
                presenter.upVoteDownVote(this, "1",
                        doubtAnsItem.getLike(),index,doubtAnsItem.getDtsAnsId(),doubtAnsItem.getDlbDtsId());
                break;
            case R.id.downvote:
                presenter.upVoteDownVote(this, "2",
                        doubtAnsItem.getLike(),index,doubtAnsItem.getDtsAnsId(),doubtAnsItem.getDlbDtsId());
                break;
            case R.id.img_ans:
                Intent intent=new Intent(this,ZoomActivity.class);
                intent.putExtra("IMAGE",baseImageUrl + doubtAnsItem.getDtsAnsImage());
                startActivity(intent);
                break;
            case R.id.send:
                // This repeats the watcher's length rule, but here it counts the untrimmed text.
                if (binding.edtComment.getText().toString().length() > 5) {
                    presenter.doubtCommentPost(this, binding.edtComment.getText().toString(), doubtAnsItem.getDtsAnsId(), doubtAnsItem.getDlbDtsId());
                }
                break;
            case R.id.flag:
                DoubtReportDialogFragment doubtReportDialogFragment=new DoubtReportDialogFragment();
                Bundle args=new Bundle();
                args.putString("posted_id",doubtAnsItem.getDtsAnsId());
                // reportType "0" reports the whole answer, while onItemClick uses "1" for a single
                // comment.
                args.putString("reportType","0");
                doubtReportDialogFragment.setArguments(args);
                doubtReportDialogFragment.show(getSupportFragmentManager(),"DoubtReportDialogFragment");
                break;
            case R.id.rl_content:
                // Tapping the content only shows a cancelable message dialog. Nothing is sent.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(DoubtCommentOnAnswer.this, R.style.AlertDialogCustom);
                builder.setMessage(R.string.report3)
                        .setCancelable(true);
                androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;

        }
    }

    @Override
    public void onCommnetSuccess(DoubtRawComment doubtRawComment) {
        SystemUtility.hideVirtualKeyboard(DoubtCommentOnAnswer.this);
        // The list is cleared and refilled from the fresh server list, so the shown comments
        // always match the last load, not local appends.
        if (arrayList != null && arrayList.size() > 0)
            arrayList.clear();

        arrayList.addAll(doubtRawComment.getList());
        // The count comes from the reloaded list, for example 3 items become "3 " plus the comment
        // label. It is also stored on the item, so the caller sees it.
        binding.commentCount.setText(arrayList.size() + " " + getString(R.string.txt_comment));
        adapter.notifyDataSetChanged();
        doubtAnsItem.setDtsAnsCommentCount(String.valueOf(doubtRawComment.getList().size()));
        binding.setItem(doubtAnsItem);
        // Clearing the text fires the watcher with empty text, which hides the send button again.
        binding.edtComment.setText("");

    }

    @Override
    public void onCommnetPostSuccess(SendChatData sendChatData) {
        // After posting, the whole comment list is fetched again instead of appending the new
        // comment.
        presenter.doubtComment(this, doubtAnsItem.getDtsAnsId());
    }

    @Override
    public void onBackPressed() {
        // Back goes through setResult instead of the default behaviour, so RESULT_OK with the item
        // is always delivered.
        setResult();
    }

    @Override
    public void onItemClick(View view, int position, DoubtAnsCommentItem item) {

        DoubtReportDialogFragment doubtReportDialogFragment=new DoubtReportDialogFragment();
        Bundle args=new Bundle();
        args.putString("reportType","1");
        args.putString("posted_id",item.getAnsCmtId());
        doubtReportDialogFragment.setArguments(args);
        doubtReportDialogFragment.show(getSupportFragmentManager(),"DoubtReportDialogFragment");
    }

    @Override
    public void upVoteDownVote(SendChatData sendChatData, int position, String action) {
        // Counts are numeric strings adjusted locally. An upvote on up "3", down "0" gives up "4",
        // down "0", because the opposite count never goes below 0. Repeating the user's own vote
        // takes it back, as the server does.
        String prevLike = doubtAnsItem.getLike();
        if (action.equalsIgnoreCase("1")) {

            // Counts must be numeric strings, because Integer.parseInt throws otherwise.
            doubtAnsItem.setDtsAnsUpvote("" + (Integer.parseInt(doubtAnsItem.getDtsAnsUpvote()) + ("1".equals(prevLike) ? -1 : 1)));

            if ("2".equals(prevLike))
                doubtAnsItem.setDtsAnsDownvote(Integer.parseInt(doubtAnsItem.getDtsAnsDownvote()) > 0 ? "" + (Integer.parseInt(doubtAnsItem.getDtsAnsDownvote()) - 1) : "0");

            doubtAnsItem.setLike("1".equals(prevLike) ? "" : "1");
        } else {
            // Switching votes, for example prevLike "1", up "4", down "0" with action "2", gives
            // up "3", down "1" and like "2".
            if ("1".equals(prevLike))
                doubtAnsItem.setDtsAnsUpvote(Integer.parseInt(doubtAnsItem.getDtsAnsUpvote()) > 0 ? "" + (Integer.parseInt(doubtAnsItem.getDtsAnsUpvote()) - 1) : "0");

            doubtAnsItem.setDtsAnsDownvote("" + (Integer.parseInt(doubtAnsItem.getDtsAnsDownvote()) + ("2".equals(prevLike) ? -1 : 1)));
            doubtAnsItem.setLike("2".equals(prevLike) ? "" : "2");
        }

        // The button labels are rewritten directly from the new counts in the form label(n),
        // because the item is not rebound here.
        binding.upvote.setText(getResources().getString(R.string.txt_like) + "(" + doubtAnsItem.getDtsAnsUpvote() + ")");

        binding.downvote.setText(getResources().getString(R.string.txt_not_helpful) + "(" + doubtAnsItem.getDtsAnsDownvote() + ")");

    }

    /**
     * This no-argument overload packs the item and index into the result, then calls the framework
     * setResult(int, Intent) and finishes.
     */
    private void setResult() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("object", doubtAnsItem);
        returnIntent.putExtra("index", index);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
