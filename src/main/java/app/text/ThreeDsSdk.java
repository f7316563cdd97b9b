/*
 * Singleton that runs the 3-D Secure SDK lifecycle behind ThreeDs2Api. initialize stores the
 * context and listeners, wraps the config in InfoSink and builds the AppConstants session. It then
 * runs IntegrityChecker, raises a security event for each known warning and hands the warnings to
 * the session. The initialized flag gates every other public call through checkInitialized, so
 * initialize must come first and cannot repeat until cleanup resets it. The log helpers and
 * prepareSession reach the same shared session.
 */
package app.text;

import nts.AppConstants;
import nts.StringDecoder;
import android.content.Context;
import android.os.Looper;

import com.alrovan.ipworks3ds.sdk.ChallengeStatusReceiver;
import com.alrovan.ipworks3ds.sdk.ClientEventListener;
import com.alrovan.ipworks3ds.sdk.ConfigParameters;
import com.alrovan.ipworks3ds.sdk.SecurityEventListener;
import com.alrovan.ipworks3ds.sdk.Transaction;
import com.alrovan.ipworks3ds.sdk.Warning;
import com.alrovan.ipworks3ds.sdk.customization.UiCustomization;
import com.alrovan.ipworks3ds.sdk.exception.InvalidInputException;
import com.alrovan.ipworks3ds.sdk.exception.SDKAlreadyInitializedException;
import com.alrovan.ipworks3ds.sdk.exception.SDKNotInitializedException;
import com.alrovan.ipworks3ds.sdk.exception.SDKRuntimeException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ThreeDsSdk implements ThreeDs2Api {

	/**
	 * The singleton instance.
	 */
	public static final ThreeDsSdk INSTANCE = new ThreeDsSdk();
	
	public static final Charset UTF8 = StandardCharsets.UTF_8;
	/**
	 * Tags passed to session.log; the three log helpers differ only in which one they pass.
	 */
	public static final String warningTag = StringDecoder.xorDecode("", 0, 7, 6);
	public static final String infoTag = StringDecoder.xorDecode("", 7, 10, 16);
	public static final String errorTag = StringDecoder.xorDecode("", 17, 8, 87);
	/**
	 * Created lazily by getErrorListener and then reused for every runtime error.
	 */
	public ChallengeHolder errorListener;
	public Context context;
	public InfoSink configParam;
	public UiCustomization uiCustomization;
	public SecurityEventListener securityListener;
	public boolean initialized = false;
	/**
	 * Holds the checker's own list, not a copy; getWarnings copies it on the way out.
	 */
	public List<Warning> warnings;
	public AppConstants session;

	@Override
	public void cleanup(Context context) throws SDKNotInitializedException {
		checkInitialized();

		// Logged before teardown, because the log helpers need the session.
		logWarning(StringDecoder.xorDecode("", 137, 12, 55));
		ChallengeActivity.bitmapCache.clear();

		uiCustomization = null;
		warnings = null;

		//close engine
		session.close();

		//destroy session info
		session.cleanup();

		//destroy SDK info
		initialized = false;
		// With initialized false, initialize may be called again.
		this.context = null;
	}

	@Override
	public Transaction createTransaction(String messageVersion, String directoryServerId) throws InvalidInputException, SDKNotInitializedException, SDKRuntimeException {
		checkInitialized();
		// Tamper checks run before a session is prepared, so a transaction is never built on an
		// unchecked session.
		DebugDetector.runTamperChecks(-1);

		//prepare the session
		session.initializeSession();

		return new DefaultTransaction(messageVersion, directoryServerId);
	}

	@Override
	public String getSDKVersion() throws SDKNotInitializedException, SDKRuntimeException {
		checkInitialized();
		// The engine must exist before the version can be read from it.
		session.ensureEngine(); //guarantee a client
		return session.getSDKVersion();
	}

	@Override
	public List<Warning> getWarnings() {
		// checkInitialized throws an unchecked exception, which is why this method declares no
		// throws clause.
		checkInitialized();
		// Returns a new list even when none are stored, so callers never get null and cannot
		// change the stored list.
		if (warnings == null)
			return new ArrayList<Warning>();
		else
			return new ArrayList<Warning>(warnings);
	}

	@Override
	public void initialize(Context context, ConfigParameters configParameters, String locale, UiCustomization uiCustomization, ClientEventListener clientEventListener, SecurityEventListener securityEventListener)
			throws InvalidInputException, SDKAlreadyInitializedException, SDKRuntimeException {
		// A second call without cleanup is rejected.
		if (this.initialized) {
			throw new SDKAlreadyInitializedException();
		}
		// Both inputs are checked before any field is set, so a rejected call leaves no partial
		// state.
		if (configParameters == null) {
			throw new InvalidInputException(StringDecoder.xorDecode("", 25, 35, 44));
		}
		if (context == null) {
			//cannot continue
			throw new InvalidInputException(StringDecoder.xorDecode("", 60, 37, 102));
		}

		this.context = context;
		this.securityListener = securityEventListener;

		//set config parameters
		configParam = new InfoSink(configParameters);

		//get ui customization options
		this.uiCustomization = uiCustomization;

		//set up session
		session = new AppConstants(context, clientEventListener, configParam);

		//set any fatal environment warnings and notify the security listener
		IntegrityChecker checker = new IntegrityChecker(context.getApplicationContext(), configParam);
		this.warnings = checker.warnings;
		if (warnings != null) {
			//process warnings
			for (int x = 0, n = warnings.size(); x < n; x++) {
				// Each known ID maps to a severity and event code; for example, rootWarning
				// becomes raiseSecurityEvent(3, 1), which is HIGH and ROOT. Unknown IDs raise
				// nothing.
				String warnID = warnings.get(x).getID();
				//raise final security events
				if (IntegrityChecker.rootWarning.equals(warnID)) {
					raiseSecurityEvent(3, 1);
				} else if (IntegrityChecker.signatureWarning.equals(warnID)) {
					raiseSecurityEvent(3, 2);
				} else if (IntegrityChecker.emulatorWarning.equals(warnID)) {
					raiseSecurityEvent(3, 5);
				} else if (IntegrityChecker.installerWarning.equals(warnID)) {
					raiseSecurityEvent(2, 7);
				}
			}
		}

		//collect info items
		session.collectInfoItems(warnings);
		
		// The handler is installed only in delta mode and replaces any earlier default handler
		// without calling it.
		if (configParam.getDeltaMode()) {
			//log all unhandled exceptions and exit if one occurs on the main thread
			Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

				@Override
				public void uncaughtException(Thread t, Throwable e) {
					// The text is two fixed pieces around the exception message, followed by one
					// stack frame per line.
					String errString = StringDecoder.xorDecode("", 97, 26, 36) + e.getLocalizedMessage() + StringDecoder.xorDecode("", 123, 14, 55);
					StackTraceElement[] frames = e.getStackTrace();
					for (int x = 0; x < frames.length; ++x) {
						errString += frames[x].toString() + "\n";
					}
					logError(errString);
					// Only a crash on the main thread ends the process, with status 2; on other
					// threads it is only logged.
					if (Looper.myLooper() == Looper.getMainLooper()) {
						System.exit(2);
					}
				}
			});
		}

		// Set last, so a throw anywhere above leaves the SDK uninitialized.
		initialized = true;
	}

	public final void checkInitialized() {
		if (!initialized) {
			//Cannot continue
			throw new SDKNotInitializedException(StringDecoder.xorDecode("", 149, 31, 120));
		}
	}

	public void logInfo(String info) {
		// Before initialize the session is null, so logging quietly does nothing.
		if (session != null) {
			session.log(1, info, infoTag);
		}
	}

	public ChallengeHolder getErrorListener() {
		if (errorListener == null) {
			// The holder is built with no ChallengeStatusReceiver.
			errorListener = new ChallengeHolder((ChallengeStatusReceiver) null);
		}
		return errorListener;
	}

	public void reportRuntimeError(WrappedException base) {
		// The numeric code becomes the error's string code, so errorCode 5 gives "5".
		getErrorListener().runtimeError(new RuntimeError("" + base.errorCode, base.getMessage()));
	}

	public void logWarning(String warning) {
		if (session != null) {
			session.log(1, warning, warningTag);
		}
	}

	public void logError(String error) {
		if (session != null) {
			session.log(1, error, errorTag);
		}
	}

	//raises a security event with severity and event
	public void raiseSecurityEvent(int sev, int event) {
		if (securityListener != null) { //notify the security listener
			// Severity 1 maps to LOW and 2 to MEDIUM; any other value, such as 3 or 0, maps to
			// HIGH.
			SecurityEventListener.Severity severity = (sev == 1) ? SecurityEventListener.Severity.LOW : ((sev == 2) ? SecurityEventListener.Severity.MEDIUM : SecurityEventListener.Severity.HIGH);
			SecurityEventListener.SecurityEvent evt = null;
			switch (event) {
				case 1: //root
					evt = SecurityEventListener.SecurityEvent.ROOT;
					break;
				case 2: //package modification
					evt = SecurityEventListener.SecurityEvent.TAMPERED;
					break;
				case 3: //untrusted installation
					evt = SecurityEventListener.SecurityEvent.INSTALLED_FROM_UNTRUSTED_STORE;
					break;
				case 4: //hook framework
					evt = SecurityEventListener.SecurityEvent.HOOK;
					break;
				case 5: //emulator
					evt = SecurityEventListener.SecurityEvent.EMULATOR;
					break;
				case 6: //debugger
					evt = SecurityEventListener.SecurityEvent.DEBUGGING;
					break;
				case 7: //debugging enabled
					evt = SecurityEventListener.SecurityEvent.DEBUG_ENABLED;
					break;
				// Codes outside 1 to 7 fall back to DEBUG_ENABLED.
				default:
					evt = SecurityEventListener.SecurityEvent.DEBUG_ENABLED;
			}
			// No event is sent when no security listener was given to initialize.
			securityListener.alarm(severity, evt);
		}
	}
	// The same singleton and tag under the names the challenge and transaction code use.
	public static final ThreeDsSdk instance = INSTANCE;
	public static final String logTag = infoTag;

	// Makes sure the session has a client before a challenge screen uses it.
	public void prepareSession() {
		// It throws before initialize, when the session does not exist yet.
		checkInitialized();
		session.ensureEngine();
	}
}
