/*
 * clone returns a new wrapper holding a clone of the delegate, cast back to CipherState.
 */
package app.text;

public class CloneableWrapper implements Cloneable {
  public CipherState delegate;
  public CloneableWrapper(CipherState delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return new CloneableWrapper((CipherState)delegate.clone());
  }
}
