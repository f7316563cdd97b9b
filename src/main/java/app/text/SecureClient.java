/*
 * Relays callbacks from a LogRelay engine to the owner's ClientEventListener, and runs a licence
 * check before the client is first used. Each fire callback forwards its arguments to the listener
 * held by the owner, cast to AppConstants. If the listener throws, the callback raises a status
 * event with code -1 and reports the error on the client, so the listener's failure never reaches
 * the engine. The constructor builds and configures the LogRelay. sendCommand, prepare and start
 * run initialize once, guarded by the initialized flag. Core and Provider hold challenge values
 * and read settings stored through config.
 */
package app.text;

import nts.AppConstants;
import nts.StringDecoder;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alrovan.ipworks3ds.sdk.ClientEventListener;

import java.io.Serializable;

public class SecureClient implements PacketListener, Serializable {

  /**
   * The engine every command and error report goes to; it is created in the constructor.
   */
  public LogRelay client = null;
  /**
   * Transient, so it is null after deserialization, and every fire callback then does nothing
   * until an owner is set again.
   */
  public transient UpdateListener owner = null;
  public String licenseKey = null;
  /**
   * Set after the first licence check, including a failed check that ended in a dialog, so the
   * check is not repeated.
   */
  public boolean initialized = false;
  /**
   * Both texts can be replaced at run time through the two prefixes that sendCommand recognises.
   */
  public String logTag = StringDecoder.decodeFragment(0, 25, 51);
  public String contactInfo = StringDecoder.decodeFragment(25, 17, 39);
  /**
   * Needed only to show the licence dialog; initialize clears it in its finally block, so it is
   * held only until the first check.
   */
  public Context context = null;

  /**
   * With no context and no key, any failure of the licence check is rethrown instead of being
   * shown in a dialog.
   */
  public SecureClient() {
    this(null, null);
  }

  /*
   * For finalization (destruction).
   */
  @Override
  public void finalize() throws Throwable {
    try {
      if (client != null) client.finish();
    } catch (ProtocolException2 ex) {
      throw new WrappedException(ex);
    } finally {
      // Runs even when finish throws, so the superclass finalizer is never skipped.
      super.finalize();
    }
  }

  @Override
  public void fireDataPacketIn(byte[] packet) {

    // Without an owner the callback is dropped entirely.
    if (owner != null) {
      EncodedEvent e = new EncodedEvent(this);
      e.data = packet;
      try {
        // The listener is read on every call, so a listener set after construction is still picked
        // up.
        ClientEventListener listener = ((AppConstants) owner).listener;
        if (listener != null) {
          listener.fireDataPacketIn(packet);
        }
      } catch (Throwable e2) {
        // The listener's exception becomes a status event with code -1, whose message is a fixed
        // prefix followed by the original message. It is then reported on the client, in that
        // order.
        ProtocolException2 pe =
          new ProtocolException2(e2, -1, StringDecoder.xorDecode("", 336, 63, 109) + e2.getMessage());
        StatusEvent status = new StatusEvent(this);
        status.code = pe.code;
        status.message = pe.getMessage();
        ((AppConstants) owner).fireStatusEvent(status);
        client.reportError(pe);
      }
    }

  }


  @Override
  public void fireDataPacketOut(byte[] packet) {

    if (owner != null) {
      DataPacketOutEvent e = new DataPacketOutEvent(this);
      e.data = packet;
      try {
        ClientEventListener listener = ((AppConstants) owner).listener;
        if (listener != null) {
          listener.fireDataPacketOut(packet);
        }
      } catch (Throwable e2) {
        ProtocolException2 pe =
          new ProtocolException2(e2, -1, StringDecoder.xorDecode("", 399, 64, 58) + e2.getMessage());
        StatusEvent status = new StatusEvent(this);
        status.code = pe.code;
        status.message = pe.getMessage();
        ((AppConstants) owner).fireStatusEvent(status);
        client.reportError(pe);
      }
    }

  }


