/*
 * Implements the message adapter's callback interface, holding the PlayerActivity it was built
 * with and declaring no methods of its own.
 */
package com.talvivik.ui.activities;

import com.talvivik.ui.FireBaseChat.adapter.MessageAdapter;

public final class PlayerMessageInterfaceImpl implements MessageAdapter.MessageInterface {
    public final PlayerActivity activity;

    public PlayerMessageInterfaceImpl(PlayerActivity activity) {
        this.activity = activity;
    }

}
