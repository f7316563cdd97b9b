/*
 * Runs data through a cipher engine, reading from a named file, an in-memory chunk or a supplied
 * stream and writing to a named file, a capture buffer or a supplied stream. process and
 * copyThrough first have prepareCipher initialise the shared cipher from explicit settings or a
 * stored key record; inflateStream instead builds its own selector for the current mode.
 * prepareStreams then opens any missing streams and records which ones it owns, the work runs, and
 * closeStreams, called from a finally block, closes owned streams and copies in-memory output into
 * capturedOutput. Settings arrive as name/value directives through execute, and addProgress
 * reports progress against the size estimated when the streams were opened.
 */
package app.text;

import nts.StringDecoder;
import java.io.InputStream;
import java.io.FileOutputStream;
import java.io.FileNotFoundException;
import java.io.FileInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.io.IOException;

public class CipherStream extends BaseStream {
   public FieldSet inputBuffer = new FieldSet();
   /**
    * Settings used when the cipher is set up for encryption; when these are non-empty they take
    * priority over ivHolder.
    */
   public FieldSet outputBuffer = new FieldSet();
   /**
    * Settings used when the cipher is set up for decryption; when these are non-empty they take
    * priority over localKey.
    */
   public FieldSet ackQueue = new FieldSet();

   public DataBuffer dataBuffer = new DataBuffer();
   public ByteBuf inputBuffer2 = new ByteBuf();
   public ByteBuf output = new ByteBuf();
   public Peer peer = null;
   /**
    * Key record loaded by prepareCipher(false), but only when ackQueue is empty.
    */
   public Peer localKey = null;
   /**
    * Key record loaded by prepareCipher(true), but only when outputBuffer is empty.
    */
   public Peer ivHolder = null;
   public StatusListener listener = null;
   /**
    * A caller-supplied stream is used as is, and it is closed afterwards only if closeInputAfter
    * is true.
    */
   public InputStream inputStream = null;
   /**
    * A caller-supplied stream is used as is, and it is closed afterwards only if authEnabled is
    * true.
    */
   public OutputStream outputStream = null;
   /**
    * Path of the input file; when it is empty, the bytes of chunkBuffer are read instead.
    */
   public ByteBuf input = new ByteBuf();
   /**
    * Path of the output file; prepareStreams refuses to run when this file already exists.
    */
   public ByteBuf outputFile = new ByteBuf();
   public DataBuffer chunkBuffer = new DataBuffer();
   /**
    * Receives the bytes written to an owned ByteArrayOutputStream when closeStreams closes it.
    */
   public ByteBuf capturedOutput = new ByteBuf();
   public boolean binaryMode = false;
   public ByteBuf headerData = new ByteBuf();
   public ByteBuf counterBuffer = new ByteBuf();
   public boolean closeInput = false;
   public boolean closeOutput = false;
   public AlgorithmSelector cipher = new AlgorithmSelector();
   /**
    * Passed unchanged to the cipher's stream calls.
    */
   public int keyLength = -1;
   public boolean initialized = true;
   public boolean closeInputAfter = true;

   /**
    * Overwritten by each prepareCipher call with a value derived from the salt length.
    */
   public int blockSize = 1024;

   public boolean echoEnabled;

   public int mode;

   public boolean armored;

   /**
    * Input size estimate taken from available() when the streams are opened; it is -1 when that
    * call fails.
    */
   public long bytesProcessed;

   public long bytesDone;

   public boolean authEnabled = true;

   public CipherStream(Object owner, Object parent) {
      super(parent);
      this.reset();
      // Seeds counterBuffer with a value built from three integers; copyThrough passes it to the
      // cipher as a label, and the counter directive can replace it.
      this.counterBuffer.set(IntFormatter.joinInts2(0, 6, 59));
   }

   // Reads the input stream into the buffer when fromStream is set, otherwise runs the buffer through the cipher.
   public final boolean process(boolean fromStream) {
      // The numeric mode is turned into the text label the cipher expects.
      String modeName = StringDecoder.getStatusText(this.mode);
      if (fromStream) {
         this.prepareOutput();
         this.inputBuffer2.clear();
      } else {
         this.prepareCipher(false);
         // In decrypt mode the data to process must already be in inputBuffer2.
         if (this.inputBuffer2.buffer.length() <= 0) {
            throw new ProtocolException2(null, 124, StringDecoder.xorDecode("", 431, 28, 83));
         }
      }

      // At least one input source is required: a file path, chunk bytes or a supplied stream.
      if (input.buffer.length() <= 0 && chunkBuffer.buffer.count <= 0 && inputStream == null) {
         throw new ProtocolException2(null, 113, StringDecoder.xorDecode("", 459, 29, 48));
      }

      this.prepareStreams();

      try {
         if (fromStream) {
            // In read mode the whole stream is turned into bytes, stored in inputBuffer2 (armored
            // when requested), and the method returns false.
            byte[] data = this.cipher.readStream(this.inputStream, modeName, echoEnabled, keyLength);
            if (this.armored) {
               this.inputBuffer2.set(ByteUtils.armor(data));
               return false;
            }

            this.inputBuffer2.setBytes(data);
            return false;
         }

         // Armored text in inputBuffer2 is converted back to bytes before the stream is processed.
         if (this.armored) {
            return this.cipher.processStream(ByteUtils.dearmor(this.inputBuffer2.buffer.toString()), this.inputStream, modeName, echoEnabled, keyLength);
         }
         return this.cipher.processStream(this.inputBuffer2.toBytes(), this.inputStream, modeName, echoEnabled, keyLength);
      } catch (ProtocolException e) {
         // Cipher failures are rewrapped so callers only see ProtocolException2.
         throw new ProtocolException2(e, ProtocolException2.describe(e));
      } finally {
         this.closeStreams();
      }
   }

