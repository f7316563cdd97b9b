/*
 * Unchecked, so callers of the customization setters need no try block; its message is the
 * rejected value as text.
 */
package com.alrovan.ipworks3ds.sdk.exception;

public class InvalidInputException extends RuntimeException {
    public InvalidInputException(String message) {
        super(message);
    }

    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
