/*
 * Binds a PDF-detail list row. The item's dlbCpTitleE value goes into name, name and subject get
 * fixed fonts, and a click on rlQuiz reaches the adapter listener's onEducatorClick with the
 * clicked view, the index and the item. Each setter stores its value, sets a dirty bit (0x1 item,
 * 0x2 index, 0x4 listener, 0x8 full refresh) and requests a rebind. executeBindings then takes and
 * clears the bits and redoes only the updates whose mask matches. The constructor ends with
 * invalidateAll, so the first pass sets the fonts, the click listener and the title together.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ListItemPdfDetailBindingImpl extends ListItemPdfDetailBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row includes no other layouts, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array:
     * iconLayout goes to slot 4 and teacherImage to slot 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconLayout, 4);
        sViewsWithIds.put(R.id.teacherImage, 5);
    }
    // listeners
    private final View.OnClickListener mCallback30;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 6-slot array: slots 0 to 3 come from the views the
     * layout tagged, and slots 4 and 5 come from sViewsWithIds.
     */
    public ListItemPdfDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemPdfDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable objects are watched. Each cast slot must line up with the
        // parameter order of the ListItemPdfDetailBinding constructor, because several parameters
        // share a type and a swap would still compile.
        super(bindingComponent, root, 0
            , (com.talvivik.extra.customCardView.AppCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the binding tags mapBindings used to find these views, leaving each view's tag
        // free for other code.
        this.name.setTag(null);
        this.pdfLayout.setTag(null);
        this.rlQuiz.setTag(null);
        this.subject.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which applies the fonts, the click listener and the
        // title.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x8 alone instead of OR-ing, because every branch of executeBindings tests
     * a mask that includes 0x8, so all bindings are redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the flags.
     */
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
     * 35, 28 and 36 are the ids the setters report for item, index and itemClickListener. Any
     * other id returns false, so the caller knows this layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.DailyPdfDetailModel.ListItem) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.DailyPdfListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item isn't registered for change notifications, since onFieldChange always returns
     * false, so only a new call here refreshes the title.
     */
    public void setItem(@Nullable com.talvivik.ui.model.DailyPdfDetailModel.ListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, so a new index changes no view; the click
     * handler reads mIndex when the click happens.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Like the index, bit 0x4 triggers no view update, because the listener is looked up at click
     * time.
     */
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.DailyPdfListAdapter.OnItemClickListener ItemClickListener) {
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
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.DailyPdfDetailModel.ListItem item = mItem;
        java.lang.String itemDlbCpTitleE = null;

        // 0x9 is the item bit 0x1 plus the full-refresh bit 0x8. After only setItem the flags are
        // 0x1, which passes this test but fails the 0x8 test below, so the fonts aren't reapplied.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the title stays null and is passed to setText as null.
                if (item != null) {
                    // read item.dlbCpTitleE
                    itemDlbCpTitleE = item.getDlbCpTitleE();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDlbCpTitleE);
        }
        // Runs only on the first or a full pass. The click listener never needs rebinding, because
        // the callback reads the current fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            android.widget.TextView textView4 = this.name;
            com.talvivik.binding.DataBindingAdapter.setFont(textView4, textView4.getResources().getString(R.string.font_sans_semibold));
            this.rlQuiz.setOnClickListener(mCallback30);
            android.widget.TextView textView1 = this.subject;
            com.talvivik.binding.DataBindingAdapter.setFont(textView1, textView1.getResources().getString(R.string.font_sans_regular));
        }
    }
    // callback impl from the listener at index position 1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.talvivik.ui.model.DailyPdfDetailModel.ListItem item = mItem;
        // callbackArg_0
        android.view.View callbackArg_00 = callbackArg_0;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.talvivik.ui.adapter.DailyPdfListAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // A click before setItemClickListener, or after it was set to null, does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            // The view, index and item passed here are those current at click time, not those of
            // the last bind.
            itemClickListener.onEducatorClick(callbackArg_00, index, item);
        }
    }
}