  @Override
  public void fireLog(int level, String message, String logType) {

    if (owner != null) {
      StatusEvent2 e = new StatusEvent2(this);
      e.code = level;
      e.message = message;
      e.detail = logType;

      try {
        ClientEventListener listener = ((AppConstants) owner).listener;
        if (listener != null) {
          listener.fireLog(level, message, logType);
        }
      } catch (Throwable e2) {
        ProtocolException2 pe =
          new ProtocolException2(e2, -1, StringDecoder.xorDecode("", 519, 54, 84) + e2.getMessage());
        StatusEvent status = new StatusEvent(this);
        status.code = pe.code;
        status.message = pe.getMessage();
        ((AppConstants) owner).fireStatusEvent(status);
        client.reportError(pe);
      }
    }

  }


  @Override
  public void fireSSLServerAuthentication(byte[] certEncoded, String certSubject, String certIssuer,
                                          String status, boolean[] accept) {

    if (owner != null) {
      CryptoEvent e = new CryptoEvent(this);
      e.data = certEncoded;
      e.name = certSubject;
      e.type = certIssuer;
      e.label = status;
      // accepted starts as the caller's current decision in accept[0].
      boolean accepted = e.done = accept[0];

      try {
        ClientEventListener listener = ((AppConstants) owner).listener;
        if (listener != null) {
          // The listener works on its own copy; its answer is stored in the event
          boolean[] result = new boolean[]{accepted};
          listener.fireSSLServerAuthentication(certEncoded, certSubject, certIssuer, status, result);
          // The listener's decision replaces the stored one only when the call returns normally.
          e.done = result[0];
        }
      } catch (Throwable e2) {
        ProtocolException2 pe =
          new ProtocolException2(e2, -1, StringDecoder.xorDecode("", 573, 74, 60) + e2.getMessage());
        StatusEvent status2 = new StatusEvent(this);
        status2.code = pe.code;
        status2.message = pe.getMessage();
        ((AppConstants) owner).fireStatusEvent(status2);
        client.reportError(pe);
      }
      // Written back even after a listener failure. For example, accept[0] false with a listener
      // that sets true gives true, while a listener that throws first leaves the original false.
      accept[0] = e.done;
    }

  }


  @Override
  public void fireSSLStatus(String msg) {

    if (owner != null) {
      SslStatusEvent e = new SslStatusEvent(this);
      e.status = msg;
      try {
        ClientEventListener listener = ((AppConstants) owner).listener;
        if (listener != null) {
          listener.fireSSLStatus(msg);
        }
      } catch (Throwable e2) {
        ProtocolException2 pe =
          new ProtocolException2(e2, -1, StringDecoder.xorDecode("", 647, 60, 10) + e2.getMessage());
        StatusEvent status = new StatusEvent(this);
        status.code = pe.code;
        status.message = pe.getMessage();
        ((AppConstants) owner).fireStatusEvent(status);
        client.reportError(pe);
      }
    }

  }


  @Override
  public void fireStatus(int errorCode, String message) {

    if (owner != null) {
      StatusEvent e = new StatusEvent(this);
      e.code = errorCode;
      e.message = message;
      // Status goes to the owner's status handler, not the listener. A failure here is only
      // reported on the client, with no second status event, so a failing handler cannot trigger
      // itself again.
      try {
        ((AppConstants) owner).fireStatusEvent(e);
      } catch (Throwable e2) {
        ProtocolException2 pe =
          new ProtocolException2(e2, -1, StringDecoder.xorDecode("", 463, 56, 103) + e2.getMessage());
        client.reportError(pe);
      }
    }

  }


