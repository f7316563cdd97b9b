/*
 * A record whose text fields start empty and whose byte fields start as DefaultValues.EMPTY_BYTES.
 * The constructor gives each instance its own empty children and pending vectors. clone defers to
 * BaseRecord2.
 */
package app.text;

import java.util.Vector;

public class EncodingContext extends BaseRecord2 {
  public String info = "";
  public String description = "";
  public byte[] encoded = DefaultValues.EMPTY_BYTES;
  public int flags = 0;
  public Vector children;
  public Vector pending;
  public byte[] buffer;

  public EncodingContext(){
    children = new Vector();
    pending = new Vector();
    buffer = DefaultValues.EMPTY_BYTES;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
