/*
 * Fills a sent-message row from a doubt item and wires taps on the file and image views to the
 * adapter listener. Each setter stores its value, sets a dirty bit (item 0x1, listener 0x2, index
 * 0x4, teacher name 0x8) and requests a rebind, while invalidateAll sets 0x10. executeBindings
 * takes and clears those bits under the lock, rewrites the message text only when 0x1 or 0x10 is
 * set, and attaches the click callbacks only on 0x10. At click time the callback reads the current
 * listener, index and item, so later setter calls take effect without reattaching.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvivik.R;

public class ChatSentBindingImpl extends ChatSentBinding implements com.talvivik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // timeLeft and pb carry no expressions, so they are found by id and placed in slots 4 and
        // 5; the other views reach slots 0 to 3 through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeLeft, 4);
        sViewsWithIds.put(R.id.pb, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public ChatSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, message text, userFile, userImg, timeLeft and pb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.userFile.setTag(null);
        this.userImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.talvivik.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.talvivik.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit, above the four variable bits, so the first
                // pass sets both the text and the click listeners.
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
            setItem((com.talvivik.ui.model.DoubtModel.Doubt) variable);
        }
        else if (38 == variableId) {
            setListener((com.talvivik.ui.adapter.DoubtChatAdapter.OnItemClickListener) variable);
        }
        else if (28 == variableId) {
            // A non-null object of the wrong type for any matched id throws ClassCastException
            // here; unmatched ids return false.
            setIndex((java.lang.Integer) variable);
        }
        else if (79 == variableId) {
            setStrTeacherName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.talvivik.ui.model.DoubtModel.Doubt Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setListener(@Nullable com.talvivik.ui.adapter.DoubtChatAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        // safeUnbox turns null into 0.
        this.mIndex = safeUnbox(Index);
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setStrTeacherName(@Nullable java.lang.String StrTeacherName) {
        this.mStrTeacherName = StrTeacherName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talvivik.ui.model.DoubtModel.Doubt item = mItem;
        java.lang.String doubtsContant = null;
        int textVisibility = 0;

        // Example: an item whose content is " Hi\r\nthere " gives "Hithere" and a visible view; a
        // null item, or content that trims to nothing, gives GONE.
        if ((dirtyFlags & (0x1L | 0x10L)) != 0) {
            if (item != null) {
                // read item.doubtsContant
                doubtsContant = item.getDoubtsContant();
            }
            if (doubtsContant != null) {
                // Only CR LF pairs are removed; a lone \n stays inside the text, though trim
                // strips any at the ends.
                doubtsContant = doubtsContant.replace("\r\n", "").trim();
            }
            textVisibility = android.text.TextUtils.isEmpty(doubtsContant) ? android.view.View.GONE : android.view.View.VISIBLE;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, doubtsContant);
            this.mboundView1.setVisibility(textVisibility);
        }
        // Listeners are set once per full refresh; setListener alone does not re-run this, since
        // the callbacks read mListener on each click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.userFile.setOnClickListener(mCallback1);
            this.userImg.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are copied to locals so one click uses a single listener, index and item; with no
        // listener set the tap is dropped.
        com.talvivik.ui.adapter.DoubtChatAdapter.OnItemClickListener listener = mListener;
        int index = mIndex;
        com.talvivik.ui.model.DoubtModel.Doubt item = mItem;

        // Both sources report the clicked view with the index and item.
        if (listener != null) {
            listener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
