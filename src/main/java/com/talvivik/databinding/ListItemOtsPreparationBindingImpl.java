/*
 * Binds an OtsItem to a preparation list card, filling a title, an image, a percent progress bar
 * and three optional test labels from the item's fields. Clicking the card reports the current
 * index, color and item to a listener. Each setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears those bits under the object's lock and only
 * updates the views whose inputs changed.
 */
package com.talvivik.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.razorpay.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.customviews.RoundedCornerLayout;
import com.talvivik.generated.callback.OnClickListener;
import com.talvivik.ui.adapter.PreparationOTSAdapter;
import com.talvivik.ui.model.OtsItem;

public class ListItemOtsPreparationBindingImpl extends ListItemOtsPreparationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id, not a binding expression, are placed in slots 8 to 14 of the
        // 15-slot bindings array. Slots 0 to 7 hold the bound views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 8);
        sViewsWithIds.put(R.id.border_image, 9);
        sViewsWithIds.put(R.id.image_content, 10);
        sViewsWithIds.put(R.id.image_relative, 11);
        sViewsWithIds.put(R.id.progress_layout, 12);
        sViewsWithIds.put(R.id.info, 13);
        sViewsWithIds.put(R.id.ic_info, 14);
    }
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks the item, 0x2 the index, 0x4 the color, 0x8 the listener and 0x10 a full
     * rebind. The field starts with every bit set until the constructor's invalidateAll narrows it
     * to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ListItemOtsPreparationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemOtsPreparationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (RoundedCornerLayout) bindings[9]
            , (AppCompatImageView) bindings[14]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[12]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.dataOuter.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.progressText.setTag(null);
        this.tvMockTest.setTag(null);
        this.tvPrevPaper.setTag(null);
        this.tvSectionTest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because 0x10 alone is enough: executeBindings
                // treats it as covering both the item views (mask 0x11) and the one-time font and
                // click setup.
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
        // Each variable id routes to its typed setter. Any other id returns false, telling the
        // caller that this binding has no such variable.
        if (35 == variableId) {
            setItem((OtsItem) variable);
        }
        else if (28 == variableId) {
            setIndex((Integer) variable);
        }
        else if (7 == variableId) {
            setColor((String) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((PreparationOTSAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable OtsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * The index, color and listener bits never change a view in executeBindings; these values are
     * only read when the card is clicked.
     */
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
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable PreparationOTSAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // bind marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtsItem item = mItem;
        Integer itemPercentage = null;
        boolean itemPercentageIsNull = false;
        String itemFormattedDlbPkgPyp = null;
        String itemDlbPkgSectionaltest = null;
        String itemDlbPkgPyp = null;
        String itemDlbPkgMocktest = null;
        String itemDlbXmImage = null;
        String itemDlbPkgTitle = null;
        int sectionTestVisibility = 0;
        int prevPaperVisibility = 0;
        int mockTestVisibility = 0;
        int progress = 0;
        String progressLabel = null;

        // This block runs when the item changed or on a full rebind. With a null item every string
        // stays null, so all three labels hide and the bar shows 0%.
        if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    itemPercentage = item.getPercentage();
                    itemFormattedDlbPkgPyp = item.getFormattedDlbPkgPyp();
                    itemDlbPkgSectionaltest = item.getDlbPkgSectionaltest();
                    itemDlbPkgPyp = item.getDlbPkgPyp();
                    itemDlbPkgMocktest = item.getDlbPkgMocktest();
                    itemDlbXmImage = item.getDlbXmImage();
                    itemDlbPkgTitle = item.getDlbPkgTitle();
                }

                itemPercentageIsNull = itemPercentage == null;
                // TextUtils.isEmpty is true for both null and "", so either one hides its label.
                boolean sectionTestEmpty = TextUtils.isEmpty(itemDlbPkgSectionaltest);
                boolean prevPaperEmpty = TextUtils.isEmpty(itemDlbPkgPyp);
                boolean mockTestEmpty = TextUtils.isEmpty(itemDlbPkgMocktest);
            if ((dirtyFlags & 0x11L) != 0) {
                if (itemPercentageIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (sectionTestEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (prevPaperEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (mockTestEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // empty texts hide their views
                sectionTestVisibility = sectionTestEmpty ? View.GONE : View.VISIBLE;
                prevPaperVisibility = prevPaperEmpty ? View.GONE : View.VISIBLE;
                mockTestVisibility = mockTestEmpty ? View.GONE : View.VISIBLE;

                // a missing percentage shows as 0%
                progress = itemPercentageIsNull ? 0 : itemPercentage;
                // For example, a percentage of 75 gives progress 75 and the label "75%", while
                // null gives 0 and "0%".
                progressLabel = "" + progress + "%";
        }
        // This is reached only through 0x10, so the click listener and fonts are set once; they
        // depend on no variable.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dataOuter.setOnClickListener(mCallback1);
            DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(R.string.font_sans_semibold));
            DataBindingAdapter.setFont(this.progressText, this.progressText.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvMockTest, this.tvMockTest.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvPrevPaper, this.tvPrevPaper.getResources().getString(R.string.font_sans_regular));
            DataBindingAdapter.setFont(this.tvSectionTest, this.tvSectionTest.getResources().getString(R.string.font_sans_regular));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            DataBindingAdapter.setSrcUrl(this.mboundView1, itemDlbXmImage);
            TextViewBindingAdapter.setText(this.mboundView2, itemDlbPkgTitle);
            this.progressBar.setProgress(progress);
            TextViewBindingAdapter.setText(this.progressText, progressLabel);
            TextViewBindingAdapter.setText(this.tvMockTest, itemDlbPkgMocktest);
            this.tvMockTest.setVisibility(mockTestVisibility);
            // The label shows the formatted text, but its visibility comes from whether the raw
            // getDlbPkgPyp value is empty.
            TextViewBindingAdapter.setText(this.tvPrevPaper, itemFormattedDlbPkgPyp);
            this.tvPrevPaper.setVisibility(prevPaperVisibility);
            TextViewBindingAdapter.setText(this.tvSectionTest, itemDlbPkgSectionaltest);
            this.tvSectionTest.setVisibility(sectionTestVisibility);
        }
    }

    /**
     * Fields are read at click time, so an index, color or item set since the last bind is still
     * delivered. sourceId is not checked because this binding has a single callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // item
        OtsItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        PreparationOTSAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // color
        String color = mColor;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With no listener set, the click does nothing.
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0, index, color, item);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }
}
