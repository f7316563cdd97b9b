/*
 * Extends SessionBase with a mode2 flag that checkStatus reads under the session lock, so reading
 * the flag and recording the error happen as one step.
 */
package app.text;

import nts.StringDecoder;

public class CertificateChecker2 extends SessionBase {
    public int mode2 = 0;

    // Records an error with code 301 while mode2 is still set.
    public void checkStatus() {
        synchronized (lock) {
            if (this.mode2 != 0) {
                recordError(new ProtocolException2(null, 301, StringDecoder.xorDecode("", 19, 12, 34)));
            }
        }
    }
}
