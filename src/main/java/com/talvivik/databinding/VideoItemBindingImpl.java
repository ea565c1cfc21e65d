/*
 * Binds one video card of a list. The card's views are looked up once into a slot array and handed
 * to the base class. Five variables can be set, and each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and writes only two texts: the item's title and the teacher name. The bits for the
 * click listener, the index and the teacher image are recorded, but no view reads them here, so
 * those setters only cause a pass that writes nothing. invalidateAll runs at the end of
 * construction and sets the bit that makes the first pass write both texts.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the video title and the teacher name; the adapter runs the rest of the card and its clicks.
 */
public class VideoItemBindingImpl extends VideoItemBinding {

    /**
     * Null because this layout pulls in no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, cardContainer lands in
     * slot 3, which the constructor casts to RelativeLayout. Slots 0 to 2 are not listed, so
     * mapBindings finds those views by their tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talvivik.R.id.cardContainer, 3);
        sViewsWithIds.put(com.talvivik.R.id.content, 4);
        sViewsWithIds.put(com.talvivik.R.id.deleteIV, 5);
        sViewsWithIds.put(com.talvivik.R.id.downalodContainer, 6);
        sViewsWithIds.put(com.talvivik.R.id.downloadIV, 7);
        sViewsWithIds.put(com.talvivik.R.id.downloadprogessPB, 8);
        sViewsWithIds.put(com.talvivik.R.id.ivMenu, 9);
        sViewsWithIds.put(com.talvivik.R.id.ivPlayeVide, 10);
        sViewsWithIds.put(com.talvivik.R.id.iv_show, 11);
        sViewsWithIds.put(com.talvivik.R.id.liveIcon, 12);
        sViewsWithIds.put(com.talvivik.R.id.llCourseName, 13);
        sViewsWithIds.put(com.talvivik.R.id.ll_download_view, 14);
        sViewsWithIds.put(com.talvivik.R.id.messageTV, 15);
        sViewsWithIds.put(com.talvivik.R.id.pdf, 16);
        sViewsWithIds.put(com.talvivik.R.id.teacherImage, 17);
        sViewsWithIds.put(com.talvivik.R.id.tvCount, 18);
        sViewsWithIds.put(com.talvivik.R.id.tvCourseName, 19);
        sViewsWithIds.put(com.talvivik.R.id.tvDate, 20);
        sViewsWithIds.put(com.talvivik.R.id.tvSubjectName, 21);
    }
    // views

    public VideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 covers slots 0 to 21, and 21 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so onFieldChange has nothing to track. Each cast has to
        // match the view's real class, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags through which the three views outside sViewsWithIds were located.
        this.parentLl.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAuthor.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them. Only bit 0x20 remains, and both text
        // bindings test it, so the next pass rewrites both the title and the author.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use. Any set bit counts as pending,
            // even one that no view uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter reports to notifyPropertyChanged. An unknown
        // id returns false and changes nothing.
        if (6 == variableId) {
            setClickItem((com.talvivik.ui.dashboard_new.adapters.AdapterVideoShow.OnVideoClickListener) variable);
        }
        else if (28 == variableId) {
            // The value is cast to Integer and unboxed for setIndex, so a null value with this id
            // throws NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (35 == variableId) {
            setItem((com.talvivik.ui.model.DailyVideo.Homedatum) variable);
        }
        else if (57 == variableId) {
            setTeacherImg((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setTeacherName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickItem(@Nullable com.talvivik.ui.dashboard_new.adapters.AdapterVideoShow.OnVideoClickListener ClickItem) {
        this.mClickItem = ClickItem;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so this setter only schedules a
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItem(@Nullable com.talvivik.ui.model.DailyVideo.Homedatum Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 matches the 0x24 mask, so setting an item rewrites the title but leaves the
            // author text alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setTeacherImg(@Nullable java.lang.String TeacherImg) {
        this.mTeacherImg = TeacherImg;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8. The image is only kept in mTeacherImg.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setTeacherName(@Nullable java.lang.String TeacherName) {
        this.mTeacherName = TeacherName;
        synchronized(this) {
            // Bit 0x10 matches the 0x30 mask, so only the author text is rewritten.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields whose changes could dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during the pass
        // therefore sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.DailyVideo.Homedatum item = mItem;
        java.lang.String teacherName = mTeacherName;
        java.lang.String itemTitle = null;
        // Worked case: after setItem alone the flags are 0x4. Since 0x4 & 0x24 is nonzero, the
        // title is read; since 0x4 & 0x30 is zero, tvAuthor is skipped. A null item leaves the
        // title null.
        if ((dirtyFlags & 0x24L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
        // teacherName was read before this check, but it is written only when bit 0x10 or bit 0x20
        // is set.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, teacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickItem
        flag 1 (0x2L): index
        flag 2 (0x4L): item
        flag 3 (0x8L): teacherImg
        flag 4 (0x10L): teacherName
        flag 5 (0x20L): null
    flag mapping end*/
}
