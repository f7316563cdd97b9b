/*
 * Stand-in for the Cardinal Mobile SDK (com.cardinalcommerce.cardinalmobilesdk, not served), the
 * 3-D Secure device-data/challenge SDK that Braintree's three-d-secure module calls; its server is absent.
 */
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalEnvironment {
    STAGING, PRODUCTION
}
