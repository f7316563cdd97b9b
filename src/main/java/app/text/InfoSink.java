/*
 * Reads the licence key, the app signature and three groups of parameter names from a
 * ConfigParameters, once, in the constructor. primaryColor and the seven boolean flags are not
 * read from it; they keep their initial values until set directly.
 */
package app.text;

import com.alrovan.ipworks3ds.sdk.ConfigParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK settings taken from the ConfigParameters: the licence key, the app signature, the app
 * store and malicious app lists and the client settings (options) passed to the client.
 */
public class InfoSink {
    public String key;
    public String appSignature;
    public List<String> trustedAppStoreNames;
    public List<String> maliciousAppNames;
    public List<String> options;
    public String primaryColor;
    public boolean fastLoading = false;
    public boolean limitRetries = false;
    public boolean flagEpsilon = false;
    public boolean displayProgress = true;
    public boolean hideTabs = false;
    public boolean minDisplayEnabled = false;
    public boolean deltaMode = false;

    public InfoSink(ConfigParameters parameters) {
        key = parameters.getParamValue(null, ConfigParameters.Builder.RUNTIME_LICENSE);
        appSignature = parameters.getParamValue(null, ConfigParameters.Builder.APP_SIGNATURE);
        // Each group's names are copied into a new ArrayList, so later changes to these lists
        // leave what ConfigParameters returned untouched. A null result would make the copy throw
        // NullPointerException.
        trustedAppStoreNames = new ArrayList<>(parameters.getParamNamesInGroup(ConfigParameters.Builder.GROUP_TRUSTED_APP_STORES));
        maliciousAppNames = new ArrayList<>(parameters.getParamNamesInGroup(ConfigParameters.Builder.GROUP_MALICIOUS_APPS));
        options = new ArrayList<>(parameters.getParamNamesInGroup(ConfigParameters.Builder.GROUP_CLIENT_CONFIG));
    }

    public String getKey() {
        return key;
    }

    public boolean getDeltaMode() {
        return deltaMode;
    }
}
