/*
 * Binds an OtsItem to the views of a paid-package list card through Android data binding, and
 * sends taps on the card to a PaidOtsAdapter.OnItemClickListener. The setters for item, index,
 * type and click listener each store their value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and recomputes only the
 * view values that depend on them. The type variable decides whether the card follows or inverts
 * the package hide flag, whether the price row can show, and whether tvMockTest shows the
 * mock-test count or the teacher name. The click path reads item, index and listener when the tap
 * happens, not when the card is bound.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import live.hms.roomkit.R;

/**
 * Implementing the Listener interface lets the one callback OnClickListener built in the
 * constructor, with source id 1, route taps back to _internalCallbackOnClick.
 */
public class ListItemPaidOtsBindingImpl extends ListItemPaidOtsBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 15 to 17 are found by id; slots 0 to 14 are found through the binding tags that
        // the constructor later clears.
        sViewsWithIds.put(R.id.offer_dash_view, 15);
        sViewsWithIds.put(R.id.layout, 16);
        sViewsWithIds.put(R.id.info_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView1, mboundView14 and mboundView2 have no public field in the base class;
     * executeBindings gives the first the same visibility as dataOuter, sets the second to VISIBLE
     * and loads the item image into the third.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ListItemPaidOtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 18 slots, 0 to 17, which
        // the private constructor casts to the view types the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListItemPaidOtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are watched, so only
        // setter calls and invalidateAll mark this binding dirty.
        super(bindingComponent, root, 0
            , (com.talvivik.extra.customCardView.AppCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.talvivik.extra.customCardView.AppCardView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is reset to null once its slot has been read.
        this.dataOuter.setTag(null);
        this.liveBatch.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mockOuter.setTag(null);
        this.price.setTag(null);
        this.pypOuter.setTag(null);
        this.sectionOuter.setTag(null);
        this.title.setTag(null);
        this.tvMockTest.setTag(null);
        this.tvOfferPrice.setTag(null);
        this.tvPrevPaper.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSectionTest.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flag value with the single bit 0x10, which the 0x15, 0x11
        // and 0x10 masks in executeBindings all include, so the first pass binds every view, the
        // click listener and the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: earlier item or type bits are dropped because 0x10
                // already satisfies every mask they would.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from a setter call until executeBindings
            // copies and clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id checked here matches the id its setter passes to notifyPropertyChanged; an
        // unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.OtsItem) variable);
        }
        else if (28 == variableId) {
            // A null Integer for index or type throws NullPointerException when it is unboxed for
            // the int setter.
            setIndex((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.PaidOtsAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.OtsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives the item block of executeBindings and, through mask 0x15, also the
            // card visibility, price row and tvMockTest text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests; the index is only read when the
            // card is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 is inside mask 0x15 but not 0x11, so a type change alone recomputes the card
            // visibility, price visibility and tvMockTest text without resetting title, prices or
            // the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.PaidOtsAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Like the index bit, 0x8 is never tested in executeBindings; the listener is read at
            // tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Working on a local copy lets setters that run during this pass set fresh bits and
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Item and type are read once so the whole pass uses one snapshot of both.
        com.talvivik.ui.model.OtsItem item = mItem;
        int itemType = mType;
        java.lang.String itemDlbXmImage = null;
        java.lang.String itemDlbPkgTitle = null;
        java.lang.String itemDlbPkgMocktest = null;
        java.lang.String itemDlbPkoType = null;
        java.lang.String itemTeacher_name = null;
        java.lang.String tvOfferPriceText = null;
        java.lang.String tvPriceText = null;
        java.lang.String tvPrevPaperText = null;
        java.lang.String tvSectionTestText = null;
        java.lang.String tvMockTestMockTestText = null;
        java.lang.String tvMockTestText = null;
        // The visibility locals start at 0, the value of View.VISIBLE, and are applied only under
        // the same masks that compute them.
        int sectionOuterVisibility = 0;
        int liveBatchVisibility = 0;
        int pypOuterVisibility = 0;
        int mockOuterVisibility = 0;
        int hiddenPackageVisibility = 0;
        int shownPackageVisibility = 0;
        int typedPriceVisibility = 0;
        int priceVisibility = 0;
        int dataOuterVisibility = 0;
        boolean itemTypeEqual0 = false;
        boolean dlbPkoTypeEqual2 = false;

        if ((dirtyFlags & 0x15L) != 0) {
            // Every getter below is guarded, so a null item gives null strings, 0 for new_batch
            // and a null activstatus.
            if ((dirtyFlags & 0x11L) != 0) {
                // read item != null ? item.getFormattedDlbPkgPyp() : null
                java.lang.String itemFormattedDlbPkgPyp = ((item) != (null)) ? (item).getFormattedDlbPkgPyp() : null;
                // read item != null ? item.getDlbPkgSectionaltest() : null
                java.lang.String itemDlbPkgSectionaltest = ((item) != (null)) ? (item).getDlbPkgSectionaltest() : null;
                // read item != null ? item.getNew_batch() : 0
                int itemNew_batch = ((item) != (null)) ? (item).getNew_batch() : 0;
                // read item != null ? item.getDlbPkgPrice() : null
                java.lang.String itemDlbPkgPrice = ((item) != (null)) ? (item).getDlbPkgPrice() : null;
                // read item != null ? item.getDlbPkgPyp() : null
                java.lang.String itemDlbPkgPyp = ((item) != (null)) ? (item).getDlbPkgPyp() : null;
                // read item != null ? item.getDlbPkgOfferprice() : null
                java.lang.String itemDlbPkgOfferprice = ((item) != (null)) ? (item).getDlbPkgOfferprice() : null;
                // read item != null ? item.getActivstatus() : null
                java.lang.Integer itemActivstatus = ((item) != (null)) ? (item).getActivstatus() : null;
                // read item != null ? item.getDlbPkgMocktest() : null
                itemDlbPkgMocktest = ((item) != (null)) ? (item).getDlbPkgMocktest() : null;
                // read item != null ? item.getDlbXmImage() : null
                itemDlbXmImage = ((item) != (null)) ? (item).getDlbXmImage() : null;
                // read item != null ? item.getDlbPkgTitle() : null
                itemDlbPkgTitle = ((item) != (null)) ? (item).getDlbPkgTitle() : null;

                // read formattedPyp + (" ")
                java.lang.String itemDlbPkgPypWhitespace = ((itemFormattedDlbPkgPyp)) + (" ");
                // read dlbPkgSectionaltest + (" ")
                java.lang.String itemDlbPkgSectionaltestWhitespace = ((itemDlbPkgSectionaltest)) + (" ");
                // read TextUtils.isEmpty(dlbPkgSectionaltest)
                boolean dlbPkgSectionaltestJavaLangStringEmpty = android.text.TextUtils.isEmpty(itemDlbPkgSectionaltest);
                // read (newBatch) == (1)
                boolean newBatchEquals1 = (itemNew_batch) == (1);
                // tvOfferPrice gets the rupees_symbol string followed by getDlbPkgPrice; string
                // concatenation turns a null price into the text null.
                tvOfferPriceText = (tvOfferPrice.getResources().getString(R.string.rupees_symbol)) + (itemDlbPkgPrice);
                // read TextUtils.isEmpty(pyp)
                boolean pypJavaLangStringEmpty = android.text.TextUtils.isEmpty(itemDlbPkgPyp);
                tvPriceText = (tvPrice.getResources().getString(R.string.rupees_symbol)) + (itemDlbPkgOfferprice);
                // read ViewDataBinding.safeUnbox(activstatus)
                int activstatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemActivstatus);
                // read TextUtils.isEmpty(mocktest)
                boolean mocktestJavaLangStringEmpty = android.text.TextUtils.isEmpty(itemDlbPkgMocktest);
                // These branches only add bits for the side taken to the local copy; the
                // visibilities further down are chosen from the booleans themselves.
                if((dirtyFlags & 0x11L) != 0) {
                    if(dlbPkgSectionaltestJavaLangStringEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(newBatchEquals1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(pypJavaLangStringEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(mocktestJavaLangStringEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Example: a formatted pyp value of 12 gives 12, a space, then the pyp string
                // resource; a null item gives null in its place.
                tvPrevPaperText = (itemDlbPkgPypWhitespace) + (tvPrevPaper.getResources().getString(R.string.pyp));
                tvSectionTestText = (itemDlbPkgSectionaltestWhitespace) + (tvSectionTest.getResources().getString(R.string.sectional));
                // TextUtils.isEmpty treats null and the empty string alike, so a missing sectional
                // count hides sectionOuter, while a count of 3 shows it with 3, a space and the
                // sectional string.
                sectionOuterVisibility = (dlbPkgSectionaltestJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // Only new_batch exactly 1 shows liveBatch; 0, 2 or a null item hide it.
                liveBatchVisibility = (newBatchEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                pypOuterVisibility = (pypJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                mockOuterVisibility = (mocktestJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                if((dirtyFlags & 0x11L) != 0) {
                    // safeUnbox turns a null activstatus into 0, so this comparison cannot throw.
                    if(activstatusSafeUnbox == 1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            // read item != null ? item.getDlb_pkg_type() : null
            itemDlbPkoType = ((item) != (null)) ? (item).getDlb_pkg_type() : null;
            // read (type) == (0)
            itemTypeEqual0 = (itemType) == (0);
            // Type 0 sets 0x4000 and 0x4000000, any other type sets 0x2000 and 0x2000000; these
            // bits choose which later blocks run, so each pass reads either the mock text or the
            // teacher name, not both.
            if((dirtyFlags & 0x15L) != 0) {
                if(itemTypeEqual0) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if(itemTypeEqual0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read dlbPkgType.equalsIgnoreCase("2")
            dlbPkoTypeEqual2 = ((itemDlbPkoType) != (null)) ? (itemDlbPkoType).equalsIgnoreCase("2") : false;
            // A null package type counts as not 2; 0x400 marks type 2 for the price visibility
            // below and 0x200 marks any other value.
            if((dirtyFlags & 0x15L) != 0) {
                if(dlbPkoTypeEqual2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The teacher name is read only for a non-zero type, the only case in which tvMockTest
        // shows it.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read item != null ? item.getTeacher_name() : null
            itemTeacher_name = ((item) != (null)) ? (item).getTeacher_name() : null;
        }
        // One of 0x2000 or 0x4000 is set on every pass through the 0x15 block, so this runs then;
        // only the string 1 counts as hidden, and null or any other value does not.
        if ((dirtyFlags & 0x6000L) != 0) {
            // read item != null ? item.getDlbPkgHide() : null
            java.lang.String itemDlbPkgHide = ((item) != (null)) ? (item).getDlbPkgHide() : null;
            // read dlbPkgHide.equalsIgnoreCase("1")
            boolean itemDlbPkgHideEqual1 = ((itemDlbPkgHide) != (null)) ? (itemDlbPkgHide).equalsIgnoreCase("1") : false;
            if((dirtyFlags & 0x2000L) != 0) {
                if(itemDlbPkgHideEqual1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(itemDlbPkgHideEqual1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // type other than 0: hidden when dlbPkgHide is "1"
            hiddenPackageVisibility = ((dirtyFlags & 0x2000L) != 0 && itemDlbPkgHideEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // type 0: hidden unless dlbPkgHide is "1"
            shownPackageVisibility = ((dirtyFlags & 0x4000L) != 0 && !itemDlbPkgHideEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Runs for type 0 only; it reads the mock count from item again because a type-only change
        // skips the 0x11 block that sets itemDlbPkgMocktest. Example: a count of 5 becomes 5, a
        // space, then the mock string.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // read mocktest + (" ")
            java.lang.String itemDlbPkgMocktestWhitespace = (((item) != (null)) ? (item).getDlbPkgMocktest() : itemDlbPkgMocktest) + (" ");
            tvMockTestMockTestText = (itemDlbPkgMocktestWhitespace) + (tvMockTest.getResources().getString(R.string.mock));
        }
        // Worked out on every pass: GONE only when the package type is 2 and type is non-zero,
        // otherwise VISIBLE.
        typedPriceVisibility = ((dirtyFlags & 0x400L) != 0 && !itemTypeEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        if ((dirtyFlags & 0x15L) != 0) {
            // Price shows only for package type 2 with type 0; package type 2 with type 1 hides
            // it, and package type 1 hides it for any type.
            priceVisibility = (dlbPkoTypeEqual2) ? (typedPriceVisibility) : (android.view.View.GONE);
            // Example: type 0 with hide 1 shows the card and type 0 with hide 0 hides it; type 1
            // with hide 1 hides it and type 1 with a null hide flag shows it.
            dataOuterVisibility = (itemTypeEqual0) ? (shownPackageVisibility) : (hiddenPackageVisibility);
            // For a non-zero type tvMockTest shows the teacher name, which is null when the item
            // is null.
            tvMockTestText = (itemTypeEqual0) ? (tvMockTestMockTestText) : (itemTeacher_name);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // dataOuter and mboundView1 always get the same visibility.
            this.dataOuter.setVisibility(dataOuterVisibility);
            this.mboundView1.setVisibility(dataOuterVisibility);
            this.price.setVisibility(priceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMockTest, tvMockTestText);
        }
        // Bit 0x10 is set only by invalidateAll, so the click listener and the bold fonts are
        // applied once per full invalidation, not on each item change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dataOuter.setOnClickListener(mCallback1);
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvOfferPrice, tvOfferPrice.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.tvPrice, tvPrice.getResources().getString(R.string.font_sans_bold));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.liveBatch.setVisibility(liveBatchVisibility);
            // Set to VISIBLE on each item rebind, whatever the item holds.
            this.mboundView14.setVisibility(android.view.View.VISIBLE);
            // setSrcUrl receives the image URL, which is null when the item is null.
            com.talvivik.binding.DataBindingAdapter.setSrcUrl(this.mboundView2, itemDlbXmImage);
            this.mockOuter.setVisibility(mockOuterVisibility);
            this.pypOuter.setVisibility(pypOuterVisibility);
            this.sectionOuter.setVisibility(sectionOuterVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDlbPkgTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferPrice, tvOfferPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrevPaper, tvPrevPaperText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTest, tvSectionTestText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // item
        com.talvivik.ui.model.OtsItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.talvivik.ui.adapter.PaidOtsAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Item, index and listener come from the fields at tap time, so a later setItem or
        // setIndex on a reused row changes what the listener receives; with no listener set the
        // tap does nothing, and sourceId is not checked because the only callback has id 1.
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
        flag 2 (0x4L): type
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
