/*
 * Binds one download row from a VideoItem: a 1-based count, the title, a duration line that
 * switches to a playing label and colour, the delete checkbox state, and three click targets. Each
 * setter and each observed item change marks a bit in mDirtyFlags. executeBindings copies and
 * clears those bits under lock, then runs only the blocks whose mask meets a set bit. The bits are
 * 0x1 for a replaced item, 0x4 for the main-list flag, 0x8 for the index, 0x10 for the listener,
 * 0x20 and 0x40 for item field changes, and 0x80 for full invalidation. Clicks read the item,
 * index, listener and main-list flag at click time.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

/**
 * The three OnClickListeners built in the constructor call back here with source ids 1 to 3.
 */
public class ListItemDownloadBindingImpl extends ListItemDownloadBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 hold views found by their ids. Slots 0 to 6 are found by tag, which is why
        // only those views have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.rll, 7);
        sViewsWithIds.put(R.id.iconImg, 8);
        sViewsWithIds.put(R.id.icons, 9);
        sViewsWithIds.put(R.id.lockStatus, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback123;

    public ListItemDownloadBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, one per view, from the root in 0 to lockStatus in 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the item only. The casts below
        // assign slots to views; for example, slot 6 is the checkbox and slot 1 is the first
        // clickable layout.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.cbDelete.setTag(null);
        this.count.setTag(null);
        this.dataOuter.setTag(null);
        this.duration.setTag(null);
        // Taken straight from slot 4 because it has no base-class field, and its tag is cleared
        // like the others.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.roundColorLayout.setTag(null);
        this.roundColorLayout1.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback124 = new com.talvivik.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.talvivik.generated.callback.OnClickListener(this, 3);
        mCallback123 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x80, which every view-updating mask in executeBindings includes, so
        // the first pass fills every bound view once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; since 0x80 is in every
                // view-updating mask, the whole row is redone anyway.
                mDirtyFlags = 0x80L;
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
        // Ids match the ones the setters pass to notifyPropertyChanged. Unknown ids return false,
        // values of the wrong type throw ClassCastException, and a null index fails when it is
        // unboxed to int.
        if (35 == variableId) {
            setItem((com.talvivik.ui.model.VideoItem) variable);
        }
        else if (54 == variableId) {
            setShowCheckBox((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setIsMainList((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setItemClickListener((com.talvivik.ui.adapter.MyDownloadsAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.VideoItem Item) {
        // Registers the item as observed field 0 so its change notifications reach onChangeItem; a
        // previously bound item is no longer observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setShowCheckBox(@Nullable Boolean ShowCheckBox) {
        this.mShowCheckBox = ShowCheckBox;
    }
    public void setIsMainList(@Nullable Boolean IsMainList) {
        // Bit 0x4 matches no mask in executeBindings, so no view changes; the new value is read
        // only by the click callbacks.
        this.mIsMainList = IsMainList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // Bit 0x8 reaches only mask 0x88, which rewrites the count text.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.talvivik.ui.adapter.MyDownloadsAdapter.OnItemClickListener ItemClickListener) {
        // Bit 0x10 matches no mask in executeBindings; the listener is read at click time.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.talvivik.ui.model.VideoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.talvivik.ui.model.VideoItem Item, int fieldId) {
        // Field id 0 marks the whole item dirty with 0x1. Id 48 sets 0x20, which reaches the
        // duration block (0xa1) but not the checkbox or title blocks. Id 52 sets 0x40, which
        // reaches only the checkbox block (0xc1). Any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 48 : {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 52 : {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so changes made during binding stay
            // marked for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item and index are read once into locals so every block in this pass sees the same
        // values.
        com.talvivik.ui.model.VideoItem item = mItem;
        java.lang.String countText = null;
        java.lang.String itemDuration = null;
        int durationVisibility = 0;
        java.lang.String itemDlbVTitleE = null;
        boolean selected = false;
        int index = mIndex;
        boolean durationEmpty = false;
        int durationColor = 0;
        boolean item_playing = false;
        boolean hideDuration = false;
        java.lang.String durationText = null;
        java.lang.String titleText = null;

        // 0xe1 combines every bit that needs the item read: 0x1, 0x20, 0x40 and 0x80.
        if ((dirtyFlags & 0xe1L) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {
                    if (item != null) {
                        // read item.playing
                        item_playing = item.isPlaying();
                        // read item.duration
                        itemDuration = item.getDuration();
                    }
                    // Bits ORed here go only into the local copy, so they steer this pass and
                    // never reach mDirtyFlags.
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(item_playing) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // text color depends on whether the item is playing
                    durationColor = item_playing  ? getColorFromResource(duration, R.color.cyan_accent) : getColorFromResource(duration, R.color.item_text);
                    // read TextUtils.isEmpty(duration)
                    durationEmpty = android.text.TextUtils.isEmpty(itemDuration);
                // Bit 0x2000 records an empty duration, so the hideDuration step below runs only
                // in that case.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(durationEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.selected
                        selected = item.isSelected();
                    }
            }
            if ((dirtyFlags & 0x81L) != 0) {

                    if (item != null) {
                        // read item.dlbVTitleE
                        itemDlbVTitleE = item.getDlbVTitleE();
                    }
            }
        }
            if ((dirtyFlags & 0x88L) != 0) {
                // read index + 1
                countText = (java.lang.String.valueOf(((index) + (1))));
            }
        // Reached only when the duration is empty. For example, empty and not playing gives
        // hideDuration true and the view becomes GONE, while empty and playing gives false.
        if((dirtyFlags & 0x2000L) != 0) {
            // read !playing
            hideDuration = !item_playing;
        }

        if ((dirtyFlags & 0xa1L) != 0) {
            // playing label while playing, otherwise the duration



            if (item_playing) {
                // While playing, the label replaces the duration, so an empty duration still shows
                // text; playing with an empty duration shows the label in cyan and stays VISIBLE.
                durationText = duration.getResources().getString(R.string.now_playing);
            }
            else {
                durationText = itemDuration;
            }
            // the duration is hidden only while it is empty and not playing
            if (!durationEmpty) {
                hideDuration = false;
            }

                if((dirtyFlags & 0xa1L) != 0) {
                    if(hideDuration) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            durationVisibility = ((hideDuration) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read item == null ? false : item.selected
                    selected = item == null ? false : selected;
            }
            if ((dirtyFlags & 0x81L) != 0) {

                    // read item == null ? null : item.dlbVTitleE
                    titleText = item == null ? null : itemDlbVTitleE;
            }
        // Example: a field-48 change on the item leaves the flags at 0x20. 0x20 & 0xa1 is nonzero,
        // so this block runs, while 0x20 & 0xc1 and 0x20 & 0x81 are zero, so the checkbox and
        // title are untouched.
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, durationText);
            this.duration.setTextColor(durationColor);
            this.duration.setVisibility(durationVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, countText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDelete, selected);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, titleText);
        }
        // Fonts and the three click listeners are set only on full invalidation, such as the
        // constructor's, because none of them depend on bound values.
        if ((dirtyFlags & 0x80L) != 0) {

            final String countFont = count.getResources().getString(R.string.font_sans_regular);
            DataBindingAdapter.setFont(this.count, countFont);
            this.dataOuter.setOnClickListener(mCallback123);
            final String durationFont = duration.getResources().getString(R.string.font_sans_regular);
            DataBindingAdapter.setFont(this.duration, durationFont);
            final String mboundView4Font = mboundView4.getResources().getString(R.string.font_sans_regular);
            DataBindingAdapter.setFont(this.mboundView4, mboundView4Font);
            this.roundColorLayout.setOnClickListener(mCallback124);
            this.roundColorLayout1.setOnClickListener(mCallback125);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources make the same call. The clicked view is passed on so the listener can
        // tell the sources apart, and a null listener drops the click.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                com.talvivik.ui.model.VideoItem item = mItem;
                // index
                int index = mIndex;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.talvivik.ui.adapter.MyDownloadsAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // isMainList
                java.lang.Boolean isMainList = mIsMainList;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    // isMainList may be null, and the item and index are the values held at click
                    // time.
                    itemClickListener.onItemClick(callbackArg_0, index, item, isMainList);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                com.talvivik.ui.model.VideoItem item = mItem;
                // index
                int index = mIndex;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.talvivik.ui.adapter.MyDownloadsAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // isMainList
                java.lang.Boolean isMainList = mIsMainList;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, index, item, isMainList);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                com.talvivik.ui.model.VideoItem item = mItem;
                // index
                int index = mIndex;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
                com.talvivik.ui.adapter.MyDownloadsAdapter.OnItemClickListener itemClickListener = mItemClickListener;
                // isMainList
                java.lang.Boolean isMainList = mIsMainList;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onItemClick(callbackArg_0, index, item, isMainList);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
