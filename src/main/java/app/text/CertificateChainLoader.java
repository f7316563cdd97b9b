/*
 * Loads certificates from raw bytes or from a named file into the inherited entries list, then
 * hands one of them back with its fields copied into a CertResult. setSecret unwraps content found
 * between begin and end markers and parses the bytes with CipherInputFilter. It adds one CertEntry
 * per element of the parsed root container, then reorders the list by issuer using
 * findAdjacentEntry. getSecretKey picks an entry by alias or digest and records it in currentAlias
 * and lastResult, so it only finds entries that setSecret has already added.
 */
package app.text;

import nts.StringDecoder;
import java.io.File;
import java.util.Date;
import java.util.Vector;

/**
 * Certificate chain loader.
 */
public class CertificateChainLoader extends CertificateSession implements CertificateSource {

    /**
     * When type is 11, data holds a file name and the file's bytes replace it. A missing file
     * throws code 303 and a read failure throws 305.
     */
    @Override
    public void setSecret(int type, byte[] data, String password) {
        if (type == 11) {
            String fileName = ByteUtils.bytesToString(data);
            File f = new File(fileName);
            if (!f.exists()) {
                throw new ProtocolException2(null, 303,
                        StringDecoder.xorDecode("", 0, 21, 71) + f.getName() + "");
            }
            try {
                data = ByteUtils2.readFileBytes(fileName);
            } catch (Exception e) {
                throw new ProtocolException2(null, 305,
                        StringDecoder.xorDecode("", 21, 21, 5) + f.getName() + "");
            }
        }

        // strip the surrounding begin/end markers if present
        byte[] beginMarker = ByteUtils.stringToBytes(StringDecoder.xorDecode("", 42, 21, 62));
        byte[] endMarker = ByteUtils.stringToBytes(StringDecoder.xorDecode("", 63, 19, 120));
        // Only the first beginMarker.length bytes of data are compared with the begin marker.
        int markerEnd = beginMarker.length;
        if (data != null && beginMarker.length >= markerEnd && data.length >= markerEnd) {
            boolean beginMatch = true;
            for (int i = 0; i < markerEnd; i++) {
                if (beginMarker[i] != data[i]) { beginMatch = false; break; }
            }
            if (beginMatch) {
                int bodyStart = beginMarker.length;
                // Skips line breaks after the begin marker so the body starts at its first content
                // byte.
                while (bodyStart < data.length && (data[bodyStart] == '\r' || data[bodyStart] == '\n')) {
                    bodyStart++;
                }
                int bodyEnd = -1;
                // searchEnd is the last index where the end marker can still fit. For 100 bytes
                // and a 19-byte marker it is 81, whose match reads up to index 99. Scanning
                // backward finds the last occurrence.
                int searchEnd = data.length - 1 - (endMarker.length - 1);
                if (searchEnd >= 0) {
                    byte ch = endMarker[0];
                    for (int pos = searchEnd; pos > -1; pos--) {
                        if (data[pos] != ch) continue;
                        boolean flag = true;
                        for (int j = 1; j < endMarker.length; j++) {
                            if (data[pos + j] != endMarker[j]) { flag = false; break; }
                        }
                        if (flag) { bodyEnd = pos; break; }
                    }
                }
                // A begin marker without a matching end marker is rejected with code 0.
                if (bodyEnd < 0) {
                    throw new ProtocolException2(null, 0,
                            StringDecoder.xorDecode("", 82, 50, 10));
                }
                // Steps back before the end marker and drops trailing CR/LF. For example,
                // bodyStart 22 and bodyEnd 80 copy 80 - 22 + 1 = 59 bytes.
                bodyEnd--;
                while (bodyEnd >= 0 && (data[bodyEnd] == '\r' || data[bodyEnd] == '\n')) {
                    bodyEnd--;
                }
                byte[] innerData = ByteUtils.copyRange(data, bodyStart, bodyEnd - bodyStart + 1);
                data = ByteUtils.transformBytes(1, innerData);
            } else if (ByteUtils.looksLikeText(data)) {
                String s = ByteUtils.bytesToString(data);
                int bi = s.indexOf(StringDecoder.xorDecode("", 132, 35, 78));
                if (bi >= 0) {
                    int ei = s.indexOf(StringDecoder.xorDecode("", 167, 33, 106), bi);
                    if (ei > bi) {
                        s = s.substring(bi + StringDecoder.xorDecode("", 200, 35, 104).length(), ei);
                        s = s.replace("\r", "").replace("\n", "").replace("\t", "").replace(" ", "");
                        try {
                            // A base64 failure is ignored, so the parser then receives the
                            // unchanged bytes.
                            data = ByteUtils.base64Decode(s);
                        } catch (Exception e2) { /* ignore */ }
                    }
                }
            }
        } else if (ByteUtils.looksLikeText(data)) {
            String s = ByteUtils.bytesToString(data);
            int bi = s.indexOf(StringDecoder.xorDecode("", 132, 35, 78));
            if (bi >= 0) {
                int ei = s.indexOf(StringDecoder.xorDecode("", 167, 33, 106), bi);
                if (ei > bi) {
                    s = s.substring(bi + StringDecoder.xorDecode("", 200, 35, 104).length(), ei);
                    s = s.replace("\r", "").replace("\n", "").replace("\t", "").replace(" ", "");
                    try {
                        data = ByteUtils.base64Decode(s);
                    } catch (Exception e2) { /* ignore */ }
                }
            }
        }

        CipherInputFilter parser = new CipherInputFilter();
        parser.parse(data);

        BinaryDecoder topNode = parser.digest.inner;
        // The parsed top node must be a StructuredFilter; anything else throws code 271.
        if (!(topNode instanceof StructuredFilter)) {
            throw new ProtocolException2(null, 271,
                    StringDecoder.xorDecode("", 235, 38, 72));
        }
        StructuredFilter rootContainer = (StructuredFilter) topNode;

        // Entries are appended without clearing the list first, so repeated calls add to earlier
        // ones.
        for (int i = 0; i < rootContainer.tagByte160.elements.size(); i++) {
            CertEntry entry = new CertEntry();
            entry.owner = (SigningContext) rootContainer.tagByte160.elementAt(i);
            entry.name = nameOf(entry.owner);
            entries.add(entry);
        }

        // Example: A is issued by B, B by C, and C by C. Starting from A, the upward walk gives
        // [B, A] and then [C, B, A]. The next lookup for C's issuer finds the list empty and
        // stops, and no entry names A as its issuer.
        if (entries.size() > 1) {
            // Reorder into chain order, linking each entry to its issuer
            Vector remaining = entries;
            Vector chainOrdered = new Vector();

            // Start from the first entry
            CertEntry first = (CertEntry) remaining.get(0);
            // Each find removes its match from remaining, so both walks end once no adjacent entry
            // is left.
            remaining.removeElementAt(0);
            chainOrdered.add(first);

            // Add ancestors (going up the chain)
            CertEntry ancestor = first;
            while (true) {
                ancestor = findAdjacentEntry(ancestor, remaining, true);
                if (ancestor == null) break;
                chainOrdered.insertElementAt(ancestor, 0);
            }

            // Add descendants (going down - any remaining that claim this as issuer)
            CertEntry descendant = first;
            while (true) {
                descendant = findAdjacentEntry(descendant, remaining, false);
                if (descendant == null) break;
                chainOrdered.add(descendant);
            }

            // Rebuild entries
            remaining.clear();
            for (int i = 0; i < chainOrdered.size(); i++) {
                remaining.add(chainOrdered.get(i));
            }
        }
    }

