/*
 * Holds SDK configuration as a sorted set of (group, name, value) entries, and builds that set
 * from typed builder settings. ParamEntry ordering defines identity: group first (case-sensitive,
 * null before any group), then name ignoring case, so value never affects equality. addParam,
 * getParamValue and removeParam all find entries by that ordering, while getGroup and
 * getParamNamesInGroup scan the whole set. Builder collects lists and flags, and its build method
 * turns them into entries under its fixed group and parameter keys. DirectoryServerInfo carries
 * one server's identifiers, key and CA text into build.
 */
package com.alrovan.ipworks3ds.sdk;

import android.text.TextUtils;

import com.alrovan.ipworks3ds.sdk.exception.InvalidInputException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import nts.StringDecoder;

public class ConfigParameters {
    /**
     * A config entry whose identity for sorting and lookup is (group, name ignoring case); value
     * is carried along but never compared.
     */
    public static class ParamEntry implements Comparable<ParamEntry> {

        public final String group;
        public final String name;
        public final String value;

        public ParamEntry(final String group, final String name, final String value) {
            this.group = group;
            this.name = name;
            this.value = value;
        }

        @Override
        public int compareTo(final ParamEntry another) {
            // A null group sorts before any non-null group, and two null groups tie. For example,
            // (null, "b") comes before ("A", "a").
            int groupCompareResult = 0;
            if (group == null) {
                if (another.group != null) {
                    groupCompareResult = -1;
                }
            } else {
                if (another.group != null) {
                    groupCompareResult = group.compareTo(another.group);
                } else {
                    groupCompareResult = 1;
                }
            }
            // Names are compared only when groups tie, so "Key" and "key" in the same group count
            // as one entry. Name must be non-null here, which addParam and the lookup methods
            // check before using the set.
            if (groupCompareResult == 0) {
                return name.compareToIgnoreCase(another.name);
            }
            return groupCompareResult;
        }
    }

    /**
     * Kept sorted by ParamEntry.compareTo, so iteration runs by group (null first) and then by
     * name ignoring case.
     */
    public final TreeSet<ParamEntry> entries = new TreeSet<>();

    /**
     * Adds or replaces the entry for (group, name), throwing InvalidInputException for a null
     * name; a null value is stored as is.
     */
    public void addParam(final String group, final String name, final String value)
            throws InvalidInputException {
        final ParamEntry newEntry = new ParamEntry(group, name, value);
        if (name == null) {
            throw new InvalidInputException(StringDecoder.decode("",
                    0, 20, 19));
        }
        // TreeSet.add keeps an existing equal element, so the old entry is removed first to let
        // the new value and name casing win; e.g. adding ("G","key","2") after ("G","Key","1")
        // leaves only ("G","key","2").
        entries.remove(newEntry);
        entries.add(newEntry);
    }

    /**
     * Collects every entry whose group equals the argument exactly, with null matching only
     * ungrouped entries. Names are unique ignoring case within a group, so no two entries share a
     * map key.
     */
    public Map<String, String> getGroup(final String group) {
        final Map<String, String> groupParams = new HashMap<>();

        // unfortunately this is O(N)
        for (ParamEntry entry : entries) {
            // not a null pointer exception, since we reference the left
            if ((group == null && entry.group == null) || (group != null && group.equals(entry.group))) {
                groupParams.put(entry.name, entry.value);
            }
        }
        return groupParams;
    }

    /**
     * Returns names of the matching group in set order, that is sorted ignoring case, with their
     * stored casing.
     */
    public List<String> getParamNamesInGroup(final String group) {
        final List<String> paramNames = new ArrayList<>();

        // unfortunately this is O(N)
        for (ParamEntry entry : entries) {
            // not a null pointer exception, since we reference the left
            if ((group == null && entry.group == null) || (group != null && group.equals(entry.group))) {
                paramNames.add(entry.name);
            }
        }
        return paramNames;
    }

    /**
     * Looks up (group, name) and falls back to the ungrouped entry of the same name; returns ""
     * when neither exists, and throws for a null name.
     */
    public synchronized String getParamValue(final String group, final String name)
            throws InvalidInputException {
        final ParamEntry querEntry = new ParamEntry(group, name, "");
        if (name == null) {
            throw new InvalidInputException(StringDecoder.decode("",
                    20, 20, 123));
        }
        // ceiling gives the smallest entry not below the query, which is the match only if it
        // compares equal. With entries (null,"y","2") and ("A","x","1"), querying ("A","Y") finds
        // nothing in group A, then the retry with group null finds "y" and returns "2".
        final ParamEntry resultEntry = entries.ceiling(querEntry);
        // nothing found in the supplied group: fall back to the ungrouped entry
        if ((resultEntry == null || resultEntry.compareTo(querEntry) != 0) && group != null) {
            return getParamValue(null, name);
        }
        // Reached directly for a null group, or after a non-null group matched; the recursive call
        // passes null, so it recurses at most once.
        if (resultEntry != null && resultEntry.compareTo(querEntry) == 0) {
            return resultEntry.value;
        }
        return "";
    }

