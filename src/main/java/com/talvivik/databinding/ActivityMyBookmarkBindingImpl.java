/*
 * Binds the bookmark screen. The constructor maps the view tree into fourteen slots, passes them
 * to the base class in its parameter order and schedules a first bind. executeBindings does work
 * only when the 0x4 bit is present, and only invalidateAll sets it. It then sets fonts on the
 * count, empty-message and sync text views and attaches a vertical divider to the bookmark list.
 * setVariable routes two ids to setters that only store their values, and the dirty-flag word is
 * guarded by synchronizing on this binding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ActivityMyBookmarkBindingImpl extends ActivityMyBookmarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 6 to 13 to views found by id; slots 0 to 5 come from binding tags, with
        // the coordinator root at 0 and sync at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toollayout, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.llSync, 8);
        sViewsWithIds.put(R.id.imgInfo, 9);
        sViewsWithIds.put(R.id.queBookmarkCountOuter, 10);
        sViewsWithIds.put(R.id.bookmarkCard, 11);
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.doubtCountOuter, 13);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one slot for each index 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: arrow comes
        // from slot 12, back from 7, and so on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Only the six views located through binding tags have their tags cleared.
        this.coordinator.setTag(null);
        this.doubtBookmarkCount.setTag(null);
        this.nobookmark.setTag(null);
        this.queBookmarkCount.setTag(null);
        this.recyclerBookList.setTag(null);
        this.sync.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so invalidateAll sets exactly that.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due; executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 unboxes with an int cast, so a null argument throws NullPointerException and a
        // non-Integer throws ClassCastException rather than returning false.
        if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.MyBookmarkActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the index only; no dirty bit is set and no rebind is requested.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
    }
    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.MyBookmarkActivity Activity) {
        // Same as setIndex: a plain store with no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passed a local field count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during this pass survive for the next
            // one; after construction the snapshot is 0x4.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                com.talvivik.binding.DataBindingAdapter.setFont(this.doubtBookmarkCount, this.doubtBookmarkCount.getResources().getString(R.string.font_sans_semibold));
                com.talvivik.binding.DataBindingAdapter.setFont(this.nobookmark, this.nobookmark.getResources().getString(R.string.font_sans_regular));
                com.talvivik.binding.DataBindingAdapter.setFont(this.queBookmarkCount, this.queBookmarkCount.getResources().getString(R.string.font_sans_semibold));
                // Attaches the divider drawable with vertical orientation through the app's
                // adapter, and every pass with 0x4 set, so each invalidateAll, calls it again.
                com.talvivik.binding.DataBindingAdapter.setDivider(this.recyclerBookList, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerBookList.getContext(), R.drawable.divider_search));
                com.talvivik.binding.DataBindingAdapter.setFont(this.sync, this.sync.getResources().getString(R.string.font_sans_regular));
        }
    }
}
