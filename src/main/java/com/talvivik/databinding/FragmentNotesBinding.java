/*
 * Declares the binding for the notes screen: two image views exposed as public fields and a
 * fragment variable, with the views passed in by the subclass constructor.
 */
package com.talvivik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotesBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView books;
    @NonNull
    public final android.widget.ImageView ebooks;
    protected com.talvivik.ui.fragments.NotesFragment mFragment;

    protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView books
            , android.widget.ImageView ebooks
    ) {
        // The subclass decides the local field count; FragmentNotesBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.books = books;
        this.ebooks = ebooks;
    }
}
