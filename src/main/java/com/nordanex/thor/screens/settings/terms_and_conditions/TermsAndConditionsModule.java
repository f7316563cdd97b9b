/*
 * Binds nothing; listed by TermsAndConditionsComponent as the screen's own module.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions;

import dagger.Module;

@Module
public abstract class TermsAndConditionsModule {
}
