/*
 * Declares only an empty listener interface, which has no methods to call.
 */
package com.talvivik.ui.adapter;

public class eNotesItemAdapter {
    public interface OnENotesItemClickListener {
    }
}
