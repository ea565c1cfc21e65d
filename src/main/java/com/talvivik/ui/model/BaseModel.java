/*
 * Base of the parcelable, observable result rows: it holds the row's selection state, which
 * subclasses write first, before their own fields.
 */
package com.talvivik.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class BaseModel extends BaseObservable implements Parcelable {

    private boolean selected;

    public BaseModel() {
    }

    protected BaseModel(Parcel in) {
        selected = in.readByte() != 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
