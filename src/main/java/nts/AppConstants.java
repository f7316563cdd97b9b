/*
 * Wraps a SecureClient engine for one 3DS challenge session: it builds and configures the engine,
 * writes settings into the engine's core fields, and reads challenge texts back with fallbacks.
 * The constructor builds a CodeResolver from the InfoSink, runs initialize, then loads or creates
 * a persistent install ID, so the engine must exist before loadInstallId runs. Most getters and
 * setters tolerate a null engine by returning an empty value or doing nothing, while ensureEngine
 * rebuilds the engine on demand. Status events arrive through the UpdateListener callback and are
 * passed on as log calls to the ClientEventListener.
 */
package nts;

import app.text.ChallengeType;
import app.text.InfoSink;
import app.text.StatusEvent;
import app.text.WrappedException;
import app.text.CodeResolver;
import app.text.CryptoParams;
import app.text.SecureClient;
import app.text.ThreeDsSdk;
import app.text.UpdateListener;
import app.text.WrappedSdkException;
import static app.text.TextDecoder.decodeModeFrom;
import static nts.StringDecoder.isDarkMode;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.alrovan.ipworks3ds.sdk.ClientEventListener;
import com.alrovan.ipworks3ds.sdk.Warning;
import com.alrovan.ipworks3ds.sdk.exception.InvalidInputException;
import com.alrovan.ipworks3ds.sdk.exception.SDKRuntimeException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/// The 3DS client, which wraps a SecureClient and exposes its challenge data

public class AppConstants implements UpdateListener {

    /**
     * Decoded once when the class loads; initialize appends this prefix to a config command sent
     * to the engine.
     */
    public static final String OPTION_PREFIX = decodeModeFrom("", 0,29,125);
    /**
     * The preference file name and the four keys under which loadInstallId stores the install ID,
     * package version, build version and checksum.
     */
    public static final String PREFS_NAME = decodeModeFrom("", 29,23,62);
    public static final String KEY_INSTALL_ID = decodeModeFrom("", 52,19,83);
    public static final String KEY_BUILD_ID = decodeModeFrom("", 71,21,59);
    public static final String KEY_PACKAGE = decodeModeFrom("", 92,21,110);
    public static final String KEY_CHECKSUM = decodeModeFrom("", 113,21,31);

    /**
     * Receives the log calls made by log and onStatus; may be null, and each use checks for that
     * first.
     */
    public final ClientEventListener listener;
    public Context context;
    public SecureClient engine;
    public InfoSink config;
    public CodeResolver parser;
    /**
     * Threshold read from the engine in initialize; log forwards a message only when its level is
     * at or below this value, and it stays 0 if the engine's value is not a number.
     */
    public int logLevel;
    /**
     * Null until collectInfoItems runs, and set back to null by cleanup.
     */
    public List<InfoEntry> entries;

    // The install ID is a random UUID, stored together with a checksum that is used to detect tampering.
    public String appId;

    /// Constructor assumes context is the current Android context
    public AppConstants(Context context, ClientEventListener listener, InfoSink config) {
        this.context = context;
        this.listener = listener;

        this.config = config;
        parser = new CodeResolver(config);
        // Must run before loadInstallId, which reads the engine version and computes its checksum
        // through engine.config.
        initialize(context, config.getKey());
        appId = loadInstallId();
    }

