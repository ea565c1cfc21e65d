/*
 * A single callback delivers CapsuleData with a title, on top of IView's methods.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.CapsuleData;

public interface ICapsuleView extends IView {
    void onCapsuleOfflineSuccess(CapsuleData capsuleData, String title);
}
