/*
 * Parses and builds protected packets. parse looks at the first byte. When its high bit is clear,
 * the packet is handled as a short header: the header protection is removed, the packet number is
 * rebuilt, the key phase is tracked in the ReadContext decryptors, and the rest is decrypted into
 * child Attributes. When the high bit is set, the four-byte version and the upper type bits choose
 * one of five long-header record classes, and the body is read with a chosen Decryptor. On the way
 * out, write computes the length field and writeEncoded encrypts the children and applies header
 * protection.
 */
package app.text;

import java.util.Vector;

public class Record {
    /**
     * Starts with only the high (form) bit set; decodeValue and writeEncoded test this bit to
     * choose a 4-bit or 5-bit header mask.
     */
    public int headerFlags = 0x80;
    public long value = 0L;
    /**
     * Stays null until decryption fills it or addChild creates it; the iterating methods check for
     * null.
     */
    public Vector children = null;
    /**
     * Bytes consumed by parse, or -1 until a record has been parsed.
     */
    public int size = -1;
    public int version = 0;
    public byte[] destinationId = new byte[0];
    public byte[] sourceId = new byte[0];

    public long getValue() {
        return this.value;
    }

    public int getUnknownSize() {
        return -1;
    }

    public int getSize() {
        return this.size;
    }

    public void visit(ByteStream byteStream, ReadContext readContext) {
    }

