/*
 * Binds the chat layout. The constructor maps 18 views, hands them to the base class, clears tags
 * on the bound ones and forces a full bind. setItem sets dirty bit 0x1, notifies listeners and
 * requests a rebind; invalidateAll sets 0x4. executeBindings takes and clears the bits under this
 * object's lock and reads the item's subject, image and name when 0x1 or 0x4 is set. It applies
 * fonts once on 0x4, then pushes the item values into the views.
 */
package com.talvivik.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.talvivik.R;

public class ActivityDoubtChatBindingImpl extends ActivityDoubtChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot comes from the root's views.
        sIncludes = null;
        // Twelve id-only views get fixed indexes 6 to 17, matching the slots the constructor
        // casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.menu, 7);
        sViewsWithIds.put(R.id.icons, 8);
        sViewsWithIds.put(R.id.refreshChat, 9);
        sViewsWithIds.put(R.id.viewTab, 10);
        sViewsWithIds.put(R.id.rvChat, 11);
        sViewsWithIds.put(R.id.relativelayout, 12);
        sViewsWithIds.put(R.id.commentBox, 13);
        sViewsWithIds.put(R.id.ivVoice, 14);
        sViewsWithIds.put(R.id.ivCapsule, 15);
        sViewsWithIds.put(R.id.ivCamera, 16);
        sViewsWithIds.put(R.id.rlSend, 17);
    }

    private long mDirtyFlags = -1L;

    public ActivityDoubtChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull  android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.edtComment.setTag(null);
        this.message.setTag(null);
        this.rootView.setTag(null);
        this.subject.setTag(null);
        this.teacherImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1, but 0x4 alone still passes the 0x5 tests,
                // so the item is re-read anyway.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 goes to setItem and id 2 to setActivity; any other id returns false.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.DoubtCategory.CategoryList) variable);
        }
        else if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.DoubtChatActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvivik.ui.model.DoubtCategory.CategoryList Item) {
        this.mItem = Item;
        // Sets 0x1 under the lock so the next pass re-reads the item. notifyPropertyChanged(35)
        // then tells this binding's listeners that the item property changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.DoubtChatActivity Activity) {
        // Stored only: no bit is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.DoubtCategory.CategoryList item = mItem;
        java.lang.String itemSubject = null;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;

        // Mask 0x5 covers both an item change and full invalidation. For example, setItem(null)
        // leaves flags at 0x1. Since 0x1 & 0x5 is nonzero, the pass runs, and the three strings
        // stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.subject
                    itemSubject = item.getSubject();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Only on full invalidation: four text views get the font named by one string resource.
        if ((dirtyFlags & 0x4L) != 0) {

                com.talvivik.binding.DataBindingAdapter.setFont(this.edtComment, edtComment.getResources().getString(R.string.font_sans_regular));
                com.talvivik.binding.DataBindingAdapter.setFont(this.message, message.getResources().getString(R.string.font_sans_regular));
                com.talvivik.binding.DataBindingAdapter.setFont(this.subject, subject.getResources().getString(R.string.font_sans_regular));
                com.talvivik.binding.DataBindingAdapter.setFont(this.title, title.getResources().getString(R.string.font_sans_regular));
        }
        // Same 0x5 test as the read above, so the views receive exactly the values just read,
        // nulls included.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, itemSubject);
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.teacherImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is ignored.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
