/*
 * Fills one package card from an OtsPackageItem and the selected tab name, and forwards taps on
 * the card to a listener. Each setter ORs its own bit into mDirtyFlags (item 0x1, selectedTab 0x2,
 * index 0x4, listener 0x8), and invalidateAll sets 0x10. executeBindings snapshots the bits,
 * derives further bits for each branch it takes, and writes only the views those bits reach. Index
 * and listener never reach a view: _internalCallbackOnClick reads them at tap time, and mCallback8
 * routes taps there. Fonts and the card's click listener are applied only on a full refresh.
 */
package com.talvivik.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ListItemOtsDetailBindingImpl extends ListItemOtsDetailBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 12 are located by id; executeBindings never writes to these four views.
        sViewsWithIds.put(R.id.imgOuter, 9);
        sViewsWithIds.put(R.id.layoutcolor, 10);
        sViewsWithIds.put(R.id.icons, 11);
        sViewsWithIds.put(R.id.lock, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Likewise, this view's visibility follows the question-count text.
     */
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ListItemOtsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indices 0 through 12, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemOtsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.talvivik.customviews.RoundedCornerLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.dataOuter.setTag(null);
        this.info.setTag(null);
        this.logo.setTag(null);
        this.marks.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mins.setTag(null);
        this.ques.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is assigned on its own because every mask that executeBindings tests (0x11,
                // 0x13, 0x10) includes it.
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
        // Ids 35, 53, 28 and 36 map to item, selectedTab, index and itemClickListener, and any
        // other id returns false. For id 28 the cast unboxes an Integer, so null throws.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.OtsPackageItem) variable);
        }
        else if (53 == variableId) {
            setSelectedTab((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setIndex((int) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.OTSDetailDataAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.OtsPackageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setSelectedTab(@Nullable java.lang.String SelectedTab) {
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * No view depends on bit 0x4, so the stored index only takes effect on the next tap.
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
     * No view depends on bit 0x8 either; a listener change alone makes executeBindings write
     * nothing.
     */
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.OTSDetailDataAdapter.OnItemClickListener ItemClickListener) {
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
        // Taking and zeroing the flags under the lock lets a setter that runs mid-bind queue its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.OtsPackageItem item = mItem;
        java.lang.String selectedTab = mSelectedTab;
        java.lang.String marksText = null;
        java.lang.String minsText = null;
        java.lang.String quesText = null;
        int marksVisibility = 0;
        int minsVisibility = 0;
        int quesVisibility = 0;
        boolean selectedTabNotNull = false;
        boolean selectedTabEqualsMockTest = false;
        boolean selectedTabEqualsSectionalTest = false;
        boolean selectedTabIsTest = false;
        boolean showTestName = false;
        java.lang.String itemDlbTeName = null;
        java.lang.String itemDlbPypTitle = null;
        boolean itemDlbPypTitleEmpty = false;
        java.lang.String itemDlbSpTitleE = null;
        boolean itemDlbSpTitleEEmpty = false;
        java.lang.String itemDlbSpTitleEOrEmpty = null;
        java.lang.String paperTitle = null;
        java.lang.String titleText = null;

        // Mask 0x11 means the item changed or a full refresh is due. A null item leaves all three
        // strings null, so every count is treated as empty.
        if ((dirtyFlags & 0x11L) != 0) {
            java.lang.String itemDlbTeMarks = null;
            java.lang.String itemDlbTeDuration = null;
            java.lang.String itemDlbTeNumberofquestion = null;

            if (item != null) {
                // read item.dlbTeMarks
                itemDlbTeMarks = item.getDlbTeMarks();
                // read item.dlbTeDuration
                itemDlbTeDuration = item.getDlbTeDuration();
                // read item.dlbTeNumberofquestion
                itemDlbTeNumberofquestion = item.getDlbTeNumberofquestion();
            }

                // read TextUtils.isEmpty(item.dlbTeMarks)
                boolean itemDlbTeMarksEmpty = TextUtils.isEmpty(itemDlbTeMarks);
                // read TextUtils.isEmpty(item.dlbTeDuration)
                boolean itemDlbTeDurationEmpty = TextUtils.isEmpty(itemDlbTeDuration);
                // read TextUtils.isEmpty(item.dlbTeNumberofquestion)
                boolean itemDlbTeNumberofquestionEmpty = TextUtils.isEmpty(itemDlbTeNumberofquestion);
            // Bits 0x20000/0x40000, 0x8000/0x10000 and 0x200/0x400 record whether marks, duration
            // and question count were present or empty.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbTeMarksEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbTeDurationEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbTeNumberofquestionEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read TextUtils.isEmpty(item.dlbTeMarks) ? View.GONE : View.VISIBLE
                marksVisibility = (itemDlbTeMarksEmpty) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(item.dlbTeDuration) ? View.GONE : View.VISIBLE
                minsVisibility = (itemDlbTeDurationEmpty) ? (View.GONE) : (View.VISIBLE);
                // read TextUtils.isEmpty(item.dlbTeNumberofquestion) ? View.GONE : View.VISIBLE
                quesVisibility = (itemDlbTeNumberofquestionEmpty) ? (View.GONE) : (View.VISIBLE);
                // read item.dlbTeMarks + " " + marks suffix
                marksText = ((itemDlbTeMarks) + (" ")) + (this.marks.getResources().getString(R.string.marks));
                // read item.dlbTeDuration + " " + mins suffix
                minsText = ((itemDlbTeDuration) + (" ")) + (this.mins.getResources().getString(R.string.mins));
                // read item.dlbTeNumberofquestion + " " + ques suffix
                quesText = ((itemDlbTeNumberofquestion) + (" ")) + (this.ques.getResources().getString(R.string.ques));
        }

        // Mask 0x13 covers item, selectedTab or a full refresh, because the title depends on both
        // variables.
        if ((dirtyFlags & 0x13L) != 0) {

                // read selectedTab != null
                selectedTabNotNull = (selectedTab) != (null);
            // 0x4000 means selectedTab is non-null and gates the comparisons below, so
            // equalsIgnoreCase is never called on null; 0x2000 means the tab is null.
            if((dirtyFlags & 0x13L) != 0) {
                if(selectedTabNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        if ((dirtyFlags & 0x4000L) != 0) {

            if (selectedTab != null) {
                // read selectedTab.equalsIgnoreCase("Mock test")
                selectedTabEqualsMockTest = selectedTab.equalsIgnoreCase("Mock test");
            }
            // 0x100 records a mock-test match. 0x80 means no match, and only in that case is the
            // sectional comparison made.
            if((dirtyFlags & 0x4000L) != 0) {
                if(selectedTabEqualsMockTest) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {

            if (selectedTab != null) {
                // read selectedTab.equalsIgnoreCase("Sectional Test")
                selectedTabEqualsSectionalTest = selectedTab.equalsIgnoreCase("Sectional Test");
            }
        }

        if ((dirtyFlags & 0x4000L) != 0) {

                // read mock test or sectional test
                selectedTabIsTest = (selectedTabEqualsMockTest) ? (true) : (selectedTabEqualsSectionalTest);
        }

        // A null tab gives false. 0x40 then selects the test name and 0x20 the paper title, so
        // only the item field that is needed gets read below.
        if ((dirtyFlags & 0x13L) != 0) {

                // read selectedTab != null ? (mock test or sectional test) : false
                showTestName = (selectedTabNotNull) ? (selectedTabIsTest) : (false);
            if((dirtyFlags & 0x13L) != 0) {
                if(showTestName) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {

            if ((dirtyFlags & 0x40L) != 0) {

                if (item != null) {
                    // read item.dlbTeName
                    itemDlbTeName = item.getDlbTeName();
                }
            }
            // 0x80000 means the paper title is present. 0x100000 means it is empty, and that is
            // the only case in which the fallback title is read.
            if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.dlbPypTitle
                    itemDlbPypTitle = item.getDlbPypTitle();
                }

                    // read TextUtils.isEmpty(item.dlbPypTitle)
                    itemDlbPypTitleEmpty = TextUtils.isEmpty(itemDlbPypTitle);
                if((dirtyFlags & 0x20L) != 0) {
                    if(itemDlbPypTitleEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }

        // The fallback title is dlbSpTitleE, with null or empty replaced by an empty string.
        if ((dirtyFlags & 0x100000L) != 0) {

            if (item != null) {
                // read item.dlbSpTitleE
                itemDlbSpTitleE = item.getDlbSpTitleE();
            }

                // read TextUtils.isEmpty(item.dlbSpTitleE)
                itemDlbSpTitleEEmpty = TextUtils.isEmpty(itemDlbSpTitleE);
            if((dirtyFlags & 0x100000L) != 0) {
                if(itemDlbSpTitleEEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x100000L) != 0) {

                // read TextUtils.isEmpty(item.dlbSpTitleE) ? "" : item.dlbSpTitleE
                itemDlbSpTitleEOrEmpty = (itemDlbSpTitleEEmpty) ? ("") : (itemDlbSpTitleE);
        }

        // Example: a paper title of "" with a null fallback gives a title of "", while a paper
        // title of "A" gives "A" whatever the fallback is.
        if ((dirtyFlags & 0x20L) != 0) {

                // read TextUtils.isEmpty(item.dlbPypTitle) ? item.dlbSpTitleE : item.dlbPypTitle
                paperTitle = (itemDlbPypTitleEmpty) ? (itemDlbSpTitleEOrEmpty) : (itemDlbPypTitle);
        }

        // Example: tab "sectional test" shows dlbTeName, and a null tab shows the paper title. A
        // null item in a test tab gives a null title.
        if ((dirtyFlags & 0x13L) != 0) {

                // test tabs show the test name, other tabs the paper title
                titleText = (showTestName) ? (itemDlbTeName) : (paperTitle);
        }

        // Full refresh only: attaches the card's click listener and applies fonts from string
        // resources. None of this depends on a variable, so it is not redone when the item or tab
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.dataOuter.setOnClickListener(mCallback8);
            com.talvivik.binding.DataBindingAdapter.setFont(this.info, this.info.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.marks, this.marks.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mins, this.mins.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.ques, this.ques.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.title, this.title.getResources().getString(R.string.font_sans_semibold));
        }
        // mboundView4 and mboundView6 are hidden together with marks and question count.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marks, marksText);
            this.marks.setVisibility(marksVisibility);
            this.mboundView4.setVisibility(marksVisibility);
            this.mboundView6.setVisibility(quesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mins, minsText);
            this.mins.setVisibility(minsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ques, quesText);
            this.ques.setVisibility(quesVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // item
        com.talvivik.ui.model.OtsPackageItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.OTSDetailDataAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener != null
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // itemClickListener.onItemClick(view, index, item)
        if (itemClickListenerJavaLangObjectNull) {





            // sourceId is not checked because mCallback8, id 1, is the only source. The listener
            // receives the tapped view with the index and item last set; when no listener is set,
            // a tap does nothing.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
