/*
 * Sink interface extending BaseSink with four write methods taking string parts; writeRecord also
 * takes an int array and two others take boolean arrays, each named out.
 */
package app.text;

public interface RecordSink extends BaseSink {
   void writeRecord(String name, String value, int code, int[] out);

   void writeFullRecord(String part1, String part2, String part3, String part4, String part5, String part6, String part7, String part8, String part9, boolean[] out);

   void writeFlagged(String part1, String part2, String part3, boolean flag, boolean[] out);

   void writeEntry(String name, String value);
}