    /**
     * Sets the language ID, then, for a non-empty code, rebuilds the entry list, assigns the
     * active params and sets the language setting; each of those three stages wraps its failure in
     * a WrappedSdkException whose message ends with the code, so the failing stage shows in the
     * message.
     */
    public void setLanguage(String code) throws WrappedException {
        ensureEngine();
        try {
            engine.core.languageId.set(code);
        }
        catch(CoreException ex) {
            throw new WrappedException(ex);
        }

        // If no code is specified, just keep the defaults
        if (null == code || 0 == code.length())
            return;

        // Replace the old list with the resolved entries for the requested language
        try {
            // Clears the engine's entries so that only the entry resolved below remains.
            new EntryList(engine.core.entries, false).clear();
            // The list holds exactly one resolved CryptoParams, so the loop adds a single entry.
            List<CryptoParams> codes = Collections.singletonList(parser.resolve(code));
            for(CryptoParams params : codes)
                new EntryList(engine.core.entries, false).add(params);
        }
        catch(WrappedException ex) {
            throw new WrappedSdkException(decodeModeFrom("", 236,24,72) + code, ex);
        }

        // Now assign the active entry resolved for the language
        try {
            CryptoParams active = parser.resolveActive(code);
            try {
                engine.core.activeParams = active.value;
            }
            catch(CoreException ex) {
                throw new WrappedException(ex);
            }
        }
        catch(WrappedException ex) {
            throw new WrappedSdkException(decodeModeFrom("", 260,33,2) + code, ex);
        }

        // Resolve the language setting, preferring a configured override
        try {
            Map<String, String> overrides = parser.overrides;
            // The override map may be null and is looked up with the code as given, while the
            // alias lookup below uses the upper-cased code: for "en" it tries overrides.get("en"),
            // then aliases.get("EN"), and if neither matches, null is passed to the setting.
            String mappedCode = null != overrides ? overrides.get(code) : null;
            String setting = null;
            // An empty override counts as no override, so the alias table is used instead.
            if(null != mappedCode && mappedCode.length() != 0)
                setting = mappedCode;
            else if(code.length() != 0)
                setting = CodeResolver.aliases.get(code.toUpperCase());

            try {
                engine.core.languageSetting.set(setting);
            }
            catch(CoreException ex) {
                throw new WrappedException(ex);
            }
        }
        catch(WrappedException ex) {
            throw new WrappedSdkException(decodeModeFrom("", 293,39,113) + code, ex);
        }
    }

    /**
     * Maps the engine's mode string to 0, 1 or 2 by comparing it with three decoded constants; any
     * other string, null included, gives -1.
     */
    public int getMode() {
        ensureEngine();
        String mode = engine.core.getMode();
        if(decodeModeFrom("", 171,5,29).equals(mode))
            return 0;

        if(decodeModeFrom("", 176,5,23).equals(mode))
            return 1;

        if(decodeModeFrom("", 181,5,41).equals(mode))
            return 2;

        return -1;  // Invalid mode specified.
    }

    public String getDetail() { return engine == null ? "" : engine.core.getDetail(); }
    /**
     * Only mode 2 counts as interactive, and that choice decides which fields getPrimaryText and
     * getSecondaryText read.
     */
    public boolean isInteractive() { return getMode() == 2; }

    /**
     * Sends a config command, ignoring any failure, then drops the engine; a later call that goes
     * through ensureEngine builds a new one.
     */
    public void close() {
        if (engine != null) {
            try {
                engine.config(decodeModeFrom("", 134,18,99));
            } catch (Exception e) {
            }
            engine = null;
        }
    }

    /**
     * In interactive mode the challenge text is returned, even when empty, unless dark mode is on
     * and the secondary text is non-empty; otherwise the first non-empty of secondary text and
     * challenge text is returned, falling back to the status text.
     */
    public String getPrimaryText() {
        ensureEngine();

        // If we're in interactive mode, the  primary text will come back from the challenge text...
        if(isInteractive()) {
            String primaryText = engine.core.challengeText.value.toString();
            if(isDarkMode()) {
                String altText = engine.core.challengeSecondary.value.toString();
                if(altText.length() > 0)
                    primaryText = altText;
            }

            return primaryText;
        }

        // ...otherwise, prefer the secondary challenge text...
        String primaryText = engine.core.challengeSecondary.value.toString();
        if(primaryText.length() > 0)
            return primaryText;

        // ...then the challenge text...
        primaryText = engine.core.challengeText.value.toString();
        if(primaryText.length() > 0)
            return primaryText;

        // ...Otherwise return the status
        return engine.core.statusText.value.toString();
    }

