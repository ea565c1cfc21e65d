/*
 * Binds the test side-bar row to a question item and sends card taps to an item-click listener.
 * Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears those bits. Only the full-rebind bit leads to view work here: it attaches
 * the click callback to the card and sets the number's font. The click handler reads the item,
 * index, subject index and listener as they are at the moment of the tap, so changing them takes
 * effect without a rebind.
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

public class ListItemTestSideBindingImpl extends ListItemTestSideBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views have no binding tag, so they are found by id. The numbers are their slots in the
    // array that mapBindings fills, and they must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    // imgReview
    sViewsWithIds.put(R.id.imgReview, 2);
    sViewsWithIds.put(R.id.direction, 3);
  }

  /**
   * Bit 0x1 is the item, 0x2 the index, 0x8 the subject index, 0x10 the listener and 0x20 a full
   * rebind. Starting at -1 marks every bit dirty until invalidateAll narrows it.
   */
  private long mDirtyFlags = -1;
  @Nullable
  private final android.view.View.OnClickListener mCallback103;


  public ListItemTestSideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root card at 0, the number text at 1, and the two id-mapped views at 2 and
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListItemTestSideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.cardview.widget.CardView) bindings[0]
      , (android.widget.TextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // Clears the tags that mapBindings used to locate these two views.
    this.dataOuter.setTag(null);
    this.tvNum.setTag(null);
    setRootTag(root);
    mCallback103 = new com.talvivik.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only the full-rebind bit, which executeBindings treats
        // as a request to redo one-time setup.
        mDirtyFlags = 0x20L;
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
    // Maps numeric variable ids to setters. An unknown id returns false so the caller can tell
    // this layout lacks that variable. A null passed for an int variable fails on unboxing.
    if (35 == variableId) {
      setItem((com.talvivik.ui.model.QuestionItem) variable);
    }
    else if (28 == variableId) {
      setIndex((int) variable);
    }
    else if (49 == variableId) {
      setPrevListSize((int) variable);
    }
    else if (56 == variableId) {
      setSubjectIndex((int) variable);
    }
    else if (36 == variableId) {
      setItemClickListener((com.talvivik.ui.adapter.TestSideBarAdapter.OnItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.talvivik.ui.model.QuestionItem Item) {
    // Watching the item in observable slot 0 routes its property notifications through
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
  public void setPrevListSize(int PrevListSize) {
    this.mPrevListSize = PrevListSize;
  }
  public void setSubjectIndex(int SubjectIndex) {
    this.mSubjectIndex = SubjectIndex;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }
  public void setItemClickListener(@Nullable com.talvivik.ui.adapter.TestSideBarAdapter.OnItemClickListener ItemClickListener) {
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
        return onChangeItem((com.talvivik.ui.model.QuestionItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(com.talvivik.ui.model.QuestionItem Item, int fieldId) {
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
    // Snapshot and clear under the lock, so a setter that runs during binding marks a fresh pass
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x20L) != 0) {
      TextView tvNum = this.tvNum;

      // The callback is attached once per full rebind and stays in place across later item or
      // index changes.
      this.dataOuter.setOnClickListener(mCallback103);
      // font name from the string resources
      DataBindingAdapter.setFont(tvNum, tvNum.getResources().getString(R.string.font_sans_semibold));
    }
  }

  @Override
  public final void _internalCallbackOnClick(int AdapterPosition, android.view.View view) {
    // Fields are read at tap time. With no listener the tap does nothing.
    com.talvivik.ui.model.QuestionItem item = mItem;
    int subjectIndex = mSubjectIndex;
    int index = mIndex;
    com.talvivik.ui.adapter.TestSideBarAdapter.OnItemClickListener itemClickListener = mItemClickListener;
    // itemClickListener != null
    boolean itemClickListenerJavaLangObjectNull = false;

    itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
    if (itemClickListenerJavaLangObjectNull) {

      itemClickListener.onItemClick(view, index, item, subjectIndex);
    }
  }
}
