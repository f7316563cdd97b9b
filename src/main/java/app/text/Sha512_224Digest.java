/*
 * Configures the shared 64-bit digest base for a 224-bit output by loading its own eight starting
 * words on reset.
 */
package app.text;

public class Sha512_224Digest extends CloneableCodecC {

    public Sha512_224Digest() {
        digestBits = 224;
        reset();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Sha512_224Digest digest = new Sha512_224Digest();
        // A new instance is constructed first and then overwritten by copyTo, so the clone starts
        // from this object's current state rather than a fresh one.
        copyTo(digest);
        return digest;
    }

    @Override
    public void reset() {
        // The base reset runs first, so these eight values replace whatever starting words it
        // loads.
        super.reset();
        state[0] = -8341449602262348382L;
        state[1] = 8350123849800275158L;
        state[2] = 2160240930085379202L;
        state[3] = 7466358040605728719L;
        state[4] = 1111592415079452072L;
        state[5] = 8638871050018654530L;
        state[6] = 4583966954114332360L;
        state[7] = 1230299281376055969L;
    }
}
