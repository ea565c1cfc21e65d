/*
 * Binds one bookmark row. setItem, setIndex and setItemClickListener each store a variable, raise
 * their own dirty bit and request a rebind. executeBindings then writes the item's formatted time
 * and description into the two text views, and it attaches fonts and the three click listeners
 * only on the full-invalidation bit. The listeners route through _internalCallbackOnClick, which
 * reads the current item, index and listener at click time and forwards to the row, delete or play
 * handler.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.generated.callback.OnClickListener;
import com.talvivik.ui.adapter.VideoBookMarkAdapter;
import com.talvivik.ui.model.VideoBookmarkData;

public class VideoBookmarkItemBindingImpl extends VideoBookmarkItemBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root RelativeLayout from slot 0; it has no public field and receives the whole-row click
     * listener.
     */
    private final RelativeLayout mboundView0;
    /**
     * Each callback wraps this binding with a source id that _internalCallbackOnClick switches on:
     * mCallback33 uses 1, mCallback34 uses 2 and mCallback35 uses 3.
     */
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback35;
    /**
     * Bit 1 is the item, 2 the index, 4 the listener and 8 a full invalidation.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only actionLl is found by id; slots 0 to 4 are tagged views whose tags the constructor
        // clears.
        sparseIntArray.put(R.id.actionLl, 5);
    }

    public VideoBookmarkItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoBookmarkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (ImageView) bindings[3], (Button) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // -1 sets every bit until invalidateAll replaces it with just 8.
        this.mDirtyFlags = -1;
        this.btnDeleteNotes.setTag(null);
        this.btnPlayNotes.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        this.videoDesc.setTag(null);
        this.videoTiming.setTag(null);
        setRootTag(root);
        this.mCallback34 = new OnClickListener(this, 2);
        this.mCallback35 = new OnClickListener(this, 3);
        this.mCallback33 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller knows nothing was set. The matching
        // notifyPropertyChanged calls show that 35, 28 and 36 are the ids of item, index and
        // itemClickListener.
        if (35 == variableId) {
            setItem((VideoBookmarkData) variable);
        } else if (28 == variableId) {
            // Unboxing means a null Integer here throws NullPointerException.
            setIndex(((Integer) variable).intValue());
        } else if (36 != variableId) {
            return false;
        } else {
            setItemClickListener((VideoBookMarkAdapter.OnItemClickListener) variable);
        }
        return true;
    }

    public void setItem(VideoBookmarkData Item) {
        this.mItem = Item;
        synchronized (this) {
            // The OR keeps bits already raised by other setters pending until executeBindings
            // clears them all at once.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Only the click handlers read the index, and executeBindings binds nothing from bit 2, so a
     * change here schedules a rebind that updates no view.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 4 likewise updates no view; the new listener takes effect on the next click because the
     * callbacks read this field at that moment.
     */
    public void setItemClickListener(VideoBookMarkAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String formatTime;
        String itemVideoDesc = null;
        String itemFormatTime = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoBookmarkData Item = this.mItem;
        // The mask 9 is item bit 1 plus invalidation bit 8, so the text is recomputed when the
        // item changes or on a full rebind. A null item leaves both strings null, which clears the
        // two text views.
        if ((dirtyFlags & 9) != 0) {
            if (Item != null) {
                itemFormatTime = Item.getFormatTime();
                itemVideoDesc = Item.getVideoDesc();
            }
            formatTime = itemFormatTime;
        } else {
            formatTime = null;
        }
        // For example, after only setItem the flags are 1, and 1 & 8 is 0, so listeners and fonts
        // are not re-attached; only the text updates.
        if ((dirtyFlags & 8) != 0) {
            this.btnDeleteNotes.setOnClickListener(this.mCallback34);
            this.btnPlayNotes.setOnClickListener(this.mCallback35);
            DataBindingAdapter.setFont(this.btnPlayNotes, this.btnPlayNotes.getResources().getString(R.string.font_sans_bold));
            this.mboundView0.setOnClickListener(this.mCallback33);
            DataBindingAdapter.setFont(this.videoDesc, this.videoDesc.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.videoTiming, this.videoTiming.getResources().getString(R.string.font_sans_bold));
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.videoDesc, itemVideoDesc);
            TextViewBindingAdapter.setText(this.videoTiming, formatTime);
        }
    }

    @Override // com.talvivik.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is the whole row, 2 the delete icon and 3 the play button; any other id does
        // nothing.
        if (sourceId != 1) {
            boolean hasListener = false;
            if (sourceId == 2) {
                VideoBookmarkData Item = this.mItem;
                int Index = this.mIndex;
                VideoBookMarkAdapter.OnItemClickListener ItemClickListener = this.mItemClickListener;
                if (ItemClickListener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    ItemClickListener.onBookmarkDeleteClick(callbackArg_0, Index, Item);
                }
            } else if (sourceId == 3) {
                VideoBookmarkData Item2 = this.mItem;
                int Index2 = this.mIndex;
                VideoBookMarkAdapter.OnItemClickListener ItemClickListener2 = this.mItemClickListener;
                if (ItemClickListener2 != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    ItemClickListener2.onBookmarkPlayClick(callbackArg_0, Index2, Item2);
                }
            }
        } else {
            VideoBookmarkData Item3 = this.mItem;
            int Index3 = this.mIndex;
            VideoBookMarkAdapter.OnItemClickListener ItemClickListener3 = this.mItemClickListener;
            if (ItemClickListener3 != null) {
                ItemClickListener3.onBookmarkItemClick(callbackArg_0, Index3, Item3);
            }
        }
    }
}
