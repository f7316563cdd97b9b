package app.text;

/**
 * SHA-224 digest, built on the SHA-256 engine with its own initial state.
 */
public class Sha224Digest
    extends Sha256Digest
{
    public Sha224Digest()
    {
        digestBits = 224;
        reset();
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        Sha224Digest d = new Sha224Digest();
        copyTo(d);

        return d;
    }

    @Override
    public void reset()
    {
        super.reset();

        // SHA-224 initial hash value
        state[0] = 0xc1059ed8;
        state[1] = 0x367cd507;
        state[2] = 0x3070dd17;
        state[3] = 0xf70e5939;
        state[4] = 0xffc00b31;
        state[5] = 0x68581511;
        state[6] = 0x64f98fa7;
        state[7] = 0xbefa4fa4;
    }
}
