/*
 * Holds an integer mode, default 4, that setValue updates after rejecting two values.
 */
package app.text;

public class CertificateChecker extends BaseComponent {
    public int mode = 4;

    public void setValue(int value) {
        // Rejected values throw code 702 before assignment, leaving mode unchanged.
        if (value == 20 || value == 23) {
            throw new CodedException(null, 702, ChallengeUiHelper.xorDecode("", 360, 61, 120));
        }
        mode = value;
    }
}
