/*
 * Declares a subclass of ContentDecoder that adds no members of its own.
 */
package app.text;

public class DefaultLoadingDialog extends ContentDecoder {

}
