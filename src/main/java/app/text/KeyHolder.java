/*
 * getTag returns 0 here, and keySize starts at 0 until set.
 */
package app.text;

/** Base of the key parameter holders: the kind of key (keySize) and its tag (getTag). */
public class KeyHolder {
    public int keySize;

    public int getTag() {
        return 0;
    }
}