    /**
     * Removes the entry matching (group, name) with no fallback to ungrouped entries, and throws
     * for a null name.
     */
    public synchronized String removeParam(final String group, final String name) throws InvalidInputException {
        final ParamEntry querEntry = new ParamEntry(group, name, "");
        if (name == null) {
            throw new InvalidInputException(StringDecoder.decode("",
                    40, 20, 54));
        }
        final ParamEntry resultEntry = entries.ceiling(querEntry);
        if (resultEntry != null && resultEntry.compareTo(querEntry) == 0) {
            entries.remove(resultEntry);
            // Returns the name as stored, so removing "KEY" may return "key"; "" means nothing was
            // removed.
            return resultEntry.name;
        }
        return "";
    }

    /**
     * Collects settings through chained setters; nothing reaches a ConfigParameters until build is
     * called, so setters called afterwards do not affect a built instance.
     */
    public static final class Builder {

        public static final String GROUP_DIRECTORY_SERVER_KEY = StringDecoder.decode("",
                60, 6, 105);
        public static final String GROUP_DIRECTORY_SERVER_KEY_ID = StringDecoder.decode("",
                66, 16, 56);
        public static final String GROUP_DIRECTORY_SERVER_CA = StringDecoder.decode("",
                82, 5, 46);
        public static final String GROUP_TRUSTED_APP_STORES = StringDecoder.decode("",
                87, 16, 10);
        public static final String GROUP_DEVICE_PARAMETER_BLACK_LIST = StringDecoder.decode("",
                103, 24, 106);
        public static final String GROUP_MALICIOUS_APPS = StringDecoder.decode("",
                127, 13, 13);
        public static final String GROUP_CLIENT_CONFIG = StringDecoder.decode("",
                140, 12, 105);
        public static final String APP_SIGNATURE = StringDecoder.decode("",
                152, 12, 65);
        public static final String APP_SHA256_HASH_VALUE = StringDecoder.decode("",
                164, 18, 99);
        public static final String RUNTIME_LICENSE = StringDecoder.decode("",
                182, 14, 42);
        public static final String OOB_APP_URL_SUPPORTED = StringDecoder.decode("",
                196, 18, 75);

        /**
         * Fixed at construction; a null list makes build skip all server entries.
         */
        public final List<DirectoryServerInfo> directoryServers;
        public String runtimeLicenseValue;
        public List<String> deviceBlacklist;
        public List<String> trustedAppStoreList;
        public List<String> maliciousAppList;
        public List<String> clientConfigs;
        public String signature;
        /**
         * Defaults to true, so build writes this flag even when OOBAppURLSupported is never
         * called.
         */
        public boolean oobAppUrlSupported = true;


        /**
         * Only the server list and license are required here; every other list may stay null and
         * is then skipped by build.
         */
        public Builder(final List<DirectoryServerInfo> directoryServers,
                       final String runtimeLicenseValue) {
            this.directoryServers = directoryServers;
            this.runtimeLicenseValue = runtimeLicenseValue;
        }

        /**
         * Stores each non-null list item as a name in the given group with a null value, so only
         * the names carry data; a null list adds nothing, and duplicates ignoring case collapse to
         * one entry.
         */
        public static void addGroup(final ConfigParameters configParameters, final String groupKey,
                                    final List<String> directoryServers) {
            if (directoryServers != null) {
                for (String directoryServer : directoryServers) {
                    if (directoryServer != null) {
                        configParameters.addParam(groupKey, directoryServer, null);
                    }
                }
            }
        }

        /**
         * Replaces the previously set OOB App URL Supported flag.
         *
         * @param oobAppUrlSupported supported or not
         * @return {@code Builder}
         */
        public Builder OOBAppURLSupported(final boolean oobAppUrlSupported) {
            this.oobAppUrlSupported = oobAppUrlSupported;
            return this;
        }

        /**
         * Replaces the previously set app signature.
         *
         * @param signature the signature to add into the config parameters
         * @return {@code Builder}
         */
        public Builder appSignature(final String signature) {
            this.signature = signature;
            return this;
        }

        /**
         * Replaces the previously set client config names, if any.
         * Null names in the list are skipped.
         *
         * @param newConfigNames the client configs to add into the config parameters
         * @return {@code Builder}
         */
        public Builder clientConfig(final List<String> newConfigNames) {
            this.clientConfigs = newConfigNames;
            return this;
        }

        /**
         * Replaces the previously set device parameter blacklist.
         * Null entries in the list are skipped.
         *
         * @param deviceBlacklist the device parameter blacklist
         * @return {@code Builder}
         */
        public Builder deviceParameterBlacklist(final List<String> deviceBlacklist) {
            this.deviceBlacklist = deviceBlacklist;
            return this;
        }

