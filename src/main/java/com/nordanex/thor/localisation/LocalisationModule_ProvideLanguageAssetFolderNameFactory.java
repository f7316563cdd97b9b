/*
 * Exposes the languageAssetFolder String from LocalisationModule as a stateless factory with one
 * shared INSTANCE. Both get and the static proxy call the module method and throw through
 * Preconditions.checkNotNull if it returns null, which the module's constant "languages" never
 * does.
 */
package com.nordanex.thor.localisation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalisationModule_ProvideLanguageAssetFolderNameFactory implements Factory<String> {
    private static final LocalisationModule_ProvideLanguageAssetFolderNameFactory INSTANCE = new LocalisationModule_ProvideLanguageAssetFolderNameFactory();

    @Override
    public String get() {
        return Preconditions.checkNotNull(LocalisationModule.provideLanguageAssetFolderName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocalisationModule_ProvideLanguageAssetFolderNameFactory create() {
        return INSTANCE;
    }

    public static String proxyProvideLanguageAssetFolderName() {
        return Preconditions.checkNotNull(LocalisationModule.provideLanguageAssetFolderName(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
