/*
 * Plain data holder for a host name, port, request, session and retry count, with no behavior;
 * callers set and read the fields directly.
 */
package app.text;

public class RecordInfo {
	
	public String hostName;
	public int port;
	public CipherSpec request;
	public CertificateChain session;
	public int retryCount;
}
