/*
 * Binds one sent support message to its row, filling the avatar through setProfileUrl and filling
 * senderChat and senderName from the model, with fonts applied on a full rebind. The message
 * setter marks bit 0x1 and invalidateAll marks 0x2. A pass copies and clears these bits under the
 * lock and then updates only the views whose mask matches. llMessage is mapped but never touched
 * during a pass, and senderChatTime receives only a font.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ChatSenderSupportBindingImpl extends ChatSenderSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llMessage is the only view found by id and takes slot 5 of six. The root and the four
        // bound views fill slots 0 to 4.
        sViewsWithIds.put(R.id.llMessage, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChatSenderSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatSenderSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imgUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.senderChat.setTag(null);
        this.senderChatTime.setTag(null);
        this.senderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Because mask 0x3 includes it, a fresh binding fills
                // both the texts and the fonts in one pass.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is accepted; any other id returns false without changing state.
        if (40 == variableId) {
            setMessage((com.talvivik.supportChat.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.talvivik.supportChat.model.MessageModel Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Marking 0x1 refreshes the message views on the next pass while leaving the fonts as
            // they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // The snapshot and reset share one lock with the setter, so no change falls between
            // reading and clearing.
            mDirtyFlags = 0;
        }
        com.talvivik.supportChat.model.MessageModel message = mMessage;
        java.lang.String userImage = null;
        java.lang.String textString = null;
        java.lang.String messageMessage = null;
        java.lang.String messageSenderName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, the texts are cleared and setProfileUrl is called with
                // null.
                if (message != null) {
                    // read message.userImage
                    userImage = message.getUserImage();
                    // read message.message
                    messageMessage = message.getMessage();
                    // read message.senderName
                    messageSenderName = message.getSenderName();
                }
                if ((dirtyFlags & 0x3L) != 0) {

                        // read message.userImage;
                        textString = userImage;
                }
        }
        // Runs for a new message (0x1) or a full rebind (0x2); senderChatTime is not filled from
        // the model.
        if ((dirtyFlags & 0x3L) != 0) {

            com.talvivik.binding.DataBindingAdapter.setProfileUrl(this.imgUser, textString);
            this.senderChat.setText(messageMessage);
            this.senderName.setText(messageSenderName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Fonts are looked up per view from string resources: regular for the message and
            // time, bold for the sender name.
            com.talvivik.binding.DataBindingAdapter.setFont(this.senderChat, this.senderChat.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.senderChatTime, this.senderChatTime.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.senderName, this.senderName.getResources().getString(R.string.font_sans_bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
