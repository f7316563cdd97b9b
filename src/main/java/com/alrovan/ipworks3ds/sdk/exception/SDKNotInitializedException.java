/*
 * Unchecked; it carries only a message, with no cause.
 */
package com.alrovan.ipworks3ds.sdk.exception;

public class SDKNotInitializedException extends RuntimeException {
    public SDKNotInitializedException(String message) {
        super(message);
    }
}