  /**
   * Verifies licenseKey. Without a context a failure is rethrown. With a context, a failure whose
   * message contains either of two markers is still rethrown. Any other failure is logged, shown
   * in a multi-line dialog made from logTag, fixed text and contactInfo, and marks the client
   * initialized.
   */
  public final void initialize() {

    // License check; failures are shown in a dialog when a context is available
    try {
      KeyTable.verify(14, SecureClient.class, licenseKey);
    } catch (RuntimeException ex) {
      Log.e(logTag, ex.getMessage());
      if (this.context == null) {
        throw ex;
      } else {
        if ((ex.getMessage().contains(StringDecoder.xorDecode("", 61, 6, 13) + "")) || (ex.getMessage().contains(StringDecoder.xorDecode("", 67, 6, 23) + ""))) {
          throw ex;
        }

        String message = logTag + "\r\n";
        message += StringDecoder.xorDecode("", 73, 62, 106);
        message += StringDecoder.xorDecode("", 135, 70, 4);
        message += StringDecoder.xorDecode("", 205, 67, 15);
        message += StringDecoder.xorDecode("", 272, 13, 22) + contactInfo + "";

        showDialog(message);
        initialized = true;
        return;
      }
    } finally {
      // Because the context is always cleared, a later call to initialize rethrows any failure.
      this.context = null;
    }
  }

  /**
   * Writes the client's timeout field directly; engine errors are rethrown wrapped.
   */
  public void setTimeout(int timeout) throws WrappedException {
    try {
      client.timeout = timeout;
    } catch (ProtocolException2 ex) {
      throw new WrappedException(ex);
    }
  }


  public String getVersion() {
    int flags = AbstractCipherConstants.DEFAULT_FLAGS;
    return StringDecoder.xorDecode("", 10, 38, 53);
  }


  /**
   * Configures the new LogRelay, with this object passed as both of its arguments, while closed is
   * true. closed is reset to false afterwards even if a setting threw. A ProtocolException2 during
   * setup is swallowed, and the settings after the failing one are not applied.
   */
  public SecureClient(Context contextArg, String licenseKey) {
    this.licenseKey = licenseKey;
    this.context = contextArg;
    try {
      client = new LogRelay(this, this);
      client.closed = true;
      if (client.isReady())
        client.setEnabled2(Looper.myLooper() != null);
      client.setMessage(StringDecoder.decodeFragment(42, 10, 109));
      client.setPrefix(StringDecoder.decodeFragment(52, 4, 25));
      client.setSuffix("");
      client.addText("");
      client.appendBody("");
      client.setEnabled(false);
      client.appendHeader("");
      client.appendFooter("");
      client.setFormat(StringDecoder.decodeFragment(56, 5, 1));
      client.setIndex(0);
      client.setBufferSize(1);
      client.setMode(0);
      client.appendLog("");
      client.setSeparator("");
      client.setTitle("");
      client.setTimeout(30);
      client.setPaused(false);
      client.setVerbose(false);
      client.setActive(false);
    } catch (ProtocolException2 ex) {
    }
    client.closed = false;

  }


  /**
   * Two prefixes let the caller replace logTag or contactInfo without reaching the engine, and
   * both return "". replace removes every occurrence of the prefix text, not only the leading one.
   * A null command skips these checks and is passed on to the client.
   */
  public String sendCommand(String command) throws WrappedException {
    try {
      if (command != null) {
        if (command.startsWith(StringDecoder.xorDecode("", 302, 9, 76))) {
          logTag = command.replace(StringDecoder.xorDecode("", 311, 9, 13), "");
          return "";
        }
        if (command.startsWith(StringDecoder.xorDecode("", 320, 8, 105))) {
          contactInfo = command.replace(StringDecoder.xorDecode("", 328, 8, 36), "");
          return "";
        }
      }
      // Run the license check before the first command
      if (!initialized) {
        // The licence check runs before the first command reaches the engine.
        initialize();
        initialized = true;
      }
      return client.process(command);
    } catch (ProtocolException2 ex) {
      throw new WrappedException(ex);
    }
  }