    /**
     * Same selection as getPrimaryText over the question, tertiary text and status detail:
     * interactive mode returns the question unless dark mode supplies a non-empty tertiary text.
     */
    public String getSecondaryText() {
        ensureEngine();
        if(isInteractive()) {
            String challengeText = engine.core.challengeQuestion.value.toString();
            if(isDarkMode()) {
                String altText = engine.core.challengeTertiary.value.toString();
                if(altText.length() > 0)
                    challengeText = altText;
            }

            return challengeText;
        }

        String challengeText = engine.core.challengeTertiary.value.toString();
        if(challengeText.length() > 0)
            return challengeText;

        challengeText = engine.core.challengeQuestion.value.toString();
        if(challengeText.length() > 0)
            return challengeText;

        return engine.core.statusDetail.value.toString();
    }

    public String getFooter() { return engine==null?"":engine.core.footer.value.toString(); }
    /**
     * Any failure, including a null engine or a value that is not a number, yields 300.
     */
    public int getTimeout() { try { return Integer.parseInt(engine.config(decodeModeFrom("", 186,22,35))); } catch (Exception ex) { return 300; } }
    public String getCaption() { return engine==null?"":engine.core.caption.value.toString(); }
    public String getLabel() { return engine==null?"":engine.core.label.value.toString(); }

    /**
     * Engine codes 1 to 7 map to the seven challenge types in order; any other code is logged with
     * its value and reported as INVALID, as is a missing engine.
     */
    public ChallengeType getQuestionType() {
        if(engine == null)
            return ChallengeType.INVALID;

        int type = engine.core.challengeType;
        if(1 == type)
            return ChallengeType.TEXT;
        else if(2 == type)
            return ChallengeType.SINGLE_SELECT;
        else if(3 == type)
            return ChallengeType.MULTI_SELECT;
        else if(4 == type)
            return ChallengeType.OOB;
        else if(5 == type)
            return ChallengeType.HTML;
        else if(6 == type)
            return ChallengeType.HTML_OOB;
        else if(7 == type)
            return ChallengeType.INFORMATION;

        ThreeDsSdk.INSTANCE.logError(decodeModeFrom("", 480,16,78) + type);
        return ChallengeType.INVALID;
    }

    /// The note on the interactive page
    public String getNote() { return engine==null?"":engine.core.note.value.toString(); }

    /**
     * Runs the whole initialize sequence again, options included, using the key field of the
     * InfoSink.
     */
    public void ensureEngine() {
        if(null == engine)
            this.initialize(context, config.key);
    }

    /**
     * Returns the stored install ID if the stored package and build versions match the current
     * ones and the stored checksum recomputes to the same value; on a version change it creates
     * and stores a new ID, and on a checksum mismatch it wipes the entries and throws.
     */
    public final String loadInstallId() {
        // Version information about the client itself. This will get validated when
        //  reloading the install ID to determine whether we should regenerate it.
        String version;
        String buildVersion;

        // Determine whether a reinstall or upgrade occurs.
        try {
            // Any failure leaves the package version empty, and that empty value is then compared
            // and stored like any other.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "";
        }

        ensureEngine();
        // The engine is needed here for its version and, below, for computing checksums.
        buildVersion = engine.getVersion();

        // Get the install identifier, using the version information and checking
        //  the crc
        SharedPreferences settings =
                context.getSharedPreferences(PREFS_NAME, 0);

        String installId = settings.getString(KEY_INSTALL_ID, null);
        String storedPackage = settings.getString(KEY_PACKAGE, null);
        String storedBuild = settings.getString(KEY_BUILD_ID, null);
        String crc = settings.getString(KEY_CHECKSUM, null);

        // The stored version info should match the loaded -- otherwise we will regenerate the install ID
        if(null == storedPackage
                || null == storedBuild
                || !version.equals(storedPackage)
                || !buildVersion.equals(storedBuild))
        {
            // Reset the checksum with the current information
            String newInstallId = UUID.randomUUID().toString().toLowerCase();
            // Reached on first run or after an upgrade, for example a stored package version that
            // differs from the current one, so a new lowercase UUID replaces the old ID.
            String newChecksum = this.computeChecksum(newInstallId, version, buildVersion);

            // Each value is written and committed separately, with the checksum written last.
            settings.edit().putString(KEY_INSTALL_ID, newInstallId).commit();
            settings.edit().putString(KEY_PACKAGE, version).commit();
            settings.edit().putString(KEY_BUILD_ID, buildVersion).commit();
            settings.edit().putString(KEY_CHECKSUM, newChecksum).commit();
            return newInstallId;
        }

        // The match isn't valid if the crc doesn't match.
        if(null == installId || null == crc || !this.computeChecksum(installId, storedPackage, storedBuild).equals(crc)) {
            // After this removal the next call finds no stored versions and takes the regenerate
            // path, so only this one call fails.
            settings.edit().remove(KEY_INSTALL_ID).commit();
            settings.edit().remove(KEY_PACKAGE).commit();
            settings.edit().remove(KEY_BUILD_ID).commit();
            settings.edit().remove(KEY_CHECKSUM).commit();
            throw new SDKRuntimeException(decodeModeFrom("", 396,25,64));
        }

        return installId;
    }

