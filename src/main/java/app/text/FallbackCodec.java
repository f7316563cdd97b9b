package app.text;

public class FallbackCodec extends ContentDecoder {
}
