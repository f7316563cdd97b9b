/*
 * Keeps a 3DS client's state in public fields: configuration values with plain setters, text
 * buffers that only grow, the texts and options of the shown challenge screen, and the user's
 * answers. process() only records its argument as lastCommand and always returns an empty string,
 * and sendChallenge() feeds the accumulated body through it. finish() sets closed, which isReady()
 * reports negated, and reportError() hands an exception's code and message to the listener.
 * Callers read and write the fields directly, so no method keeps them consistent with each other.
 */
package app.text;

import java.util.Vector;

/**
 * The client of the 3DS engine: its settings, the texts and choices of the current challenge
 * screen and the answers the user gave on it. The protocol exchange itself (the messages sent to
 * and read from the ACS) is not part of this tree; a command handed to process() is kept as the
 * last message.
 */
public class LogRelay {
    public final SecureClient owner;
    /**
     * Set once by the constructor; reportError sends error codes and messages here, so it must not
     * be null when an error is reported.
     */
    public final SecureClient listener;
    /**
     * Set only by finish(); no method here clears it again, so isReady() stays false afterwards
     * unless the public field is written directly.
     */
    public boolean closed = false;
    public boolean enabled = true;
    public boolean paused = false;
    public boolean verbose = false;
    public boolean active = false;
    public int timeout = 30;
    public int index = 0;
    public int bufferSize = 1;
    public int mode = 0;
    public String message = "";
    public String prefix = "";
    public String suffix = "";
    public String format = "";
    public String separator = "";
    public String title = "";
    public String lastCommand = "";
    /**
     * These builders are final but mutable: the append methods only add to them and nothing here
     * empties them, so their content accumulates across screens.
     */
    public final StringBuilder text = new StringBuilder();
    public final StringBuilder body = new StringBuilder();
    public final StringBuilder header = new StringBuilder();
    public final StringBuilder footer = new StringBuilder();
    public final StringBuilder log = new StringBuilder();

    // The current challenge screen.
    public KeyValue headerText = new KeyValue("", "");
    /**
     * Each screen text starts as an empty pair, so a reader sees empty text rather than null until
     * a screen is filled in.
     */
    public KeyValue infoLabel = new KeyValue("", "");
    public KeyValue infoText = new KeyValue("", "");
    public KeyValue whyInfoText = new KeyValue("", "");
    public KeyValue expandableInfoText = new KeyValue("", "");
    public KeyValue statusText = new KeyValue("", "");
    public KeyValue submitText = new KeyValue("", "");
    public KeyValue continueText = new KeyValue("", "");
    public KeyValue resendText = new KeyValue("", "");
    public KeyValue openAppText = new KeyValue("", "");
    public KeyValue bindingText = new KeyValue("", "");
    public KeyValue deepLink = new KeyValue("", "");
    /**
     * A raw Vector of the screen's choices; it starts empty.
     */
    public Vector options = new Vector();
    /**
     * Unlike the text fields above, the two inputs start null until assigned.
     */
    public CipherState primaryInput;
    public CipherState secondaryInput;
    public int displayMode = 0;
    public boolean warningVisible = false;
    public boolean completesChallenge = false;
    // The answers of the user.
    public boolean whitelisted = false;
    public boolean deviceBinding = false;
    public boolean additionalPressed = false;
    public boolean informationShown = false;

    public LogRelay(SecureClient owner, SecureClient listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public boolean isReady() {
        return !closed;
    }

    public void finish() {
        closed = true;
    }

    public String process(String command) {
        // A null command is stored as an empty string, so lastCommand is not null after any call.
        lastCommand = command == null ? "" : command;
        // The reply is always empty, so callers learn nothing from the return value.
        return "";
    }

    // Sends the answers of the current screen: they become the next command.
    public void sendChallenge() {
        // body is not cleared afterwards, so a second call sends the earlier answers again,
        // followed by whatever was appended since.
        process(body.toString());
    }

    public void reportError(ProtocolException2 error) {
        // Forwards the exception's numeric code and its message; a null error throws
        // NullPointerException here.
        listener.fireStatus(error.code, error.getMessage());
    }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    /**
     * Same effect as setEnabled.
     */
    public void setEnabled2(boolean enabled) { this.enabled = enabled; }
    public void setActive(boolean active) { this.active = active; }
    public void setPaused(boolean paused) { this.paused = paused; }
    public void setVerbose(boolean verbose) { this.verbose = verbose; }
    public void setTimeout(int timeout) { this.timeout = timeout; }
    public void setIndex(int index) { this.index = index; }
    public void setBufferSize(int size) { this.bufferSize = size; }
    public void setMode(int mode) { this.mode = mode; }
    public void setMessage(String message) { this.message = message; }
    public void setPrefix(String prefix) { this.prefix = prefix; }
    public void setSuffix(String suffix) { this.suffix = suffix; }
    public void setFormat(String format) { this.format = format; }
    public void setSeparator(String separator) { this.separator = separator; }
    public void setTitle(String title) { this.title = title; }
    /**
     * The append methods below only grow their builder; clearing has to be done on the field
     * directly.
     */
    public void addText(String value) { text.append(value); }
    public void appendBody(String value) { body.append(value); }
    public void appendHeader(String value) { header.append(value); }
    public void appendFooter(String value) { footer.append(value); }
    public void appendLog(String value) { log.append(value); }
}
