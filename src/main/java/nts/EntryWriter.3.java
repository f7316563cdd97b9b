package nts;

public class EntryWriter extends WriterBase {
  public int state = 0;

  public final void close() {
    synchronized (lock) {
      // A non-zero state means the writer cannot be closed yet.
      if (state != 0) {
        throw new StatusException(null, 143,
            StringCodec.xorDecode("",
            31, 29, 48));
      }

      throwPendingError();
    }
  }
}
