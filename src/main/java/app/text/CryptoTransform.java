package app.text;

/**
 * Interface defining the contract for cryptographic transformations.
 */
public interface CryptoTransform {

    /**
     * Reset the cryptographic transform.
     */
    void reset() throws ProtocolException;

    /**
     * Set a named parameter for the transform operation.
     */
     void setParameter(String name, byte[] value) throws ProtocolException;

    /**
     * Process the given data.
     */
    void process(byte[] data, boolean flag) throws ProtocolException;

    /**
     * Retrieve the output after processing.
     */
    byte[] getOutput();

}
