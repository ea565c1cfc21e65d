/*
 * Binds one numbered question tile: the item's answer status and answers pick the image and
 * whether it shows, isCurrent picks the row background and number color, and a click on the outer
 * row reports the item and index to a listener. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits, then touches only the views
 * whose inputs changed. Bit 0x40 marks a full rebind and is in every mask checked there, so the
 * first pass after construction sets every view.
 */
package com.talvivik.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

public class ListItemExtraQuestionBindingImpl extends ListItemExtraQuestionBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by id alone, so every view is found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Built once in the constructor with this binding and source id 1; it is attached to dataOuter
     * only on a full rebind, and clicks come back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    // flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemExtraQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four views into an array: 0 is the outer
        // RelativeLayout, 1 the LinearLayout, 2 the number TextView, 3 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemExtraQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 watches the item that setItem registers.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate the views are cleared once the references are held.
        this.dataOuter.setTag(null);
        this.img.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        mCallback116 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x40 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x40 alone already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the index and listener bits, which change no view, so this
            // stays true until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those each setter passes to notifyPropertyChanged. The value is cast to the
        // setter's type, so a wrong type throws ClassCastException, and a null index, fromSolution
        // or isCurrent throws NullPointerException on unboxing.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.QuestionItem) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (22 == variableId) {
            setFromSolution((boolean) variable);
        }
        else if (30 == variableId) {
            setIsCurrent((boolean) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.ExtraQuestionIndexAdapter.OnItemClickListener) variable);
        }
        else {
            // Unlisted ids change no state and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.QuestionItem Item) {
        // Registers the item in slot 0 so its change notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in masks 0x65 and 0x61, so the status, answers, image and its visibility
            // are all recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Index drives no view; it is only read when the row is clicked.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setFromSolution(boolean FromSolution) {
        this.mFromSolution = FromSolution;
        synchronized(this) {
            // 0x4 is only in mask 0x65, so a change recomputes image visibility but leaves the
            // drawable alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsCurrent(boolean IsCurrent) {
        this.mIsCurrent = IsCurrent;
        synchronized(this) {
            // 0x8 is in mask 0x48, so only the background and number color are redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.ExtraQuestionIndexAdapter.OnItemClickListener ItemClickListener) {
        // Like index, the listener is read only at click time.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.QuestionItem Item, int fieldId) {
        // Field id 0 means the whole item changed, and it sets the same bit as setItem.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the lock, so a setter running during this pass marks fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once so the whole pass works from one consistent set of values.
        com.talvivik.ui.model.QuestionItem item = mItem;
        boolean fromSolution = mFromSolution;
        boolean isCurrent = mIsCurrent;
        java.lang.String itemDlbAwnserStatus = null;
        boolean itemDlbAwnserStatusEmpty = false;
        boolean itemDlbAwnserStatusNotEmpty = false;
        java.lang.String itemDlbQCorrectAwnser = null;
        boolean itemDlbQCorrectAwnserNotEmpty = false;
        java.lang.String itemDlbTeansrAwnser = null;
        boolean itemDlbTeansrAwnserNotEmpty = false;
        boolean itemDlbAwnserStatusEqualsOne = false;
        boolean itemDlbAwnserStatusEqualsZero = false;
        boolean hasCorrectAwnser = false;
        boolean statusEmptyOrOne = false;
        boolean answered = false;
        boolean showResult = false;
        boolean itemDlbTeansrAwnserEqualsItemDlbQCorrectAwnser = false;
        Drawable isCurrentBackground = null;
        int isCurrentTextColor = 0;
        Drawable resultDrawable = null;
        Drawable imgDrawable = null;
        int imgVisibility = 0;

        // Status is read when the item, its field 11, fromSolution or a full rebind is dirty. A
        // null item leaves it null, which TextUtils.isEmpty treats as empty.
        if ((dirtyFlags & 0x65L) != 0) {
                if (item != null) {
                    // read item.dlbAwnserStatus
                    itemDlbAwnserStatus = item.getDlbAwnserStatus();
                }
                // read TextUtils.isEmpty(item.dlbAwnserStatus)
                itemDlbAwnserStatusEmpty = TextUtils.isEmpty(itemDlbAwnserStatus);
            // Bits from 0x80 upward are local branch markers that record which values later steps
            // need; for example, the "1" check runs only under 0x2000000, a non-empty status.
            if((dirtyFlags & 0x65L) != 0) {
                if(itemDlbAwnserStatusEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // The answer checks use 0x61, which leaves out fromSolution, since only visibility
            // depends on it.
            if((dirtyFlags & 0x61L) != 0) {
                itemDlbAwnserStatusNotEmpty = !itemDlbAwnserStatusEmpty;
                if(itemDlbAwnserStatusNotEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // Resolved only when isCurrent or a full rebind is dirty; the drawable and color come from
        // the LinearLayout's and number view's contexts.
        if ((dirtyFlags & 0x48L) != 0) {
            if(isCurrent) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800000L;
            }
            // read isCurrent ? current background : default background
            isCurrentBackground = AppCompatResources.getDrawable(mboundView1.getContext(), isCurrent ? R.drawable.ic_q_current : R.drawable.ic_q_default);
            // read isCurrent ? current text color : default text color
            isCurrentTextColor = getColorFromResource(tvNum, isCurrent ? R.color.white : R.color.colorPrimaryText);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                if (itemDlbAwnserStatus != null) {
                    // read item.dlbAwnserStatus.equals("1")
                    itemDlbAwnserStatusEqualsOne = itemDlbAwnserStatus.equals("1");
                }
        }
        // The correct answer is read only for a non-empty status; otherwise it stays null and
        // counts as empty.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (item != null) {
                    // read item.dlbQCorrectAwnser
                    itemDlbQCorrectAwnser = item.getDlbQCorrectAwnser();
                }
                itemDlbQCorrectAwnserNotEmpty = !TextUtils.isEmpty(itemDlbQCorrectAwnser);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // status and correct answer are both set
            hasCorrectAwnser = itemDlbAwnserStatusNotEmpty && itemDlbQCorrectAwnserNotEmpty;
            if(hasCorrectAwnser) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // the image is always shown while the status is empty or "1"
            statusEmptyOrOne = itemDlbAwnserStatusEmpty || itemDlbAwnserStatusEqualsOne;
            if(statusEmptyOrOne) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // The given answer is read only when hasCorrectAwnser holds; otherwise it stays null and
        // counts as empty.
        if ((dirtyFlags & 0x400L) != 0) {
                if (item != null) {
                    // read item.dlbTeansrAwnser
                    itemDlbTeansrAwnser = item.getDlbTeansrAwnser();
                }
                itemDlbTeansrAwnserNotEmpty = !TextUtils.isEmpty(itemDlbTeansrAwnser);
        }
        // 0x80 marks a status that is non-empty and not "1". Only then does fromSolution decide:
        // INVISIBLE keeps the image's layout space.
        if ((dirtyFlags & 0x80L) != 0) {
            if(fromSolution) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            // read fromSolution ? View.VISIBLE : View.INVISIBLE
            imgVisibility = fromSolution ? View.VISIBLE : View.INVISIBLE;
        }
        // An empty or "1" status forces VISIBLE whatever fromSolution is.
        if ((dirtyFlags & 0x65L) == 0 || statusEmptyOrOne) {
            imgVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // answered needs the status, the correct answer and the given answer all non-empty.
            answered = hasCorrectAwnser && itemDlbTeansrAwnserNotEmpty;
            if(answered) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                if (itemDlbAwnserStatus != null) {
                    // read item.dlbAwnserStatus.equals("0")
                    itemDlbAwnserStatusEqualsZero = itemDlbAwnserStatus.equals("0");
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Example: with status "0", correct "B" and given "B", every check passes, showResult
            // is true and ic_correct is used. With status "1", showResult is false and the gray
            // circle shows, still visible.
            showResult = answered && itemDlbAwnserStatusEqualsZero;
            if(showResult) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }
        // Both answers are fetched again from the item so the comparison does not depend on which
        // earlier branch read them; a null correct answer makes equals false and picks red_cross.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (item != null) {
                    itemDlbTeansrAwnser = item.getDlbTeansrAwnser();
                    itemDlbQCorrectAwnser = item.getDlbQCorrectAwnser();
                }
                if (itemDlbTeansrAwnser != null) {
                    // read item.dlbTeansrAwnser.equals(item.dlbQCorrectAwnser)
                    itemDlbTeansrAwnserEqualsItemDlbQCorrectAwnser = itemDlbTeansrAwnser.equals(itemDlbQCorrectAwnser);
                }
            if(itemDlbTeansrAwnserEqualsItemDlbQCorrectAwnser) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // read answer correct ? right-answer drawable : wrong-answer drawable
            resultDrawable = AppCompatResources.getDrawable(img.getContext(), itemDlbTeansrAwnserEqualsItemDlbQCorrectAwnser ? R.drawable.ic_correct : R.drawable.red_cross);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // With no result to show, the gray circle is used.
            imgDrawable = showResult ? resultDrawable : AppCompatResources.getDrawable(img.getContext(), R.drawable.cir_gray);
        }
        // The click listener and font are set only on a full rebind, since neither depends on a
        // variable.
        if ((dirtyFlags & 0x40L) != 0) {
            this.dataOuter.setOnClickListener(mCallback116);
            DataBindingAdapter.setFont(this.tvNum, this.tvNum.getResources().getString(R.string.font_sans_semibold));
        }
        // The drawable is reapplied only under 0x61, so a fromSolution change alone leaves it
        // unchanged.
        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.img, imgDrawable);
        }
        // Visibility uses 0x65, which also covers fromSolution.
        if ((dirtyFlags & 0x65L) != 0) {
            this.img.setVisibility(imgVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, isCurrentBackground);
            this.tvNum.setTextColor(isCurrentTextColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.QuestionItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.ExtraQuestionIndexAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Values are read at click time, so a row rebound to another item reports the new item and
        // index; with no listener the click is ignored.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            // Passes the clicked view with the index and the item, which is null if none was set.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
