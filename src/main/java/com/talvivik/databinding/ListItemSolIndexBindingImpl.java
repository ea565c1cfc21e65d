/*
 * Binds one row of a solution index list from a QuestionItem, an int index and a click listener: a
 * 1-based position number, a status image and a selection marker. Each setter ORs a bit into
 * mDirtyFlags and requests a rebind. Property changes on the bound item arrive through
 * onFieldChange and set bits the same way. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. A tap on the row goes through mCallback106 to
 * _internalCallbackOnClick, which hands the view, index and item to the listener.
 */
package com.talvivik.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import com.talvivik.R;

public class ListItemSolIndexBindingImpl extends ListItemSolIndexBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because there are no included layouts and no views looked up by id, so
     * mapBindings finds all four views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemSolIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of view slots mapBindings fills; the slot order matches the casts in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSolIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: slot 0 is the item, registered in setItem and
        // routed back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The binding tags were only needed to locate the views, so they are cleared; setRootTag
        // then links the root view to this binding.
        this.dataOuter.setTag(null);
        this.img.setTag(null);
        this.tvIndex.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit 0x20, so the first pass also installs the click listener and
        // font, which no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every mask executeBindings
                // tests (0x20, 0x22, 0x29, 0x31, 0x39).
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.QuestionItem) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.TestSolutionIndexAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.talvivik.ui.model.QuestionItem Item) {
        // Moves the property listener from the old item to this one, so changes inside the new
        // item reach onFieldChange; a null item just drops the listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches both item masks, 0x29 and 0x31, so the image and the marker are both
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 feeds only mask 0x22, the position text; the click callback reads mIndex
            // itself at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(com.talvivik.ui.adapter.TestSolutionIndexAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No view depends on bit 0x4; the new listener is picked up by the click callback on
            // the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.QuestionItem Item, int fieldId) {
        // Field id 0 means all properties changed and is handled like a new item. Field 11 sets
        // 0x8, which only the image mask 0x29 tests; field 52 sets 0x10, which only the marker
        // mask 0x31 tests. Any other field returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the pending bits under the lock, so a change arriving mid-bind sets
            // fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.QuestionItem Item = mItem;
        int Index = mIndex;
        java.lang.String ItemDlbAwnserStatus = null;
        boolean statusEmpty = false;
        boolean statusNotEmpty = false;
        int itemSelectedVisibility = 0;
        java.lang.String tvIndexJavaLangStringIndex = null;
        java.lang.String ItemDlbQCorrectAwnser = null;
        boolean correctAnswerNotEmpty = false;
        boolean statusEmptyOrOne = false;
        java.lang.String ItemDlbTeansrAwnser = null;
        boolean teacherAnswerNotEmpty = false;
        boolean statusZero = false;
        Drawable imgDrawable = null;

        // Bits from 0x40 up are set only on this local copy, as branch markers telling later steps
        // which sub-values they still need to evaluate.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (Item != null) {
                    ItemDlbAwnserStatus = Item.getDlbAwnserStatus();
                }
                statusEmpty = TextUtils.isEmpty(ItemDlbAwnserStatus);
                if (statusEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                statusNotEmpty = !statusEmpty;
                if (statusNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                boolean itemSelected = false;
                if (Item != null) {
                    itemSelected = Item.isSelected();
                }
                if (itemSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // the marker view is shown only for the selected question
                itemSelectedVisibility = (itemSelected) ? (0) : (4);
            }
        }

        // Example: index 0 shows "1", index 4 shows "5".
        if ((dirtyFlags & 0x22L) != 0) {
                // the list shows a 1-based position
                tvIndexJavaLangStringIndex = java.lang.String.valueOf(Index + 1);
        }

        // Bit 0x80 is set only for a non-empty status, so the correct answer is fetched only then.
        if ((dirtyFlags & 0x80L) != 0) {
                if (Item != null) {
                    ItemDlbQCorrectAwnser = Item.getDlbQCorrectAwnser();
                }
                correctAnswerNotEmpty = !TextUtils.isEmpty(ItemDlbQCorrectAwnser);
        }
        if ((dirtyFlags & 0x40000L) != 0 && ItemDlbAwnserStatus != null) {
                statusEmptyOrOne = ItemDlbAwnserStatus.equals("1");
        }
        // These three blocks form a chain: a tick or cross needs a non-empty status, a non-empty
        // correct answer, a non-empty teacher answer and a status of "0", and each block resets
        // its flag to false when the step before it failed.
        if ((dirtyFlags & 0x29L) != 0) {
            if (!statusNotEmpty) {
                correctAnswerNotEmpty = false;
            }
            if (statusEmpty) {
                statusEmptyOrOne = true;
            }
            if (correctAnswerNotEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if (statusEmptyOrOne) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        else {
            // When the image isn't being recomputed these flags stay false; the image setter below
            // is skipped in that case.
            correctAnswerNotEmpty = false;
        }

        if ((dirtyFlags & 0x800L) != 0) {
                if (Item != null) {
                    ItemDlbTeansrAwnser = Item.getDlbTeansrAwnser();
                }
                teacherAnswerNotEmpty = !TextUtils.isEmpty(ItemDlbTeansrAwnser);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (!correctAnswerNotEmpty) {
                teacherAnswerNotEmpty = false;
            }
            if (teacherAnswerNotEmpty) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        else {
            teacherAnswerNotEmpty = false;
        }

        if ((dirtyFlags & 0x20000L) != 0 && ItemDlbAwnserStatus != null) {
                statusZero = ItemDlbAwnserStatus.equals("0");
        }
        if ((dirtyFlags & 0x29L) != 0) {
            if (!teacherAnswerNotEmpty) {
                statusZero = false;
            }
            if (statusZero) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        else {
            statusZero = false;
        }

        // Bit 0x8000 means all four conditions held. Example: status "0", correct "B" and teacher
        // "B" give ic_correct; teacher "C" gives red_cross.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (Item != null) {
                    ItemDlbQCorrectAwnser = Item.getDlbQCorrectAwnser();
                    ItemDlbTeansrAwnser = Item.getDlbTeansrAwnser();
                }
                boolean answerCorrect = false;
                if (ItemDlbTeansrAwnser != null) {
                    answerCorrect = ItemDlbTeansrAwnser.equals(ItemDlbQCorrectAwnser);
                }
                if (answerCorrect) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // tick for a correct answer, cross otherwise
                imgDrawable = AppCompatResources.getDrawable(img.getContext(), answerCorrect ? R.drawable.ic_correct : R.drawable.red_cross);
        }
        // Every other outcome falls back to cir_gray. Example: a status of "1", an empty status or
        // a missing teacher answer all show the gray circle.
        if ((dirtyFlags & 0x29L) != 0) {
            if (!statusZero) {
                imgDrawable = AppCompatResources.getDrawable(img.getContext(), R.drawable.cir_gray);
            }
        }
        else {
            imgDrawable = null;
        }

        // Only a full rebind sets 0x20, so the click listener and the position font are set on the
        // first bind and after invalidateAll, not on each data change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.dataOuter.setOnClickListener(mCallback106);
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvIndex, this.tvIndex.getResources().getString(R.string.font_sans_semibold));
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.img, imgDrawable);
            // 0 is View.VISIBLE, so the image is made visible whenever it is re-set.
            this.img.setVisibility(0);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, tvIndexJavaLangStringIndex);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The value is either 0 (View.VISIBLE) or 4 (View.INVISIBLE), so an unselected row's
            // marker keeps its space in the layout.
            this.view.setVisibility(itemSelectedVisibility);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback106;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talvivik.ui.model.QuestionItem Item = mItem;
        int Index = mIndex;
        com.talvivik.ui.adapter.TestSolutionIndexAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            // Runs only when a listener is set, so a tap with none does nothing. The index and
            // item are read at click time, so setters called after the last bind still apply.
            itemClickListener.onTabClick(callbackArg_0, Index, Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
