/*
 * Six fixed operations; renaming any constant changes what is sent.
 */
package com.nordanex.thor.screens.payment.nets_pia.network.model;

/**
 * The Netaxept process operations; the constant's name is the value sent.
 */
public enum ProcessingOption {
    AUTH, SALE, CAPTURE, CREDIT, ANNUL, VERIFY
}