    public static Record parse(ByteStream byteStream, ReadContext readContext) {
        int start = byteStream.pos;
        byte first = byteStream.data[start];
        // High bit clear: short header, where the destination id is read as a fixed 8 bytes.
        if ((first & 128) != 128) {
            EncryptedBlock encryptedBlock = new EncryptedBlock();
            int blockStart = byteStream.pos;
            encryptedBlock.headerFlags = byteStream.readByte() & 255;
            encryptedBlock.data = byteStream.readBytes(8);
            try {
                readContext.initTimers();
            } catch (Exception e) {
                throw new ProtocolException2((Throwable) null, 0, StringEncryptorUtil.xorDecode("", 213, 28, 94) + ProtocolException2.messageOf(e));
            }
            // By default the packet is opened with the current decryptor; the branches below may
            // swap it for the retained or freshly copied one.
            Decryptor decryptor = readContext.pendingWriteTimer;
            // Captured before the counter is unmasked, so this length covers the counter, the
            // ciphertext and the 16-byte tag that decryptChildren splits apart.
            int remaining = byteStream.remaining();
            try {
                encryptedBlock.value = encryptedBlock.decodeValue(byteStream, blockStart, decryptor);
                if (readContext.closing) {
                    if (System.currentTimeMillis() < readContext.deadline) {
                        // While a key update is pending and not past its deadline, packets
                        // numbered below the recorded switch point still use the previous keys
                        // kept in idleTimer.
                        if (encryptedBlock.value < readContext.timeoutMillis) {
                            decryptor = readContext.idleTimer;
                        }
                    } else if (!readContext.closing) {
                        throw new ProtocolException2((Throwable) null, 0, StringEncryptorUtil.xorDecode("", 227, 38, 13));
                    } else {
                        // Once the deadline has passed, the retained state is cleared and the
                        // connection is failed.
                        readContext.closing = false;
                        readContext.deadline = 0L;
                        readContext.timeoutMillis = -1L;
                        readContext.idleTimer = null;
                        readContext.connection.fail(StringEncryptorUtil.xorDecode("", 265, 13, 76));
                    }
                } else {
                    int closeReason = readContext.pendingCloseReason;
                    int flags = encryptedBlock.headerFlags;
                    // A changed key-phase bit switches to fresh keys, keeping the old ones for late packets
                    if (((flags & 4) >> 2) != closeReason) {
                        readContext.pendingReadTimer = Decryptor.copy(readContext.pendingReadTimer);
                        readContext.idleTimer = readContext.pendingWriteTimer;
                        readContext.pendingWriteTimer = Decryptor.copy(readContext.idleTimer);
                        // idleTimer keeps the decryptor that was current, pendingWriteTimer
                        // becomes a copy of it, and startClose records this packet number and the
                        // new phase bit so later packets compare against it.
                        readContext.startClose(encryptedBlock.value, (flags & 4) >> 2);
                        decryptor = readContext.pendingWriteTimer;
                    }
                }
                encryptedBlock.decryptChildren(byteStream, blockStart, remaining, decryptor);
            } catch (Exception e) {
                throw new ProtocolException2(e, ProtocolException2.codeOf(e), ProtocolException2.describe(e));
            }
            // Size is measured from the first byte, so it includes the header.
            encryptedBlock.size = byteStream.pos - blockStart;
            return encryptedBlock;
        } else {
            start++;
            // A zero version field marks a list of versions rather than a typed packet.
            if ((int) ByteUtils.readLong(byteStream.data, start, 4) == 0) {
                LongArrayValue longArrayValue = new LongArrayValue();
                longArrayValue.readBody(byteStream);
                // One unsigned 32-bit entry for each whole 4-byte group left; for example, 10
                // remaining bytes give 2 entries and 2 bytes are left unread.
                longArrayValue.values = new long[(byteStream.remaining() / 4)];
                int index = 0;
                while (true) {
                    long[] values = longArrayValue.values;
                    if (index >= values.length) {
                        break;
                    }
                    values[index] = ((long) byteStream.readInt()) & 4294967295L;
                    index++;
                }
                longArrayValue.size = byteStream.pos;
                return longArrayValue;
            }
            // With the form and fixed bits set, the upper nibble is 0xC0, 0xD0, 0xE0 or 0xF0; any
            // other value, such as 0x80 to 0xBF, makes parse return null.
            int kind = first & 240;
            if (kind == 192) {
                PayloadRecord2 payloadRecord2 = new PayloadRecord2();
                int recordStart = byteStream.pos;
                payloadRecord2.readBody(byteStream);
                // The length-prefixed payload is bounds-checked before it is read, and the
                // remaining protected part is then opened with writeTimer.
                payloadRecord2.payload = byteStream.readBytes(checkLength(byteStream, byteStream.readPacked((int[]) null)));
                payloadRecord2.readChildren(byteStream, recordStart, readContext.writeTimer);
                payloadRecord2.size = byteStream.pos - recordStart;
                return payloadRecord2;
            } else if (kind == 208) {
                TypedPayload typedPayload = new TypedPayload();
                int recordStart = byteStream.pos;
                typedPayload.readBody(byteStream);
                typedPayload.readChildren(byteStream, recordStart, (Decryptor) null);
                typedPayload.size = byteStream.pos - recordStart;
                return typedPayload;
            } else if (kind == 224) {
                ElementNode elementNode = new ElementNode();
                int recordStart = byteStream.pos;
                elementNode.readBody(byteStream);
                try {
                    // The pair is built on first use from cipherParams and then reused for later
                    // packets of this type.
                    if (readContext.retryReadTimer == null) {
                        Receiver readParams = readContext.cipherParams;
                        readContext.retryReadTimer = Decryptor.create(readParams.readKey, readParams.ivLength());
                        Receiver writeParams = readContext.cipherParams;
                        readContext.retryWriteTimer = Decryptor.create(writeParams.writeKey, writeParams.ivLength());
                    }
                } catch (Exception e) {
                    throw new ProtocolException2((Throwable) null, 0, StringEncryptorUtil.xorDecode("", 135, 34, 77) + ProtocolException2.messageOf(e));
                }
                elementNode.readChildren(byteStream, recordStart, readContext.retryWriteTimer);
                elementNode.size = byteStream.pos - recordStart;
                return elementNode;
            } else if (kind != 240) {
                return null;
            } else {
                KeyExchange keyExchange = new KeyExchange();
                int recordStart = byteStream.pos;
                keyExchange.readBody(byteStream);
                // Everything except the final 16 bytes is the tag; checkLength throws when fewer
                // than 16 bytes remain, because the length comes out negative.
                keyExchange.tag = byteStream.readBytes(checkLength(byteStream, byteStream.remaining() - 16));
                // Header and tag bytes as they appear on the wire, from the record start up to the
                // final 16 bytes.
                keyExchange.seedBytes = ByteUtils.slice(byteStream.data, recordStart, byteStream.pos - recordStart);
                keyExchange.nonce = byteStream.readRemaining();
                keyExchange.size = byteStream.pos - recordStart;
                return keyExchange;
            }
        }
    }

