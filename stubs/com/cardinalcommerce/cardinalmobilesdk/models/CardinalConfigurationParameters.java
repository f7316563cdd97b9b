/*
 * Stand-in for the Cardinal Mobile SDK (com.cardinalcommerce.cardinalmobilesdk, not served), the
 * 3-D Secure device-data/challenge SDK that Braintree's three-d-secure module calls; its server is absent.
 * The settings are not kept: no server is contacted.
 */
package com.cardinalcommerce.cardinalmobilesdk.models;

import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType;

import org.json.JSONArray;

public class CardinalConfigurationParameters {

    public void setEnvironment(CardinalEnvironment environment) {
    }

    public void setRequestTimeout(int requestTimeout) {
    }

    public void setEnableDFSync(boolean enableDFSync) {
    }

    public void setUiType(CardinalUiType uiType) {
    }

    public void setRenderType(JSONArray renderType) {
    }
}
