/*
 * The notes and book lists both arrive as OtsData through separate callbacks.
 */
package com.talvivik.ui.view;

import com.talvivik.ui.model.OtsData;

public interface NotesAndBookView extends IView {
    void onNotesList(OtsData otsData);

    void onBookList(OtsData otsData);
}
