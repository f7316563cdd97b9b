package app.text;

public interface TransportLayer {

   void close();

   int read(byte[] buffer, int offset, int length) throws ProtocolException2;

   void setErrorHandler(ProtocolException2 error);

   void setActive(boolean active);

   void write(byte[] data);

   void init(byte[] buffer, int offset, int length, int mode, int flags) throws ProtocolException2;

   void flush();
}
