/*
 * Holds one key as mutable fields: keyLengthCode is the curve id, message the private value, left
 * and macKey the X and Y coordinates, and buffer the raw public key. The static helpers convert
 * between the curve id, the curve name and the key-table index, size coordinates, and turn DER
 * signatures into fixed-size r||s and back. Instances are filled by processHalves or applyState
 * and read through crypt and the has methods.
 */
package app.text;

import java.math.BigInteger;
import nts.ByteWriter;

// An elliptic-curve key (curve id, private value, public point) with the curve helpers of the
// key code. Curve ids 23 and up are curves whose public key is kept raw in buffer.
public class StringConstants4 {
    // Encoded curve names; their data is not in this tree.
    public static final String text = "";
    public static final String firstSlice = "";
    public static final String firstText = "";
    public static final String firstText2 = "";
    public static final String firstText4 = "";
    public static final String firstText5 = "";
    public static final String firstText6 = "";
    public static final String firstText7 = "";
    public static final String firstText8 = "";
    public static final String firstText9 = "";
    public static final String secondText = "";
    public static final String secondText3 = "";
    public static final String secondText4 = "";
    public static final String secondText5 = "";
    public static final String secondText6 = "";
    public static final String secondText7 = "";
    public static final String secondText8 = "";
    public static final String secondText9 = "";
    public static final String primaryText2 = "";
    public static final String secondaryText = "";
    public static final String stringOne = "";
    public static final String stringTwo = "";
    public static final String textOne = "";
    public static final String textTwo = "";
    public static final String encodedValueFirst = "";
    public static final String encodedValueSecond = "";
    public static final String encodedStringOne = "";
    public static final String encodedStringTwo = "";
    public static final String FIRST_TOKEN = "";
    public static final String SECOND_TOKEN = "";

    // Curve names by id, in the order ECCurveConverter.idForName numbers them.
    public static final String[] CURVE_NAMES = {
            firstText7, stringOne, textOne, firstText9, secondText6, encodedValueFirst, encodedValueSecond,
            secondText5, firstText4, secondText3, firstText2, firstText8, secondText7, firstText5, secondText4,
            primaryText2, secondaryText, firstText, secondText, encodedStringOne, encodedStringTwo, firstText6,
            secondText8, FIRST_TOKEN, SECOND_TOKEN};

    /**
     * Holds the curve id; isAnyPhase treats 23 and above as the raw-buffer curves.
     */
    public int keyLengthCode = 0;
    public int modeIndex = 0;
    /**
     * The private value: applyState copies it only when withPrivate is set.
     */
    public byte[] message = DefaultValues.EMPTY_BYTES;
    public byte[] left = DefaultValues.EMPTY_BYTES;
    public byte[] macKey = DefaultValues.EMPTY_BYTES;
    public byte[] buffer = DefaultValues.EMPTY_BYTES;

    public static String nameForIndex(int curveId) {
        // Ids outside 0 to 24 give an empty name rather than an exception.
        return curveId >= 0 && curveId < CURVE_NAMES.length ? CURVE_NAMES[curveId] : "";
    }

    public static int algorithmId(String name) {
        return ECCurveConverter.idForName(name);
    }

    // The key table index of a curve id (the inverse of ECCurveConverter.getCurveId).
    public static int mapIndex(int curveId) {
        // Ids 0 to 6 and anything above 24 map to themselves; for example, curve id 8 maps to
        // index 10 and id 18 to 65.
        switch (curveId) {
            case 7: return 7;
            case 8: return 10;
            case 9: return 12;
            case 10: return 14;
            case 11: return 64;
            case 12: return 66;
            case 13: return 68;
            case 14: return 70;
            case 15: return 72;
            case 16: return 74;
            case 17: return 76;
            case 18: return 65;
            case 19: return 67;
            case 20: return 69;
            case 21: return 71;
            case 22: return 73;
            case 23: return 75;
            case 24: return 77;
            default: return curveId;
        }
    }

    // The length in bytes of a coordinate on the curve.
    public static int getBitSize(int curveId) {
        switch (curveId) {
            case 0: return 32;
            case 1: return 48;
            case 2: return 66;
            default:
                // (bitLength + 7) >> 3 rounds bits up to bytes, so a 255-bit value gives 262 >> 3
                // = 32; a missing cache entry gives 0.
                ApduTemplate curve = (ApduTemplate) ApduTemplate.cache.get(mapIndex(curveId));
                return curve == null ? 0 : new BigInteger(1, curve.buffer).bitLength() + 7 >> 3;
        }
    }

    // The unsigned value in exactly length bytes: leading zeros are dropped or added.
    public static byte[] transformKey(byte[] value, int length) {
        int start = 0;
        while (start < value.length - length && value[start] == 0) start++;
        byte[] out = new byte[length];
        // The last count bytes are copied right-aligned: {00 00 12 34} at length 2 gives {12 34},
        // and {80} at length 3 gives {00 00 80}. If more than length significant bytes remain,
        // only the last length bytes are kept.
        int count = Math.min(length, value.length - start);
        System.arraycopy(value, value.length - count, out, length - count, count);
        return out;
    }

