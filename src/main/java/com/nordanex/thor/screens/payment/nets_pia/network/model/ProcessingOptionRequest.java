/*
 * Request body that Gson writes as a single JSON key, operation, holding the text of a
 * ProcessingOption.
 */
package com.nordanex.thor.screens.payment.nets_pia.network.model;

import com.google.gson.annotations.SerializedName;

public class ProcessingOptionRequest {
    @SerializedName("operation")
    private String processingOption;

    public ProcessingOptionRequest(ProcessingOption processingOption) {
        // The option is turned into text right away using its toString, and a null argument throws
        // NullPointerException here.
        this.processingOption = processingOption.toString();
    }

    public String getProcessingOption() {
        return processingOption;
    }
}
