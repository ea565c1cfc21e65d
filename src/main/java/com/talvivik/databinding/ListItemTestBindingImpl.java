/*
 * Binds one row of a test list. It copies a TestItem's name, date, marks, duration and question
 * count into the row's text views. It hides the marks, duration and question-count views, and the
 * views paired with them, when the value is empty. It forwards taps on the card to the item click
 * listener, passing the current index and item. Each setter stores its variable, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views that the bits cover.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

/**
 * Implements the click Listener interface, so mCallback1, built with this as its listener and
 * source id 1, routes taps on dataOuter to _internalCallbackOnClick.
 */
public class ListItemTestBindingImpl extends ListItemTestBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers view ids for slots 11 to 19 so that mapBindings places those views in the
        // bindings array; these slot numbers must match the indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_dtls, 11);
        sViewsWithIds.put(R.id.rl_test_header, 12);
        sViewsWithIds.put(R.id.logo_layout, 13);
        sViewsWithIds.put(R.id.rl_test_img, 14);
        sViewsWithIds.put(R.id.rl_test_toedit, 15);
        sViewsWithIds.put(R.id.toedit_layout, 16);
        sViewsWithIds.put(R.id.toedit_logo, 17);
        sViewsWithIds.put(R.id.rl_marks_to, 18);
        sViewsWithIds.put(R.id.marks_logo, 19);
    }
    /**
     * mboundView5, mboundView6 and mboundView7 are reached only through this class: mboundView5
     * takes the same visibility as marks, mboundView7 the same as mboundView6, and mboundView6
     * shows the question count.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flags: 0x1 item, 0x2 index, 0x4 itemClickListener, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ListItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index 0 through 19 read below;
        // mapBindings fills it from the inflated root before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is registered, which is why
        // onFieldChange always returns false; each cast must match the view stored in that slot or
        // a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[15]
            );
        // Clears the tag of each bound view once it has been located, and setRootTag then ties
        // this binding to the root view.
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        this.logo.setTag(null);
        this.marks.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mins.setTag(null);
        this.name.setTag(null);
        this.ques.setTag(null);
        this.testTit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit, which lies inside every mask tested in executeBindings,
        // so the first pass applies fonts, the listener and all item values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them; earlier bits need not survive
                // because 0x8 alone passes both masks, 0x8 and 0x9.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit waits for executeBindings, including 0x2 or 0x4 bits that
            // no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps variable ids 35, 28 and 36 to item, index and itemClickListener, and returns false
        // for any other id; a value of the wrong type throws ClassCastException, and a null index
        // throws NullPointerException when unboxed for setIndex.
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.TestItem) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.TestAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.TestItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        // Every setter uses the same order: store the field, OR its bit under the lock, notify
        // listeners of that property id, then request a rebind.
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // The index bit 0x2 lies outside the masks 0x8 and 0x9, so changing only the index updates
        // no view; the new value is read when the row is clicked.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.TestAdapter.OnItemClickListener ItemClickListener) {
        // As with the index, the listener bit 0x4 triggers no view update; the listener is read at
        // click time.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for change tracking here, so no field change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.TestItem item = mItem;
        java.lang.String itemDlbTeName = null;
        java.lang.String itemDlbTeDurationConcatContextTrueSpaceItemDlbTeMins = null;
        java.lang.String itemFormattedDate = null;
        int itemDlbTeNumberofquestionEmpty8 = 0;
        java.lang.String itemDlbTeMarks = null;
        boolean itemDlbTeDurationEmpty = false;
        java.lang.String itemDlbTeDuration = null;
        boolean itemDlbTeMarksEmpty = false;
        int itemDlbTeMarksEmpty8 = 0;
        java.lang.String itemDlbTeDurationConcatItemDlbTeDuration = null;
        java.lang.String itemDlbTeMarksConcatMarks = null;
        java.lang.String itemDlbTeNumberofquestionConcatQuestions = null;
        int itemDlbTeDurationEmpty8 = 0;
        java.lang.String itemDlbTeNumberofquestion = null;
        java.lang.String itemDlbTeNumberofquestionConcatContextTrueSpaceItemDlbTeNumberofquestion = null;
        boolean itemDlbTeNumberofquestionEmpty = false;
        java.lang.String itemDlbTeMarksConcatContextTrueSpaceMarks = null;

        // 0x9 means either the item changed or a full rebind is pending; only then are the item's
        // strings read and the display values derived.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves every string null, and TextUtils.isEmpty treats null as
                // empty, so all three optional groups end up GONE.
                if (item != null) {
                    // read item.dlbTeName
                    itemDlbTeName = item.getDlbTeName();
                    // read item.formattedDate
                    itemFormattedDate = item.getFormattedDate();
                    // read item.dlbTeMarks
                    itemDlbTeMarks = item.getDlbTeMarks();
                    // read item.dlbTeDuration
                    itemDlbTeDuration = item.getDlbTeDuration();
                    // read item.dlbTeNumberofquestion
                    itemDlbTeNumberofquestion = item.getDlbTeNumberofquestion();
                }


                // read TextUtils.isEmpty(item.dlbTeMarks)
                itemDlbTeMarksEmpty = android.text.TextUtils.isEmpty(itemDlbTeMarks);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDlbTeMarksEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (item.dlbTeMarks) + (" ")
                itemDlbTeMarksConcatContextTrueSpaceMarks = (itemDlbTeMarks) + (" ");


                itemDlbTeMarksConcatMarks = (itemDlbTeMarksConcatContextTrueSpaceMarks) + (marks.getResources().getString(R.string.marks));
                // read TextUtils.isEmpty(item.dlbTeDuration)
                itemDlbTeDurationEmpty = android.text.TextUtils.isEmpty(itemDlbTeDuration);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDlbTeDurationEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (item.dlbTeDuration) + (" ")
                itemDlbTeDurationConcatContextTrueSpaceItemDlbTeMins = (itemDlbTeDuration) + (" ");


                itemDlbTeDurationConcatItemDlbTeDuration = (itemDlbTeDurationConcatContextTrueSpaceItemDlbTeMins) + (mins.getResources().getString(R.string.mins));
                // read TextUtils.isEmpty(item.dlbTeNumberofquestion)
                itemDlbTeNumberofquestionEmpty = android.text.TextUtils.isEmpty(itemDlbTeNumberofquestion);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemDlbTeNumberofquestionEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (item.dlbTeNumberofquestion) + (" ")
                itemDlbTeNumberofquestionConcatContextTrueSpaceItemDlbTeNumberofquestion = (itemDlbTeNumberofquestion) + (" ");


                // The question count gets R.string.ques appended, read through mboundView6's
                // resources.
                itemDlbTeNumberofquestionConcatQuestions = (itemDlbTeNumberofquestionConcatContextTrueSpaceItemDlbTeNumberofquestion) + (mboundView6.getResources().getString(R.string.ques));


            // read TextUtils.isEmpty(item.dlbTeMarks) ? View.GONE : View.VISIBLE
            itemDlbTeMarksEmpty8 = ((itemDlbTeMarksEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read TextUtils.isEmpty(item.dlbTeDuration) ? View.GONE : View.VISIBLE
            itemDlbTeDurationEmpty8 = ((itemDlbTeDurationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read TextUtils.isEmpty(item.dlbTeNumberofquestion) ? View.GONE : View.VISIBLE
            itemDlbTeNumberofquestionEmpty8 = ((itemDlbTeNumberofquestionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Fonts and the click listener depend on no variable, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataOuter.setOnClickListener(mCallback1);
            // Each setFont call passes a font name held in a string resource: date, marks, mins,
            // name and mboundView6 get the regular font, logo and ques the bold one, and testTit
            // the semibold one.
            com.talvivik.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.marks, this.marks.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mins, this.mins.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.name, this.name.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.ques, this.ques.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.testTit, this.testTit.getResources().getString(R.string.font_sans_semibold));
        }
        // marks and mboundView5 share the marks visibility, mboundView6 and mboundView7 share the
        // question-count visibility, and mins alone follows the duration; date and name are always
        // written and never hidden here.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marks, itemDlbTeMarksConcatMarks);
            this.marks.setVisibility(itemDlbTeMarksEmpty8);
            this.mboundView5.setVisibility(itemDlbTeMarksEmpty8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDlbTeNumberofquestionConcatQuestions);
            this.mboundView6.setVisibility(itemDlbTeNumberofquestionEmpty8);
            this.mboundView7.setVisibility(itemDlbTeNumberofquestionEmpty8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mins, itemDlbTeDurationConcatItemDlbTeDuration);
            this.mins.setVisibility(itemDlbTeDurationEmpty8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDlbTeName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // item
        com.talvivik.ui.model.TestItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.TestAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // The fields are copied into locals before this check; with no listener set the click is
        // ignored, and the item passed on may still be null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            // Forwards the clicked view together with the row's current index and item.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
}
