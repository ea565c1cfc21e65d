/*
 * A bottom sheet for reporting a problem with a video. The user picks an issue from a radio group,
 * adds a description only for the "Other" issue, and submits it through VideoReviewPresenter. The
 * video's details travel in fragment arguments, and onCreate reads them and connects the presenter
 * to this fragment as its view. Submitting validates the choice, checks connectivity, and passes
 * the fields with the stored DlbPkgId to the presenter. The presenter answers through onSuccess or
 * onError, and both show a toast and close the sheet. The radio listener sets selectedText and
 * desc, which validate and submitReview then read.
 */
package com.talvivik.ui.fragments.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talvivik.R;
import com.talvivik.databinding.DialogVideoReviewBinding;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.presenter.VideoReviewPresenter;
import com.talvivik.ui.view.VideoReviewView;
import com.talvivik.utils.NetworkAlertUtility;

public class VideoReviewDialog extends BaseDialogFragment implements View.OnClickListener, VideoReviewView {
    /**
     * Filled from the arguments in onCreate. They stay null when there are no arguments.
     */
    String videoTitle,url,awsToken,videoId;

    private DialogVideoReviewBinding binding;
    VideoReviewPresenter presenter;
    /**
     * True while "Other" is checked. validate then requires description text.
     */
    private boolean desc=false;
    /**
     * Label of the checked radio button. It stays empty until the first pick, and validate rejects
     * it while empty.
     */
    String selectedText="";
    /**
     * Used when the system recreates the sheet. Fragment arguments survive recreation, so onCreate
     * still finds the video's details.
     */
    public VideoReviewDialog() {
    }

    /**
     * The video's details go in the arguments, so the sheet the system recreates with the
     * no-argument constructor reads them back in onCreate.
     */
    public VideoReviewDialog(String videoTitle, String url, String awsToken,String videoId) {
        Bundle args = new Bundle();
        args.putString("videoTitle", videoTitle);
        args.putString("url", url);
        args.putString("awsToken", awsToken);
        args.putString("videoId", videoId);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            videoTitle = getArguments().getString("videoTitle");
            url = getArguments().getString("url");
            awsToken = getArguments().getString("awsToken");
            videoId = getArguments().getString("videoId");
        }
        // A new presenter is made for each creation and given this view, so its results reach
        // onSuccess or onError.
        presenter=new VideoReviewPresenter();
        presenter.setView(this);
    }

    @NonNull
    @Override
    public BottomSheetDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_video_review, null, false);
        binding.setFragment(this);
        final BottomSheetDialog builder = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialogTheme);

        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(binding.getRoot());
        builder.setCanceledOnTouchOutside(true);
        builder.setCancelable(true);


        // The description field is only shown for the "Other" issue
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The match compares label text and ignores case, so a button labelled "other"
                // also opens the description.
                TextView rb = (RadioButton) builder.findViewById(checkedId);
                selectedText = rb.getText().toString();
                if(selectedText.equalsIgnoreCase("Other")){
                    binding.llDesc.setVisibility(View.VISIBLE);
                    desc = true;
                }else {
                    binding.llDesc.setVisibility(View.GONE);
                    desc = false;
                }
            }
        });

        return builder;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Handles only the close and submit ids; any other view id is ignored.
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.btnSubmit) {
           submitReview();
        }
    }

    private void submitReview() {
        // The description stays empty unless "Other" is picked. Text typed before switching to
        // another issue is not sent.
        String desc1="";
        if (validate()) {

            if(selectedText.equalsIgnoreCase("Other")){
                desc1 = binding.desc.getText().toString();
            }
            // When offline, only a toast is shown and the sheet stays open for another try.
            if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                presenter.setVideoIssue(true,getContext(),videoTitle,url,awsToken,selectedText,desc1,AppPreferenceManager.getDlbPkgId(getContext()),videoId);
            } else {
                Toast.makeText(getContext(), this.requireContext().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean validate() {
        // The issue is checked before the description. "Other" with an empty description gives
        // "Please enter description".
        if (TextUtils.isEmpty(selectedText)) {
            Toast.makeText(getContext(), "Please select Issue", Toast.LENGTH_SHORT).show();
            return false;
        } else if (desc && TextUtils.isEmpty(binding.desc.getText().toString())) {
            Toast.makeText(getContext(), "Please enter description", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    @Override
    public void onSuccess(String message) {
        // The presenter's message is ignored, and a fixed text is shown instead.
        Toast.makeText(getContext(), "Issue Submitted", Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void onError(String message) {
        // The base handling runs first, then a fixed toast, then the sheet closes.
        super.onError(message);
        Toast.makeText(getContext(), "Something Error", Toast.LENGTH_SHORT).show();
        dismiss();
    }

}
