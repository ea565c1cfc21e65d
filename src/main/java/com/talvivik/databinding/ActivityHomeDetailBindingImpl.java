/*
 * Binds the home-detail layout to a HomeDetailActivity and a Feed item. The constructor unpacks 41
 * slots from mapBindings, hands most of them to the superclass, keeps seven clickable views in
 * private fields and adopts the included toolbar binding. Setting either variable ORs its bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only the views whose bits are set: the activity bit drives the click listeners,
 * and the item bit drives the topic texts and one icon's visibility. Every invalidation and every
 * pass is also passed on to the toolbar binding.
 */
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
        // Slots 0 to 12 hold the views whose tags are cleared in the constructor, slot 13 holds
        // the included toolbar binding and slots 14 to 40 hold the views found by id, so 41
        // entries are needed. The same size is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The tool_bar_back layout is included inside the view at slot 1, the collapsing toolbar,
        // and its binding is stored at slot 13.
        sIncludes.setIncludes(1,
            new String[] {"tool_bar_back"},
            new int[] {13},
            new int[] {com.talvivik.R.layout.tool_bar_back});
        // Each put maps a view's resource id to its slot in the bindings array, so views reached
        // only by id still land in a fixed place.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.appBarLayout, 14);
        sViewsWithIds.put(com.talvivik.R.id.root, 15);
        sViewsWithIds.put(com.talvivik.R.id.playerView, 16);
        sViewsWithIds.put(com.talvivik.R.id.exoplayerLayout, 17);
        sViewsWithIds.put(com.talvivik.R.id.myWebViewNew, 18);
        sViewsWithIds.put(com.talvivik.R.id.progressBar, 19);
        sViewsWithIds.put(com.talvivik.R.id.controlsRoot, 20);
        sViewsWithIds.put(com.talvivik.R.id.retry_button, 21);
        sViewsWithIds.put(com.talvivik.R.id.debugTextView, 22);
        sViewsWithIds.put(com.talvivik.R.id.toolbar1, 23);
        sViewsWithIds.put(com.talvivik.R.id.scroll, 24);
        sViewsWithIds.put(com.talvivik.R.id.teacherOuter, 25);
        sViewsWithIds.put(com.talvivik.R.id.imgTeacher, 26);
        sViewsWithIds.put(com.talvivik.R.id.likeText, 27);
        sViewsWithIds.put(com.talvivik.R.id.testInfo, 28);
        sViewsWithIds.put(com.talvivik.R.id.bottomLayout, 29);
        sViewsWithIds.put(com.talvivik.R.id.btnResult, 30);
        sViewsWithIds.put(com.talvivik.R.id.btnSubmit, 31);
        sViewsWithIds.put(com.talvivik.R.id.btn_pdf, 32);
        sViewsWithIds.put(com.talvivik.R.id.viewPdf, 33);
        sViewsWithIds.put(com.talvivik.R.id.uploadPdf, 34);
        sViewsWithIds.put(com.talvivik.R.id.watchYoutubeLayout, 35);
        sViewsWithIds.put(com.talvivik.R.id.watchYoutube, 36);
        sViewsWithIds.put(com.talvivik.R.id.downloadYoutube, 37);
        sViewsWithIds.put(com.talvivik.R.id.dividerouter, 38);
        sViewsWithIds.put(com.talvivik.R.id.recommendedOuter, 39);
        sViewsWithIds.put(com.talvivik.R.id.recyclerPlus, 40);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // listeners
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityHomeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 41-slot array; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityHomeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. A slot cast to
        // the wrong type here fails with a ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[31]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (android.widget.VideoView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (xyz.hanks.library.bang.SmallBangView) bindings[27]
            , (com.talvivik.databinding.ToolBarBackBinding) bindings[13]
            , (android.webkit.WebView) bindings[18]
            , (com.talvivik.ui.drmplayer.SimpleExoPlayerView) bindings[16]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.Button) bindings[21]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            );
        // Once each view is held in a field, its tag is cleared so the view no longer carries the
        // tag it was located by.
        this.bookmark.setTag(null);
        this.btnStart.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        // Registers the included toolbar binding as a child, so a rebind requested by the toolbar
        // is forwarded to this binding.
        setContainedBinding(this.mToolbar);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.topicDes.setTag(null);
        this.topicName.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll comes last so that the
        // first pass sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate-all bit. Neither setter sets it, but it is inside both masks
            // in executeBindings (0x5 and 0x6), so it forces the listeners and the texts to be
            // rebound.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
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
        // Pending work in the toolbar counts as pending here, since executeBindings runs the
        // toolbar's pass.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to setActivity and id 35 to setItem; any other id returns false and changes
        // nothing. A value of the wrong type fails the cast with a ClassCastException.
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
        // The field is written before the flag, so the pass scheduled below reads the new
        // activity. Bit 0x1 selects only the listener block in executeBindings.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property under the same id that setVariable routes
        // here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.talvivik.db.model.Feed Item) {
        // Bit 0x2 selects only the text and visibility block. For example, after setItem alone the
        // flags are 0x2: 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so the listeners are left as they are.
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
            // The flags are copied and cleared inside the lock, so a setter that runs during this
            // pass sets its bit again and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.activities.HomeDetailActivity activity = mActivity;
        com.talvivik.db.model.Feed item = mItem;
        OnClickListenerImpl activityOnClick = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (activity != null) {
                // One listener instance is created lazily and reused across passes; setValue
                // points it at the current activity.
                if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                    mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The same listener serves all nine views below and forwards each click together
                // with the view that was clicked.
                activityOnClick = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
            }
            // When activity is null, activityOnClick stays null and every one of these views has
            // its listener removed.
            this.bookmark.setOnClickListener(activityOnClick);
            this.btnStart.setOnClickListener(activityOnClick);
            this.mboundView6.setOnClickListener(activityOnClick);
            this.mboundView7.setOnClickListener(activityOnClick);
            this.mboundView8.setOnClickListener(activityOnClick);
            this.mboundView9.setOnClickListener(activityOnClick);
            this.mboundView10.setOnClickListener(activityOnClick);
            this.mboundView11.setOnClickListener(activityOnClick);
            this.mboundView12.setOnClickListener(activityOnClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item clears both texts by setting them to null.
            this.topicName.setText(item != null ? item.getTopicName() : null);
            this.topicDes.setText(item != null ? item.getTopicDesc() : null);
            // The icon in slot 9 is hidden when there is no item or its capsule id is null or
            // empty. For example, a capsule id of "" gives GONE, and any non-empty id gives
            // VISIBLE.
            this.mboundView9.setVisibility(android.text.TextUtils.isEmpty(item != null ? item.getCapsuleId() : null) ? View.GONE : View.VISIBLE);
        }
        // The toolbar's bindings run at the end of every pass, whatever the flags.
        executeBindingsOn(mToolbar);
    }

    /**
     * Holds one activity and forwards View clicks to its onClick; it keeps no other state.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.talvivik.ui.activities.HomeDetailActivity value;
        public OnClickListenerImpl setValue(com.talvivik.ui.activities.HomeDetailActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the activity given by the last setValue. In executeBindings this listener is
            // attached only after setValue with a non-null activity.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
