/*
 * Binds a TopicItem row whose outer CardView sends clicks to a PendrivePkgAdapter listener. The
 * setters for item, index, color and listener each store the value, mark a dirty bit and request a
 * rebind. The item is also registered for observation, so its whole-object change notices mark it
 * dirty. executeBindings acts only on setup bit 0x10, which sets two fonts and attaches the click
 * callback; the item, index, color and listener are read when a click occurs.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.wallet.R;
import com.talvivik.generated.callback.OnClickListener;
import com.talvivik.ui.adapter.PendrivePkgAdapter;
import com.talvivik.ui.model.TopicItem;

public class PendriveTopicBindingImpl extends PendriveTopicBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the ids of untagged views to slots 3 through 11 of the bindings array. Slots 0 to 2
    // hold the tagged card, color text and name text.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.talvivik.R.id.mainLayout, 3);
    sViewsWithIds.put(com.talvivik.R.id.testQuestion, 4);
    sViewsWithIds.put(com.talvivik.R.id.lockStstus, 5);
    sViewsWithIds.put(com.talvivik.R.id.layoutcolor, 6);
    sViewsWithIds.put(com.talvivik.R.id.linearLayout2, 7);
    sViewsWithIds.put(com.talvivik.R.id.linearLayout3, 8);
    sViewsWithIds.put(com.talvivik.R.id.testDate, 9);
    sViewsWithIds.put(com.talvivik.R.id.conecpt, 10);
    sViewsWithIds.put(R.id.test, 11);
  }

  @NonNull
  private final android.view.View.OnClickListener mCallback38;

  public PendriveTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 12 is three tagged views plus the nine found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PendriveTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field: slot 0 is where setItem registers the item for change notices.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (com.talvivik.customviews.RoundedCornerLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
    );
    // Only the three tagged views carry binding tags to clear, because the id-mapped views were
    // never tagged.
    this.colottxt.setTag(null);
    this.dataOuter.setTag(null);
    this.testName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback38 = new OnClickListener(this, 1);
    // This runs after mCallback38 exists, so the first pass can attach it to the card.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only setup bit 0x10 is set, so the next pass applies the fonts and the click listener.
      mDirtyFlags = 0x10L;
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
    // The ids are 35 for item, 28 for index, 7 for color and 36 for itemClickListener; any other
    // id returns false. A null int variable throws NullPointerException on unboxing.
    if (35 == variableId) {
      setItem((TopicItem) variable);
    } else if (28 == variableId) {
      setIndex((int) variable);
    } else if (7 == variableId) {
      setColor((int) variable);
    } else if (36 == variableId) {
      setItemClickListener((PendrivePkgAdapter.OnItemClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable TopicItem Item) {
    // The item is registered in local slot 0 before it is stored, so its later change notices
    // reach onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  public void setIndex(int Index) {
    this.mIndex = Index;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  public void setColor(int Color) {
    this.mColor = Color;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  public void setItemClickListener(
      @Nullable PendrivePkgAdapter.OnItemClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the item registered in setItem. Any other slot reports no change.
    switch (localFieldId) {
      case 0: {
        return onChangeItem((TopicItem) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeItem(TopicItem Item, int fieldId) {
    // Only a whole-object notice (BR._all) marks the item dirty and returns true. A notice about a
    // single property returns false and starts no rebind.
    if (fieldId == com.talvivik.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock so bits set by a concurrent setter survive
    // for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x10 is set only by invalidateAll, so these steps run after construction or a full
    // invalidation. A pass caused only by setter bits 0x1 to 0x8 changes no view.
    if ((dirtyFlags & 0x10L) != 0) {

      com.talvivik.binding.DataBindingAdapter.setFont(this.colottxt,
          this.colottxt.getResources().getString(R.string.font_sans_semibold));
      this.dataOuter.setOnClickListener(mCallback38);
      com.talvivik.binding.DataBindingAdapter.setFont(this.testName,
          this.testName.getResources().getString(R.string.font_sans_regular));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    TopicItem item = mItem;
    // Index
    int index = mIndex;
    // itemClickListener != null
    boolean itemClickListenerJavaLangObjectNull = false;
    // itemClickListener
    PendrivePkgAdapter.OnItemClickListener itemClickListener = mItemClickListener;
    // Color
    int Color = mColor;

    // With a null listener a click does nothing.
    itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
    if (itemClickListenerJavaLangObjectNull) {

      // All four arguments are read at click time. After setIndex(4), for example, the listener
      // gets index 4 even though no view shows it.
      itemClickListener.onListItemClick(callbackArg_0, index, item, Color);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): Index
      flag 2 (0x4L): Color
      flag 3 (0x8L): itemClickListener
      flag 4 (0x10L): null
  flag mapping end*/
}