        /**
         * Replaces the previously set malicious application identification list.
         * Null entries in the list are skipped.
         *
         * @param maliciousApps the list of malicious application identification
         * @return {@code Builder}
         */
        public Builder maliciousApps(final List<String> maliciousApps) {
            this.maliciousAppList = maliciousApps;
            return this;
        }

        /**
         * Replaces the previously set trusted app stores.
         * Null entries in the list are skipped.
         *
         * @param trustedAppStores trusted app store list
         * @return {@code Builder}
         */
        public Builder trustedAppStores(final List<String> trustedAppStores) {
            this.trustedAppStoreList = trustedAppStores;
            return this;
        }

        /**
         * Creates the configuration parameters for the SDK
         *
         * @return {@code ConfigParameters}
         */
        public ConfigParameters build() {
            // Each call creates a fresh ConfigParameters from the current builder state, so
            // repeated builds give separate instances.
            final ConfigParameters configParameters = new ConfigParameters();

            //add all directory servers info; servers without an RID are skipped
            if (directoryServers != null) {
                for (final DirectoryServerInfo directoryServerInfo : directoryServers) {
                    // Each server with a RID yields three entries under that RID, one each in the
                    // key-id, public-key and CA groups; a later server with the same RID replaces
                    // the earlier one's values.
                    if (directoryServerInfo.getRID() != null) {
                        configParameters.addParam(GROUP_DIRECTORY_SERVER_KEY_ID,
                                directoryServerInfo.getRID(),
                                directoryServerInfo.getKID());
                    }
                    if (directoryServerInfo.getRID() != null) {
                        configParameters.addParam(GROUP_DIRECTORY_SERVER_KEY,
                                directoryServerInfo.getRID(),
                                directoryServerInfo.getPublicKey());
                    }
                    if (directoryServerInfo.getRID() != null) {
                        configParameters.addParam(GROUP_DIRECTORY_SERVER_CA,
                                directoryServerInfo.getRID(),
                                directoryServerInfo.getCA());
                    }
                }
            }

            // Each list becomes a group of value-less names, and the signature, hash, license and
            // OOB flag are stored as ungrouped entries, which getParamValue also reaches through
            // its fallback for any group.
            addGroup(configParameters, GROUP_DEVICE_PARAMETER_BLACK_LIST, deviceBlacklist);
            addGroup(configParameters, GROUP_TRUSTED_APP_STORES, trustedAppStoreList);
            addGroup(configParameters, GROUP_MALICIOUS_APPS, maliciousAppList);
            // The signature is stored even when null, since addParam rejects only a null name.
            if (APP_SIGNATURE != null) {
                configParameters.addParam(null, APP_SIGNATURE, signature);
            }
            if (APP_SHA256_HASH_VALUE != null) {
                configParameters.addParam(null, APP_SHA256_HASH_VALUE, null);
            }
            addGroup(configParameters, GROUP_CLIENT_CONFIG, clientConfigs);
            if (RUNTIME_LICENSE != null) {
                configParameters.addParam(null, RUNTIME_LICENSE, runtimeLicenseValue);
            }

            // convert booleans to string representation
            final String configParamValue = oobAppUrlSupported ? "" :
                    "";
            // The boolean is stored as text because entries hold only strings.
            if (OOB_APP_URL_SUPPORTED != null) {
                configParameters.addParam(null, OOB_APP_URL_SUPPORTED, configParamValue);
            }

            // The result still accepts addParam and removeParam calls, so callers can change it
            // after build.
            return configParameters;
        }

    }

    /**
     * Holds one directory server's RID, key id, public key and CA text; build reads it only
     * through the getters and uses the RID as the entry name.
     */
    public static final class DirectoryServerInfo {
        public final String rid;
        public final String kid;
        public final String publicKey;
        public final String ca;

        public DirectoryServerInfo(final String rid, final String kid, final String publicKey,
                                   final String[] ca) {
            // Joins the CA parts with newlines before delegating, so {"a", "b"} is stored as
            // "a\nb".
            this(rid, kid, publicKey, TextUtils.join("\n", ca));
        }

        /**
         * Stores all four values without checks; build skips a server whose RID is null.
         */
        public DirectoryServerInfo(final String rid, final String kid, final String publicKey, final String ca) {
            this.rid = rid;
            this.kid = kid;
            this.publicKey = publicKey;
            this.ca = ca;
        }

        public String getCA() {
            return ca;
        }

        public String getKID() {
            return kid;
        }

        public String getPublicKey() {
            return publicKey;
        }

        /**
         * This is another way to id a directory server
         *
         * @return the RID of the directory server
         */
        public String getRID() {
            return rid;
        }
    }
}
