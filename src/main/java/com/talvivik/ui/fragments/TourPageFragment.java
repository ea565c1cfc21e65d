/*
 * Builds one card page from a PlusItem argument: a random background colour, the item's data, a
 * date subtitle and a thumbnail for its demo link. The demo link decides both the thumbnail in
 * onCreateView and what the play icon opens in onClick, and both use the same YouTube test. The
 * live-class button hands the item's live URL to any app that can view it.
 */
package com.talvivik.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.talvivik.R;
import com.talvivik.databinding.FragmentTourBinding;
import com.talvivik.ui.activities.YoutubePlayerActivity;
import com.talvivik.ui.activities.ZoomActivity;
import com.talvivik.ui.model.PlusItem;
import com.talvivik.utils.SystemUtility;

public class TourPageFragment extends BaseFragment {

    private String mContent = "???";
    FragmentTourBinding binding;
    private PlusItem plusItem;
    String youTubeURl;
    private String currentDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three arguments are optional; without "object", plusItem and youTubeURl stay null.
        if (getArguments() != null && getArguments().containsKey("pos")) {
            mContent = "Card " + getArguments().getInt("pos");
        }
        if (getArguments() != null && getArguments().containsKey("object")) {
            plusItem = getArguments().getParcelable("object");
            youTubeURl = plusItem.getDlb_demo_url();
        }
        if (getArguments() != null && getArguments().containsKey("currentDate")) {
            currentDate = getArguments().getString("currentDate");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tour, container, false);
        binding.setFragment(this);
        // Random background colour with each channel in 64..191
        int r = (int) Math.floor(Math.random() * 128) + 64;
        int g = (int) Math.floor(Math.random() * 128) + 64;
        int b = (int) Math.floor(Math.random() * 128) + 64;
        int color = Color.rgb(r, g, b);
        binding.bg.setBackgroundColor(color);
        binding.setItem(plusItem);
        binding.setCurrentDate(currentDate);
        // A YouTube link is shown through the still image that the YouTube image host serves for
        // its extracted video id; any other link is treated as an image URL and shown as it is.
        if (SystemUtility.isYoutubeUrl(youTubeURl)){
            String youTubeThumbnailUrl = "https://img.youtube.com/vi/"
                    + SystemUtility.extractYoutubeVideoId(youTubeURl) + "/0.jpg";
            binding.setVideoThumbnial(youTubeThumbnailUrl);
        }
        else {
            binding.setVideoThumbnial(youTubeURl);
        }
        // The subtitle is the item's date message, computed against the current date passed in as
        // an argument.
        binding.setSubTitle(plusItem.getDateMessage(getActivity(), currentDate));
        return binding.getRoot();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play_icon:
                // This uses the same check as the thumbnail: YouTube links play in
                // YoutubePlayerActivity, and anything else opens full screen in ZoomActivity.
                if (SystemUtility.isYoutubeUrl(youTubeURl)) {
                    Intent intent = new Intent(getActivity(), YoutubePlayerActivity.class);
                    intent.putExtra("url", youTubeURl);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ZoomActivity.class);
                    intent.putExtra("IMAGE", youTubeURl);
                    startActivity(intent);
                }


                break;
            case R.id.btnLiveClass:
                // Parsing and starting the view intent are wrapped so that a failure, such as no
                // app being able to open the link, only prints the stack trace instead of ending
                // the screen.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(plusItem.getDlbLivcUrl()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


}
