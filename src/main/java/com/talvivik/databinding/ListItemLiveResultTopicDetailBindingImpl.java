/*
 * Binds a topic-detail list row from a TopicDetailReport. The topic name and an "attempted/total"
 * question count go into two text views, and fonts and the row click listener are applied on the
 * first bind. A row click is passed with the index and item to the adapter's listener. Each setter
 * stores a value, sets a dirty bit and requests a rebind, and executeBindings consumes the bits
 * and updates only the affected views. The item is observed as field 0, so a whole-object change
 * it reports triggers a new bind.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.generated.callback.OnClickListener;
import com.talvivik.ui.adapter.LiveTopicDetailAdapter;
import com.talvivik.ui.model.TopicDetailReport;

public class ListItemLiveResultTopicDetailBindingImpl extends ListItemLiveResultTopicDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // img, scoreOuter and imgArrow are located by id into slots 3 to 5. Slots 0 to 2 hold the
        // outer row and the two bound text views.
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.scoreOuter, 4);
        sViewsWithIds.put(R.id.imgArrow, 5);
    }
    private final View.OnClickListener mCallback113;

    public ListItemLiveResultTopicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total, matching the highest slot index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemLiveResultTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rlTopicOuter.setTag(null);
        this.tvTopicName.setTag(null);
        this.tvTopicScore.setTag(null);
        setRootTag(root);
        mCallback113 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x8 set, the 0x9 test in executeBindings still passes, so a full
                // invalidation rebuilds the name and the count.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare. Id 28 is unboxed from Integer, so a
        // null value for it throws.
        if (35 == variableId) {
            setItem((TopicDetailReport) variable);
        }
        else if (28 == variableId) {
            setIndex((Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((LiveTopicDetailAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable TopicDetailReport Item) {
        // Replaces the object observed in slot 0, so only the current item's change notifications
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // The index is shown in no view; setting it only changes what the click callback reports.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable LiveTopicDetailAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((TopicDetailReport) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TopicDetailReport Item, int fieldId) {
        // Only fieldId 0 triggers a rebind, and any other property id is ignored.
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
            // Reading and zeroing under one lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicDetailReport item = mItem;
        String itemGetTopicName = null;
        String topicScore;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null item yields 0 for both counts, so the score text becomes "0/0" rather than
            // empty. The name stays null, which clears its view.
            int topicAttemptedQues = 0;
            int topicTotalQues;
            if (item != null) {
                itemGetTopicName = item.getTopicName();
                topicTotalQues = item.getTopicTotalQues();
                topicAttemptedQues = item.getTopicAttemptedQues();
            } else {
                topicTotalQues = 0;
            }
            // shown as "attempted/total"
            String attemptedText = "" + topicAttemptedQues;
            String attemptedWithSlash = attemptedText + "/";
            // For 3 attempted out of 10 total, the chain gives "3", then "3/", then "3/10".
            topicScore = attemptedWithSlash + topicTotalQues;
        } else {
            // topicScore stays null when neither the item bit nor the setup bit is dirty. In that
            // case the setText block below is skipped, so the null is never applied.
            topicScore = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Setup-only work: the click listener and the fonts depend on no variable.
            this.rlTopicOuter.setOnClickListener(mCallback113);

            // font names come from string resources
            DataBindingAdapter.setFont(this.tvTopicName, this.tvTopicName.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.tvTopicScore, this.tvTopicScore.getResources().getString(R.string.font_sans_regular));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvTopicName, itemGetTopicName);
            TextViewBindingAdapter.setText(this.tvTopicScore, topicScore);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TopicDetailReport item = mItem;
        int index = mIndex;
        boolean itemClickListenerJavaLangObjectNull = false;
        LiveTopicDetailAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            // Nothing happens when no listener is set.
            itemClickListener.onTopicDetailClick(callbackArg_0, index, item);
        }
    }
    /**
     * All bits are set at first, so pending bindings are reported until the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
