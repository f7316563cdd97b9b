package app.text;

// SHAKE256 with 512 bits of output.
public class CodecH extends Keccak512Digest {
}
