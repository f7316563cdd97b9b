/*
 * A caller sets the service up through initialize with a configuration, locale, look and
 * listeners. It then opens transactions by message version and directory server ID and releases
 * the service with cleanup. Warnings from the device checks can be read as Warning objects.
 */
package com.alrovan.ipworks3ds.sdk;

import android.content.Context;

import com.alrovan.ipworks3ds.sdk.customization.UiCustomization;

import java.util.List;

// The 3-D Secure 2 SDK service.
public interface ThreeDS2Service {
    void initialize(Context context, ConfigParameters configParameters, String locale, UiCustomization uiCustomization,
                    ClientEventListener clientEventListener, SecurityEventListener securityEventListener);

    Transaction createTransaction(String messageVersion, String directoryServerId);

    void cleanup(Context context);

    String getSDKVersion();

    List<Warning> getWarnings();
}
