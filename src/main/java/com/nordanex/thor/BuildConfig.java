package com.nordanex.thor;

public final class BuildConfig {
    public static final String APPLICATION_ID = "hr.hep.elen";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "elenProd";
    public static final String FLAVOR_client = "elen";
    public static final String FLAVOR_server = "prod";
    public static final int VERSION_CODE = 330;
    public static final String VERSION_NAME = "2025.3.1";
}
