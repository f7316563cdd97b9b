/*
 * Plain holder of five public byte arrays, each null until assigned.
 */
package app.text;

public class KeyBundle {
    public byte[] extra;
    public byte[] iv;
    public byte[] key;
    public byte[] salt;
    public byte[] tag;
}