    public final void inflateStream() {
        // Nothing to read: only fail when there is no previous output either
        if (input.buffer.length() <= 0 && this.chunkBuffer.buffer.count <= 0 && this.inputStream == null) {
            // With no input but existing output, the method returns quietly and keeps that output.
            if (output.buffer.length() <= 0) {
                throw new ProtocolException2(null, 113, StringDecoder.xorDecode("", 389, 42, 125));
            }
            return;
        }
        TextBuffer result = this.output;
        String purpose = StringDecoder.getStatusText(this.mode);

        // The input is consumed in chunks of 262144 bytes.
        byte[] buffer = new byte[262144];
        // A fresh selector is used, so this path does not depend on the key set up by
        // prepareCipher.
        AlgorithmSelector selector = new AlgorithmSelector();
        prepareStreams();

        try {
            selector.selectAlgorithm(purpose, 0);
            int read;
            do {
                read = inputStream.read(buffer);
                if (read > 0) {
                    ((StreamProcessor) selector.processor).update(buffer, 0, read, false);
                }
                // At end of stream read is -1, which addProgress ignores because it skips
                // non-positive counts.
                addProgress(read);
            } while (read > 0);

            ((StreamProcessor) selector.processor).update(BaseStream.EMPTY_BYTES, 0, 0, true);
            // result refers to the same buffer as output, so this call fills output.
            result.setBytes(selector.getData());
        } catch (IOException e) {
            throw new ProtocolException2(null, 104, StringDecoder.xorDecode("", 679, 31, 103) + ProtocolException2.messageOf(e));
        } catch (CodecException e2) {
            throw new ProtocolException2(null, 106, ProtocolException2.messageOf(e2));
        } finally {
            closeStreams();
        }

        if (armored) {
            StringBuffer sb = new StringBuffer();
            // When armored, the finished output is re-encoded and replaces its own contents.
            byte[] encoded = ByteUtils.armorEncode(8, output.toBytes(), 0, output.buffer.length(), true);
            String s = new String(encoded);
            sb.setLength(0);
            sb.append(s);
            output.setFromBytes(TextBuffer.stringToBytes(sb.toString()), sb.length());
        }
    }

    public final KeyMaterial loadObject(Peer record, boolean verify) {
        try {
            // Any failure while reading or filling the record is reported as a single error with
            // code 121.
            KeyMaterial out = (KeyMaterial) ByteUtils2.readObject(record, verify);
            RandomBytes.fill(out);
            return out;
        } catch (Exception e) {
            throw new ProtocolException2(null, 121, StringDecoder.xorDecode("", 488, 61, 53));
        }
    }
    
