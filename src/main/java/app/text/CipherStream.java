package app.text;

import java.io.InputStream;
import java.io.OutputStream;

public class CipherStream extends BaseStream {
   public FieldSet inputBuffer = new FieldSet();
   public FieldSet outputBuffer = new FieldSet();
   public FieldSet ackQueue = new FieldSet();

   public DataBuffer dataBuffer = new DataBuffer();
   public ByteBuf inputBuffer2 = new ByteBuf();
   public ByteBuf output = new ByteBuf();
   public Peer peer = null;
   public Peer localKey = null;
   public Peer ivHolder = null;
   public Node listener = null;
   public InputStream inputStream = null;
   public OutputStream outputStream = null;
   public ByteBuf input = new ByteBuf();
   public ByteBuf outputFile = new ByteBuf();
   public DataBuffer chunkBuffer = new DataBuffer();
   public ByteBuf capturedOutput = new ByteBuf();
   public boolean binaryMode = false;
   public ByteBuf headerData = new ByteBuf();
   public ByteBuf counterBuffer = new ByteBuf();
   public boolean closeInput = false;
   public boolean closeOutput = false;
   public AlgorithmSelector cipher = new AlgorithmSelector();
   public int keyLength = -1;
   public boolean initialized = true;
   public boolean closeInputAfter = true;

   public int blockSize = 1024;

   public boolean echoEnabled;

   public int mode;

   public boolean armored;

   public long bytesProcessed;

   public long bytesDone;

   public boolean authEnabled = true;

   public CipherStream(Object owner, Object parent) {
      super(parent);
      this.reset();
      this.counterBuffer.set(IntFormatter.joinInts2(0, 6, 59));
   }

   // Reads the input stream into the buffer when fromStream is set, otherwise runs the buffer through the cipher.
   public final boolean process(boolean fromStream) {
      String modeName = StringDecoder.nameOf(this.mode);
      if (fromStream) {
         this.prepareOutput();
         this.inputBuffer2.clear();
      } else {
         this.prepareCipher(false);
         if (this.inputBuffer2.buffer.length() <= 0) {
            throw new ProtocolException2(null, 124, StringDecoder.xorDecode("", 431, 28, 83));
         }
      }

      if (input.buffer.length() <= 0 && chunkBuffer.buffer.count <= 0 && inputStream == null) {
         throw new ProtocolException2(null, 113, StringDecoder.xorDecode("", 459, 29, 48));
      }

      this.prepareStreams();

      try {
         if (fromStream) {
            byte[] data = this.cipher.readStream(this.inputStream, modeName, echoEnabled, keyLength);
            if (this.armored) {
               this.inputBuffer2.set(ByteUtils.armor(data));
               return false;
            }

            this.inputBuffer2.setBytes(data);
            return false;
         }

         if (this.armored) {
            return this.cipher.processStream(ByteUtils.dearmor(this.inputBuffer2.buffer.toString()), this.inputStream, modeName, echoEnabled, keyLength);
         }
         return this.cipher.processStream(this.inputBuffer2.toBytes(), this.inputStream, modeName, echoEnabled, keyLength);
      } catch (ProtocolException e) {
         throw new ProtocolException2(e, ProtocolException2.describe(e));
      } finally {
         this.closeStreams();
      }
   }

}
