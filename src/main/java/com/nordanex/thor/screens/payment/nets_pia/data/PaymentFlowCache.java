/*
 * Keeps exactly one PaymentFlowCache per process, created on first request.
 */
package com.nordanex.thor.screens.payment.nets_pia.data;

/**
 * One cache of the Nets card flow for the whole process.
 */
public class PaymentFlowCache {

    private static PaymentFlowCache instance;

    private PaymentFlowCache() {
    }

    /**
     * synchronized stops two threads racing on the first call from each making their own instance.
     */
    public static synchronized PaymentFlowCache getInstance() {
        if (instance == null) {
            instance = new PaymentFlowCache();
        }
        return instance;
    }
}