    /**
     * Removes the header protection and reconstructs the full sequence number
     * from its truncated encoding.
     */
    public final long decodeValue(ByteStream byteStream, int headerPos, Decryptor decryptor) throws Exception {
        // The sample starts 4 bytes past the counter field's start whatever its real length, so
        // the mask can be computed before that length is known.
        byte[] mask = decryptor.decrypt(ByteUtils.slice(byteStream.data, byteStream.pos + 4, 16));
        int flags = this.headerFlags;
        if ((flags & 128) == 128) {
            this.headerFlags = flags ^ (mask[0] & 15);
        } else {
            this.headerFlags = flags ^ (mask[0] & 31);
        }
        int unmasked = this.headerFlags;
        // Writes the unmasked first byte back into the buffer, so the header slice later used as
        // associated data is in plaintext.
        byteStream.data[headerPos] = (byte) (unmasked & 255);
        int lengthCode = unmasked & 3;
        int counterPos = byteStream.pos;
        int offset = 0;
        // Unmasks lengthCode+1 counter bytes with mask bytes 1 onward.
        while (offset <= lengthCode) {
            byte[] data = byteStream.data;
            int pos = counterPos + offset;
            data[pos] = (byte) ((data[pos] ^ mask[offset + 1]) & 255);
            offset++;
        }
        long truncated = lengthCode == 0 ? (long) (byteStream.readByte() & 255) : lengthCode == 1 ? (long) (byteStream.readShort() & 65535) : lengthCode == 2 ? (long) byteStream.readMedium() : lengthCode != 3 ? 0 : (long) byteStream.readInt();
        int bits = (lengthCode + 1) * 8;
        long expected = decryptor.sequence + 1;
        long window = 1L << bits;
        long halfWindow = window / 2;
        // Replaces the low bits of the expected number with the truncated value. Example: last
        // number 0xABCD, so expected is 0xABCE; a one-byte 0x02 gives window 256 and candidate
        // 0xAB02, which is at or below 0xABCE-128, so 0xAC02 is returned.
        long candidate = truncated | (expected & (~(window - 1)));
        // The 2^62 bound stops the upward step from passing the largest allowed packet number.
        if (candidate <= expected - halfWindow && candidate < 4611686018427387904L - window) {
            return candidate + window;
        }
        return candidate > expected + halfWindow ? candidate - window : candidate;
    }

    public final void writeEncoded(ByteStream byteStream, int headerPos, byte[] payload, Decryptor decryptor) throws Exception {
        int counterPos = byteStream.pos;
        long sequence = decryptor.sequence;
        // Distance from the last number this decryptor handled, or value+1 when it has none yet
        // (negative sequence).
        long distance = sequence >= 0 ? this.value - sequence : 1 + this.value;
        int bits = 1;
        // Counts the significant bits of distance; for example, 300 gives 9 bits, so counterLength
        // is 2.
        while (distance > 1) {
            distance >>= 1;
            bits++;
        }
        int counterLength = (bits + 7) / 8;
        if (counterLength == 1) {
            byteStream.writeByte((byte) ((int) (this.value & 255)));
        } else if (counterLength == 2) {
            byteStream.writeUnsignedShort((int) (this.value & 65535));
        } else if (counterLength == 3) {
            byteStream.writeMedium((int) (this.value & 16777215));
        } else if (counterLength == 4) {
            byteStream.writeLong(this.value, 4);
        }
        // Records the counter length minus one in the low two bits, as decodeValue expects.
        byteStream.data[headerPos] = (byte) ((this.headerFlags | ((byte) (counterLength - 1))) & 255);
        byte[] header = ByteUtils.slice(byteStream.data, headerPos, byteStream.pos - headerPos);
        // Encryption runs before protection: the associated data must be the unmasked header, and
        // the mask sample is taken from the ciphertext just written.
        decryptor.params.process(xorWithMask(decryptor.iv, this.value), header, (byte[]) null);
        byteStream.writeAll(decryptor.params.finish(payload));
        byte flags = byteStream.data[headerPos];
        int lengthCode = flags & 3;
        // Same sample offset as decodeValue, so the receiver derives the same mask.
        byte[] mask = decryptor.decrypt(ByteUtils.slice(byteStream.data, counterPos + 4, 16));
        int maskBits;
        if ((this.headerFlags & 128) == 128) {
            maskBits = mask[0] & 15;
        } else {
            maskBits = mask[0] & 31;
        }
        byteStream.data[headerPos] = (byte) ((maskBits ^ flags) & 255);
        int offset = 0;
        while (offset <= lengthCode) {
            byte[] data = byteStream.data;
            int pos = counterPos + offset;
            data[pos] = (byte) ((data[pos] ^ mask[offset + 1]) & 255);
            offset++;
        }
    }

    public final void decryptHeader(ByteStream byteStream, int headerPos, int length, Decryptor decryptor) throws Exception {
        this.value = decodeValue(byteStream, headerPos, decryptor);
        int counterLength = (this.headerFlags & 3) + 1;
        byte[] header = ByteUtils.slice(byteStream.data, headerPos, byteStream.pos - headerPos);
        byte[] nonce = xorWithMask(decryptor.iv, this.value);
        // length covers counter, ciphertext and a 16-byte tag; the tag is passed to params before
        // the ciphertext is processed.
        byte[] ciphertext = byteStream.readBytes((length - counterLength) - 16);
        byte[] tag = byteStream.readBytes(16);
        decryptor.params.process(nonce, header, tag);
        this.children = Attribute.parseAll(decryptor.params.process(ciphertext));
    }

