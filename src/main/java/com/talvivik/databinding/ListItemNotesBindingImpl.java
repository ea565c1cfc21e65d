/*
 * Binds one notes row: a Homedatum's title, posted date and download state fill the name text, the
 * subject text and the PDF icon. The row position is shown counting from one, and taps on the row
 * layout and on the PDF icon both reach the adapter's OnItemClickListener. Setters record changes
 * as bits in mDirtyFlags and request a rebind; executeBindings copies and clears those bits and
 * refreshes only the views tied to them. Item views follow bit 0x1, the position text follows bit
 * 0x4, and fonts plus both click listeners are set only on a full invalidation (bit 0x10).
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ListItemNotesBindingImpl extends ListItemNotesBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // teacherImage has an id but no binding expression, so it is found by id and placed in
        // slot 6.
        sViewsWithIds.put(R.id.teacherImage, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public ListItemNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: slot 6 comes from sViewsWithIds and the rest from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.downloadPdf.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.rlQuiz.setTag(null);
        this.subject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Id 1 goes to rlQuiz and id 2 to downloadPdf, as wired in executeBindings.
        // _internalCallbackOnClick switches on these ids.
        mCallback90 = new com.talvivik.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which passes all three masks in
                // executeBindings, so item views, the index text, fonts and listeners are all
                // rebound.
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
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.DailyVideo.Homedatum) variable);
        }
        else if (15 == variableId) {
            setDrawableType((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.DailyVideoAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.DailyVideo.Homedatum Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit, sends no change notice and requests no rebind.
     */
    public void setDrawableType(@Nullable java.lang.String DrawableType) {
        this.mDrawableType = DrawableType;
    }
    /**
     * Sets bit 0x4, which the 0x14 mask catches, so only the position text mboundView2 is
     * rewritten.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches none of the masks in executeBindings. The listener is read only when a click
     * happens.
     */
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.DailyVideoAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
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
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.DailyVideo.Homedatum Item = mItem;
        // Copied here so the position text uses one consistent value for the whole pass.
        int index = mIndex;
        java.lang.String mItemPostedDate = null;
        java.lang.String mItemTitle = null;
        int mItemCheckfileDownloaded = 0;
        boolean mItemCheckfileDownloadedEq1 = false;
        boolean mItemPostedDateIsEmpty = false;
        android.graphics.drawable.Drawable downloadPdfDrawable = null;
        java.lang.String subjectText = null;
        java.lang.String indexText = null;

        // True after setItem (0x1) or invalidateAll (0x10).
        if ((dirtyFlags & 0x11L) != 0) {


            // With a null item, the title stays null and checkfileDownloaded stays 0. The row then
            // shows the download icon and the text Just Now.
            if (Item != null) {
                // read item.postedDate
                mItemPostedDate = Item.getPostedDate();
                mItemTitle = Item.getTitle();

                mItemCheckfileDownloaded = (Item.getCheckfileDownloaded());
            }
            mItemCheckfileDownloadedEq1 = (mItemCheckfileDownloaded) == (1);
            // TextUtils.isEmpty is true for both null and "", so either case gives Just Now.
            mItemPostedDateIsEmpty = android.text.TextUtils.isEmpty(mItemPostedDate);
            // These branches only mark the local copy of the flags with the chosen case;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x11L) != 0) {
                if(mItemCheckfileDownloadedEq1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(mItemPostedDateIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // A value of exactly 1 picks the delete_pdf drawable. Any other value, 0 for
                // example, picks ic_download_pdf.
                downloadPdfDrawable = mItemCheckfileDownloadedEq1? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.downloadPdf.getContext(), R.drawable.delete_pdf) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.downloadPdf.getContext(), R.drawable.ic_download_pdf);
                // A posted date that is not empty is passed to SystemUtility.getFormattedDate, and
                // its result is shown.
                subjectText = mItemPostedDateIsEmpty? "Just Now" : com.talvivik.utils.SystemUtility.getFormattedDate(mItemPostedDate);
        }

        // The position is shown counting from one: index 0 gives "1" and index 4 gives "5". This
        // runs on setIndex (0x4) or invalidateAll (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            indexText = java.lang.String.valueOf(index + 1);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.downloadPdf, downloadPdfDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, mItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, subjectText);
        }
        // No setter sets 0x10, so both listeners and the fonts are attached only after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.downloadPdf.setOnClickListener(mCallback90);
            com.talvivik.binding.DataBindingAdapter.setFont(this.name, name.getResources().getString(R.string.font_sans_bold));
            this.rlQuiz.setOnClickListener(mCallback89);
            com.talvivik.binding.DataBindingAdapter.setFont(this.subject, subject.getResources().getString(R.string.font_sans_regular));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, indexText);
        }
    }

    /**
     * Fields are read at tap time, so the latest item, index and listener apply even before a
     * rebind.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.talvivik.ui.model.DailyVideo.Homedatum mItem = null;
        // index
        int mIndex = 0;
        // itemClickListener
        com.talvivik.ui.adapter.DailyVideoAdapter.OnItemClickListener mItemClickListener = null;

        // Case 1 is the rlQuiz tap and case 2 is the downloadPdf tap. Both call onEducatorClick
        // with the same arguments, so the listener can tell them apart only by the View passed in.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                mItem = this.mItem;
                mIndex = this.mIndex;
                mItemClickListener = this.mItemClickListener;
                boolean itemItemClickListenerNonNull = false;


                itemItemClickListenerNonNull = (mItemClickListener) != (null);
                // With no listener set, the tap is ignored.
                if (itemItemClickListenerNonNull) {
                    mItemClickListener.onEducatorClick(callbackArg_0, mIndex, mItem);
                }
                break;
            }
            case 2: {
                mItem = this.mItem;
                mIndex = this.mIndex;
                mItemClickListener = this.mItemClickListener;
                boolean itemItemClickListenerNonNull = false;


                itemItemClickListenerNonNull = (mItemClickListener) != (null);
                if (itemItemClickListenerNonNull) {
                    mItemClickListener.onEducatorClick(callbackArg_0, mIndex, mItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): drawableType
        flag 2 (0x4L): index
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): item.checkfileDownloaded == 1
        flag 6 (0x40L): item.checkfileDownloaded == 1
        flag 7 (0x80L): item.postedDate.isEmpty()
        flag 8 (0x100L): item.postedDate.isEmpty()
    flag mapping end*/
}
