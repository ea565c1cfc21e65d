/*
 * One callback delivers a PendrivePackageModel to the implementing view.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.PendrivePackageModel;

public interface IPendrivePackageView extends IView {

    void onPendriveSucess(PendrivePackageModel pendrivePackageModel);
}
