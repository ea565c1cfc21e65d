/*
 * Binds a book list row to an OtsItem, a type code, an index and a click listener. Each setter
 * stores its value, raises its own dirty bit and requests a rebind. executeBindings later turns
 * the item's image URL, title and hide flag into text and visibility for the views. Derived bits
 * above 0x10 record which branch of each condition applied, so later steps know which visibility
 * value was computed. Clicks on the outer data layout go through one callback, which reads the
 * index and item at click time and forwards them to the listener if one is set.
 */
package com.talvivik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ListItemBookBindingImpl extends ListItemBookBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title_outer is found by id, at slot 4; slots 0 to 3 are the remaining bound views.
        sViewsWithIds.put(R.id.title_outer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListItemBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.dataOuter.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.postImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; 0x1, 0x2, 0x4 and 0x8 belong to item, index, type
                // and listener.
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged, and an unknown id
        // returns false. Index and type are unboxed, so a null value for either throws
        // NullPointerException.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.OtsItem) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (69 == variableId) {
            setType((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.OtsListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.OtsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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

    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.OtsListAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.OtsItem item = mItem;
        java.lang.String itemDlbXmImage = null;
        boolean pkgImgExists = false;
        int postImageVisibility = 0;
        int titleVisibility = 0;
        int videoVisibility = 0;
        java.lang.String itemDlbPkgTitle = null;
        int dataOuterVisibility = 0;
        boolean type = false;
        java.lang.String itemDlbPkgHide = null;
        int type1 = mType;
        boolean typeHide = false;
        int itemVisibility = 0;

        // Mask 0x11 means the item changed or a full refresh is pending; only then are the image
        // URL and title read again.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.dlbXmImage
                    itemDlbXmImage = item.getDlbXmImage();
                    // read item.dlbPkgTitle
                    itemDlbPkgTitle = item.getDlbPkgTitle();
                }


                // read !TextUtils.isEmpty(item.dlbXmImage)
                pkgImgExists = !android.text.TextUtils.isEmpty(itemDlbXmImage);
            // Branch bits: 0x2000 and 0x40 are set when an image URL exists, and 0x4000 and 0x20
            // when it is null or empty.
            if((dirtyFlags & 0x11L) != 0) {
                if(pkgImgExists) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // TextUtils.isEmpty treats null and "" the same, so an item without an image takes the
            // else branch.
            if((dirtyFlags & 0x11L) != 0) {
                if(pkgImgExists) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read TextUtils.isEmpty(item.dlbXmImage) ? View.GONE : View.VISIBLE
            postImageVisibility = ((pkgImgExists) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !TextUtils.isEmpty(item.dlbXmImage) ? View.GONE : View.VISIBLE
            titleVisibility = ((pkgImgExists) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x15 covers item, type or a full refresh. The item is included because the row
        // visibility also depends on its hide flag.
        if ((dirtyFlags & 0x15L) != 0) {



                // read type == 0
                type = (type1) == (0);
            // Bit 0x400 records type == 0 and 0x200 any other type; the hide-flag block below is
            // keyed on these two bits.
            if((dirtyFlags & 0x15L) != 0) {
                if(type) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Runs only when one of those type bits was just set, so an index or listener change alone
        // skips it. equalsIgnoreCase(null) is false, so a missing hide flag counts as not hidden.
        if ((dirtyFlags & 0x600L) != 0) {



                if (item != null) {
                    // read item.dlbPkgHide
                    itemDlbPkgHide = item.getDlbPkgHide();
                }


                // read "1".equalsIgnoreCase(item.dlbPkgHide)
                typeHide = ("1").equalsIgnoreCase(itemDlbPkgHide);
            // Bits 0x100/0x80 and 0x1000/0x800 record the typeHide result under each type branch.
            if((dirtyFlags & 0x200L) != 0) {
                if(typeHide) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(typeHide) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }



            // Only the visibility for the current type branch is computed. The other keeps its
            // initial 0, which equals View.VISIBLE, but it is not chosen below.
            if((dirtyFlags & 0x200L) != 0) {
                // read "1".equalsIgnoreCase(item.dlbPkgHide) ? View.GONE : View.VISIBLE
                videoVisibility = ((typeHide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if((dirtyFlags & 0x400L) != 0) {
                // read "1".equalsIgnoreCase(item.dlbPkgHide) ? View.VISIBLE : View.GONE
                dataOuterVisibility = ((typeHide) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: type 0 with dlbPkgHide "1" gives VISIBLE and with "0" gives GONE; type 2 with
        // "1" gives GONE and with "0" gives VISIBLE. The same value goes to both the outer and the
        // inner layout.
        if ((dirtyFlags & 0x15L) != 0) {
            // read type == 0 ? dataOuterVisibility : videoVisibility
            itemVisibility = ((type) ? (dataOuterVisibility) : (videoVisibility));

            this.dataOuter.setVisibility(itemVisibility);
            this.mboundView1.setVisibility(itemVisibility);
        }
        // The click listener is attached only on a full refresh. Setting a new item listener does
        // not re-attach it, because the callback reads mItemClickListener itself.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dataOuter.setOnClickListener(mCallback122);
        }
        // Example: dlbXmImage "" gives postImage GONE and title VISIBLE, so exactly one of them
        // shows. setSrcUrl is still called with the empty or null URL.
        if ((dirtyFlags & 0x11L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.postImage, itemDlbXmImage);
            this.postImage.setVisibility(postImageVisibility);
            this.title.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDlbPkgTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created once in the constructor with source id 1. This binding has only this callback, so
     * _internalCallbackOnClick does not check sourceId.
     */
    private final android.view.View.OnClickListener mCallback122;

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.talvivik.ui.model.OtsItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.talvivik.ui.adapter.OtsListAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Index and item are read at click time, so a row rebound to new data reports the new
        // values. With no listener set, the click is ignored.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
