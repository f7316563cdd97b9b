/*
 * Receives sample data tagged with mode, bitrate and direction, with rate and channels or a flag,
 * plus leveled log messages.
 */
package app.text;

public interface SampleListener {
    void onSample(byte[] data, String mode, String bitrate, String direction, int sampleRate, int channels);
    void onSampleFlagged(byte[] data, String mode, String bitrate, String direction, boolean isFlagged);
    void fireLog(int level, String message, String context);
}
