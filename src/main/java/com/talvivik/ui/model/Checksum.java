/*
 * Gson model for a JSON response holding a status, a checksum hash and an order id. Only the hash
 * is exposed, through getCHECKSUMHASH.
 */
package com.talvivik.ui.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Checksum {

    @SerializedName("payt_STATUS")
    @Expose
    private String paytSTATUS;
    @SerializedName("CHECKSUMHASH")
    @Expose
    private String cHECKSUMHASH;
    @SerializedName("ORDER_ID")
    @Expose
    private String oRDERID;

    /**
     * Returns the CHECKSUMHASH value unchanged, or null if the key was absent.
     */
    public String getCHECKSUMHASH() {
        return cHECKSUMHASH;
    }
}