    /** Mode value, turned into a label passed to the cipher */
    public int m_mode;

    
    /**
     * Reads the whole input into memory, dearmors it if needed, runs it through the cipher with
     * the binary flag, header bytes, mode label and counter text, and writes the result to the
     * output. It uses m_mode, not mode, for the label.
     */
    public void copyThrough()
    {
        TextBuffer workInputBuffer = new TextBuffer();
        TextBuffer workOutputBuffer = new TextBuffer();
        String algo;
        TextBuffer pHeaderData = new TextBuffer();
            
            algo = StringDecoder.getStatusText(m_mode);
            if (binaryMode) {
                // Header text is turned into octets only in binary mode; otherwise an empty header
                // is passed.
                if (headerData.buffer.length() > 0) {
                    StringDecoder.charArrayToOctet(headerData.buffer.toString(), pHeaderData);
                }
            }
            
            // Initialises the cipher for encryption before any stream is opened.
            flushPacket();
            
            prepareStreams();
            
            try {
                
                byte[] InputBytes = new byte[262144];
                int bytesread;
                
                do {
                    // The loop ends at the first read that returns 0 or -1, so all data is held in
                    // workInputBuffer.
                    bytesread = inputStream.read(InputBytes);
                    if (bytesread>0) {
                        workInputBuffer.appendBytesPrefix( InputBytes , bytesread );
                    }
                } while (bytesread > 0);
                
                if (armored) {
                    // Decode the Encrypted section from Ascii Armor as required
                    StringDecoder.charArrayToOctet(workInputBuffer.buffer.toString(), workOutputBuffer);
                    workInputBuffer.setFromBytes( workOutputBuffer.toBytes() , workOutputBuffer.buffer.length() );
                    // Cleared so that workOutputBuffer ends up holding only the cipher output.
                    workOutputBuffer.reset();
                }
                
                // Perform Crypto
                workOutputBuffer.appendBytes( cipher.processWithLabels( workInputBuffer.toBytes() , binaryMode, pHeaderData.toBytes() , algo , counterBuffer.buffer.toString() ) );
                // insert into output stream
                outputStream.write( workOutputBuffer.toBytes() );
            } catch (IOException ex) {
                String error = StringDecoder.decode("",261,31,49)+ProtocolException2.describe(ex);
                throw new ProtocolException2(null,104,error);
            } catch (BerException | ProtocolException ex){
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
        if (forEncryption && outputBuffer.isEmpty() && !haveIV) {
            throw new ProtocolException2(null,102,StringDecoder.decode("",340,26,92));
        } else if (!forEncryption && ackQueue.isEmpty() && !haveKey){
            throw new ProtocolException2(null,102,StringDecoder.decode("",366,23,45));            
        }
        
        // 2. Set the Seed Settings for use by the current cipher instance
        KeyMaterial seedSettings = new KeyMaterial();
        if (forEncryption) {
            // Explicit settings win; the stored record is read only when no settings were given.
            // For example, if outputBuffer is empty and ivHolder is set, the settings come from
            // ivHolder.
            if (! haveIV || !outputBuffer.isEmpty()) {
                // use the provided settings
                outputBuffer.copyTo(seedSettings);
            } else {
                // load the settings from the IV holder
                seedSettings = loadObject(ivHolder, true);
            }
        } else {
            if (! haveKey || !ackQueue.isEmpty()) {
                // use the provided settings
                ackQueue.copyTo(seedSettings);
            } else {
                // load the settings from the local key
                seedSettings = loadObject(localKey, true);
            }
        }
        
        try {
            cipher.init(seedSettings);
        } catch (BerException | ProtocolException ex) {
            throw new ProtocolException2(ex,ProtocolException2.messageOf(ex));
        }
        
        // 3. Derive the block size from the key material
        blockSize = (seedSettings.salt.length + 4) / 8 * 64;
    }

/**
 * Each branch matches one directive name; a valueless directive returns the current value as text,
 * and any other directive stores the parsed value and returns an empty string.
 */
@Override
	public String execute(ParsedHeader directiveLine) throws CodedException
	{
		if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 6, 7, 50)))
		{
			if (directiveLine.valueless)
				return ("" + binaryMode);
			binaryMode = directiveLine.asBoolean();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 13, 6, 23)))
		{
			if (directiveLine.valueless)
				return ("" + echoEnabled);
			echoEnabled = directiveLine.asBoolean();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 19, 10, 103)))
		{
			if (directiveLine.valueless)
				return ("" + keyLength);
			keyLength = directiveLine.asInt();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 29, 7, 114)))
		{
			if (directiveLine.valueless)
				return ("" + blockSize);
			blockSize = directiveLine.asInt();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 36, 17, 27)) && directiveLine.valueless)
		{
			return (ChallengeUiHelper.xorDecode("", 53, 15, 14));
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 68, 18, 3)) && directiveLine.valueless)
		{
			return (ChallengeUiHelper.xorDecode("", 86, 42, 84));
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 128, 31, 96)))
		{
			if (directiveLine.valueless)
				return ("" + closeInputAfter);
			closeInputAfter = directiveLine.asBoolean();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 159, 32, 80)))
		{
			if (directiveLine.valueless)
				return ("" + authEnabled);
			authEnabled = directiveLine.asBoolean();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 191, 9, 75)))
		{
			// A single value sets the count on all three field sets, but a query reports only
			// inputBuffer's count.
			if (directiveLine.valueless)
				return ("" + inputBuffer.count);
			inputBuffer.count = directiveLine.asInt();
			ackQueue.count = directiveLine.asInt();
			outputBuffer.count = directiveLine.asInt();
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 200, 19, 69)))
		{
			if (directiveLine.valueless)
			{
				return (super.execute(directiveLine));
			}
			else if (ProcessingModule.fipsMode != directiveLine.asBoolean())
			{
				super.execute(directiveLine);
				// the mode changed, so start over with a fresh selector
				cipher = (new AlgorithmSelector());
			}
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 219, 17, 2)))
		{
			if (directiveLine.valueless)
				return ("" + counterBuffer.buffer.toString());
			String v = directiveLine.value;
			counterBuffer.set(v);
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 236, 10, 68)))
		{
			if (directiveLine.valueless)
				return ("" + headerData.buffer.toString());
			String v = directiveLine.value;
			headerData.set(v);
		}
		else if (directiveLine.nameEquals(ChallengeUiHelper.xorDecode("", 246, 15, 33)))
		{
			if (directiveLine.valueless)
				return ("" + initialized);
			initialized = directiveLine.asBoolean();
		}
		else
		{
			// Names not handled here are passed to the base class.
			return (super.execute(directiveLine));
		}
		return ("");
	}


   /**
    * Clears buffers, flags and counters and closes owned streams, but keeps file paths, key
    * records, header data and counter text.
    */
   public void reset() {
      cipher.finish();
      inputBuffer.reset();
      outputBuffer.reset();
      ackQueue.reset();
      dataBuffer.clear();
      inputBuffer2.reset();
      output.reset();
      chunkBuffer.clear();
      capturedOutput.reset();
      closeStreams();
      binaryMode = false;
      armored = false;
      bytesProcessed = 0L;
      bytesDone = 0L;
   }

   // Initialises the cipher for signing.
   public final void prepareOutput() {
      prepareCipher(true);
   }

   /**
    * Does the same as prepareOutput: it sets the cipher up for encryption.
    */
   public final void flushPacket() {
      prepareCipher(true);
   }

   // Opens the input (the file named by input, or the bytes of chunkBuffer) and the output (the
   // file named by outputFile, or a buffer kept in capturedOutput) unless streams were given.
   public final void prepareStreams() {
      // Progress counters restart for every run.
      bytesDone = 0;
      bytesProcessed = 0;
      if (outputStream == null) {
         String outPath = outputFile.buffer.toString();
         // The existence check happens before the input is opened, so a refused run leaves no
         // stream open.
         if (outPath.length() > 0 && StringDecoder.fileExists(outPath)) {
            throw new ProtocolException2(null, 111, StringDecoder.xorDecode("", 0x225, 0x31, 0x73));
         }
      }
      closeOutput = false;
      closeInput = false;
      if (inputStream == null) {
         closeInput = true;
         if (input.buffer.length() > 0) {
            try {
               inputStream = new FileInputStream(input.buffer.toString());
            } catch (FileNotFoundException e) {
               throw new ProtocolException2(null, 305, StringDecoder.xorDecode("", 0x256, 0x31, 0x4f) + ProtocolException2.messageOf(e));
            }
         } else {
            // An empty chunkBuffer gives an empty stream, which reads as immediate end of input.
            inputStream = new ByteArrayInputStream(chunkBuffer.buffer.toByteArray());
         }
      } else {
         closeInput = closeInputAfter;
      }
      try {
         // For a file this is the number of bytes still readable; other streams may report less.
         bytesProcessed = inputStream.available();
      } catch (Exception e) {
         bytesProcessed = -1;
      }
      if (outputStream == null) {
         closeOutput = true;
         if (outputFile.buffer.length() > 0) {
            try {
               outputStream = new FileOutputStream(outputFile.buffer.toString());
            } catch (FileNotFoundException e) {
               throw new ProtocolException2(null, 306, StringDecoder.xorDecode("", 0x275, 0x31, 0x4a) + ProtocolException2.messageOf(e));
            }
         } else {
            outputStream = new ByteArrayOutputStream();
         }
      } else {
         closeOutput = authEnabled;
      }
   }

   public final void closeStreams() {
      try {
         // Only streams this class opened, or supplied streams marked for closing, are closed, and
         // their references are cleared so the next prepareStreams opens new ones.
         if (closeInput && inputStream != null) {
            inputStream.close();
            inputStream = null;
         }
         if (closeOutput && outputStream != null) {
            if (outputStream instanceof ByteArrayOutputStream) {
               // The bytes must be captured before the stream is closed and its reference is
               // dropped.
               capturedOutput.setBytes(((ByteArrayOutputStream) outputStream).toByteArray());
            }
            outputStream.close();
            outputStream = null;
         }
      } catch (IOException ioe) {
         throw new ProtocolException2(null, 304, StringDecoder.decode("", 660, 19, 120));
      }
   }

   public void addProgress(long bytes) {
      if (bytes <= 0) {
         return;
      }
      bytesDone += bytes;
      // For example, with bytesProcessed 1000 and bytesDone 250 the progress is 25. The value is
      // capped at 100 when available() underestimated the size, and it is -1 when the size was
      // unknown or zero.
      int progress = bytesProcessed > 0 ? (int) Math.min(100, bytesDone * 100 / bytesProcessed) : -1;
      if (listener != null) {
         listener.onProgress(bytesDone, progress);
      }
   }
}
