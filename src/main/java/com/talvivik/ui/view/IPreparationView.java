/*
 * One callback delivers PreparationData to the implementing view.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.PreparationData;

public interface IPreparationView extends IView {
    void onPreparationSuccess(PreparationData preparationData);
}