    public static byte[] padToLength(byte[] value, int length) {
        return transformKey(value, length);
    }

    // A DER signature (SEQUENCE of two INTEGERs) as the two values of the curve's size.
    public static byte[] pad(byte[] signature, int curveId) {
        // For curve id 0 (32 bytes), a 33-byte r with a leading 00 sign byte becomes 32 bytes, and
        // the result is 64 bytes.
        int size = getBitSize(curveId);
        ByteWriter reader = new ByteWriter(signature);
        reader.parseChildren();
        // The first two children of the parsed SEQUENCE are taken as r and s; any further children
        // are ignored.
        byte[] r = transformKey(reader.getChild(0).readValue(), size);
        byte[] s = transformKey(reader.getChild(1).readValue(), size);
        return combine(r, s, DefaultValues.EMPTY_BYTES, DefaultValues.EMPTY_BYTES, DefaultValues.EMPTY_BYTES);
    }

    // Two values of equal size as a DER signature (SEQUENCE of two INTEGERs).
    public static byte[] combineHalves(byte[] signature) {
        // An odd length gives s the extra byte; a 64-byte r||s splits into two 32-byte halves.
        int half = signature.length / 2;
        byte[] r = new byte[half];
        byte[] s = new byte[signature.length - half];
        System.arraycopy(signature, 0, r, 0, half);
        System.arraycopy(signature, half, s, 0, s.length);
        ByteWriter writer = new ByteWriter();
        writer.beginConstructed(48);
        // BigInteger(1, ...) reads each half as unsigned, and toByteArray adds a 00 byte when the
        // top bit is set and drops leading zeros, which gives minimal INTEGER content. Tag 2 is
        // INTEGER and 48 is SEQUENCE.
        writer.writeIntegerBytes(new BigInteger(1, r).toByteArray(), 2);
        writer.writeIntegerBytes(new BigInteger(1, s).toByteArray(), 2);
        writer.endConstructed(false);
        return writer.encode().data;
    }

    public static byte[] combine(byte[] first, byte[] second, byte[] third, byte[] fourth, byte[] fifth) {
        // The five parts are concatenated in order, with the shared empty array filling unused
        // slots; a null part throws.
        byte[] out = new byte[first.length + second.length + third.length + fourth.length + fifth.length];
        int pos = 0;
        for (byte[] part : new byte[][]{first, second, third, fourth, fifth}) {
            System.arraycopy(part, 0, out, pos, part.length);
            pos += part.length;
        }
        return out;
    }

    public boolean isAnyPhase() {
        return keyLengthCode >= 23;
    }

    public byte[] getData() {
        return message;
    }

    public boolean hasContent() {
        return message != null && message.length > 0;
    }

    public boolean hasPayload() {
        // For the raw-buffer curves, buffer must be non-empty; for the others, only X is checked.
        return isAnyPhase() ? buffer != null && buffer.length > 0 : left != null && left.length > 0;
    }

    // The public point: 04 X Y, or 02/03 X when compressed.
    public byte[] crypt(boolean compressed) {
        if (compressed) {
            byte[] out = new byte[left.length + 1];
            // The prefix is 02 for an even Y and 03 for an odd one, so a Y ending in 0x07 gives
            // 03.
            out[0] = (byte) ((macKey[macKey.length - 1] & 1) == 0 ? 2 : 3);
            System.arraycopy(left, 0, out, 1, left.length);
            return out;
        }
        return combine(new byte[]{4}, left, macKey, DefaultValues.EMPTY_BYTES, DefaultValues.EMPTY_BYTES);
    }

    public byte[] decode(boolean compressed) {
        return crypt(compressed);
    }

    // Splits an uncompressed point (04 X Y) into its coordinates.
    public void processHalves(byte[] point) {
        // Byte 0, the format byte, is skipped; a 65-byte point gives size 32, with X from bytes 1
        // to 32 and Y from 33 to 64.
        int size = (point.length - 1) / 2;
        left = new byte[size];
        macKey = new byte[size];
        System.arraycopy(point, 1, left, 0, size);
        System.arraycopy(point, 1 + size, macKey, 0, size);
    }

    public void reset() {
        message = DefaultValues.EMPTY_BYTES;
        left = DefaultValues.EMPTY_BYTES;
        macKey = DefaultValues.EMPTY_BYTES;
        buffer = DefaultValues.EMPTY_BYTES;
    }

    // Copies the key of another; only its public part unless withPrivate is set.
    public void applyState(StringConstants4 other, boolean withPrivate) {
        keyLengthCode = other.keyLengthCode;
        // The arrays are shared, not copied, so in-place changes show in both keys; without
        // withPrivate, message keeps its old value.
        left = other.left;
        macKey = other.macKey;
        buffer = other.buffer;
        if (withPrivate) {
            message = other.message;
        }
    }
}
