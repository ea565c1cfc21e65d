/*
 * Binds a live-test list row from a SpeedTestItem plus a current-date string. The name, a from/to
 * date and a result-date line go into three text views, and each date view is hidden when its text
 * is empty. A tag view gets text and a background colour chosen from the item's tag colour code.
 * Each setter stores a value, sets a dirty bit and requests a rebind, and executeBindings consumes
 * the bits and computes only the values whose inputs changed. A row click passes the view, index
 * and item to the adapter's listener. The item is not observed, so the row refreshes only through
 * its setters or invalidateAll.
 */
package com.talvivik.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.generated.callback.OnClickListener;
import com.talvivik.ui.adapter.LiveTestAdapter;
import com.talvivik.ui.model.SpeedTestItem;

public class ListItemLiveTestBindingImpl extends ListItemLiveTestBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id. All five slots come from layout tags: slot 0 is the outer
        // layout and slots 1 to 4 are the text views.
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    private final View.OnClickListener mCallback52;

    public ListItemLiveTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemLiveTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: setItem registers nothing and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            );
        this.dataOuter.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        mCallback52 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the setup bit. Every test in executeBindings (0x21, 0x29, 0x20) includes
                // it, so a full invalidation recomputes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 10 expect String values. Id 28 is unboxed, so a null index value throws.
        if (35 == variableId) {
            setItem((SpeedTestItem) variable);
        }
        else if (28 == variableId) {
            setIndex((Integer) variable);
        }
        else if (7 == variableId) {
            setColor((String) variable);
        }
        else if (10 == variableId) {
            setCurrentDate((String) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((LiveTestAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SpeedTestItem Item) {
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
    public void setColor(@Nullable String Color) {
        this.mColor = Color;
    }
    public void setCurrentDate(@Nullable String CurrentDate) {
        // The current date feeds only the tag colour and tag text, through the 0x8 bit inside the
        // 0x29 test.
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable LiveTestAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        SpeedTestItem item = mItem;
        String currentDate = mCurrentDate;
        String itemGetTagText = null;
        String resultDateText = null;
        String itemGetFromToDate = null;
        String itemGetDlbTeName = null;
        int resultDateVisibility = 0;
        int fromToDateVisibility = 0;
        int itemGetTagColor = 0;
        boolean tagColorIsOne = false;
        int otherTagBackground = 0;
        int tagBackground = 0;

        // 0x29 combines item 0x1, current date 0x8 and setup 0x20, because the tag depends on both
        // item and date. The inner 0x21 block depends only on item and setup.
        if ((dirtyFlags & 0x29L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                String itemGetResultDate = null;
                if (item != null) {
                    // A null item leaves all four strings null, so both date views end up hidden.
                    itemGetFromToDate = item.getFromToDate(getRoot().getContext());
                    itemGetDlbTeName = item.getDlbTeName();
                    itemGetResultDate = item.getResultDate();
                }

                boolean fromToDateEmpty = TextUtils.isEmpty(itemGetFromToDate);
                boolean resultDateEmpty = TextUtils.isEmpty(itemGetResultDate);
                // result date label followed by the date
                resultDateText = this.mboundView3.getResources().getString(R.string.result_on) + " " + itemGetResultDate;

                if((dirtyFlags & 0x21L) != 0) {
                    if(fromToDateEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(resultDateEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // An empty from/to date or result date makes its view GONE, so no blank line takes
                // up space in the row.
                fromToDateVisibility = ((fromToDateEmpty) ? (View.GONE) : (View.VISIBLE));
                resultDateVisibility = ((resultDateEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            if (item != null) {
                // A null item keeps the tag colour code at 0 and the tag text null.
                itemGetTagColor = item.getTagColor(getRoot().getContext(), currentDate);
                itemGetTagText = item.getTagText(getRoot().getContext(), currentDate);
            }

            // Code 1 selects color_live_tag directly. Any other code sets 0x1000, which makes the
            // block below choose between the other two colours.
            tagColorIsOne = itemGetTagColor == 1;

            if((dirtyFlags & 0x29L) != 0) {
                if(tagColorIsOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            boolean tagColorIsTwo = itemGetTagColor == 2;
            if((dirtyFlags & 0x1000L) != 0) {
                if(tagColorIsTwo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: code 2 gives selected_filter, while code 0 or 3 gives colorPrimaryText. The
            // colour is resolved against mboundView4's resources.
            otherTagBackground = ViewDataBinding.getColorFromResource(this.mboundView4, tagColorIsTwo ? R.color.selected_filter : R.color.colorPrimaryText);
        }

        if ((dirtyFlags & 0x29L) != 0) {
            // Code 1 uses color_live_tag; otherwise the value computed just above is used. When
            // 0x1000 was not set, otherTagBackground is still 0, but this branch does not read it.
            tagBackground = tagColorIsOne ? ViewDataBinding.getColorFromResource(this.mboundView4, R.color.color_live_tag) : otherTagBackground;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Setup-only work: the click listener and the four fonts depend on no variable.
            this.dataOuter.setOnClickListener(mCallback52);

            // font names come from string resources
            DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_sans_bold));
            DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_sans_regular));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemGetDlbTeName);
            TextViewBindingAdapter.setText(this.mboundView2, itemGetFromToDate);
            this.mboundView2.setVisibility(fromToDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, resultDateText);
            this.mboundView3.setVisibility(resultDateVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Wraps the tag colour as a drawable for the background. This runs together with the
            // tag text whenever the item, current-date or setup bit is dirty.
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(tagBackground));
            TextViewBindingAdapter.setText(this.mboundView4, itemGetTagText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SpeedTestItem item = mItem;
        int index = mIndex;
        boolean itemClickListenerJavaLangObjectNull = false;
        LiveTestAdapter.OnItemClickListener itemClickListener = mItemClickListener;

        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            // Clicks are dropped while no listener is set.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no property change can mark this row dirty.
        return false;
    }
    /**
     * The initial all-ones value is replaced by 0x20 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 3 (0x8L): currentDate
        flag 4 (0x10L): itemClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