  /**
   * Shows the message in a dialog that cannot be cancelled. On a thread without a Looper it
   * prepares one and blocks in Looper.loop until the button is clicked. On a thread that has a
   * Looper it shows the dialog and returns at once.
   */
  public final void showDialog(String message) {
    final boolean localLoop = Looper.myLooper() == null;
    if (localLoop)
      Looper.prepare();

    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
    // Created after Looper.prepare, so it binds to this thread's looper; without a looper the
    // constructor would throw.
    final Handler handler = new Handler();
    builder
      .setMessage(message)
      .setCancelable(false)
      .setPositiveButton("", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialog, final int id) {
          dialog.dismiss();
          if (localLoop)
            handler.post(new Runnable() {
              public void run() {
                // Posted rather than called inside onClick, so quit runs after the click handling
                // returns and Looper.loop in showDialog then returns.
                Looper.myLooper().quit();
              }
            });
        }
      });
    if (localLoop) {
      handler.post(new Runnable() {
        public void run() {
          builder.show();
        }
      });
      Looper.loop(); // wait for user click on dialog
      // Reached only after the dialog's loop has quit.
      Log.d(StringDecoder.xorDecode("", 285, 3, 29), StringDecoder.xorDecode("", 288, 14, 74));
    } else {
      builder.show();
    }
  }


  // The engine state the 3DS client works with.
  public Core core = new Core();
  public Provider provider = new Provider();
  public boolean prepared = false;
  /**
   * Set only by start, after prepare has returned.
   */
  public boolean started = false;
  /**
   * Filled and read only through config.
   */
  public final java.util.Hashtable<String, String> settings = new java.util.Hashtable<>();

  // The settings and the texts of the current challenge, set by the engine's protocol exchange.
  public class Core {
    public KeyValue challengeText = new KeyValue("", "");
    public KeyValue challengeSecondary = new KeyValue("", "");
    public KeyValue challengeTertiary = new KeyValue("", "");
    public KeyValue challengeQuestion = new KeyValue("", "");
    public KeyValue statusText = new KeyValue("", "");
    public KeyValue statusDetail = new KeyValue("", "");
    public KeyValue footer = new KeyValue("", "");
    public KeyValue caption = new KeyValue("", "");
    public KeyValue label = new KeyValue("", "");
    public KeyValue note = new KeyValue("", "");
    public KeyValue body = new KeyValue("", "");
    public KeyValue detail = new KeyValue("", "");
    public KeyValue mode = new KeyValue("", "");
    public KeyValue issuerImage = new KeyValue("", "");
    public KeyValue captionSetting = new KeyValue("", "");
    public KeyValue placeholder = new KeyValue("", "");
    public KeyValue hint = new KeyValue("", "");
    public KeyValue languageId = new KeyValue("", "");
    public KeyValue languageSetting = new KeyValue("", "");
    public java.util.List<CryptoParams> entries = new java.util.ArrayList<>();
    public String activeParams = "";
    public int challengeType = 0;
    /**
     * Defaults for the challenge: timeout 300 and retryCount 3; setRetryCount overwrites
     * retryCount.
     */
    public int timeout = 300;
    public int retryCount = 3;

    public String getDetail() {
      return detail.value;
    }

    public String getMode() {
      return mode.value;
    }

    // Hands a message (the challenge response) to the client; its answer is the body.
    public void execute(String command) {
      // The client's answer replaces the body value.
      body.set(client.process(command));
    }
  }

  // The values of the app and the device that go into the authentication request.
  public class Provider {
    public String getSdkAppId() {
      // Returns "" when no "sdkAppID=" setting has been stored.
      return config("sdkAppID");
    }

    public String getDeviceData() {
      return config("deviceData");
    }
  }

  // "name=value" stores a setting; a name alone reads it ("" when not set).
  public String config(String setting) {
    // Splits at the first '='. For example, "a=b=c" stores key "a" with value "b=c", and "=x"
    // stores key "". A name with no '=' reads the stored value.
    int eq = setting.indexOf('=');
    if (eq < 0) {
      String value = settings.get(setting);
      return value == null ? "" : value;
    }
    settings.put(setting.substring(0, eq), setting.substring(eq + 1));
    return "";
  }

  // Runs the licence check before the client is first used.
  public void prepare() {
    // Uses the same once-only guard as sendCommand, so whichever is called first runs the check.
    if (!initialized) {
      initialize();
      initialized = true;
    }
  }

  public void start() {
    prepare();
    // If the licence check throws, started stays false.
    started = true;
  }

  public void setRetryCount(int count) {
    // Stored as given, with no range check.
    core.retryCount = count;
  }
}
