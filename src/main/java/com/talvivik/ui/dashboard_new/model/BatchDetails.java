/*
 * A plain data holder for a batch: a message, a numeric status, slider entries, offer text and
 * dates, a name and a list of OtsItem, each read and replaced through a getter and setter pair.
 */
package com.talvivik.ui.dashboard_new.model;

import com.talvivik.ui.model.OtsItem;

import java.util.ArrayList;

public class BatchDetails {

    private String msg;

    /**
     * Held as a float, so a whole-number status such as 1 is read back as 1.0.
     */
    private float status;

    public ArrayList<MainSlider> getSlider() {
        return slider;
    }

    public void setSlider(ArrayList<MainSlider> slider) {
        this.slider = slider;
    }

    /**
     * Starts as an empty list, so getSlider returns a list rather than null unless setSlider is
     * given null.
     */
    private ArrayList<MainSlider> slider = new ArrayList<MainSlider>();

    private String Offer_text;

    private String Offer_date;

    /**
     * Dates are kept as the strings received; nothing here parses or compares them.
     */
    private String current_date;
    private String active_date;
    private String end_date;
    private String nameString;
    /**
     * Also starts empty; setList replaces the list object itself and does not copy entries into
     * it.
     */
    private ArrayList<OtsItem> list = new ArrayList<OtsItem>();

    public float getStatus ()
    {
        return status;
    }

    public void setStatus (float status)
    {
        this.status = status;
    }

    public String getMsg ()
    {
        return msg;
    }

    public void setMsg (String msg)
    {
        this.msg = msg;
    }

    public String getOffer_text ()
    {
        return Offer_text;
    }

    public void setOffer_text (String Offer_text)
    {
        this.Offer_text = Offer_text;
    }

    public String getOffer_date ()
    {
        return Offer_date;
    }

    public void setOffer_date (String Offer_date)
    {
        this.Offer_date = Offer_date;
    }

    public String getCurrent_date() {
        return current_date;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }

    public String getActive_date() {
        return active_date;
    }

    public void setActive_date(String active_date) {
        this.active_date = active_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getNameString() {
        return nameString;
    }

    public void setNameString(String nameString) {
        this.nameString = nameString;
    }

    public ArrayList<OtsItem> getList() {
        return list;
    }

    public void setList(ArrayList<OtsItem> list) {
        this.list = list;
    }
}