    @Override
    public CertResult getSecretKey(String alias, byte[] certHash) {
        // An exact or normalized name match always replaces match. A substring match counts only
        // while nothing has matched yet, so a later exact match beats an earlier partial one.
        CertEntry match = null;
        for (int i = 0; i < entries.size(); i++) {
            CertEntry e = (CertEntry) entries.get(i);
            String name = nameOf(e.owner);
            if (!alias.equals("")) {
                if (name.equalsIgnoreCase(alias) ||
                    ByteUtils2.normalizeName(name).equalsIgnoreCase(ByteUtils2.normalizeName(alias)) ||
                    (match == null && (name.toLowerCase().indexOf(alias.toLowerCase()) > -1 ||
                     ByteUtils2.normalizeName(name).toLowerCase().indexOf(
                        ByteUtils2.normalizeName(alias.toLowerCase())) > -1))) {
                    match = e;
                }
            } else {
                // With an empty alias every entry overwrites match, so the last entry ends up
                // selected.
                match = e;
            }
            // fingerprint check
            byte[] hash = ByteUtils2.computeDigest(e.owner.toBytes());
            if (ByteUtils.bytesEqual(hash, certHash)) {
                match = e;
            }
        }

        CertResult result = new CertResult();
        // No matching entry throws code 272.
        if (match == null) {
            throw new ProtocolException2(null, 272,
                    StringDecoder.xorDecode("", 286, 34, 53));
        }

        currentAlias = nameOf(match.owner);
        byte[] certBytes = ByteUtils.normalizeBytes(match.owner.toBytes());
        byte[] material = ByteUtils.normalizeBytes(certBytes);
        result.data = material;

        String zonePattern = DateFormatter.ZONE_PATTERN;
        // The notBefore time goes into result.name and notAfter into result.title, both formatted
        // with ZONE_PATTERN.
        Date d = ByteUtils2.parseTime(match.owner.sequenceParser.handshake.validity.notBefore.tag,
                match.owner.sequenceParser.handshake.validity.notBefore.code);
        result.name = DateFormatter.formatDate(d, zonePattern);
        Date d2 = ByteUtils2.parseTime(match.owner.sequenceParser.handshake.validity.notAfter.tag,
                match.owner.sequenceParser.handshake.validity.notAfter.code);
        result.title = DateFormatter.formatDate(d2, zonePattern);
        result.items = buildCertList(match.owner);
        result.author = issuerOf(match.owner);
        // version is built from the subject elements, and language below from the issuer elements,
        // using the same formatField flags.
        result.version = ByteUtils2.formatField(match.owner.sequenceParser.handshake.subject.elements, true, false);

        result.subject = match.name;
        result.keywords = keywordsOf(match.owner);

        touchEntry(match.owner);
        result.creator = creatorOf(match.owner);
        result.producer = ByteUtils2.producerOf(match.owner.sequenceParser.handshake.serialNumber.value);
        result.alias = currentAlias;

        result.language = ByteUtils2.formatField(match.owner.sequenceParser.handshake.issuer.elements,
                true, false);

        ByteUtils2.deriveField(StringDecoder.xorDecode("", 273, 3, 42), certBytes);
        // modDate and trapped are both derived from the certificate bytes.
        String modDate = ByteUtils2.deriveField(StringDecoder.xorDecode("", 276, 4, 79), certBytes);
        result.modDate = modDate;
        result.trapped = ByteUtils2.deriveField(StringDecoder.xorDecode("", 280, 6, 42), certBytes);

        markUsed(match.owner);
        result.url = match.value;

        // Keeps the returned bytes in lastResult alongside currentAlias.
        lastResult = result.data;
        return result;
    }

    /**
     * Removes and returns the entry named as the given entry's issuer (searchUp),
     * or the entry whose issuer is the given entry's name; null if none.
     */
    public final CertEntry findAdjacentEntry(CertEntry entry, Vector remaining, boolean searchUp) {
        // Removes the entry it returns from remaining, which ensures the caller's loops terminate.
        CertEntry match = null;
        String entryName = nameOf(entry.owner);
        String subjectName = issuerOf(entry.owner);

        // Upward search looks for an entry whose name equals this entry's issuer. Downward search
        // looks for an entry whose issuer equals this entry's name, and the first match found
        // wins.
        if (searchUp) {
            for (int i = 0; i < remaining.size(); i++) {
                CertEntry e = (CertEntry) remaining.get(i);
                if (subjectName.equals(nameOf(e.owner))) {
                    match = e;
                    remaining.removeElementAt(i);
                    break;
                }
            }
        } else {
            for (int i = 0; i < remaining.size(); i++) {
                CertEntry e = (CertEntry) remaining.get(i);
                if (entryName.equals(issuerOf(e.owner))) {
                    match = e;
                    remaining.removeElementAt(i);
                    break;
                }
            }
        }
        return match;
    }
}
