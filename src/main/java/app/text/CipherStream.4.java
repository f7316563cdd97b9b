package app.text;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CipherStream extends BaseStream
{
    
    /** Mode value, turned into a label passed to the cipher */
    public int m_mode;
    
    /** Enable / disable use of ASCII Armor Shell */
    public boolean armored;
    
    /**
     * Key settings used at initialisation
     */
    public FieldSet outputBuffer = new FieldSet();
    public FieldSet ackQueue = new FieldSet();
    public Peer localKey = null;
    public Peer ivHolder = null;
    
    /** Source of data */
    public InputStream inputStream = null;
    
    /** Destination for Processed Data */
    public OutputStream outputStream = null;
    
    /** Binary transfer mode; the header data is decoded and passed to the cipher when set */
    public boolean binaryMode = false;

    /** Header data, decoded when in binary mode */
    public TextBuffer headerData = new TextBuffer();

    public TextBuffer counterBuffer = new TextBuffer();
    
    /** Block size derived from the key material */
    public int blockSize = 1024;
    
    /**
     * Cipher to use for this stream
     */
    public AlgorithmSelector cipher = new AlgorithmSelector();

    
    public void copyThrough()
    {
        TextBuffer workInputBuffer = new TextBuffer();
        TextBuffer workOutputBuffer = new TextBuffer();
        String algo;
        TextBuffer pHeaderData = new TextBuffer();
            
            algo = StringDecoder.modeLabel(m_mode);
            if (binaryMode) {
                if (headerData.text.length() > 0) {
                    charArrayToOctet(headerData.text.toString(), pHeaderData);
                }
            }
            
            flushPacket();
            
            prepareStreams();
            
            try {
                
                byte[] InputBytes = new byte[262144];
                int bytesread;
                
                do {
                    bytesread = inputStream.read(InputBytes);
                    if (bytesread>0) {
                        workInputBuffer.appendBytesPrefix( InputBytes , bytesread );
                    }
                } while (bytesread > 0);
                
                if (armored) {
                    // Decode the Encrypted section from Ascii Armor as required
                    StringDecoder.charArrayToOctet(workInputBuffer.text.toString(), workOutputBuffer);
                    workInputBuffer.setFromBytes( workOutputBuffer.toBytes() , workOutputBuffer.text.length() );
                    workOutputBuffer.reset();
                }
                
                // Perform Crypto
                workOutputBuffer.appendBytes( cipher.processWithLabels( workInputBuffer.toBytes() , binaryMode, pHeaderData.toBytes() , algo , counterBuffer.text.toString() ) );
                // insert into output stream
                outputStream.write( workOutputBuffer.toBytes() );
            } catch (IOException ex) {
                String error = StringDecoder.decode("",261,31,49)+ProtocolException2.describe(ex);
                throw new ProtocolException2(null,104,error);
            } catch (BerException ex){
                String error = ProtocolException2.messageOf(ex);
                int errorId = ProtocolException2.codeOf(ex);
                throw new ProtocolException2(ex,errorId,error);
            } finally {
               // flush and close streams
               closeStreams();
            }   
    }
    
    /**
     * Initialise the cipher for encryption or decryption
     * @param forEncryption indicates if initializing for encryption (true) or decryption (false)
     */
    public final void prepareCipher(boolean forEncryption)
    {
        boolean haveKey = (localKey != null);
        boolean haveIV  = (ivHolder != null);
        
        // 1. Check if we have enough setup
        if (forEncryption && outputBuffer.needsPeer() && !haveIV) {
            throw new ProtocolException2(null,102,StringDecoder.decode("",340,26,92));
        } else if (!forEncryption && ackQueue.needsPeer() && !haveKey){
            throw new ProtocolException2(null,102,StringDecoder.decode("",366,23,45));            
        }
        
        // 2. Set the Seed Settings for use by the current cipher instance
        KeyMaterial seedSettings = new KeyMaterial();
        if (forEncryption) {
            if (! haveIV || !outputBuffer.needsPeer()) {
                // use the provided settings
                outputBuffer.copyTo(seedSettings);
            } else {
                // load the settings from the IV holder
                seedSettings = loadObject(ivHolder, true);
            }
        } else {
            if (! haveKey || !ackQueue.needsPeer()) {
                // use the provided settings
                ackQueue.copyTo(seedSettings);
            } else {
                // load the settings from the local key
                seedSettings = loadObject(localKey, true);
            }
        }
        
        try {
            cipher.init(seedSettings);
        } catch (BerException ex) {
            throw new ProtocolException2(ex,ProtocolException2.messageOf(ex));
        }
        
        // 3. Derive the block size from the key material
        blockSize = (seedSettings.salt.length + 4) / 8 * 64;
    }

}
