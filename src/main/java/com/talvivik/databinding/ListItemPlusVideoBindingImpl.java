/*
 * Binds a video filter row to a PlusVideoFilterCategory, its index and a click listener. Setters
 * mark bits in mDirtyFlags (1 item, 2 index, 4 listener, 8 full refresh), and executeBindings
 * clears them and updates only the affected views. The item is also registered as an observable in
 * slot 0, so a whole-object change notification marks bit 1 again through onFieldChange. A click
 * on rlQuiz reaches _internalCallbackOnClick, which forwards the current item and index to
 * onItemClickFilter.
 */
package com.talvivik.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivik.BR;
import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.generated.callback.OnClickListener;
import com.talvivik.ui.adapter.PlusVideoFilterAdapter;
import com.talvivik.ui.model.PlusVideoFilterCategory;

public class ListItemPlusVideoBindingImpl extends ListItemPlusVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback80;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the iv_logo id to slot 3 of the bindings array; the constructor passes that slot as
        // ivLogo.
        sViewsWithIds.put(R.id.iv_logo, 3);
    }

    public ListItemPlusVideoBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 for the CardView root, 1 for rlQuiz, 2 for tvQuizname and 3 for
        // ivLogo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemPlusVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because one observable slot is used, by setItem.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[2]);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        rlQuiz.setTag(null);
        tvQuizname.setTag(null);
        setRootTag(root);
        mCallback80 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((PlusVideoFilterCategory) variable);
        } else if (28 == variableId) {
            setIndex((Integer) variable);
        } else if (36 != variableId) {
            variableSet = false;
        } else {
            setItemClickListener((PlusVideoFilterAdapter.OnItemClickListener) variable);
        }
        return variableSet;
    }

    public void setItem(@Nullable PlusVideoFilterCategory Item) {
        // Moves the slot-0 observable registration to the new item, so change notifications from
        // the item reach onFieldChange.
        updateRegistration(0, Item);
        mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setIndex(int index) {
        mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable PlusVideoFilterAdapter.OnItemClickListener ItemClickListener) {
        mItemClickListener = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot id is reported as not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((PlusVideoFilterCategory) object, fieldId);
    }

    private boolean onChangeItem(PlusVideoFilterCategory Item, int fieldId) {
        // Only whole-object notifications cause a rebind. Other field ids return false, so a
        // change to a single property leaves the row as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        float textSize = 0;
        PlusVideoFilterCategory Item = this.mItem;
        int index = this.mIndex;
        String name = null;
        // 9 is 1|8: the item changed, or a full refresh.
        if ((dirtyFlags & 9) != 0 && Item != null) {
            name = Item.getName();
        }
        // 10 is 2|8. For example, index 0 gives _14ssp and index 3 gives _12ssp. Bits 32 and 16
        // only record which branch was taken in this pass.
        if ((dirtyFlags & 10) != 0) {
            boolean isFirst = index == 0;
            if ((dirtyFlags & 10) != 0) {
                if (isFirst) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // the first filter gets the larger text size
            Resources resources = this.tvQuizname.getResources();
            textSize = resources.getDimension(isFirst ? R.dimen._14ssp : R.dimen._12ssp);
        }
        // Bit 8 is set only by invalidateAll, so the click listener and font are applied once per
        // full refresh.
        if ((8 & dirtyFlags) != 0) {
            this.rlQuiz.setOnClickListener(this.mCallback80);
            TextView tvQuizname = this.tvQuizname;
            String fontName = tvQuizname.getResources().getString(R.string.font_sans_regular);
            DataBindingAdapter.setFont(tvQuizname, fontName);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.tvQuizname, name);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setTextSize(this.tvQuizname, textSize);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable View callbackArg) {
        // Values are read at click time, so the index and item passed are the latest ones set. A
        // null listener means the click does nothing.
        PlusVideoFilterCategory Item = this.mItem;
        int index = this.mIndex;
        PlusVideoFilterAdapter.OnItemClickListener CallBack = this.mItemClickListener;
        boolean itemClickListenerNotNull = true;
        if (CallBack == null) {
            itemClickListenerNotNull = false;
        }
        if (itemClickListenerNotNull) {
            CallBack.onItemClickFilter(callbackArg, index, Item);
        }
    }
}
