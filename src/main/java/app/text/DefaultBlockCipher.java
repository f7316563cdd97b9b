/*
 * Adds nothing to CompositeCodec, so all of its behavior is inherited.
 */
package app.text;

public class DefaultBlockCipher extends CompositeCodec {
}
