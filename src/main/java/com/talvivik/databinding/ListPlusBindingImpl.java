/*
 * Binds a card item: when the item's image URL is empty the title is shown instead of the image,
 * and the card is shown or hidden from the type and the item's hide flag. Card clicks go to the
 * item click listener with the index and item. Setters set dirty bits 0x1 item, 0x2 index, 0x4
 * type and 0x8 listener, and invalidateAll sets 0x10. executeBindings takes and clears these bits
 * under the lock, and within a pass further bits from 0x20 up record which branch each test took.
 */
package com.talvivik.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;
import com.talvivik.generated.callback.OnClickListener;
import com.talvivik.ui.adapter.PlusListAdapter;
import com.talvivik.ui.model.OtsItem;

public class ListPlusBindingImpl extends ListPlusBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only titleOuter is found by ID, in slot 4; the constructor reads slots 0 to 3 without this
    // table.
    sViewsWithIds.put(R.id.titleOuter, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView1;
  /**
   * Made once in the constructor with this binding and source id 1, and set on the card only
   * during a full pass.
   */
  @Nullable
  private final View.OnClickListener mCallback81;

  private long mDirtyFlags = -1;

  public ListPlusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListPlusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root card dataOuter, slot 1 the inner LinearLayout kept privately, slot 2
    // postImage and slot 3 title.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[3]
        , (CardView) bindings[4]
        );
    this.dataOuter.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.postImage.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback81 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask tested in executeBindings includes 0x10, so a full pass updates every view
        // and attaches the click callback.
        mDirtyFlags = 0x10;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings(){
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int myId, Object variable) {
    boolean variableSet = true;
    // binding ids: 35 item, 28 index, 69 type, 36 itemClickListener
    if (35 == myId) {
      setItem((OtsItem) variable);
    }
    else if (28 == myId) {
      // The Integer cast unboxes into an int parameter, so a null value here throws
      // NullPointerException.
      setIndex((Integer) variable);
    }
    else if (69 == myId) {
      setType((Integer) variable);
    }
    else if (36 == myId) {
      setItemClickListener((PlusListAdapter.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable OtsItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  /**
   * Bits 0x2 and 0x8 appear in no mask in executeBindings; index and listener are read only when a
   * click happens, so changing them redraws nothing.
   */
  public void setIndex(int index) {
    this.mIndex = index;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  public void setType(int type) {
    this.mType = type;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  public void setItemClickListener(@Nullable PlusListAdapter.OnItemClickListener itemClickListener) {
    this.mItemClickListener = itemClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localViewIndx, Object object, int field) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OtsItem item = mItem;
    int type = mType;
    String dlbXmImage = null;
    String dlbPkgTitle = null;
    boolean type0 = false;
    String dlbPkgHide = null;
    boolean dlbPkgHideEqualIgnoreCase = false;
    boolean isImageEmpty = false;
    int dataOuterAndroidVisibilityIImgVisibilityGone = 0;
    int titleAndroidVisibilityIImgVisibilityVisible = 0;
    int dataOuterVisibilityIType0VisibilityVisibleIDlbPkgHideEqual1VisibilityGone = 0;
    int dataOuterVisibilityIType0VisibilityGone = 0;
    int dlbPkgHideEqual1VisibilityGone = 0;

    // Runs on an item change or a full pass; a null item leaves the URL null, which counts as
    // empty, so the image is hidden and the title is shown with null text.
    if ((dirtyFlags & 0x11L) != 0) {
        if (item != null) {
          // read item.dlbXmImage
          dlbXmImage = item.getDlbXmImage();
          // read item.dlbPkgTitle
          dlbPkgTitle = item.getDlbPkgTitle();
        }
        isImageEmpty = TextUtils.isEmpty(dlbXmImage);

        if(isImageEmpty) {
              dirtyFlags |= 0x4000L;
              dirtyFlags |= 0x20L;
        }
        else {
              dirtyFlags |= 0x2000L;
              dirtyFlags |= 0x40L;
        }

        // the image is shown when present, otherwise the title
        dataOuterAndroidVisibilityIImgVisibilityGone = ((isImageEmpty) ? (View.GONE) : (View.VISIBLE));
        titleAndroidVisibilityIImgVisibilityVisible = ((isImageEmpty) ? (View.VISIBLE) : (View.GONE));
    }
    // The mask 0x15 includes the item bit, so type0 is recomputed on item changes too, because the
    // card's visibility depends on both item and type.
    if ((dirtyFlags & 0x15L) != 0) {
        type0 = (type) == (0);

        if(type0) {
              dirtyFlags |= 0x400L;
        }
        else {
              dirtyFlags |= 0x200L;
        }
    }
    // Exactly one of 0x400 or 0x200 was just set whenever 0x15 matched, so the hide flag is read
    // under the same condition.
    if ((dirtyFlags & 0x600L) != 0) {
        if (item != null) {
          // read item.dlbPkgHide
          dlbPkgHide = item.getDlbPkgHide();
        }
        if (dlbPkgHide != null) {
          // Only the text "1" counts as set; a null item or a null flag leaves the result false.
          dlbPkgHideEqualIgnoreCase = dlbPkgHide.equalsIgnoreCase("1");
        }
        if((dirtyFlags & 0x200L) != 0) {
          if(dlbPkgHideEqualIgnoreCase) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x400L) != 0) {
          if(dlbPkgHideEqualIgnoreCase) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }
        // type != 0: hidden when dlbPkgHide is "1"
        dlbPkgHideEqual1VisibilityGone = ((dirtyFlags & 0x200L) != 0 && dlbPkgHideEqualIgnoreCase) ? View.GONE : View.VISIBLE;
        // type == 0: hidden unless dlbPkgHide is "1"
        dataOuterVisibilityIType0VisibilityGone = ((dirtyFlags & 0x400L) != 0 && !dlbPkgHideEqualIgnoreCase) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // Examples: type 0 with flag "1" gives VISIBLE and with flag "0" gives GONE; type 2 with
        // flag "1" gives GONE and with a null flag gives VISIBLE.
        dataOuterVisibilityIType0VisibilityVisibleIDlbPkgHideEqual1VisibilityGone = type0 ? dataOuterVisibilityIType0VisibilityGone : dlbPkgHideEqual1VisibilityGone;
    }
    if ((dirtyFlags & 0x15L) != 0) {
          // The outer card and the inner layout always get the same visibility.
          this.dataOuter.setVisibility(dataOuterVisibilityIType0VisibilityVisibleIDlbPkgHideEqual1VisibilityGone);
          this.mboundView1.setVisibility(dataOuterVisibilityIType0VisibilityVisibleIDlbPkgHideEqual1VisibilityGone);
    }
    if ((dirtyFlags & 0x10L) != 0) {
          // mCallback81 never changes, so attaching it only on a full pass is enough.
          this.dataOuter.setOnClickListener(mCallback81);
    }
    if ((dirtyFlags & 0x11L) != 0) {
          // The adapter receives the URL even when it is null or empty, and the title text is set
          // even while the title is hidden.
          DataBindingAdapter.setSrcUrl(this.postImage, dlbXmImage);

          this.postImage.setVisibility(dataOuterAndroidVisibilityIImgVisibilityGone);
          this.title.setVisibility(titleAndroidVisibilityIImgVisibilityVisible);
      TextViewBindingAdapter.setText(this.title, dlbPkgTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    OtsItem item = mItem;
    // index
    int index = mIndex;
    // itemClickListener != null
    boolean itemClickListenerJavaLangObjectNull = false;
    // itemClickListener
    PlusListAdapter.OnItemClickListener itemClickListener = mItemClickListener;

    // Item, index and listener are read at click time, so a click uses the latest values even
    // before a rebind; with no listener the click is ignored, and sourceId is not checked.
    itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
    if (itemClickListenerJavaLangObjectNull) {
      itemClickListener.onItemClick(callbackArg_0, index, item);
    }
  }
}
