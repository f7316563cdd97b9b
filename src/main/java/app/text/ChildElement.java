package app.text;

/**
 * An AlgorithmIdentifier used inside other parameters (the hash of RSASSA-PSS / MGF1
 * parameters): the identifier and its optional parameters, as ContentDecoder has them.
 */
public class ChildElement extends ContentDecoder {
}
