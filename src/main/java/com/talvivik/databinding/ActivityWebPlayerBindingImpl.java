/*
 * Binds the web player layout: fifty-one view slots, three included sub-layouts (toolbar, network
 * state, empty data), a CommunityItem and a MediaPlayActivity. Setters and child-change callbacks
 * set bits in mDirtyFlags: 0x1, 0x2 and 0x4 for the three includes, 0x8 for the item, 0x10 for the
 * activity and 0x20 for invalidateAll. executeBindings writes the item title, then runs each
 * included binding. invalidateAll and hasPendingBindings both reach down into the three children,
 * so a refresh or pending check covers the whole tree.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

/**
 * Web player screen: the item title is bound; the other views are found by id and driven by
 * MediaPlayActivity.
 */
public class ActivityWebPlayerBindingImpl extends ActivityWebPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes table is sized to the same 51 slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // Slot 5 is the container that holds the includes. The three layouts fill slots 2, 3 and 4
        // in the order of their names and layout resources.
        sIncludes.setIncludes(5, 
            new String[] {"tool_bar_back", "layout_network", "layout_empty_data"},
            new int[] {2, 3, 4},
            new int[] {R.layout.tool_bar_back,
                R.layout.layout_network,
                R.layout.layout_empty_data});
        // The remaining id lookups take slots 5 through 50; together with the root at 0, the title
        // at 1 and the includes at 2 to 4, this accounts for all 51 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedchild, 5);
        sViewsWithIds.put(R.id.actionLayouts, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.changeResolution, 8);
        sViewsWithIds.put(R.id.chat_container, 9);
        sViewsWithIds.put(R.id.chatlinearLayout, 10);
        sViewsWithIds.put(R.id.commentInst, 11);
        sViewsWithIds.put(R.id.commnetType, 12);
        sViewsWithIds.put(R.id.controlsRoot, 13);
        sViewsWithIds.put(R.id.cvOnlineTest, 14);
        sViewsWithIds.put(R.id.dataOuter, 15);
        sViewsWithIds.put(R.id.debugTextView, 16);
        sViewsWithIds.put(R.id.devider, 17);
        sViewsWithIds.put(R.id.downloadPdf, 18);
        sViewsWithIds.put(R.id.exoplayerLayout, 19);
        sViewsWithIds.put(R.id.fragmentChatsMessageEditText, 20);
        sViewsWithIds.put(R.id.fragmentChatsRecyclerView, 21);
        sViewsWithIds.put(R.id.fragmentChatsSendButton, 22);
        sViewsWithIds.put(R.id.hideChat, 23);
        sViewsWithIds.put(R.id.hintLine, 24);
        sViewsWithIds.put(R.id.llBookmarkVideo, 25);
        sViewsWithIds.put(R.id.llVideoList, 26);
        sViewsWithIds.put(R.id.mainLayout, 27);
        sViewsWithIds.put(R.id.myWebViewNew, 28);
        sViewsWithIds.put(R.id.nestedlayout, 29);
        sViewsWithIds.put(R.id.otsLayout, 30);
        sViewsWithIds.put(R.id.otsLayout1, 31);
        sViewsWithIds.put(R.id.playerView, 32);
        sViewsWithIds.put(R.id.progressBar, 33);
        sViewsWithIds.put(R.id.recyclerOnlineTest, 34);
        sViewsWithIds.put(R.id.retryButton, 35);
        sViewsWithIds.put(R.id.reviewVideo, 36);
        sViewsWithIds.put(R.id.root, 37);
        sViewsWithIds.put(R.id.settingLayout, 38);
        sViewsWithIds.put(R.id.shareBtn, 39);
        sViewsWithIds.put(R.id.showchat, 40);
        sViewsWithIds.put(R.id.showchattxt, 41);
        sViewsWithIds.put(R.id.toolbar1, 42);
        sViewsWithIds.put(R.id.tvBookmarkVideo, 43);
        sViewsWithIds.put(R.id.tvDownalodPdf, 44);
        sViewsWithIds.put(R.id.tvShare, 45);
        sViewsWithIds.put(R.id.uploadPdf, 46);
        sViewsWithIds.put(R.id.uploadpdftxt, 47);
        sViewsWithIds.put(R.id.videoListing, 48);
        sViewsWithIds.put(R.id.watchYoutube, 49);
        sViewsWithIds.put(R.id.watchYoutubeLayout, 50);
    }

    public ActivityWebPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityWebPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 reserves watch ids 0, 1 and 2, which onFieldChange uses for
        // the empty-data, toolbar and network bindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.talvivik.databinding.LayoutEmptyDataBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (com.talvivik.databinding.ToolBarBackBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.webkit.WebView) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.talvivik.databinding.LayoutNetworkBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.talvivik.ui.drmplayer.SimpleExoPlayerView) bindings[32]
            , (android.widget.ProgressBar) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.Button) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            );
        // Registering each include as a contained binding links it to this binding as its parent,
        // and changes in it arrive through onFieldChange.
        setContainedBinding(this.emptyData);
        setContainedBinding(this.mToolbar);
        setContainedBinding(this.network);
        // Only the two views that take part in binding carry tags; clearing them after mapping
        // leaves the root and the title untagged.
        this.cordinatorLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 replaces every other bit, and each child is then invalidated as
                // well so that the next pass refreshes the whole tree.
                mDirtyFlags = 0x20L;
        }
        emptyData.invalidateAll();
        mToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked after this binding's own flags, so a change pending only inside an
        // include still reports true.
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 takes the CommunityItem and id 2 the MediaPlayActivity. The casts throw
        // ClassCastException if a value of another type is passed under one of those ids.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.CommunityItem) variable);
        }
        else if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.MediaPlayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.CommunityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is the one executeBindings tests, together with 0x20, before it rewrites the
            // title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.talvivik.ui.activities.MediaPlayActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 marks the activity as changed, but executeBindings does not read it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the watch id the contained binding was registered under; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.talvivik.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.talvivik.databinding.ToolBarBackBinding) object, fieldId);
            case 2 :
                return onChangeNetwork((com.talvivik.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.talvivik.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Only a change to all of a child's properties counts; any other field id is ignored and
        // returns false.
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.talvivik.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.talvivik.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == com.talvivik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.CommunityItem item = mItem;
        java.lang.String itemTitle = null;

        // The title is rewritten when the item changed or after invalidateAll. For example, flags
        // 0x8 after setItem give (0x8 & 0x28) != 0, while flags 0x4 from a network change skip
        // this block and leave the title as it is.
        if ((dirtyFlags & (0x8L | 0x20L)) != 0) {
            // A null item leaves itemTitle null, so the title view is given null text rather than
            // keeping the old title.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        // The children run after this binding's own update, each only if it has pending work of
        // its own.
        executeBindingsOn(emptyData);
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
