/*
 * Gson model for a payment registration reply. Each field is bound to the JSON key named in its
 * SerializedName annotation, so renaming a field leaves deserialization working, but changing an
 * annotation string does not. A key missing from the JSON leaves its field null.
 */
package com.nordanex.thor.screens.payment.nets_pia.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Every accessor reads or writes its field directly, with no validation, so callers must handle
 * null values.
 */
public class PaymentRegisterResponse {
    @SerializedName("transactionId")
    private String transactionId = null;

    @SerializedName("redirectOK")
    private String redirectOK = null;

    @SerializedName("redirectCancel")
    private String redirectCancel = null;

    @SerializedName("walletUrl")
    private String walletUrl = null;

    public String getRedirectOK() {
        return redirectOK;
    }

    public void setRedirectOK(String redirectOK) {
        this.redirectOK = redirectOK;
    }

    public String getRedirectCancel() {
        return redirectCancel;
    }

    public void setRedirectCancel(String redirectCancel) {
        this.redirectCancel = redirectCancel;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getWalletUrl() {
        return walletUrl;
    }

    public void setWalletUrl(String walletUrl) {
        this.walletUrl = walletUrl;
    }

    @Override
    public String toString() {
        // Null fields print as the word null inside quotes, for example walletUrl='null', so an
        // empty string and an absent value can be told apart only by whether null appears.
        return "PaymentRegisterResponse{" +
                "transactionId='" + transactionId + '\'' +
                ",redirectOK='" + redirectOK + '\'' +
                ",redirectCancel='" + redirectCancel + '\'' +
                ",walletUrl='" + walletUrl + '\'' +
                '}';
    }
}
