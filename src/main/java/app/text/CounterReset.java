/*
 * A RawDecoder of width 2 whose update ignores its input and sets the counter back to zero.
 */
package app.text;

public class CounterReset extends RawDecoder {
    @Override
    public void update(byte[] bArr, int i, int i2) {
        this.counter = 0;
    }

    public CounterReset() {
        setWidth(2);
    }
}
