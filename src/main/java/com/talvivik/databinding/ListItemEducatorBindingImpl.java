/*
 * Binds a top-educator row. The item's name, subject, photo and promo code are written to the
 * views when the item changes or a full rebind runs, while fonts and the row click callback are
 * applied only on the full pass. Setters record changes in a bit mask under the instance lock and
 * request a rebind; executeBindings copies the mask, derives display values and writes them. A
 * click on the row forwards the current index and item to the adapter's onEducatorClick.
 */
package com.talvivik.databinding;

import android.text.TextUtils;
import android.view.View;
import com.talvivik.R;

public class ListItemEducatorBindingImpl extends ListItemEducatorBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the arrow is located by id, in slot 5. Slots 0 to 4 are the row layout, photo, name,
     * subject and the promo text view, all located by their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 5);
    }
    // views
    private final android.widget.TextView mboundView4;
    /**
     * The single click callback has source id 1 and is attached to the root row layout on the full
     * pass.
     */
    private final android.view.View.OnClickListener mCallback6;

    public ListItemEducatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemEducatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.rlQuiz.setTag(null);
        this.subject.setTag(null);
        this.teacherImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. executeBindings treats it as covering both the
                // item-driven writes (mask 0x9) and the font and listener setup.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.TopEducator.Data) variable);
        }
        else if (28 == variableId) {
            // This is an unboxing cast: a null or non-Integer value throws.
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.TopEducatorAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.talvivik.ui.model.TopEducator.Data Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks the item, and it is the only variable bit that drives view updates,
            // through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Index (0x2) and listener (0x4) cause a rebind pass but no view writes; they are read
            // only on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(com.talvivik.ui.adapter.TopEducatorAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean promoIsEmpty = false;
        java.lang.String subjectName = null;
        boolean subjectNameIsEmpty = false;
        java.lang.String promo = null;
        // The item is read once, so the whole pass works from a single item reference.
        com.talvivik.ui.model.TopEducator.Data item = mItem;
        boolean promoNotEmpty = false;
        java.lang.String name = null;
        java.lang.String image = null;

        // 0x9 means the item changed or a full rebind was requested. A null item leaves every
        // string null: the promo view is hidden with empty text, and the subject falls back to the
        // name, which is also null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    promo = item.getPromo();
                    image = item.getImg();
                    subjectName = item.getSubject_name();
                    name = item.getName();
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing promo and a blank one
                // both hide the promo line.
                promoIsEmpty = TextUtils.isEmpty(promo);
                subjectNameIsEmpty = TextUtils.isEmpty(subjectName);
                promoNotEmpty = !promoIsEmpty;
            if((dirtyFlags & 0x9L) != 0) {
                // Bits above 0x8 are local markers for the branch taken. Of these, only 0x20
                // (promo present) is tested below, where it gates building the promo text.
                if(promoNotEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(subjectNameIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        java.lang.String promoCodeText = null;
        if ((dirtyFlags & 0x20L) != 0) {
            // For promo "SAVE10" this gives "PROMO CODE - SAVE10".
            promoCodeText = "PROMO CODE - " + promo;
        }
        java.lang.String promoCodeOrEmpty = null;
        // the subject line falls back to the educator's name when no subject is set
        java.lang.String subjectOrName = null;
        int promoVisibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            promoCodeOrEmpty = promoNotEmpty ? promoCodeText : "";
            subjectOrName = subjectNameIsEmpty ? name : subjectName;
            // A missing promo uses GONE rather than INVISIBLE, so the line takes no space in the
            // layout.
            promoVisibility = ((promoNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView4.setVisibility(promoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, promoCodeOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, subjectOrName);
            // The photo URL is handed to the app's setQuizSrcUrl adapter, and a null image is
            // passed along unchanged.
            com.talvivik.binding.DataBindingAdapter.setQuizSrcUrl(this.teacherImage, image);
        }
        // Fonts and the click listener depend on no variable, so they are set only on the full
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.name, this.name.getResources().getString(R.string.font_sans_semibold));
            this.rlQuiz.setOnClickListener(mCallback6);
            com.talvivik.binding.DataBindingAdapter.setFont(this.subject, this.subject.getResources().getString(R.string.font_sans_regular));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talvivik.ui.model.TopEducator.Data item = mItem;
        int index = mIndex;
        com.talvivik.ui.adapter.TopEducatorAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull = false;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            // If the listener is null, the click is dropped; the item is forwarded even when it is
            // null.
            itemClickListener.onEducatorClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
