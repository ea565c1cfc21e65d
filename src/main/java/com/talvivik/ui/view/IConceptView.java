/*
 * The success and failure callbacks both carry ConceptData, so a failure still supplies a payload.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.ConceptData;

public interface IConceptView extends IView {
    void onSuccess(ConceptData conceptNotes);

    void onfailur(ConceptData conceptNotes);
}
