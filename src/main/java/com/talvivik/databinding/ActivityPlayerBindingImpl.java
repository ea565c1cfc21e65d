/*
 * Wires the player screen's layout to its activity. The constructor maps 37 view slots, passes the
 * typed ones to the parent, keeps three unexposed views privately and schedules a first pass. Two
 * dirty bits drive executeBindings. Bit 0x1, set by setActivity, rebuilds the shared click
 * listener for the send and share buttons. Bit 0x2, set by invalidateAll, also applies fonts and a
 * list divider. The listener is a reusable OnClickListenerImpl that forwards clicks to the
 * activity; it becomes null when no activity is set, so the buttons lose their handlers.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import live.hms.roomkit.R;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 12 to 36. Slots 0 to 11 come from tagged views, and these are
        // exactly the twelve views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 12);
        sViewsWithIds.put(R.id.playerView, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.chat_container, 16);
        sViewsWithIds.put(R.id.debugTextView, 17);
        sViewsWithIds.put(R.id.controlsRoot, 18);
        sViewsWithIds.put(R.id.retryButton, 19);
        sViewsWithIds.put(R.id.bottomLayout, 20);
        sViewsWithIds.put(R.id.reviewVideo, 21);
        sViewsWithIds.put(R.id.devider, 22);
        sViewsWithIds.put(R.id.actionLayouts, 23);
        sViewsWithIds.put(R.id.showchat, 24);
        sViewsWithIds.put(R.id.hideChat, 25);
        sViewsWithIds.put(R.id.llUploadPdf, 26);
        sViewsWithIds.put(R.id.llDownloadPdf, 27);
        sViewsWithIds.put(R.id.llBookmarkVideo, 28);
        sViewsWithIds.put(R.id.otsLayout, 29);
        sViewsWithIds.put(R.id.hintLine, 30);
        sViewsWithIds.put(R.id.llVideoList, 31);
        sViewsWithIds.put(R.id.videoListing, 32);
        sViewsWithIds.put(R.id.cvOnlineTest, 33);
        sViewsWithIds.put(R.id.fragmentChatsRecyclerView, 34);
        sViewsWithIds.put(R.id.chatlinearLayout, 35);
        sViewsWithIds.put(R.id.fragmentChatsMessageEditText, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept private because the parent declares no field for slots 3 and 4; these views only
     * receive a font in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots, because the highest index used is 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (com.talvivik.ui.drmplayer.SimpleExoPlayerView) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            );
        // Clears the tags on the twelve tagged views once they are mapped. mboundView0, 3 and 4
        // are captured here because the parent does not hold them.
        this.fragmentChatsSendButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.otsLayout1.setTag(null);
        this.recyclerOnlineTest.setTag(null);
        this.shareBtn.setTag(null);
        this.showchattxt.setTag(null);
        this.tvBookmarkVideo.setTag(null);
        this.tvPdf.setTag(null);
        this.tvShare.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs invalidateAll, which overwrites the all-ones field initializer with 0x2. The first
        // pass therefore applies both the static styling and the listener branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1. This loses nothing, because the listener
                // branch tests 0x3 and so still runs for 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.PlayerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.PlayerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable accepts for the activity.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the listener and both setOnClickListener calls use the same
        // activity within this pass.
        com.talvivik.ui.activities.PlayerActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;

        // Example: setActivity(a) after the first pass leaves dirtyFlags at 0x1. Since 0x1 & 0x3
        // is nonzero, the cached listener is pointed at a and reassigned to both buttons, while
        // the 0x2 styling block is skipped.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns null for a null activity, so the buttons below get a null listener
            // and stop forwarding clicks.
            activityOnClickAndroidViewViewOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when activity is null, so a previously set listener is removed rather than
            // left pointing at an old activity.
            this.fragmentChatsSendButton.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.shareBtn.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
        // Only invalidateAll sets 0x2, so the fonts and the divider are applied on the first pass
        // and after an explicit invalidation, never on a plain activity change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.otsLayout1, this.otsLayout1.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_doubts));
            com.talvivik.binding.DataBindingAdapter.setFont(this.showchattxt, this.showchattxt.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvBookmarkVideo, this.tvBookmarkVideo.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvPdf, this.tvPdf.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvShare, this.tvShare.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvTitle, this.tvTitle.getResources().getString(R.string.font_sans_bold));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talvivik.ui.activities.PlayerActivity value;
        /**
         * One instance is reused across passes; rebinding only swaps the target activity.
         */
        public OnClickListenerImpl setValue(com.talvivik.ui.activities.PlayerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The send button and the share layout share this one instance, and the clicked view
            // is passed on so the receiver can tell them apart. value is never null while the
            // listener is attached, because setValue(null) causes it to be detached.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
