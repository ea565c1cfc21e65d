/*
 * Binds a DoubtItem to the answer-detail screen. It shows the poster's name, a "date ● name" line,
 * the question text, and either the poster's picture or the first letter of the name, and it sets
 * fonts on thirteen views. Changes reach the views through the bit mask mDirtyFlags: setItem and
 * item notifications set bit 0x1, and invalidateAll sets 0x4. executeBindings takes the mask and
 * clears it under the lock, then acts on it. Bit 0x4 drives the font pass, and either bit drives
 * the item pass, so a full invalidation also refreshes every item view.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ActivityDoubtDetailAnswerBindingImpl extends ActivityDoubtDetailAnswerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 16);
        sViewsWithIds.put(R.id.collapsingToolbar, 17);
        sViewsWithIds.put(R.id.topBarOuter, 18);
        sViewsWithIds.put(R.id.doubtback, 19);
        sViewsWithIds.put(R.id.imgQuesOptions, 20);
        sViewsWithIds.put(R.id.imgQuesDetail, 21);
        sViewsWithIds.put(R.id.dataOuter, 22);
        sViewsWithIds.put(R.id.likeText, 23);
        sViewsWithIds.put(R.id.bookmark, 24);
        sViewsWithIds.put(R.id.doubtAnsswerList, 25);
        sViewsWithIds.put(R.id.doubtBottomLayout, 26);
        sViewsWithIds.put(R.id.acceptAnsLayout, 27);
        sViewsWithIds.put(R.id.ansEditDeleteLayout, 28);
        sViewsWithIds.put(R.id.doubtAnsPostLayout, 29);
        sViewsWithIds.put(R.id.commentBox, 30);
        sViewsWithIds.put(R.id.ivCamera, 31);
        sViewsWithIds.put(R.id.rlSend, 32);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @NonNull
    private final android.widget.TextView mboundView11;

    @NonNull
    private final android.widget.TextView mboundView4;

    @NonNull
    private final android.widget.TextView mboundView5;

    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Pending-change mask. The constructor's invalidateAll replaces the starting -1 with 0x4
     * before any binding pass can run.
     */
    private long mDirtyFlags = -1L;

    public ActivityDoubtDetailAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the length of the bindings array, one slot for each index from 0 to 32 used in the
        // id table and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private ActivityDoubtDetailAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 is the DoubtItem registered in
        // setItem. Each cast must match the view type at that slot in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[28]
                , (com.google.android.material.appbar.AppBarLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (xyz.hanks.library.bang.SmallBangView) bindings[23]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.TextView) bindings[3]
                , (com.talvivik.customviews.RoundedCornerLayout) bindings[2]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
        );
        // The layout tags are cleared now that mapBindings has located these views.
        this.acceptAnsNo.setTag(null);
        this.ansAcceptYes.setTag(null);
        this.ansDelete.setTag(null);
        this.ansEdit.setTag(null);
        this.doubtCount.setTag(null);
        this.edtComment.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sortname.setTag(null);
        this.sortnameLayout.setTag(null);
        this.teacherImage.setTag(null);
        this.txtQues.setTag(null);
        this.whyTxt.setTag(null);
        // setRootTag stores this binding as the tag of root. It runs after the clears so that none
        // of them can overwrite it.
        setRootTag(root);
        // Schedules the first pass with bit 0x4. Because the item views test the mask 0x5, this
        // one bit also binds the current item, even a null one.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4 rather than adding to it. Since 0x4 & 0x5 is not 0, fonts and
     * item values are both rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Dispatches on the numeric variable id: 35 goes to setItem and 28 goes to setIndex. Any other
     * id returns false, which tells the caller the variable is not part of this layout. Id 28
     * needs a non-null Integer because the cast unboxes it to int.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.DoubtItem) variable);
        } else if (28 == variableId) {
            setIndex((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the item as observed local field 0 before storing it, which replaces any earlier
     * registration, so later notifications from the new item come back through onFieldChange. It
     * then sets bit 0x1, notifies property 35 and requests a rebind. A null item is accepted and
     * binds null values.
     */
    @Override
    public void setItem(@Nullable com.talvivik.ui.model.DoubtItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
    }

    /**
     * Routes change notifications by local field number. Number 0 is the registered DoubtItem; any
     * other number returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((com.talvivik.ui.model.DoubtItem) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true. Notifications with any other field id return
     * false and mark nothing.
     */
    private boolean onChangeItem(com.talvivik.ui.model.DoubtItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside one synchronized block. A change that arrives while the
     * views are being written therefore sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDlbDtsText = null;
        java.lang.String itemDlbUImage = null;
        java.lang.String itemFormattedPostDate = null;
        java.lang.String itemDlbXmName = null;
        java.lang.String itemDlbUName = null;
        java.lang.String itemDlbUNameInitial = null;
        java.lang.String stringValueOfItemFormattedPostDateItemDlbXmName = null;
        int sortnameLayoutVisibility = 0;
        int teacherImageVisibility = 0;
        // Read once into a local so that every view in this pass is bound from the same item.
        com.talvivik.ui.model.DoubtItem item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every string stays null, so the name and question views are
                // emptied and the picture counts as missing.
                if (item != null) {
                    itemDlbDtsText = item.getDlbDtsText();
                    itemDlbUImage = item.getDlbUImage();
                    itemFormattedPostDate = item.getFormattedPostDate();
                    itemDlbXmName = item.getDlbXmName();
                    itemDlbUName = item.getDlbUName();
                }

                // TextUtils.isEmpty is true for both null and "", so either case selects the
                // initial layout.
                boolean itemDlbUImageEmpty = android.text.TextUtils.isEmpty(itemDlbUImage);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDlbUImageEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Joins date and name with " ● ". A date D and a name N give "D ● N", and a null part
            // is written as the text null.
            stringValueOfItemFormattedPostDateItemDlbXmName = itemFormattedPostDate + " ● " + itemDlbXmName;
            // first letter of the user name, shown in place of a missing picture
            itemDlbUNameInitial = itemDlbUName != null && !itemDlbUName.isEmpty() ? itemDlbUName.substring(0, 1) : null;

            // the picture is shown when the item has one, otherwise the initial
            teacherImageVisibility = itemDlbUImageEmpty ? View.GONE : View.VISIBLE;
            sortnameLayoutVisibility = itemDlbUImageEmpty ? View.VISIBLE : View.GONE;
        }

        // Fonts are set only when bit 0x4 is present, which happens on construction or
        // invalidateAll. Item changes set only 0x1 and skip this block. Each font name is read
        // from the view's own Resources.
        if ((dirtyFlags & 0x4L) != 0) {
            com.talvivik.binding.DataBindingAdapter.setFont(this.acceptAnsNo, this.acceptAnsNo.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.ansAcceptYes, this.ansAcceptYes.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.ansDelete, this.ansDelete.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.ansEdit, this.ansEdit.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.doubtCount, this.doubtCount.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.edtComment, this.edtComment.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView11, this.mboundView11.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.sortname, this.sortname.getResources().getString(R.string.font_sans_semibold));
            com.talvivik.binding.DataBindingAdapter.setFont(this.txtQues, this.txtQues.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.whyTxt, this.whyTxt.getResources().getString(R.string.font_sans_regular));
        }
        // Writes the values computed above. setQuizSrcUrl still receives the URL when it is empty
        // and the picture is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDlbUName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfItemFormattedPostDateItemDlbXmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortname, itemDlbUNameInitial);
            this.sortnameLayout.setVisibility(sortnameLayoutVisibility);
            this.teacherImage.setVisibility(teacherImageVisibility);
            com.talvivik.binding.DataBindingAdapter.setQuizSrcUrl(this.teacherImage, itemDlbUImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQues, itemDlbDtsText);
        }
    }
}
