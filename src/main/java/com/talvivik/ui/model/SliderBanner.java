/*
 * Holds a config block and a list of MainSlider entries from a banner response. Gson fills both,
 * and the list is null rather than empty when the "slider" key is absent.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvivik.ui.dashboard_new.model.MainSlider;

import java.util.List;

public class SliderBanner {
    @SerializedName("configData")
    @Expose
    private ConfigData configData;
    @SerializedName("slider")
    @Expose
    private List<MainSlider> slider;


    public ConfigData getConfigData() {
        return configData;
    }


    public List<MainSlider> getSlider() {
        return slider;
    }


}
