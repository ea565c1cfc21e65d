/*
 * A single callback delivers a ComboPackageModel to the implementing view.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.ComboPackageModel;

public interface IComboPackageView extends IView {
    void onComboPackage(ComboPackageModel addAddressData);

}