    /**
     * Does nothing when no engine exists; the same holds for setTimeout, setPlaceholder and
     * setHint.
     */
    public void setCaption(String caption) throws WrappedException {
        if(engine != null) {
            try {
                engine.core.captionSetting.set(caption);
            } catch (CoreException e) {
                throw new WrappedException(e);
            }
        }
    }

    public void setTimeout(int timeout) throws WrappedException {
        if(engine != null) {
            try {
                engine.core.timeout = timeout;
            } catch (CoreException e) {
                throw new WrappedException(e);
            }
        }
    }

    /**
     * With mode true, only options that start with the decoded prefix are sent to the engine; with
     * false, only the rest. A null option list does nothing, and a rejected option raises
     * InvalidInputException naming the option.
     */
    public final void applyOptions(boolean mode){
        List<String> configOptions = config.options;
        if(configOptions == null)
            return;

        for (String option : configOptions) {
            if(mode == option.startsWith(decodeModeFrom("", 332,4,53))){
                try {
                    engine.config(option);
                } catch (WrappedException ex) {
                    throw new InvalidInputException(decodeModeFrom("", 336,33,87) + option, ex);
                }
            }
        }
    }

    public final void initialize(Context context, String request) {
        // Replaces any existing engine; the steps below must follow in this order because each one
        // uses the new engine.
        this.engine = new SecureClient(context, request);
        applyOptions(true);

        // Locks this object and then the client before setting the client's owner to this wrapper.
        synchronized(this) {
            SecureClient client = this.engine;
            synchronized(client) {
                client.owner = this;
            }
        }

        // Pass the option prefix to the engine
        try {
            // Sent between the two applyOptions passes, so prefixed options are applied before it
            // and all other options after it.
            engine.config(decodeModeFrom("", 369,19,110) + OPTION_PREFIX);
        } catch (WrappedException e) {
            throw new WrappedSdkException(e);
        }
        applyOptions(false);

        try {
            // The results are discarded, but a failure in either query aborts initialization.
            query(decodeModeFrom("", 0,18,102));
            query(decodeModeFrom("", 18,22,58));
        } catch (WrappedException e) {
            throw new WrappedSdkException(e);
        }

        try {
            // A value that is not a number leaves logLevel as it was.
            this.logLevel = Integer.parseInt(this.engine.config(decodeModeFrom("", 388,8,11)));
        } catch (WrappedException e) {
            throw new WrappedSdkException(e);
        } catch (NumberFormatException e) {
        }

        try {
            // With limited retries the count is 2 on API level 23 or lower and 1 above it; without
            // the limit it is 3.
            if (config.limitRetries) {
                if (Build.VERSION.SDK_INT <= 23){
                    this.engine.setRetryCount(2);
                } else {
                    this.engine.setRetryCount(1);
                }
            } else {
                this.engine.setRetryCount(3);
            }
        } catch (WrappedException e) {
            throw new WrappedSdkException(e);
        }
    }

