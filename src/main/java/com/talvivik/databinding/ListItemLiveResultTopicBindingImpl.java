/*
 * Binds one result-subject list row. A ResultSubject's name, mark and total mark go into three
 * text views, fonts are applied once, and a click on the row is passed with the row index and item
 * to the adapter's listener. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. The item is also registered as observed field 0, so a whole-object change
 * it reports marks it dirty again. Index and listener are read only when the row is clicked.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.generated.callback.OnClickListener;
import com.talvivik.ui.adapter.LiveResultTopicAdapter;
import com.talvivik.ui.model.ResultSubject;

public class ListItemLiveResultTopicBindingImpl extends ListItemLiveResultTopicBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id, and the numbers are their slots in the
        // bindings array. Slots 0 to 3 hold the root layout and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlQuiz, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.icArrowImage, 6);
    }
    private final View.OnClickListener mCallback109;

    public ListItemLiveResultTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: four tagged views plus the three views found by id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemLiveResultTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setItem fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // Clears the tag each bound view carried in the layout once mapBindings has located it.
        this.rlSubject.setTag(null);
        this.tvSubjectName.setTag(null);
        this.tvSubjectScore.setTag(null);
        this.tvSubjectTotalScore.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; there is only one callback, so
        // that method does not check the id.
        mCallback109 = new OnClickListener(this, 1);
        // Schedules the first bind, which also performs the one-time setup step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the setup bit 0x8. Because executeBindings
                // tests 0x9 for the text, a full invalidation still refreshes the text without a
                // separate item bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the index and listener bits, which change no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller learns the variable has no slot in this layout.
        // Id 28 goes through an Integer cast and unboxing, so passing null for it throws
        // NullPointerException.
        if (35 == variableId) {
            setItem((ResultSubject) variable);
        }
        else if (28 == variableId) {
            setIndex((Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((LiveResultTopicAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ResultSubject Item) {
        // Moves the observation from the previous item to the new one before storing it, so a
        // replaced item no longer marks this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // The index affects no view and is read only by the click callback, yet setting it still
        // requests a rebind.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable LiveResultTopicAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ResultSubject) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the item bit; a change reported for any other property id returns false
     * and causes no rebind.
     */
    private boolean onChangeItem(ResultSubject Item, int fieldId) {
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
        synchronized(this) {
            // Takes and clears the flags together under the lock, so a setter running during the
            // bind leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultSubject item = mItem;
        String formattedTotalSubjectMark = null;
        String dlbSjName = null;
        String formattedSubjectMark = null;

        // 0x9 is the item bit 0x1 or the setup bit 0x8. A null item leaves all three strings null,
        // which clears the three text views.
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                dlbSjName = item.getDlbSjName();
                formattedSubjectMark = item.getFormattedSubjectMark();
                formattedTotalSubjectMark = item.getFormattedTotalSubjectMark();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener and fonts depend on no variable, so they are set only when the setup
            // bit is present: on the first bind or after invalidateAll.
            this.rlSubject.setOnClickListener(mCallback109);

            // font names come from string resources
            DataBindingAdapter.setFont(this.tvSubjectName, this.tvSubjectName.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvSubjectScore, this.tvSubjectScore.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.tvSubjectTotalScore, this.tvSubjectTotalScore.getResources().getString(R.string.font_sans_regular));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubjectName, dlbSjName);
            TextViewBindingAdapter.setText(this.tvSubjectScore, formattedSubjectMark);
            TextViewBindingAdapter.setText(this.tvSubjectTotalScore, formattedTotalSubjectMark);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ResultSubject item = mItem;
        int index = mIndex;
        boolean itemClickListenerJavaLangObjectNull = false;
        LiveResultTopicAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            // A click made while no listener is set is dropped. Otherwise the listener receives
            // the clicked view, the index and the item, and an unset index or item arrives as 0 or
            // null.
            itemClickListener.onSubjectTopicClick(callbackArg_0, index, item);
        }
    }
    /**
     * Starts with every bit set, so the row reports pending bindings until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
