/*
 * Declares a store of keys and certificates looked up by string alias, loaded from an EntryWriter,
 * with setters for a secret and a certificate and queries for chains, public and private keys,
 * digests and the entry count.
 */
package app.text;

import nts.EntryWriter;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

public interface KeyVault
{
    Certificate[] getCertificateChain(String idx);

    Peer[] getEntries(String idx);

    PublicKey getPublicKey(String idx, byte[] sel);

    void setSecret(int pwLength, byte[] pw, String alias);

    void setCertificate(X509Certificate nc);

    void load(EntryWriter entryWriter) throws Exception;

    PrivateKey getPrivateKey(String alias);

    X509Certificate getCertificate();

    boolean containsAlias(String alias);

    String getAlias(String alias);

    String getKeyDigest(String idx, byte[] sel);

    CertResult getSecretKey(String idx, byte[] pw);

    int size();
}
