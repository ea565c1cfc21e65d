/*
 * One callback delivers ConceptDetailData, while IView covers loading and errors.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.ConceptDetailData;

public interface IConceptVideoView extends IView {
    void onSuccess(ConceptDetailData conceptNotes);
}
