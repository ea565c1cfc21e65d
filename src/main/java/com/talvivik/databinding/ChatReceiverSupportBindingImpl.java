/*
 * Binds one received support message to its row. The model's user image is passed to setProfileUrl
 * for the avatar, and its message and sender name become text, while fonts are applied only on a
 * full rebind. setMessage sets bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and
 * clears the bits, refreshes the three data views when either bit is set, and reapplies fonts only
 * for 0x2. receiverChatTime gets a font but no text from the model.
 */
package com.talvivik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.talvivik.R;

public class ChatReceiverSupportBindingImpl extends ChatReceiverSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here. The five slots passed to mapBindings hold the root at 0
        // and the four bound views at 1 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChatReceiverSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatReceiverSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imgUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receiverChat.setTag(null);
        this.receiverChatTime.setTag(null);
        this.senderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, which covers both the data views (mask 0x3) and the
                // fonts.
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
        // Only id 40 is known here; any other id returns false and is left unset.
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
            // Bit 0x1 on its own refreshes the avatar and texts but not the fonts, so the fonts
            // applied by the first pass stay in place.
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
            // Clearing the flags while holding the lock means a setMessage that runs mid-pass sets
            // its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.talvivik.supportChat.model.MessageModel message = mMessage;
        java.lang.String userImage = null;
        java.lang.String textString = null;
        java.lang.String messageMessage = null;
        java.lang.String messageSenderName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves all three strings null: both texts are cleared and
                // setProfileUrl receives null.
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
        // Runs for a new message (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            com.talvivik.binding.DataBindingAdapter.setProfileUrl(this.imgUser, textString);
            this.receiverChat.setText(messageMessage);
            this.senderName.setText(messageSenderName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Font names come from string resources: regular for the message and time, bold for
            // the sender name.
            com.talvivik.binding.DataBindingAdapter.setFont(this.receiverChat, this.receiverChat.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.receiverChatTime, this.receiverChatTime.getResources().getString(R.string.font_sans_regular));
            com.talvivik.binding.DataBindingAdapter.setFont(this.senderName, this.senderName.getResources().getString(R.string.font_sans_bold));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
