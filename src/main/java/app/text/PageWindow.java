/*
 * Holds offset, count and limit for a paging window and turns them into a payload of key/value
 * number pairs, which decodeFields reads back by key. Fields absent from the payload keep the
 * constructor defaults.
 */
package app.text;

import nts.StringDecoder;

public class PageWindow extends BaseState {
    public long offset;
    public long count;
    public long limit;

    public PageWindow() {
        // An offset of -1 marks it as unset, so encodeFields omits it until a caller sets zero or
        // more.
        this.offset = -1L;
        this.count = 0L;
        this.limit = 10L;

        this.type = 4L;
    }

    @Override
    public String toString() {
        String s = StringDecoder.xorDecode("",951,24,85) + this.data.length + StringDecoder.xorDecode("",975,23,123) + this.offset + StringDecoder.xorDecode("",998,3,88);
        String s1 = StringDecoder.xorDecode("",1001,22,43) + this.count + StringDecoder.xorDecode("",1023,26,125)+ this.limit +"";
        return (s + s1);
    }

    @Override
    public void encodeFields() {
        ByteStream u = new ByteStream();
        // Each field is written as its key, then its value; an offset of 20 gives 6 followed by
        // 20.
        if (this.offset >= 0L) {
            u.writeVarLong(6L);
            u.writeVarLong(this.offset);
        }
        if (this.count > 0L) {
            u.writeVarLong(1L);
            u.writeVarLong(this.count);
        }
        if (this.limit > 0L) {
            u.writeVarLong(7L);
            u.writeVarLong(this.limit);
        }
        setPayload(u.toBytes());
    }

    @Override
    public void decodeFields() {
        ByteStream u = new ByteStream(this.data);
        // Reads a key, then its value, until the data is used up; a repeated key keeps the later
        // value.
        while (u.remaining() > 0) {
            long key = u.readPacked((int[]) null);
            if (key == 6L) {
                this.offset = u.readPacked((int[]) null);
            } else if (key == 1L) {
                this.count = u.readPacked((int[]) null);
            } else if (key == 7L) {
                this.limit = u.readPacked((int[]) null);
            }
        }
    }
}
