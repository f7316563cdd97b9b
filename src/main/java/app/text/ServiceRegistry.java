/*
 * Groups seven service references, all null after construction, for callers to set.
 */
package app.text;

public class ServiceRegistry 
{
	public ByteStore keyGenerator;
	public SourceWrapper signer;
	public DocumentLoader verifier;
	public KeyPairHolder randomSource;
	public PayloadParser encoder;
	public StringConstants decoder;
	public ConfigHolder keyFactory;
	
	public ServiceRegistry()
	{
		super();
		
		keyGenerator = null;
		signer = null;
		verifier = null;
		randomSource = null;
		encoder = null;
		decoder = null;
		keyFactory = null;
		
		byte[] dummy = ByteConstants.EMPTY_BYTES;
	}

}