    /**
     * Writes counter into the last 8 bytes of a zeroed array the size of base, then XORs in base,
     * giving a per-packet nonce; base must be at least 8 bytes.
     */
    public final byte[] xorWithMask(byte[] base, long counter) {
        int length = base.length;
        byte[] result = new byte[length];
        ByteUtils.putLong(counter, result, length - 8, 8);
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (result[i] ^ base[i]);
        }
        return result;
    }

    public final byte[] serializeChildren() {
        ByteStream byteStream = new ByteStream();
        for (int i = 0; i < this.children.size(); i++) {
            ((Attribute) this.children.get(i)).read(byteStream);
        }
        return byteStream.toArray();
    }

    /**
     * Same as decryptHeader, but expects value to have been decoded already, as parse does on the
     * short-header path.
     */
    public void decryptChildren(ByteStream byteStream, int headerPos, int length, Decryptor decryptor) throws Exception {
        int counterLength = (this.headerFlags & 3) + 1;
        byte[] header = ByteUtils.slice(byteStream.data, headerPos, byteStream.pos - headerPos);
        byte[] nonce = xorWithMask(decryptor.iv, this.value);
        byte[] ciphertext = byteStream.readBytes((length - counterLength) - 16);
        byte[] tag = byteStream.readBytes(16);
        decryptor.params.process(nonce, header, tag);
        this.children = Attribute.parseAll(decryptor.params.process(ciphertext));
    }

    public void write(ByteStream byteStream, int headerPos, Decryptor decryptor) {
        byte[] body = serializeChildren();
        // The length field counts body, counter bytes and the 16-byte tag; byteCount and
        // writeEncoded's bit count agree on the counter length, so the field matches what is
        // written.
        byteStream.writeVarLong((long) (body.length + byteCount(decryptor) + 16));
        try {
            writeEncoded(byteStream, headerPos, body, decryptor);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.codeOf(e), ProtocolException2.describe(e));
        }
    }

    public final int byteCount(Decryptor decryptor) {
        // Uses the same distance as writeEncoded; 255 gives 1 byte and 256 gives 2, and beyond
        // four bytes -1 is returned.
        long current = decryptor.sequence >= 0 ? this.value - decryptor.sequence : 1 + this.value;
        if (current <= 255) {
            return 1;
        }
        if (current <= 65535L) {
            return 2;
        }
        if (current <= 16777215) {
            return 3;
        }
        return current <= 4294967295L ? 4 : -1;
    }

    public void readChildren(ByteStream byteStream, int headerPos, Decryptor decryptor) {
        // Bounds-checks the packed length against the bytes left before it is used to slice
        // ciphertext.
        int packed = checkLength(byteStream, byteStream.readPacked((int[]) null));
        try {
            decryptHeader(byteStream, headerPos, packed, decryptor);
        } catch (Exception e) {
            throw new ProtocolException2((Throwable) null, 0, StringEncryptorUtil.xorDecode("", 0, 25, 21) + ProtocolException2.messageOf(e));
        }
    }

    private static int checkLength(ByteStream byteStream, long length) {
        // Rejects negative lengths and lengths past the end; for example, 20 with only 12 bytes
        // left throws.
        if (length < 0 || length > byteStream.remaining()) {
            throw new ProtocolException2((Throwable) null, 0, "Invalid length: " + length);
        }
        return (int) length;
    }

    public boolean hasContent() {
        // True when any child is something other than a RangeIndex or ConstantEntry; null or empty
        // children give false.
        for (int i = 0; this.children != null && i < this.children.size(); i++) {
            Attribute attribute = (Attribute) this.children.get(i);
            if (!(attribute instanceof RangeIndex) && !(attribute instanceof ConstantEntry)) {
                return true;
            }
        }
        return false;
    }

    public boolean anyChildHasFlag() {
        // Returns at the first child whose isSimple is true; no children gives false.
        for (int i = 0; this.children != null && i < this.children.size(); i++) {
            if (((Attribute) this.children.get(i)).isSimple()) {
                return true;
            }
        }
        return false;
    }

    public void appendChildren(StringBuilder sb) {
        Vector vector = this.children;
        if (vector != null && vector.size() > 0) {
            for (int i = 0; i < this.children.size(); i++) {
                // Each child is preceded by a space, so the text can follow a label directly.
                sb.append(" " + ((Attribute) this.children.get(i)).toString());
            }
        }
    }

    public Record() {
    }

    // The fields of a long header after its first byte: the version and the two connection ids.
    public void readBody(ByteStream in) {
        this.version = in.readInt();
        this.destinationId = in.readBytes(in.readByte() & 255);
        this.sourceId = in.readBytes(in.readByte() & 255);
    }

    public void addChild(Attribute attribute) {
        if (this.children == null) {
            this.children = new Vector();
        }
        this.children.add(attribute);
    }
}
