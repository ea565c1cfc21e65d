/*
 * A bottom sheet that lists, in a five-column grid, the apps that accept plain-text ACTION_SEND.
 * Tapping an app creates a Branch short link keyed to the current user and sends the share message
 * with that link straight to the chosen app. The queryIntentActivities list is shared between the
 * adapter and the click handler: the tapped view's holder position is used to index back into it.
 * onResume replays the grid's layout animation each time the sheet resumes.
 */
package com.talvivik.ui.fragments.dialogs;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.R;
import com.talvivik.databinding.DialogShareBinding;
import com.talvivik.extra.AnimationItem;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.adapter.ShareAdapter;
import com.talvivik.utils.StringUtility;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

import java.util.List;

public class BottomShareFrament extends BaseDialogFragment {

    /**
     * Holds the ResolveInfo results in adapter order, so an adapter position is also an index into
     * this list.
     */
    List queryIntentActivities;
    DialogShareBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public BottomSheetDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The binding is created here with no parent; onResume relies on it, and onResume runs
        // after the dialog is created.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), com.talvivik.R.layout.dialog_share, null, false);
        BottomSheetDialog mDialog = new BottomSheetDialog(getActivity(), com.talvivik.R.style.BottomSheetDialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialog.setContentView(binding.getRoot());
        mDialog.getWindow().setBackgroundDrawable(null);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // This is the last of the background calls, so the transparent ColorDrawable is the one in
        // effect.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Five columns; for example, 12 matching apps lay out as rows of 5, 5 and 2.
        binding.searchList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        PackageManager packageManager = getActivity().getPackageManager();
        // This intent is used only to query which activities handle plain-text sends; flags 0
        // applies no extra filter.
        Intent myIntent = new Intent(Intent.ACTION_SEND, null);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myIntent.setType("text/plain");
        queryIntentActivities = packageManager.queryIntentActivities(myIntent, 0);
        ShareAdapter adapter = new ShareAdapter(getActivity(), queryIntentActivities);
        binding.searchList.setAdapter(adapter);
        // Every grid tap goes to shareApp with the tapped view.
        adapter.click(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp(view);
            }
        });
        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnimationItem animationItem = StringUtility.getAnimationItems()[0];
        RecyclerView recyclerView = binding.searchList;
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(
                        recyclerView.getContext(), animationItem.getResourceId());
        recyclerView.setLayoutAnimation(controller);
        // Notifying a full data change makes the grid lay out again, so the scheduled animation
        // plays on each resume.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    private void shareApp(View view) {
        // The user id serves as the canonical identifier, tying the generated link to the current
        // user.
        BranchUniversalObject buo = new BranchUniversalObject()
                .setCanonicalIdentifier(AppPreferenceManager.getUserId(getActivity()))
                .setTitle(getResources().getString(R.string.app_name))
                .setContentDescription(getResources().getString(com.talvivik.R.string.share_app_des))
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

        LinkProperties lp = new LinkProperties()
                .setChannel(getResources().getString(R.string.app_name))
                .setFeature("sharing")
                .setCampaign("app_invite")
                .addControlParameter("$desktop_url", "https://play.google.com/store/apps/details?id="
                        + "com.talvivik");

        // Link creation is asynchronous; the share happens only inside this callback.
        buo.generateShortUrl(getActivity(), lp, new Branch.BranchLinkCreateListener() {
            @Override
            public void onLinkCreate(String url, BranchError error) {
                if (error == null) {
                    // The link was created successfully, now you can share it.
                    ShareAdapter.ViewHolder holder = (ShareAdapter.ViewHolder) view.getTag();
                    ResolveInfo launchable = (ResolveInfo) queryIntentActivities.get(holder.getAdapterPosition());
                    ActivityInfo activity = launchable.activityInfo;
                    ComponentName name = new ComponentName(activity.packageName, activity.name);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    i.putExtra(Intent.EXTRA_TEXT, getResources().getString(com.talvivik.R.string.share_app_msg) + "\n" + url);
                    i.setType("text/plain");
                    // Setting the component sends the share to the tapped app, even though the
                    // intent is still wrapped in a chooser.
                    i.setComponent(name);
                    startActivity(Intent.createChooser(i, "Share with"));
                } else {
                    // On a link error, nothing is shared and the error is only logged.
                    Log.e("BRANCH SDK", "oops error: " + error.getMessage());
                }
            }
        });
    }
}
