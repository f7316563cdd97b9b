/*
 * Independent static checks, each returning a boolean from ApplicationInfo, global settings, Build
 * fields, class loading, a file path or the PackageManager. None of them calls report; callers
 * choose which checks to run and what to report.
 */
package app.text;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.io.File;
import java.util.List;

/**
 * The checks of the device and the app: debuggable build, debugging enabled, emulator, hooking
 * frameworks, the installer of the app and the packages installed. A finding reported through
 * report() marks the app as not verified.
 */
public class TamperDetector {
    // Whether the app was installed by a trusted installer.
    public static boolean detected = false;
    // Cleared when a tampering finding is reported.
    public static boolean verified = true;

    public static void report(String reason) {
        verified = false;
        Log.w(ThreeDsSdk.warningTag, reason);
    }

    public static boolean isDebuggable(Context context, boolean includeBuild) {
        // Counts the manifest's debuggable flag and, with includeBuild, also a system build whose
        // tags contain test-keys; a null Build.TAGS is passed over.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                || (includeBuild && Build.TAGS != null && Build.TAGS.contains("test-keys"));
    }

    public static boolean isDebugEnvironment(Context context) {
        // Reads the global ADB setting with 0 as the default, so only an explicit 1 counts.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    // Hooking frameworks: their classes can be loaded or their files exist.
    public static boolean detectHooks() {
        for (String name : new String[]{"de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS$2"}) {
            try {
                // Class.forName throws ClassNotFoundException when the class is absent, so only a
                // loadable name counts; the file check runs only if no class was found.
                Class.forName(name);
                return true;
            } catch (ClassNotFoundException ignored) {
            }
        }
        return new File("/data/local/tmp/frida-server").exists();
    }

    public static String installerOf(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Returns null when no installer is recorded; any exception is also turned into null.
            return pm.getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isInstallerListed(Context context, List<String> installers, boolean acceptUnknown) {
        String installer = installerOf(context);
        if (installer == null) {
            // An unknown installer gets the caller's answer; a known one must appear in
            // installers, and a null list rejects it.
            return acceptUnknown;
        }
        return installers != null && installers.contains(installer);
    }

    // Whether the installer is not a known store (found when nothing installed the app).
    public static boolean checkInstaller(Context context, boolean acceptUnknown) {
        // True only when no installer is recorded and acceptUnknown is false; any named installer
        // gives false.
        return installerOf(context) == null && !acceptUnknown;
    }

    public static boolean findInstalledPackage(Context context, List<String> packages) {
        if (packages == null) return false;
        PackageManager pm = context.getPackageManager();
        for (String name : packages) {
            try {
                // getPackageInfo throws NameNotFoundException for a missing package, so the first
                // package found returns true.
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }
}
