package nts;

import java.util.prefs.Preferences;

// The preferences the SDK settings are read from.
public class PrefsStore {
    public static Preferences prefs = Preferences.userRoot();

    // The value stored under name, or the default.
    public static String readValue(Preferences store, int scope, String name, String defaultValue) {
        return store == null ? defaultValue : store.get(name, defaultValue);
    }
}
