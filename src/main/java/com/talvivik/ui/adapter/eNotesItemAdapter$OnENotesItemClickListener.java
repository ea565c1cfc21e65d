package com.talvivik.ui.adapter;

/**
 * Declares no methods, so implementing it adds no callback.
 */
public interface eNotesItemAdapter$OnENotesItemClickListener {
}
