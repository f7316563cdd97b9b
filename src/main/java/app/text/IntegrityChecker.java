/*
 * Builds a list of app and device integrity warnings once, at construction, from a Context and the
 * configured expected signature, installer names and app names. buildWarnings runs separate checks
 * through TamperDetector in a fixed order (debuggable, then installer and signature, emulator,
 * debug environment) and adds a Warning for each failed check. It also sets
 * TamperDetector.detected, shared static state, before the signature step reads it. The signature
 * warning is added unless a signing certificate's digest matches the expected value.
 */
package app.text;

import nts.StringDecoder;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.alrovan.ipworks3ds.sdk.Warning;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class IntegrityChecker {

    /**
     * Warning identifiers, decoded once at class load by offset, length and key; each warning
     * below pairs one of these with a decoded message.
     */
    public static final String rootWarning      = StringDecoder.xorDecode("", 0,  4, 0x61);
    public static final String signatureWarning = StringDecoder.xorDecode("", 4,  4, 0x20);
    public static final String emulatorWarning  = StringDecoder.xorDecode("", 8,  4, 0x6d);
    public static final String installerWarning = StringDecoder.xorDecode("", 12, 4, 0x07);
    public static final String frameworkWarning = StringDecoder.xorDecode("", 16, 4, 0x18);

    /**
     * Filled once by the constructor with the list buildWarnings returns.
     */
    public final List<Warning> warnings;

    public IntegrityChecker(Context context, InfoSink configContainer) {
        this.warnings = buildWarnings(context, configContainer);
    }

    public static List<Warning> buildWarnings(Context context, InfoSink config) {
        final String expectedSig = config.appSignature;
        final List<String> trustedInstallers = config.trustedAppStoreNames;
        final List<String> suspiciousApps = config.maliciousAppNames;

        List<Warning> result = new ArrayList<>();

        // Debuggable builds are reported under the root identifier with HIGH severity.
        if (TamperDetector.isDebuggable(context, true)) {
            result.add(new Warning(rootWarning,
                    StringDecoder.xorDecode("", 20, 21, 0x17),
                    Warning.Severity.HIGH));
        }

        // Kept in a static field, so each call overwrites the value any other reader of
        // TamperDetector.detected sees.
        TamperDetector.detected = TamperDetector.isInstallerListed(context, trustedInstallers, config.flagEpsilon);

        // Starts true, so every path that skips or fails the comparison still adds the signature
        // warning; only a matching digest clears it.
        boolean sigMismatch = true;

        if (!TamperDetector.isDebugEnvironment(context)) {
            if (TamperDetector.detected
                    && !TamperDetector.findInstalledPackage(context, suspiciousApps)) {

                if (expectedSig != null && !expectedSig.isEmpty()) {
                    // Lower-cased with Locale.US so the comparison does not depend on the device
                    // locale.
                    String normalized = expectedSig.replace("", "").toLowerCase(Locale.US);

                    PackageManager pm = context.getPackageManager();
                    if (pm != null) {
                        Signature[] signatures = null;
                        try {
                            // From API 28, SigningInfo replaces the signatures field; with several
                            // signers the current APK signers are checked, otherwise the single
                            // signer's certificate history.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                PackageInfo pi = pm.getPackageInfo(
                                        context.getPackageName(),
                                        PackageManager.GET_SIGNING_CERTIFICATES);
                                SigningInfo si = pi.signingInfo;
                                signatures = si.hasMultipleSigners()
                                        ? si.getApkContentsSigners()
                                        : si.getSigningCertificateHistory();
                            } else {
                                PackageInfo pi = pm.getPackageInfo(
                                        context.getPackageName(),
                                        PackageManager.GET_SIGNATURES);
                                signatures = pi.signatures;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            // signatures stay null, so the mismatch warning is added
                        }

                        // Null signatures skip the loop and leave sigMismatch true.
                        if (signatures != null) {
                            for (Signature sig : signatures) {
                                try {
                                    MessageDigest md = MessageDigest.getInstance(
                                            StringDecoder.xorDecode("", 1569, 7, 0x2b));
                                    byte[] digest = md.digest(sig.toByteArray());
                                    // Sized for two characters per digest byte, e.g. 40 for a
                                    // 20-byte digest.
                                    StringBuilder hex = new StringBuilder(digest.length * 2);
                                    for (byte b : digest) {
                                        hex.append(String.format(
                                                StringDecoder.xorDecode("", 484, 4, 0x1f), b));
                                    }
                                    // One match among the certificates is enough, so the loop
                                    // stops at the first.
                                    if (normalized.equals(hex.toString())) {
                                        sigMismatch = false;
                                        break;
                                    }
                                } catch (NoSuchAlgorithmException ignored) {
                                }
                            }

                            // Reported only when certificates were read and none matched; the
                            // other skip paths add the warning below without reporting.
                            if (sigMismatch) {
                                TamperDetector.report("");
                            }
                        }
                    }
                }
            }
        }

        if (sigMismatch) {
            result.add(new Warning(signatureWarning,
                    StringDecoder.xorDecode("", 41, 43, 0x03),
                    Warning.Severity.HIGH));
        }

        if (TamperDetector.isEmulator()) {
            result.add(new Warning(emulatorWarning,
                    StringDecoder.xorDecode("", 84, 41, 0x23),
                    Warning.Severity.HIGH));
        }

        // The same check that skipped the signature comparison above also adds a MEDIUM warning
        // here.
        if (TamperDetector.isDebugEnvironment(context)) {
            result.add(new Warning(installerWarning,
                    StringDecoder.xorDecode("", 125, 34, 0x37),
                    Warning.Severity.MEDIUM));
        }

        return result;
    }
}
