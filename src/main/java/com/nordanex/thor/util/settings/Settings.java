package com.nordanex.thor.util.settings;

import android.content.Context;

import com.nordanex.thor.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single instance per component. All values are fixed constants, except the flag read from
 * resources.
 */
@Singleton
public class Settings {
	/**
	 * GPS expiration timeout
	 */
	public final int gpsExpirationSeconds = 4;

	/**
	 * GPS refresh rate
	 */
	public final int gpsRefreshSeconds = 300;

	/**
	 * Period after which the cached location is considered invalid
	 */
	public final int locationCacheInvalidPeriodSeconds = 30;

	/**
	 * Database name
	 */
	public final String databaseName = "thor_database";

	/**
	 * Location service refresh rate
	 */
	public final long locationRefreshSeconds = 30;

	/**
	 * Online data sync rate if running sessions exist
	 */
	public final long onlineDataRunningSessionsRefreshSeconds = 10;

	/**
	 * Online data sync rate if no running sessions exist
	 */
	public final long onlineDataNoSessionsRefreshSeconds = 30;

	/**
	 * Cache validity period in hours
	 */
	public final int cacheValidityInHours = 24 * 1; //1day

	/**
	 * Default number of items to query from the API at a time
	 */
	public final int itemsPerPage = 10;

	/**
	 * Number of items to load when we have no data locally
	 */
	public final int itemsPerPageInitial = 30;

	/**
	 * Time between language syncs
	 */
	public final long languageSyncSeconds = 86400L; //1 day

	/**
	 * Minimum time the banner must be closed for it to be shown again.
	 */
	public final long bannerCooldownTime = 86400L; //1 day

	/**
	 * Maximum number of items in the locations list
	 */
	public final int maxLocationsListItems = 30;

	/**
	 * Maximum number of characters in support option comment
	 */
	public final int maxNumberOfCharactersInSupportComment = 500;

	/**
	 * Value in seconds: 60 * 60 = 3600, one hour.
	 */
	public final int cacheValidityAuthorize = 60 * 60;
	public final int cacheValidityConsentsAndTerms = 60 * 60;
	public final int cacheValidityCurrentSession = 60 * 60;
	/**
	 * 60 * 60 * 24 = 86400 seconds, one day, the same as languageSyncSeconds.
	 */
	public final int cacheValidityPaymentProvider = 60 * 60 * 24;

	/**
	 * Holds the context passed in and reads resources from it on every call.
	 */
	Context context;

	/**
	 * Key received through a deep link; it is kept only in memory.
	 */
	private String duskyPrivateKey;

	@Inject
	public Settings(Context appContext) {
		context = appContext;
	}

	/**
	 * @return true if Zoho SalesIQ functionality is enabled
	 */
	public boolean isZohoSalesIqEnabled() {
		// Read on each call rather than cached, so it always reflects the resource for the current
		// configuration.
		return context.getResources().getBoolean(R.bool.enable_zoho_salesiq);
	}

	public void setDuskyPrivateKey(String duskyPrivateKey) {
		this.duskyPrivateKey = duskyPrivateKey;
	}
}
