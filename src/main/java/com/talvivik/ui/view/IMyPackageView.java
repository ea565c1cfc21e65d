/*
 * The package list arrives as PackageData and one package's details as an OtsItem, while the error
 * callback carries nothing.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.OtsItem;
import com.talvivik.ui.model.PackageData;

public interface IMyPackageView extends IView {
    void onMyPackageSuccess(PackageData packageData);

    void onMyPackageError();

    void onMyPackageDetails(OtsItem otsItem);
}