    public void setPlaceholder(String label) throws WrappedException {
        if(engine != null){
            try {
                engine.core.placeholder.set(label);
            } catch (CoreException e) {
                throw new WrappedException(e);
            }
        }
    }

    public void setHint(String label) throws WrappedException {
        if(engine != null){
            try {
                engine.core.hint.set(label);
            } catch (CoreException e) {
                throw new WrappedException(e);
            }
        }
    }

    /**
     * Concatenates the ID and both versions after a decoded command prefix and returns whatever
     * the engine's config call answers; any engine failure becomes an SDKRuntimeException.
     */
    public final String computeChecksum(String installId, String packageVersion, String buildVersion){
        String command = decodeModeFrom("", 421,20,62) + installId + packageVersion + buildVersion;
        try {
            return engine.config(command);
        } catch (WrappedException e) {
            throw new SDKRuntimeException(decodeModeFrom("", 441,39,115));
        }
    }

    /**
     * Unlike the other setters, any failure here is swallowed, so the caller never sees an error.
     */
    public void setRetryCount(int retryCount){
        if(engine != null){
            try {
                try {
                    engine.core.retryCount = retryCount;
                } catch (CoreException e) {
                    throw new WrappedException(e);
                }
            } catch (WrappedException e) {
                // ignore
            }
        }
    }

    public String query(String name) throws WrappedException {
        // Returns an empty string rather than failing when there is no engine.
        return engine == null ? "" : engine.config(name);
    }

    public void sendCommand(String command) throws WrappedException {
        if(engine != null) {
            try {
                // The engine is prepared once, before the first command
                if (!engine.prepared) {
                    // The flag is set only after prepare returns, so a failed prepare is attempted
                    // again on the next command.
                    engine.prepare();
                    engine.prepared = true;
                }
                engine.core.execute(command);
            } catch (CoreException e) {
                throw new WrappedException(e);
            }
        }
    }

    public String getBody() { return engine==null?"":engine.core.body.value.toString(); }

    public void log(int level, String entryName, String message){
        // With logLevel 2, levels 1 and 2 are forwarded and level 3 is dropped; any exception from
        // the listener is swallowed.
        if(listener != null && logLevel >= level){
            try {
                listener.fireLog(level, entryName, message);
            }
            catch(Exception e) {

            }
        }
    }

    @Override
    public void onStatus(StatusEvent statusEvent) {
        if(listener != null){
            String message = decodeModeFrom("", 496,15,36) + statusEvent.code + "" + statusEvent.message;
            listener.fireLog(1, message, ThreeDsSdk.errorTag);
        }
    }

    // Keeps the ids of the start-up warnings as the information items of the session.
    public void collectInfoItems(List<Warning> warnings) {
        // Each call replaces the list, and a null warning list leaves it empty rather than null.
        entries = new ArrayList<>();
        if (warnings != null) {
            for (Warning warning : warnings) {
                entries.add(new InfoEntry(warning.getID()));
            }
        }
    }

    // Makes sure a client exists before a transaction starts.
    public void initializeSession() {
        ensureEngine();
    }

    /**
     * Unlike close, drops the engine without sending it any command, and also clears the entries
     * and install ID.
     */
    public void cleanup() {
        engine = null;
        entries = null;
        appId = null;
    }

    public String getSDKVersion() {
        return engine == null ? "" : engine.getVersion();
    }

    public void fireStatusEvent(StatusEvent event) {
        // Routes the event through onStatus so that it takes the same logging path as events
        // raised by the engine.
        onStatus(event);
    }

    public String getIssuerImageUrl() {
        // Returns the field's value as it is, without the toString call the other text getters
        // use.
        return engine == null ? "" : engine.core.issuerImage.value;
    }
}
