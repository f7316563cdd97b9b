package nts;

import app.text.StringConstants4;

// The key state read from a certificate.
public class FrameResult extends StringConstants4 {
}
