/*
 * Declares one no-argument callback, notifyEvent, for implementers to receive.
 */
package app.text;

public interface Callback {
    void notifyEvent();
}
