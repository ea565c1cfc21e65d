/*
 * A filter chip of a video list (subject or topic).
 */
package com.talvivik.ui.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.BR;

/**
 * Data binding observes only selected; id, name and slug come from JSON, and their setters do not
 * notify bound views.
 */
public class PlusVideoFilterCategory extends BaseObservable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("slug")
    @Expose
    private String slug;
    /**
     * Carries no JSON annotation, unlike the other fields, and starts false in every newly built
     * object.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Without this call, bound views would keep showing the old selection state.
        notifyPropertyChanged(BR.selected);
    }
}
