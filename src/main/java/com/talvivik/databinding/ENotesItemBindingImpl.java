/*
 * Binds one e-notes list row to five variables: an item, a teacher name, a teacher image address,
 * a click listener and an index. Each setter stores its value, sets its own dirty bit under the
 * lock, notifies property listeners and requests a rebind, and setVariable routes BR ids to those
 * setters. executeBindings takes and clears the flags, then updates only the views whose bits, or
 * the full-rebind bit 0x20, are set. The constructor calls invalidateAll, so the first pass writes
 * every bound view.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.BR;
import com.talvivik.R;

/**
 * Binds one e-notes row: title and topic from the item, the teacher's name and picture.
 */
public class ENotesItemBindingImpl extends ENotesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are found by id, and slot 0 is the root. Slots 1 to 4 are not in this map,
        // so mapBindings fills them from the layout's binding tags.
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.liveIcon, 6);
        sViewsWithIds.put(R.id.llCourseName, 7);
        sViewsWithIds.put(R.id.tvCount, 8);
        sViewsWithIds.put(R.id.tvCourseName, 9);
    }

    // bit 0x1: item, bit 0x2: teacherName, bit 0x4: teacherImg, bit 0x8: itemClickListener, bit 0x10: index, bit 0x20: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ENotesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ENotesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardContainer.setTag(null);
        this.tvAuthor.setTag(null);
        setRootTag(root);
        // With the flags at 0x20, the first executeBindings passes all three masks below.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.talvivik.ui.model.DailyVideo.Homedatum) variable);
        }
        else if (BR.teacherName == variableId) {
            setTeacherName((java.lang.String) variable);
        }
        else if (BR.teacherImg == variableId) {
            setTeacherImg((java.lang.String) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.eNotesItemAdapter.OnENotesItemClickListener) variable);
        }
        else if (BR.index == variableId) {
            // Unboxing a null Integer here throws NullPointerException, because setIndex takes a
            // primitive int.
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        public void setItem(@Nullable com.talvivik.ui.model.DailyVideo.Homedatum Item) {
        // The field is written before the dirty bit so that a rebind triggered by the bit reads
        // the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the item property changed, separately
        // from updating the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

        public void setTeacherName(@Nullable java.lang.String TeacherName) {
        this.mTeacherName = TeacherName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.teacherName);
        super.requestRebind();
    }

        public void setTeacherImg(@Nullable java.lang.String TeacherImg) {
        this.mTeacherImg = TeacherImg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.teacherImg);
        super.requestRebind();
    }

        public void setItemClickListener(@Nullable com.talvivik.ui.adapter.eNotesItemAdapter.OnENotesItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

        public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.DailyVideo.Homedatum item = mItem;
        java.lang.String teacherName = mTeacherName;
        java.lang.String teacherImg = mTeacherImg;
        com.talvivik.ui.adapter.eNotesItemAdapter.OnENotesItemClickListener itemClickListener = mItemClickListener;
        int index = mIndex;
        // Mask 0x22 means the teacherName bit or a full rebind. For example, setTeacherName alone
        // leaves the flags at 0x2: tvAuthor is rewritten, while 0x2 & 0x21 and 0x2 & 0x24 are both
        // zero, so the other two blocks are skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, teacherName);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            java.lang.String itemTitle = null;
            java.lang.String itemTopicName = null;
            // A null item writes null to both text views instead of failing.
            if (item != null) {
                itemTitle = item.getTitle();
                itemTopicName = item.getTopic_name();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubjectName, itemTopicName);
        }
        // Mask 0x24 means the teacherImg bit or a full rebind; the image address goes to the app's
        // setProfileUrl adapter.
        if ((dirtyFlags & 0x24L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setProfileUrl(this.teacherImage, teacherImg);
        }
    }
}
