/*
 * Fills a detail screen from an OtsItem: a title and three rows (mocktest, sectional, pyp), each
 * shown only when its string is non-empty, plus a font pass on the text views. setItem stores the
 * item and sets bit 0x1, and invalidateAll sets 0x4. executeBindings snapshots and clears
 * mDirtyFlags under the lock and recomputes texts and visibility when 0x1 or 0x4 is present (mask
 * 0x5). It reapplies fonts only for 0x4. The activity variable is stored but never read during
 * binding.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;

public class ActivityPlusOtsDetailBindingImpl extends ActivityPlusOtsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * The LinearLayouts in slots 2, 4 and 6 take their visibility from the mocktest, sectional and
     * pyp strings. The TextViews in slots 3, 5 and 7 take the matching texts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    static {
        // No included layouts, so mapBindings fills the 18 slots only from tagged views and the
        // five id-mapped views below.
        sIncludes = null;
        // Views found by id without a binding tag go to slots 13 to 17, matching the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 13);
        sViewsWithIds.put(R.id.info_icon, 14);
        sViewsWithIds.put(R.id.info_txt, 15);
        sViewsWithIds.put(R.id.toollayout, 16);
        sViewsWithIds.put(R.id.recyclerList, 17);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityPlusOtsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityPlusOtsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing here is watched for changes, so only setter calls and
        // invalidateAll trigger rebinds.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (com.talvivik.extra.customCardView.AppCardView) bindings[8]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[16]
        );
        this.buyNow.setTag(null);
        this.buyNowCard.setTag(null);
        this.coordinator.setTag(null);
        this.expires.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Called last so that the first pass sees every mboundView field assigned; the 0x4 it sets
        // drives both the item branch and the font branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1, but 0x4 alone still matches the 0x5 mask, so item values
            // are recomputed as well.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 35 goes to setItem and id 2 to setActivity. A value of the wrong type fails
        // the cast with ClassCastException, and any other id returns false.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.OtsItem) variable);
        } else if (2 == variableId) {
            setActivity((com.talvivik.ui.activities.PlusOtsDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvivik.ui.model.OtsItem Item) {
        // The field is written before the flag, so the pass requested below reads the new item.
        // notifyPropertyChanged(35) informs property-change callbacks registered on this binding.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.talvivik.ui.activities.PlusOtsDetailActivity Activity) {
        // Only stores the reference: no dirty bit, no notification and no rebind, and
        // executeBindings never reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDlbPkgTitle = null;
        java.lang.String mocktestText = null;
        java.lang.String sectionalText = null;
        java.lang.String pypText = null;
        int mocktestVisibility = 0;
        int sectionalVisibility = 0;
        int pypVisibility = 0;
        int buyNowCardVisibility = 0;

        // Read once, so every value in this pass comes from the same item reference.
        com.talvivik.ui.model.OtsItem item = mItem;

        // Mask 0x5 means the item changed (0x1) or everything was invalidated (0x4); otherwise
        // texts and visibility keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.String itemDlbPkgSectionaltest = null;
            java.lang.String itemDlbPkgPyp = null;
            java.lang.Integer itemActivstatus = null;
            java.lang.String itemDlbPkgMocktest = null;

            // With a null item every string stays null, so all three rows are hidden and the title
            // is set from null.
            if (item != null) {
                itemDlbPkgSectionaltest = item.getDlbPkgSectionaltest();
                itemDlbPkgPyp = item.getDlbPkgPyp();
                itemActivstatus = item.getActivstatus();
                itemDlbPkgMocktest = item.getDlbPkgMocktest();
                itemDlbPkgTitle = item.getDlbPkgTitle();
            }

            // TextUtils.isEmpty is true for null and for "", so "" hides its row while "12" shows
            // it; a string of spaces is not empty and still shows.
            boolean sectionalEmpty = android.text.TextUtils.isEmpty(itemDlbPkgSectionaltest);
            boolean pypEmpty = android.text.TextUtils.isEmpty(itemDlbPkgPyp);
            boolean itemActivstatusInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(itemActivstatus)) == (0);
            boolean mocktestEmpty = android.text.TextUtils.isEmpty(itemDlbPkgMocktest);
            if ((dirtyFlags & 0x5L) != 0) {
                if (sectionalEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (pypEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (mocktestEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // The text is built even when its row will be hidden. "12" becomes "12", a space and a
            // string resource, and a null value gives the literal prefix "null".
            sectionalText = itemDlbPkgSectionaltest + " " + mboundView5.getResources().getString(R.string.sectional);
            // GONE rather than INVISIBLE, so a hidden row takes up no space.
            sectionalVisibility = sectionalEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            pypText = itemDlbPkgPyp + " " + mboundView7.getResources().getString(R.string.pyp);
            pypVisibility = pypEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            mocktestText = itemDlbPkgMocktest + " " + mboundView3.getResources().getString(R.string.mock);
            mocktestVisibility = mocktestEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemActivstatusInt0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // the buy-now card stays hidden whatever the activation status is
            buyNowCardVisibility = android.view.View.GONE;
        }
        // Views are written only after all values are computed: mboundView1 gets the title, and
        // each row container gets its visibility next to its text.
        if ((dirtyFlags & 0x5L) != 0) {
            this.buyNowCard.setVisibility(buyNowCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDlbPkgTitle);
            this.mboundView2.setVisibility(mocktestVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mocktestText);
            this.mboundView4.setVisibility(sectionalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, sectionalText);
            this.mboundView6.setVisibility(pypVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, pypText);
        }
        // Only a full invalidation repeats these setFont calls, so setItem alone never runs them.
        // mboundView3, 5 and 7 get a text from the item branch and a font here.
        if ((dirtyFlags & 0x4L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.buyNow, this.buyNow.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.expires, this.expires.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView11, this.mboundView11.getResources().getString(R.string.font_sans_bold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView7, this.mboundView7.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.text, this.text.getResources().getString(R.string.font_sans_bold));
        }
    }
}
