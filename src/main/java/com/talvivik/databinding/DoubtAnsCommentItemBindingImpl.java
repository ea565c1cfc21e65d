/*
 * Fills one comment row from a DoubtAnsCommentItem and sends taps on the report icon to the
 * adapter's item click listener. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the instance lock and asks for a rebind. executeBindings later takes and clears those bits in
 * one locked step, and updates only the groups of views whose bits are set. The constructor ends
 * with invalidateAll, so the first pass applies both the item-dependent text and visibilities and
 * the one-time fonts and click listener.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

public class DoubtAnsCommentItemBindingImpl extends DoubtAnsCommentItemBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included here. The ids below map views to slots 7 to 9 of the bindings array,
     * and those slots are only handed on to the superclass.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.innerlayout, 7);
        sViewsWithIds.put(R.id.outerlayout, 8);
        sViewsWithIds.put(R.id.youranswerrecect, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback82;

    public DoubtAnsCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array at 10, giving slots 0 to 9 that match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DoubtAnsCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.doubtAnsReport.setTag(null);
        this.dountAnsUser.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.sortnameLayout.setTag(null);
        this.txtAns.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // This sets the one-time bit 0x10. Because 0x10 & 0x11 is non-zero, the first pass also
        // runs the item block even before any item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns instead of ORing, dropping any other bits, because 0x10 alone already
        // passes every test in executeBindings.
        synchronized(this) {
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

    /**
     * Returns false for ids this row does not bind, so the caller can tell the value was ignored.
     * A null index throws when the Integer is unboxed for setIndex.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.DoubtAnsCommentItem) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setDtsFlag((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.DobutAnsCommentAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.DoubtAnsCommentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings. The new index takes effect only through
     * _internalCallbackOnClick, which reads mIndex when the click arrives.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setDtsFlag(@Nullable java.lang.String DtsFlag) {
        this.mDtsFlag = DtsFlag;
    }
    /**
     * As with the index, bit 0x8 triggers no view update. The listener is read from the field on
     * each click.
     */
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.DobutAnsCommentAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * The superclass was given zero observed fields, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags is read and zeroed together under the lock. A setter running during this
        // pass therefore leaves a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDlbUImage = null;
        java.lang.String itemAnsCmtText = null;
        com.talvivik.ui.model.DoubtAnsCommentItem item = mItem;
        boolean itemDlbUImageEmpty = false;
        java.lang.String itemDlbUId = null;
        java.lang.String itemFormattedPostDate = null;
        boolean isOwnComment = false;
        java.lang.String itemDlbUName = null;
        int doubtAnsReportVisibility = 0;
        int dountAnsUserVisibility = 0;
        int sortnameLayoutVisibility = 0;

        // Mask 0x11 is the item bit plus the one-time bit. For example, setItem alone gives 0x1,
        // which passes this test but fails the 0x10 test below. Text and visibilities are then
        // refreshed, while fonts and the click listener stay as first set.
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null item every read stays null. TextUtils.isEmpty(null) is then true, so
                // the short-name layout shows, and equalsIgnoreCase(null) is false, so the report
                // icon stays visible.
                if (item != null) {
                    // read item.dlbUImage
                    itemDlbUImage = item.getDlbUImage();
                    // read item.dlbUId
                    itemDlbUId = item.getDlbUId();
                    // read item.formattedPostDate
                    itemFormattedPostDate = item.getFormattedPostDate();
                    // read item.ansCmtText
                    itemAnsCmtText = item.getAnsCmtText();
                    // read item.dlbUName
                    itemDlbUName = item.getDlbUName();
                }


                // read TextUtils.isEmpty(item.dlbUImage)
                itemDlbUImageEmpty = android.text.TextUtils.isEmpty(itemDlbUImage);
                // read AppPreferenceManager.getUserId(getRoot().getContext())
                isOwnComment = (com.talvivik.preferences.AppPreferenceManager.getUserId(getRoot().getContext())).equalsIgnoreCase(itemDlbUId);
            if((dirtyFlags & 0x11L) != 0) {
                if(isOwnComment) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(!itemDlbUImageEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // own comments cannot be reported
                doubtAnsReportVisibility = ((isOwnComment) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // the user picture is shown when there is one, the short name otherwise
                dountAnsUserVisibility = ((itemDlbUImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The picture and the short-name layout always take opposite visibilities, so
                // exactly one of them shows. An empty image string counts as missing, just like
                // null.
                sortnameLayoutVisibility = ((itemDlbUImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.doubtAnsReport.setVisibility(doubtAnsReportVisibility);
            this.dountAnsUser.setVisibility(dountAnsUserVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemFormattedPostDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDlbUName);
            this.sortnameLayout.setVisibility(sortnameLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAns, itemAnsCmtText);
        }
        // This block runs only on passes that include 0x10, which means after invalidateAll. Each
        // font name is looked up from string resources through the view's own Resources.
        if ((dirtyFlags & 0x10L) != 0) {
            this.doubtAnsReport.setOnClickListener(mCallback82);
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.name, this.name.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.txtAns, this.txtAns.getResources().getString(R.string.font_sans_regular));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.DoubtAnsCommentItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.DobutAnsCommentAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // With no listener the tap is dropped. Otherwise the tapped view, the index and the item
        // (which may be null) are passed as the fields stood when the click arrived.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): dtsFlag
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(item.dlbUImage)
        flag 6 (0x40L): !TextUtils.isEmpty(item.dlbUImage)
        flag 7 (0x80L): !AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(item.dlbUId)
        flag 8 (0x100L): AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(item.dlbUId)
        flag 9 (0x200L): TextUtils.isEmpty(item.dlbUImage)
        flag 10 (0x400L): !TextUtils.isEmpty(item.dlbUImage)
    flag mapping end*/
}
