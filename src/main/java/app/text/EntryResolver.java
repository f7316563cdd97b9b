/*
 * Looks up a ModelState by flags and name, then fills pathBuf, typeBuf and outputBuf from the
 * match. Nothing is done unless nameBuf is non-empty.
 */
package app.text;

import java.util.Vector;

public class EntryResolver {
  public Vector entries = new Vector();
  public ByteBuf nameBuf = new ByteBuf();
  public ByteBuf pathBuf = new ByteBuf();
  public ByteBuf typeBuf = new ByteBuf();
  public ByteBuf outputBuf = new ByteBuf();
  public int count;

  // Takes the first entry with the given flags; when several match, only those whose dictionary equals the name remain.
  public boolean resolve(int flags, String name) {
    if (this.nameBuf.buffer.length() > 0) {
      Vector vector = new Vector();
      for (int i2 = 0; i2 < this.entries.size(); i2++) {
        if (flags == ((ModelState) this.entries.get(i2)).flags) {
          vector.add(Integer.valueOf(i2));
        }
      }
      if (vector.size() > 1 && !ByteUtils.isBlank(name)) {
        // Scanning from the end stops once one index remains. So with flag matches at 0, 3 and 5
        // and no name match, 5 and then 3 are removed, leaving 0.
        for (int size = vector.size() - 1; size >= 0 && vector.size() > 1; size--) {
          if (!((ModelState) this.entries.get(((Integer) vector.get(size)).intValue())).dictionary.buffer.toString().equalsIgnoreCase(name != null ? name : "")) {
            vector.removeElementAt(size);
          }
        }
      }
      if (vector.size() > 0) {
        ModelState modelState = (ModelState) this.entries.get(((Integer) vector.get(0)).intValue());
        this.pathBuf.setFromBytes(modelState.probabilities.buffer.toByteArray(), modelState.probabilities.buffer.count);
        // typeBuf is appended to, not cleared first, unlike outputBuf.
        this.typeBuf.appendBuffer(modelState.dictionary);
        this.outputBuf.reset();
        // With end 2 and tree strings "a" and "b", outputBuf becomes "a/b".
        for (int i3 = 0; i3 < modelState.end; i3++) {
          if (i3 != 0) this.outputBuf.append("/");
          this.outputBuf.append(modelState.tree.getString(i3));
        }
        return true;
      }
    }
    return false;
  }
}
