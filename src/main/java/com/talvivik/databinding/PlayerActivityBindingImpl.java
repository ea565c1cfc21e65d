/*
 * Binds the player screen layout. The constructor locates the views, and executeBindings later
 * pushes a CommunityItem's PDF link state and the stored admin preference onto them. Setting the
 * item, or a whole-object change reported by it, marks dirty bits in mDirtyFlags, and
 * requestRebind schedules executeBindings. That method snapshots and clears the bits, derives
 * values only for the bits that are set, and then updates the views. Bit 0x1 means the item
 * changed and 0x4 means a full refresh; fonts, dividers and upload visibility are applied only on
 * 0x4, while download-PDF visibility is recomputed on either bit.
 */
package com.talvivik.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.preferences.AppPreferenceManager;
import com.talvivik.ui.drmplayer.PlayerActivity;
import com.talvivik.ui.drmplayer.SimpleExoPlayerView;
import com.talvivik.ui.model.CommunityItem;

import live.hms.roomkit.R;

public class PlayerActivityBindingImpl extends PlayerActivityBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id land in slots 14 to 31 of the 32-slot bindings array, above slots 0 to 13,
     * which hold the views found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 14);
        sViewsWithIds.put(R.id.playerView, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
        sViewsWithIds.put(R.id.debugTextView, 18);
        sViewsWithIds.put(R.id.controlsRoot, 19);
        sViewsWithIds.put(R.id.retryButton, 20);
        sViewsWithIds.put(R.id.reviewVideo, 21);
        sViewsWithIds.put(R.id.devider, 22);
        sViewsWithIds.put(R.id.actionLayouts, 23);
        sViewsWithIds.put(R.id.showchat, 24);
        sViewsWithIds.put(R.id.hideChat, 25);
        sViewsWithIds.put(R.id.llBookmarkVideo, 26);
        sViewsWithIds.put(R.id.otsLayout, 27);
        sViewsWithIds.put(R.id.hintLine, 28);
        sViewsWithIds.put(R.id.llVideoList, 29);
        sViewsWithIds.put(R.id.videoListing, 30);
        sViewsWithIds.put(R.id.cvOnlineTest, 31);
    }
    // views
    private final TextView mboundView3;

    public PlayerActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 32-entry array, one entry per slot that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private PlayerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the item, at local field 0, is
        // watched.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[19]
            , (CoordinatorLayout) bindings[0]
            , (CardView) bindings[31]
            , (TextView) bindings[18]
            , (View) bindings[22]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[25]
            , (View) bindings[28]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[29]
            , (NestedScrollView) bindings[27]
            , (TextView) bindings[11]
            , (SimpleExoPlayerView) bindings[15]
            , (ProgressBar) bindings[17]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (Button) bindings[20]
            , (ImageView) bindings[21]
            , (FrameLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[2]
            , (Toolbar) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[30]
            );
        // Binding tags are cleared once the views are mapped; the root then receives this
        // binding's tag, and invalidateAll queues the first full pass.
        this.cordinatorLayout.setTag(null);
        this.downloadPdf.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.otsLayout1.setTag(null);
        this.recyclerOnlineTest.setTag(null);
        this.recyclerVideoList.setTag(null);
        this.shareBtn.setTag(null);
        this.showchattxt.setTag(null);
        this.tvBookmarkVideo.setTag(null);
        this.tvDownalodPdf.setTag(null);
        this.tvShare.setTag(null);
        this.tvTitle.setTag(null);
        this.uploadPdf.setTag(null);
        this.uploadpdftxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it replaces the pending bits rather than being
                // ORed into them. executeBindings's item mask 0x5 includes it, so a full refresh
                // also recomputes the item-dependent values.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Id 35 is the item and id 2 the activity; any other id is left untouched and reported
        // back as false.
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((CommunityItem) variable);
        }
        else if (2 == variableId) {
            setActivity((PlayerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(CommunityItem Item) {
        // Registering the item as local field 0 routes its change notices to onFieldChange. The
        // dirty bit and requestRebind then schedule a pass that refreshes only the item-dependent
        // views, unless 0x4 is also pending.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setActivity(PlayerActivity Activity) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CommunityItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(CommunityItem Item, int fieldId) {
        // Field id 0 is the whole-object change notice, and only it marks the item dirty; any
        // other property id returns false without scheduling work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommunityItem item = mItem;
        String itemPostPdfUrl = null;
        boolean itemHasPdfUrl;

        // 0x5 is the item bit plus the full-refresh bit, so the PDF state is recomputed after
        // either setItem or invalidateAll; with a null item the URL stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.post_pdf_url
                itemPostPdfUrl = item.getPost_pdf_url();
            }
            // read !TextUtils.isEmpty(item.post_pdf_url)
            itemHasPdfUrl = !TextUtils.isEmpty(itemPostPdfUrl);
            // A non-empty URL takes the 0x400 branch; an empty or null one takes 0x200, which the
            // next step examines.
            if (itemHasPdfUrl) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        else {
            itemHasPdfUrl = false;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // A stored admin value of "1" in any letter case sets 0x10 and 0x40, and anything else
            // sets 0x8 and 0x20; the views themselves are decided by the separate check in the 0x4
            // block below.
            if (AppPreferenceManager.getIsUserAdmin(getRoot().getContext()).equalsIgnoreCase("1")) {
                dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                dirtyFlags |= 0x8L | 0x20L;
            }
        }

        boolean showDownloadPdf;
        // Reached only without a non-empty URL: a null URL gives true and an empty string gives
        // false. So with no item the download control stays visible, while post_pdf_url "" makes
        // it GONE.
        if ((dirtyFlags & 0x200L) != 0) {
            showDownloadPdf = !(itemPostPdfUrl != null ? itemPostPdfUrl.equalsIgnoreCase("") : false);
        }
        else {
            showDownloadPdf = false;
        }

        int downloadPdfVisibility;
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: URL "a.pdf" forces true and VISIBLE, URL "" leaves false and GONE, and no
            // item leaves true and VISIBLE.
            if (itemHasPdfUrl) {
                showDownloadPdf = true;
            }
            dirtyFlags |= showDownloadPdf ? 0x100L : 0x80L;
            downloadPdfVisibility = showDownloadPdf ? View.VISIBLE : View.GONE;
        }
        else {
            // This default is never applied, because the setter below also runs only when 0x5
            // matches.
            downloadPdfVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.downloadPdf.setVisibility(downloadPdfVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These settings depend on no variable, so they run only on a full refresh: once after
            // construction and again after each invalidateAll.
            DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.otsLayout1, this.otsLayout1.getResources().getString(R.string.font_sans_bold));
            // Both lists get the same divider_doubts drawable, with the value 1 passed to
            // DataBindingAdapter.setDivider.
            DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), R.drawable.divider_doubts));
            DataBindingAdapter.setDivider(this.recyclerVideoList, 1, AppCompatResources.getDrawable(this.recyclerVideoList.getContext(), R.drawable.divider_doubts));
            // the share button is shown whether or not the user is an admin
            AppPreferenceManager.getIsUserAdmin(getRoot().getContext()).equalsIgnoreCase("1");
            this.shareBtn.setVisibility(View.VISIBLE);
            DataBindingAdapter.setFont(this.showchattxt, this.showchattxt.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvBookmarkVideo, this.tvBookmarkVideo.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvDownalodPdf, this.tvDownalodPdf.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvShare, this.tvShare.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvTitle, this.tvTitle.getResources().getString(R.string.font_sans_bold));
            // The upload control is VISIBLE only when the stored admin value equals "1" ignoring
            // case, and GONE otherwise. The preference is read only on a full refresh, so a change
            // to it shows only after invalidateAll.
            this.uploadPdf.setVisibility(AppPreferenceManager.getIsUserAdmin(getRoot().getContext()).equalsIgnoreCase("1") ? View.VISIBLE : View.GONE);
            DataBindingAdapter.setFont(this.uploadpdftxt, this.uploadpdftxt.getResources().getString(R.string.font_sans_regular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
