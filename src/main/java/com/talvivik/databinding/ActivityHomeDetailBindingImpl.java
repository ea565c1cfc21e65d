package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeDetailBindingImpl extends ActivityHomeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1,
            new String[] {"tool_bar_back"},
            new int[] {6},
            new int[] {com.talvivik.R.layout.tool_bar_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.appBarLayout, 7);
        sViewsWithIds.put(com.talvivik.R.id.root, 8);
        sViewsWithIds.put(com.talvivik.R.id.playerView, 9);
        sViewsWithIds.put(com.talvivik.R.id.exoplayerLayout, 10);
        sViewsWithIds.put(com.talvivik.R.id.myWebViewNew, 11);
        sViewsWithIds.put(com.talvivik.R.id.progressBar, 12);
        sViewsWithIds.put(com.talvivik.R.id.controlsRoot, 13);
        sViewsWithIds.put(com.talvivik.R.id.retryButton, 14);
        sViewsWithIds.put(com.talvivik.R.id.debugTextView, 15);
        sViewsWithIds.put(com.talvivik.R.id.toolbar1, 16);
        sViewsWithIds.put(com.talvivik.R.id.scroll, 17);
        sViewsWithIds.put(com.talvivik.R.id.teacherOuter, 18);
        sViewsWithIds.put(com.talvivik.R.id.imgTeacher, 19);
        sViewsWithIds.put(com.talvivik.R.id.likeText, 20);
        sViewsWithIds.put(com.talvivik.R.id.testInfo, 21);
        sViewsWithIds.put(com.talvivik.R.id.bottomLayout, 22);
        sViewsWithIds.put(com.talvivik.R.id.btnResult, 23);
        sViewsWithIds.put(com.talvivik.R.id.btnSubmit, 24);
        sViewsWithIds.put(com.talvivik.R.id.btnPdf, 25);
        sViewsWithIds.put(com.talvivik.R.id.viewPdf, 26);
        sViewsWithIds.put(com.talvivik.R.id.uploadPdf, 27);
        sViewsWithIds.put(com.talvivik.R.id.watchYoutubeLayout, 28);
        sViewsWithIds.put(com.talvivik.R.id.watchYoutube, 29);
        sViewsWithIds.put(com.talvivik.R.id.downloadYoutube, 30);
        sViewsWithIds.put(com.talvivik.R.id.dividerouter, 31);
        sViewsWithIds.put(com.talvivik.R.id.recommendedOuter, 32);
        sViewsWithIds.put(com.talvivik.R.id.recyclerPlus, 33);
    }
    // listeners
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityHomeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityHomeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.VideoView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (xyz.hanks.library.bang.SmallBangView) bindings[20]
            , (com.talvivik.databinding.ToolBarBackBinding) bindings[6]
            , (android.webkit.WebView) bindings[11]
            , (com.talvivik.ui.drmplayer.SimpleExoPlayerView) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            );
        this.bookmark.setTag(null);
        this.btnStart.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.mToolbar);
        this.topicDes.setTag(null);
        this.topicName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.HomeDetailActivity) variable);
        }
        else if (35 == variableId) {
            setItem((com.talvivik.db.model.Feed) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.HomeDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.talvivik.db.model.Feed Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
        com.talvivik.ui.activities.HomeDetailActivity activity = mActivity;
        com.talvivik.db.model.Feed item = mItem;
        OnClickListenerImpl activityOnClick = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (activity != null) {
                if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                    mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                activityOnClick = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
            }
            this.bookmark.setOnClickListener(activityOnClick);
            this.btnStart.setOnClickListener(activityOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.topicName.setText(item != null ? item.getTopicName() : null);
            this.topicDes.setText(item != null ? item.getTopicDesc() : null);
        }
        executeBindingsOn(mToolbar);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.talvivik.ui.activities.HomeDetailActivity value;
        public OnClickListenerImpl setValue(com.talvivik.ui.activities.HomeDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
