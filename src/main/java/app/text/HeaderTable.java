/*
 * Keeps header entries in a Vector indexed from 0. A static table is filled once in the
 * constructor from STATIC_ENTRIES, in their order. A dynamic one starts empty and grows through
 * add. get returns the entry at an index and fails on any index outside the Vector.
 */
package app.text;

import java.util.Vector;

/**
 * A QPACK header table (RFC 9204): the static table (Appendix A) when made with dynamic false,
 * otherwise a dynamic table, which holds the entries added to it, the newest at index 0.
 */
public class HeaderTable {
    // RFC 9204 Appendix A.
    private static final String[][] STATIC_ENTRIES = {
            {":authority", ""},
            {":path", "/"},
            {"age", "0"},
            {"content-disposition", ""},
            {"content-length", "0"},
            {"cookie", ""},
            {"date", ""},
            {"etag", ""},
            {"if-modified-since", ""},
            {"if-none-match", ""},
            {"last-modified", ""},
            {"link", ""},
            {"location", ""},
            {"referer", ""},
            {"set-cookie", ""},
            {":method", "CONNECT"},
            {":method", "DELETE"},
            {":method", "GET"},
            {":method", "HEAD"},
            {":method", "OPTIONS"},
            {":method", "POST"},
            {":method", "PUT"},
            {":scheme", "http"},
            {":scheme", "https"},
            {":status", "103"},
            {":status", "200"},
            {":status", "304"},
            {":status", "404"},
            {":status", "503"},
            {"accept", "*/*"},
            {"accept", "application/dns-message"},
            {"accept-encoding", "gzip, deflate, br"},
            {"accept-ranges", "bytes"},
            {"access-control-allow-headers", "cache-control"},
            {"access-control-allow-headers", "content-type"},
            {"access-control-allow-origin", "*"},
            {"cache-control", "max-age=0"},
            {"cache-control", "max-age=2592000"},
            {"cache-control", "max-age=604800"},
            {"cache-control", "no-cache"},
            {"cache-control", "no-store"},
            {"cache-control", "public, max-age=31536000"},
            {"content-encoding", "br"},
            {"content-encoding", "gzip"},
            {"content-type", "application/dns-message"},
            {"content-type", "application/javascript"},
            {"content-type", "application/json"},
            {"content-type", "application/x-www-form-urlencoded"},
            {"content-type", "image/gif"},
            {"content-type", "image/jpeg"},
            {"content-type", "image/png"},
            {"content-type", "text/css"},
            {"content-type", "text/html; charset=utf-8"},
            {"content-type", "text/plain"},
            {"content-type", "text/plain;charset=utf-8"},
            {"range", "bytes=0-"},
            {"strict-transport-security", "max-age=31536000"},
            {"strict-transport-security", "max-age=31536000; includesubdomains"},
            {"strict-transport-security", "max-age=31536000; includesubdomains; preload"},
            {"vary", "accept-encoding"},
            {"vary", "origin"},
            {"x-content-type-options", "nosniff"},
            {"x-xss-protection", "1; mode=block"},
            {":status", "100"},
            {":status", "204"},
            {":status", "206"},
            {":status", "302"},
            {":status", "400"},
            {":status", "403"},
            {":status", "421"},
            {":status", "425"},
            {":status", "500"},
            {"accept-language", ""},
            {"access-control-allow-credentials", "FALSE"},
            {"access-control-allow-credentials", "TRUE"},
            {"access-control-allow-headers", "*"},
            {"access-control-allow-methods", "get"},
            {"access-control-allow-methods", "get, post, options"},
            {"access-control-allow-methods", "options"},
            {"access-control-expose-headers", "content-length"},
            {"access-control-request-headers", "content-type"},
            {"access-control-request-method", "get"},
            {"access-control-request-method", "post"},
            {"alt-svc", "clear"},
            {"authorization", ""},
            {"content-security-policy", "script-src 'none'; object-src 'none'; base-uri 'none'"},
            {"early-data", "1"},
            {"expect-ct", ""},
            {"forwarded", ""},
            {"if-range", ""},
            {"origin", ""},
            {"purpose", "prefetch"},
            {"server", ""},
            {"timing-allow-origin", "*"},
            {"upgrade-insecure-requests", "1"},
            {"user-agent", ""},
            {"x-forwarded-for", ""},
            {"x-frame-options", "deny"},
            {"x-frame-options", "sameorigin"}};

    /**
     * Fixed at construction. It only decides whether the constructor loads the static rows; add
     * and get behave the same either way.
     */
    public final boolean dynamic;
    /**
     * Nothing here removes entries, so the table only grows, and its current size is the bound get
     * checks against.
     */
    public final Vector<KeyValue> entries = new Vector<>();

    /**
     * Passing false loads every static row before the object is returned, so get works at once.
     */
    public HeaderTable(boolean dynamic) {
        this.dynamic = dynamic;
        if (!dynamic) {
            // Array order gives the index: :authority is 0, :path is 1, GET under :method is 17
            // and 200 under :status is 25. Reordering rows would change the meaning of every
            // encoded index.
            for (String[] entry : STATIC_ENTRIES) {
                this.entries.add(new KeyValue(entry[0], entry[1]));
            }
        }
    }

    public void add(KeyValue entry) {
        // Inserting at 0 shifts every older entry up by one. After adding A then B, B is at 0 and
        // A at 1, so an index names a given entry only until the next add.
        this.entries.add(0, entry);
    }

    public KeyValue get(int index) {
        // Negative indexes and an index equal to the size both fail. For a static table this means
        // any index outside 0 to 98.
        if (index < 0 || index >= this.entries.size()) {
            // The failure is raised as ProtocolException2 with code 512 and the bad index in the
            // message; nothing is returned.
            throw new ProtocolException2(null, 512, "Header table index out of range: " + index);
        }
        return this.entries.get(index);
    }
}
