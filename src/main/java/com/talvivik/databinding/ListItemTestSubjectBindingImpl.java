/*
 * Binds a subject row: it shows the subject's name, shows or hides an indicator view from the
 * item's selected state, and sends row taps to a listener along with the index and item. Setters
 * and item notifications set bits in mDirtyFlags. executeBindings snapshots those bits and updates
 * only the views they affect. A selected-state notification, field id 52, touches only the
 * indicator, while replacing the item refreshes both the name and the indicator.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;
import com.talvivik.binding.DataBindingAdapter;

public class ListItemTestSubjectBindingImpl extends ListItemTestSubjectBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No view is found by id; all three are located through their binding tags.
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 is the item, 0x2 the index, 0x4 the listener, 0x8 the item's selected property and
   * 0x10 a full rebind.
   */
  private long mDirtyFlags = -1;
  @Nullable
  private final android.view.View.OnClickListener mCallback60;


  public ListItemTestSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root layout at 0, the name at 1 and the indicator view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListItemTestSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[2]
      );
    this.rlQuiz.setTag(null);
    this.tvQuizname.setTag(null);
    this.view.setTag(null);
    setRootTag(root);
    mCallback60 = new com.talvivik.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (35 == variableId) {
      setItem((com.talvivik.ui.model.MockTestSubject) variable);
    }
    else if (28 == variableId) {
      setIndex((int) variable);
    }
    else if (36 == variableId) {
      setItemClickListener((com.talvivik.ui.adapter.TestSubjectAdapter.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.talvivik.ui.model.MockTestSubject Item) {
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
  public void setItemClickListener(@Nullable com.talvivik.ui.adapter.TestSubjectAdapter.OnItemClickListener ItemClickListener) {
    this.mItemClickListener = ItemClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.talvivik.ui.model.MockTestSubject) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.talvivik.ui.model.MockTestSubject Item, int fieldId) {
    // 0 means any property of the item changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // the item's selected state changed
    else if (fieldId == 52) {
      // A separate bit lets executeBindings skip re-reading the name when only the selection
      // changed.
      synchronized(this) {
          mDirtyFlags |= 0x8L;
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
    java.lang.String itemDlbSjName = null;
    boolean itemIsSelected = false;
    com.talvivik.ui.model.MockTestSubject item = mItem;
    int itemIsSelectedViewVISIBLEViewINVISIBLE = 0;

    // Mask 0x19 covers a new item, a selected-state change or a full rebind, which are the cases
    // where the indicator may differ. Example: a selected notification sets only 0x8, so the name
    // read and setText below are skipped while visibility is recomputed.
    if ((dirtyFlags & 0x19L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {
                    // A null item leaves the name null and the selected flag false, so the row
                    // shows no text and a hidden indicator.
                    if (item != null) {
                        // read item.dlbSjName
                        itemDlbSjName = item.getDlbSjName();
                    }
                }
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(itemIsSelected) {
                        // Records the chosen branch in the local copy only, since mDirtyFlags was
                        // already cleared.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read item.isSelected ? View.VISIBLE : View.INVISIBLE
                itemIsSelectedViewVISIBLEViewINVISIBLE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // The click callback and the font are applied only on a full rebind.
    if ((dirtyFlags & 0x10L) != 0) {
      TextView tvQuizname = this.tvQuizname;

      this.rlQuiz.setOnClickListener(mCallback60);
      // font name from the string resources
      DataBindingAdapter.setFont(tvQuizname, tvQuizname.getResources().getString(R.string.font_sans_semibold));
    }
    if ((dirtyFlags & 0x11L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemDlbSjName);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // INVISIBLE keeps the indicator's space, so the row layout does not shift when the selection
      // changes.
      this.view.setVisibility(itemIsSelectedViewVISIBLEViewINVISIBLE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int AdapterPosition, android.view.View view) {
    // The item and index are read at tap time. Without a listener the tap does nothing.
    com.talvivik.ui.model.MockTestSubject item = mItem;
    int index = mIndex;
    com.talvivik.ui.adapter.TestSubjectAdapter.OnItemClickListener itemClickListener = mItemClickListener;
    // itemClickListener != null
    boolean itemClickListenerJavaLangObjectNull = false;

    itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
    if (itemClickListenerJavaLangObjectNull) {

      itemClickListener.onSubjectClick(view, index, item);
    }
  }
}
