package app.text;

public interface DataSink2 {

   void onStatus(int code, String message);

   void writeBytes(byte[] data);

   void readBytes(byte[] data);
}
