/*
 * Unchecked; built either from a message or from a cause, and when given a cause Throwable uses
 * the cause's toString as the message.
 */
package com.alrovan.ipworks3ds.sdk.exception;

public class SDKRuntimeException extends RuntimeException {
    public SDKRuntimeException(String message) {
        super(message);
    }

    public SDKRuntimeException(Throwable cause) {
        super(cause);
    }
}
