package app.text;

/** The content-encryption AlgorithmIdentifier of an EncryptedContentInfo. */
public class EmptyProtocolStage extends ContentDecoder {
}
