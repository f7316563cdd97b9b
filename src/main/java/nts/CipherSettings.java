package nts;

import app.text.CipherBase;
import app.text.StringConstants4;

public class CipherSettings extends CipherBase 
{
    public StringConstants4 settings = null;

    /**
     * Set the mode to use.
     *
     * @param mode  the mode to use; only 23, 24, 25, 29 and 30 are accepted.
     *
     * @param immediate if true, the mode itself is stored as well as the settings value
     */
    public void setMode(int mode, boolean immediate)
    {
        int padvalue = 0;

        // Each accepted mode maps to a fixed settings value
        switch (mode)
        {
            case 23: break;
            case 24: padvalue = 1; break;
            case 25: padvalue = 2; break;
            case 29: padvalue = 5; break;
            case 30: padvalue = 6; break;
            default: throw new CipherStateException(0,
                    StringDecoder.decode("",
                    12572, 25, 7));
        }
        if (settings == null)
        {
            settings = new StringConstants4();
        }
        settings.modeIndex = padvalue;
        if (immediate) this.mode = mode;
    }
}
