/*
 * Binds a video-filter category row: it shows the category name and sends taps on the inner layout
 * to a listener along with the row index and item. Setters and item notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots those bits and re-reads the name
 * when the item changed or on a full rebind. It attaches the click callback only on a full rebind.
 * The logo is looked up by id but left untouched here.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ListItemTopicVideoFilterBindingImpl extends ListItemTopicVideoFilterBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The logo has no binding tag, so it is found by id and placed in slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLogo, 3);
  }
  /**
   * The root card is kept here because the base type has no field for it.
   */
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback110;

  /**
   * Bit 0x1 is the item, 0x2 the index, 0x4 the listener and 0x8 a full rebind. The value -1 marks
   * every bit dirty until invalidateAll runs.
   */
  private long mDirtyFlags = -1;


  public ListItemTopicVideoFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemTopicVideoFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // The root sits in slot 0; the layout and the name follow in slots 1 and 2, matching the casts
    // passed to the base constructor.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.rlQuiz.setTag(null);
    this.tvQuizname.setTag(null);
    setRootTag(root);
    mCallback110 = new com.talvivik.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (35 == variableId) {
      setItem((com.talvivik.ui.model.PlusVideoFilterCategory) variable);
    }
    else if (28 == variableId) {
      setIndex((int) variable);
    }
    else if (36 == variableId) {
      setItemClickListener((com.talvivik.ui.adapter.VideoTopicFilterAdapter.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.talvivik.ui.model.PlusVideoFilterCategory Item) {
    // Watching the item in slot 0 lets its property notifications mark the name dirty through
    // onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  public void setIndex(int Index) {
    this.mIndex = Index;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  public void setItemClickListener(@Nullable com.talvivik.ui.adapter.VideoTopicFilterAdapter.OnItemClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered, so any other id falls through to false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.talvivik.ui.model.PlusVideoFilterCategory) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.talvivik.ui.model.PlusVideoFilterCategory Item, int fieldId) {
    // 0 means any property of the item changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    com.talvivik.ui.model.PlusVideoFilterCategory item = mItem;

    // Mask 0x9 is the item bit plus the full-rebind bit. Example: setIndex sets only 0x2, so
    // neither the name read nor setText runs. The click callback still sees the new index because
    // it reads mIndex at tap time.
    if ((dirtyFlags & 0x9L) != 0) {

                // With a null item the name stays null and the text view receives null text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.rlQuiz.setOnClickListener(mCallback110);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int AdapterPosition, android.view.View view) {
    // Current fields are read at tap time; a null listener makes the tap do nothing.
    com.talvivik.ui.model.PlusVideoFilterCategory item = mItem;
    int index = mIndex;
    com.talvivik.ui.adapter.VideoTopicFilterAdapter.OnItemClickListener itemClickListener = mItemClickListener;
    // itemClickListener != null
    boolean itemClickListenerJavaLangObjectNull = false;

    itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
    if (itemClickListenerJavaLangObjectNull) {

      itemClickListener.onItemClickFilter(view, index, item);
    }
  }
}
