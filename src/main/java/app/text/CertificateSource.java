/*
 * Contract a certificate store offers its callers: report all entries to an EntryWriter, and
 * resolve a name to its alias, certificate chain or private key.
 */
package app.text;

import java.security.PrivateKey;
import java.security.cert.Certificate;
import nts.EntryWriter;

// A store of certificates and their keys, looked up by name.
public interface CertificateSource {
    void load(EntryWriter writer) throws Exception;

    String getAlias(String name);

    Certificate[] getCertificateChain(String name) throws Exception;

    PrivateKey getPrivateKey(String name);
}
