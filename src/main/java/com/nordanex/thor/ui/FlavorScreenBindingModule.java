package com.nordanex.thor.ui;

import dagger.Module;

/**
 * <h1>FlavorScreenBindingModule</h1><br>
 * <h3>com.nordanex.thor.ui</h3><br>
 */
@Module
public abstract class FlavorScreenBindingModule {
}
