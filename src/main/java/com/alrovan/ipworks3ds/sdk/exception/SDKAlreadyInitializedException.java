/*
 * Unchecked and with no message or cause, so only its type tells what went wrong.
 */
package com.alrovan.ipworks3ds.sdk.exception;

public class SDKAlreadyInitializedException extends RuntimeException {
}
