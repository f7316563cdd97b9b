/*
 * Stand-in for com.zoho.salesiqembed.ZohoSalesIQ (Zoho SalesIQ Mobilisten, not served). There is no
 * live chat service to reach, so starting it and registering or unregistering the visitor have
 * nothing to do.
 */
package com.zoho.salesiqembed;

import android.app.Application;
import android.content.Context;

public final class ZohoSalesIQ {

    private ZohoSalesIQ() {
    }

    public static void init(Application application, String appKey, String accessKey) {
    }

    public static void registerVisitor(String uniqueId) {
    }

    public static void unregisterVisitor(Context context) {
    }
}
