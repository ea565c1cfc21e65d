/*
 * Binds one live-test list row. It copies text from a SpeedTestItem into the header views, hides
 * rows whose source text is empty, and passes clicks on the info view to an item-click listener
 * together with the row index. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of the bits and updates only the views
 * whose inputs changed. The item, index and listener are read again when a click happens, so a
 * click always sees their latest values.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ListItemLiveTestHeaderBindingImpl extends ListItemLiveTestHeaderBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds every view by its binding tag and skips included
     * layouts and views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    private final android.widget.TextView headerText11;
    @NonNull
    private final android.widget.TextView headerText13;
    @NonNull
    private final android.widget.TextView headerText15;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView detailText;
    @NonNull
    private final android.widget.TextView dateRangeText;
    @NonNull
    private final android.widget.TextView resultDateText;
    @NonNull
    private final android.widget.TextView timerHeadingText;
    @NonNull
    private final android.widget.TextView headerText9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemLiveTestHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array indexed by each view's tag number, and the private
        // constructor picks views out of it by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemLiveTestHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count: this binding observes no object's properties, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Each bound view's tag is cleared once the view has been located, so the mapping tags do
        // not stay on the views.
        this.info.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.headerText11 = (android.widget.TextView) bindings[11];
        this.headerText11.setTag(null);
        this.headerText13 = (android.widget.TextView) bindings[13];
        this.headerText13.setTag(null);
        this.headerText15 = (android.widget.TextView) bindings[15];
        this.headerText15.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[3];
        this.detailText.setTag(null);
        this.dateRangeText = (android.widget.TextView) bindings[4];
        this.dateRangeText.setTag(null);
        this.resultDateText = (android.widget.TextView) bindings[5];
        this.resultDateText.setTag(null);
        this.timerHeadingText = (android.widget.TextView) bindings[7];
        this.timerHeadingText.setTag(null);
        this.headerText9 = (android.widget.TextView) bindings[9];
        this.headerText9.setTag(null);
        this.txtDay.setTag(null);
        this.txtHour.setTag(null);
        this.txtMin.setTag(null);
        this.txtSec.setTag(null);
        // setRootTag links the root view to this binding object.
        setRootTag(root);
        // A single click callback with source id 1 sends every click on the info view to
        // _internalCallbackOnClick.
        mCallback1 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // This must run last: the full-refresh bit it sets is the only thing that makes the first
        // executeBindings apply the fonts and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing it is enough, because the masks 0x29 and 0x21
                // tested in executeBindings both contain 0x20 and so refresh every view.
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
        // Ids not listed here return false, telling the caller that this layout has no such
        // variable.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.SpeedTestItem) variable);
        }
        else if (28 == variableId) {
            // The Integer is unboxed into an int, so a null value is not accepted here.
            setIndex((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.LiveTestAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.SpeedTestItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in both masks 0x21 and 0x29, so a new item refreshes every item-driven
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // The index affects no view; it is only passed to the listener when the info view is
        // clicked.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setColor(@Nullable String Color) {
        // Only the field is stored: no dirty bit is set and no rebind is requested.
        this.mColor = Color;
    }
    public void setCurrentDate(@Nullable String CurrentDate) {
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x29, so a new date refreshes just the info text, its
            // visibility and the timer heading.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.LiveTestAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, property-change events never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a setter that runs during
            // binding sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.SpeedTestItem item = mItem;
        java.lang.String currentDate = mCurrentDate;
        java.lang.String dlbTeName = null;
        java.lang.String buttonText = null;
        java.lang.String fromToDate = null;
        int infoVisibility = 0;
        java.lang.String dlbTeMarks = null;
        java.lang.String dlbTeDuration = null;
        int detailTextandroidVisibilityVisibleDetailTextAndroidViewVisibleDetailTextandroidVisibilityGoneAndroidViewGone = 0;
        int resultDateVisibility = 0;
        java.lang.String resultDateLabel = null;
        java.lang.String dlbTeNumberofquestionDetailTextResourcesGetStringR = null;
        java.lang.String resultDate = null;
        java.lang.String timerHeading = null;
        java.lang.String dlbTeNumberofquestion = null;

        // 0x29 is 0x1 item, 0x8 currentDate and 0x20 full refresh.
        if ((dirtyFlags & 0x29L) != 0) {
            // Item details depend only on the item; button text and timer heading also on the current date
            if ((dirtyFlags & 0x21L) != 0) {
                // A null item leaves every string null; the isEmpty checks below then hide the
                // date range, the details and the result date.
                if (item != null) {
                    dlbTeName = item.getDlbTeName();
                    dlbTeMarks = item.getDlbTeMarks();
                    fromToDate = item.getFromToDate(getRoot().getContext());
                    dlbTeDuration = item.getDlbTeDuration();
                    resultDate = item.getResultDate();
                    dlbTeNumberofquestion = item.getDlbTeNumberofquestion();
                }

                // TextUtils.isEmpty is true for both null and "".
                boolean modelDetailText2012 = android.text.TextUtils.isEmpty(fromToDate);
                // With resultDate "X" the label is the result_on string plus " X"; when resultDate
                // is empty the view is hidden anyway.
                resultDateLabel = (resultDateText.getResources().getString(R.string.result_on)) + (" ")+(resultDate);
                boolean modelResultDate2012 = android.text.TextUtils.isEmpty(resultDate);
                // With 20 questions, 40 marks and 30 as duration this gives "20 <questions> | 40
                // <marks> | 30 <mins>", each bracketed word being the matching string resource.
                dlbTeNumberofquestionDetailTextResourcesGetStringR = (dlbTeNumberofquestion)+(" ")+((detailText.getResources().getString(R.string.questions))+(" | "))+(dlbTeMarks)+(" ")+((detailText.getResources().getString(R.string.marks))+(" | "))+(dlbTeDuration)+(" ")+(detailText.getResources().getString(R.string.mins));
                // These bits only record which branch was taken; the visibilities below are
                // computed straight from the same booleans.
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelDetailText2012) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelResultDate2012) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // detailText and dateRangeText both use this value, so an empty fromToDate
                    // hides both rows together.
                    detailTextandroidVisibilityVisibleDetailTextAndroidViewVisibleDetailTextandroidVisibilityGoneAndroidViewGone = ((modelDetailText2012) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    resultDateVisibility = ((modelResultDate2012) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (item != null) {
                // Both values depend on the item and the current date, which is why they are
                // computed under mask 0x29 and not 0x21.
                buttonText = item.getButtonText(getRoot().getContext(), currentDate);
                timerHeading = item.getTimerHeading(getRoot().getContext(), currentDate);
            }
                boolean modelButtonTextInfoInfo = !android.text.TextUtils.isEmpty(buttonText);
            if ((dirtyFlags & 0x29L) != 0) {
                if(modelButtonTextInfoInfo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Any non-empty button text shows the info view; null or empty text removes it
                // from the layout.
                infoVisibility = ((modelButtonTextInfoInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, buttonText);
            this.info.setVisibility(infoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerHeadingText, timerHeading);
        }
        // Fonts and the click listener do not depend on any variable, so they are applied only on
        // a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.info.setOnClickListener(mCallback1);
            com.talvivik.binding.DataBindingAdapter.setFont(this.info, this.info.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.titleText, this.titleText.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.headerText11, this.headerText11.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.headerText13, this.headerText13.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.headerText15, this.headerText15.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.nameText, this.nameText.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.detailText, this.detailText.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.dateRangeText, this.dateRangeText.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.resultDateText, this.resultDateText.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.timerHeadingText, this.timerHeadingText.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.headerText9, this.headerText9.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.txtDay, this.txtDay.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.txtHour, this.txtHour.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.txtMin, this.txtMin.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.txtSec, this.txtSec.getResources().getString(R.string.font_sans_bold));
        }
        // These views depend only on the item, so a change of current date leaves them untouched.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dlbTeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, dlbTeNumberofquestionDetailTextResourcesGetStringR);
            this.detailText.setVisibility(detailTextandroidVisibilityVisibleDetailTextAndroidViewVisibleDetailTextandroidVisibilityGoneAndroidViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRangeText, fromToDate);
            this.dateRangeText.setVisibility(detailTextandroidVisibilityVisibleDetailTextAndroidViewVisibleDetailTextandroidVisibilityGoneAndroidViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultDateText, resultDateLabel);
            this.resultDateText.setVisibility(resultDateVisibility);
        }
    }
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Fields are read when the click happens, not when the row was bound.
        com.talvivik.ui.model.SpeedTestItem item = mItem;
        int index = mIndex;
        boolean itemClickListenerJavaLangObjectNull = false;
        com.talvivik.ui.adapter.LiveTestAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener set, the click is dropped.
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // 0x1 item, 0x2 index, 0x8 currentDate, 0x10 itemClickListener, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
