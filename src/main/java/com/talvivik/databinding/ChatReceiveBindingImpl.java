/*
 * Binds one received doubt to its row. The doubt's text, with CRLF pairs removed and then trimmed,
 * fills teacherTxt, and the text and image are each hidden when their source string is empty.
 * Setters store values, set dirty bits and request a rebind; executeBindings reads the bits once
 * under the lock and updates only the views whose inputs changed. Clicks on the file label and the
 * image go through two numbered callbacks. These read the current listener, index and item at
 * click time, so new values for those take effect without a redraw.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ChatReceiveBindingImpl extends ChatReceiveBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cardteacher and pb are reached only by id and take slots 5 and 6. Slots 1 to 4 hold the
        // views touched by expressions, which are not located through this map.
        sViewsWithIds.put(R.id.cardteacher, 5);
        sViewsWithIds.put(R.id.pb, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback104;
    /**
     * mCallback104 carries source id 1 and is attached to teacherFile, while this one carries
     * source id 2 and is attached to teacherImg.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback105;

    public ChatReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teacherFile.setTag(null);
        this.teacherImg.setTag(null);
        this.teacherTxt.setTag(null);
        this.timeRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Both callbacks are created before invalidateAll, because the first binding pass attaches
        // them to their views.
        mCallback105 = new com.talvivik.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind. On its own it drives the one-time listener and font
                // setup, and combined with the item bit 0x1 as mask 0x11 it also drives the text
                // and visibility updates.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id maps to one setter: 35 to item, 58 to teacher name, 28 to index and 36 to the
        // click listener. Any other id returns false, telling the caller that this layout lacks
        // that variable.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.DoubtModel.Doubt) variable);
        }
        else if (58 == variableId) {
            setTeacherName((java.lang.String) variable);
        }
        else if (28 == variableId) {
            // The Object is unboxed to int, so passing null for id 28 throws a
            // NullPointerException.
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.DoubtChatAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.DoubtModel.Doubt Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, and it is the only setter bit that
            // executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Only stores the name: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read the value.
     */
    public void setTeacherName(@Nullable java.lang.String TeacherName) {
        this.mTeacherName = TeacherName;
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x4 is set, but the index is read only in the click callback, so a new index
            // takes effect at the next click rather than at the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.DoubtChatAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // As with the index, the listener is read only when a click arrives, so bit 0x8 causes
            // no view update in executeBindings.
            mDirtyFlags |= 0x8L;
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
            // Snapshot and clear happen under the lock, so a setter that runs during this pass
            // marks the binding dirty again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read into a local once, so a whole pass sees one value even if setItem runs
        // in the meantime.
        com.talvivik.ui.model.DoubtModel.Doubt item = mItem;
        java.lang.String doubtsContant = null;
        boolean itemDoubtsContantIsEmpty = false;
        java.lang.String stringValueTrim = null;
        boolean itemFileIsEmpty = false;
        int afTeacherTxtVisibility = 0;
        int afTeacherImgVisibility = 0;
        java.lang.String itemFile = null;
        java.lang.String stringValue = null;

        // Text and visibility are recomputed when the item changed (0x1) or on a full rebind
        // (0x10).
        if ((dirtyFlags & 0x11L) != 0) {


                // A null item leaves both strings null: the text is cleared and both views are set
                // to GONE.
                if (item != null) {
                    // read item.doubtsContant
                    doubtsContant = item.getDoubtsContant();
                    // read item.file
                    itemFile = item.getFile();
                }


                // read item.doubtsContant != null ? item.doubtsContant.replace("\r\n","") : null
                stringValue = ((doubtsContant) != (null)) ? (doubtsContant.replace("\r\n", "")) : (null);
                // read TextUtils.isEmpty(item.doubtsContant)
                itemDoubtsContantIsEmpty = android.text.TextUtils.isEmpty(doubtsContant);
                // read TextUtils.isEmpty(item.file)
                itemFileIsEmpty = android.text.TextUtils.isEmpty(itemFile);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDoubtsContantIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemFileIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (stringValue).trim()
                if (stringValue != null) {
                    // For example, "Hi\r\nthere " becomes "Hithere " after removing the CRLF pair,
                    // and trim then gives "Hithere". A lone \n in the middle is left in place, and
                    // only leading or trailing whitespace is removed.
                    stringValueTrim = (stringValue).trim();
                }
                // read TextUtils.isEmpty(item.doubtsContant) ? View.GONE : View.VISIBLE
                afTeacherTxtVisibility = ((itemDoubtsContantIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(item.file) ? View.GONE : View.VISIBLE
                afTeacherImgVisibility = ((itemFileIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This block runs only on a full rebind. It attaches both click callbacks and applies
        // fonts, none of which depend on the item.
        if ((dirtyFlags & 0x10L) != 0) {

            this.teacherFile.setOnClickListener(mCallback104);
            com.talvivik.binding.DataBindingAdapter.setFont(this.teacherFile, this.teacherFile.getResources().getString(R.string.font_sans_regular));
            this.teacherImg.setOnClickListener(mCallback105);
            com.talvivik.binding.DataBindingAdapter.setFont(this.teacherTxt, this.teacherTxt.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.timeRight, this.timeRight.getResources().getString(R.string.font_sans_regular));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The image shows whenever item.file is non-empty, but the file value itself is not
            // bound to any view in this pass.
            this.teacherImg.setVisibility(afTeacherImgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherTxt, stringValueTrim);
            // Visibility is decided on the raw content. A doubt made only of spaces or "\r\n" is
            // therefore VISIBLE, even though its trimmed text is empty.
            this.teacherTxt.setVisibility(afTeacherTxtVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener
        com.talvivik.ui.adapter.DoubtChatAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // item
        com.talvivik.ui.model.DoubtModel.Doubt item = mItem;



        // Both source ids run the same code: if a listener is set, it gets the clicked view
        // together with the index and item captured above. The clicked view is the only argument
        // that differs between the two cases.
        switch(sourceId) {
            case 1: {

                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {



                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 2: {

                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {



                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
