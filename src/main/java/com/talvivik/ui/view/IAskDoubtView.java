/*
 * Callback contract for a view that receives a DoubtCategory, on top of IView's shared loading and
 * error methods.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.DoubtCategory;

public interface IAskDoubtView extends IView {
    void onAskCategorySuccess(DoubtCategory doubt);
}
