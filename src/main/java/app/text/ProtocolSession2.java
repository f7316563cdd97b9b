/*
 * Tracks a numeric state code, a bit mask and a text buffer, and in collectEntries adds a
 * state-name entry plus, depending on the mask bits, derived data in inherited buffers. States are
 * sorted into three groups by the isStateGroup methods. When flags7 is nonzero and the state is in
 * group B or C, collectEntries rebuilds the inherited flags list from peers found in builder's
 * text. It first throws error 205 if bit 1, 2 or 4 is set and the owner is encrypted or protected.
 * Bits 1, 2 and 4 then fill footerBuffer, dateBuffer and categoryBuffer, and bit 8 raises error
 * 206.
 */
package app.text;

import java.util.Vector;

public class ProtocolSession2 extends HeaderBlock {
  public static final String STATE_NAME_0 = EncodedStrings.decode("", 0, 5, 41);
  public static final String STATE_NAME_1 = EncodedStrings.decode("", 5, 5, 18);
  public static final String STATE_NAME_2 = EncodedStrings.decode("", 10, 5, 82);
  public static final String STATE_NAME_3 = EncodedStrings.decode("", 15, 5, 118);
  public static final String STATE_NAME_4 = EncodedStrings.decode("", 20, 5, 67);
  public static final String STATE_NAME_5 = EncodedStrings.decode("", 25, 5, 39);
  public static final String STATE_NAME_6 = EncodedStrings.decode("", 30, 5, 30);
  public static final String STATE_NAME_7 = EncodedStrings.decode("", 35, 5, 80);
  public static final String STATE_NAME_8 = EncodedStrings.decode("", 40, 5, 5);
  public static final String STATE_NAME_9 = EncodedStrings.decode("", 45, 5, 18);
  public static final String STATE_NAME_10 = EncodedStrings.decode("", 50, 5, 31);
  public static final String STATE_NAME_11 = EncodedStrings.decode("", 55, 5, 79);
  public static final String STATE_NAME_99 = EncodedStrings.decode("", 60, 4, 117);
  public static final String STATE_NAME_12 = EncodedStrings.decode("", 64, 6, 48);

  /**
   * Bit mask read by collectEntries: 1 fills the footer list, 2 the date, 4 the category, and 8
   * throws; 0 skips everything after the state entry.
   */
  public int flags7;
  /**
   * getStateName maps 0 to 12 and 99 to names and any other value to an empty string.
   */
  public int state;
  public ByteBuf builder;

  /**
   * builder must exist before reset5 runs, because reset5 calls builder.reset().
   */
  public ProtocolSession2() {
    builder = new ByteBuf();
    reset5();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    ProtocolSession2 clone = (ProtocolSession2)super.clone();

    return clone;
  }

  /**
   * Runs the inherited reset first, then returns to state 0 (group D) with no flags and an empty
   * builder.
   */
  public void reset5() {
    reset();

    state = 0;
    flags7 = 0;
    builder.reset();
  }

  /**
   * True only for states 6, 7, 8 and 12.
   */
  public boolean isStateGroupB() {
    boolean b;
    switch (state) {
      case 6: {
        b = true;
        break;
      }
      case 7: {
        b = true;
        break;
      }
      case 8: {
        b = true;
        break;
      }
      case 12: {
        b = true;
        break;
      }
      default: {
        b = false;
        break;
      }
    }

    return b;
  }

  /**
   * True only for states 3, 4, 5, 9, 10 and 11.
   */
  public boolean isStateGroupC() {
    boolean b;
    switch (state) {
      case 3: {
        b = true;
        break;
      }
      case 4: {
        b = true;
        break;
      }
      case 5: {
        b = true;
        break;
      }
      case 9: {
        b = true;
        break;
      }
      case 10: {
        b = true;
        break;
      }
      case 11: {
        b = true;
        break;
      }
      default: {
        b = false;
        break;
      }
    }

    return b;
  }

  /**
   * True only for states 0, 1 and 2; state 99 belongs to none of the three groups.
   */
  public boolean isStateGroupD() {
    boolean b;
    switch (state) {
      case 0: {
        b = true;
        break;
      }
      case 1: {
        b = true;
        break;
      }
      case 2: {
        b = true;
        break;
      }
      default: {
        b = false;
        break;
      }
    }

    return b;
  }

  @Override
  public void collectEntries(Vector v) {
    // Written even when flags7 is 0.
    addEntry(v, EncodedStrings.decode("", 70, 3, 102), getStateName(), 2);

    if (flags7 != 0) {
      if (isStateGroupB() || isStateGroupC()) {
        if ((flags7 & 1) != 0
            || (flags7 & 2) != 0
            || (flags7 & 4) != 0)
        {
        	Peer other = owner;
        	// This check runs before flags is cleared, so a throw here leaves the existing list
        	// untouched.
        	if (other.info != null && other.info.encrypted || ByteUtils.isProtected(other.getData())) {
        		throw new ProtocolException2(null, 205, EncodedStrings.decode("", 73, 91, 122));
        	}
        }
        
        // Rebuild the string list from the peers found in the builder's text
        flags.clear();
        Vector v3 = new Vector();
        ByteUtils2.findPeers(owner, builder.buffer.toString(), v3);
        for (int i = 0; i < v3.size(); i++) {
          Peer pp = (Peer)v3.get(i);
          byte[] bb = pp.getEncoded();
          String content = new String(bb);
          flags.items.addElement(content);
        }
      }
      
      StringList sl = flags;
      // Example: entries a and b, with none of the removed sequences present, give ["a","b"].
      if ((flags7 & 1) != 0 && (isStateGroupC() || isStateGroupB())) {
      	// Builds a bracketed, comma-separated list of quoted entries
      	StringBuffer b = new StringBuffer();
      	// With an empty list, b stays empty and footerBuffer is set to an empty string.
      	if (sl.items.size() != 0) {
      		ByteBuf bb = new ByteBuf();
      		b.append('[');
      		for (int i = 0; i < sl.items.size(); i++) {
      			if (i > 0) { b.append(','); }
      			b.append('"');
      			
      			bb.set(sl.getString(i));
      			
      			bb.replaceAll(EncodedStrings.decode("", 141, 27, 79), "");
      			bb.replaceAll(EncodedStrings.decode("", 168, 25, 57), "");
      			bb.replaceAll("\r\n", "");
      			bb.trim();
      			
      			String content = bb.buffer.toString();
      			if (content != null) {
      			  b.append(content);
      			}
      			
      			b.append('"');
      		}
      		b.append(']');
      	}
      	
	      String info = b.toString();
	      footerBuffer.set(info);
      }
      
      // Runs in any state group and builds the peer from the first entry of flags, whether rebuilt
      // above or left as it was.
      if ((flags7 & 2) != 0) {
      	Peer aPeer = new Peer(7, sl.getString(0), "", "");
         encodeTo(aPeer.info.modDate, dateBuffer);
      }
      if ((flags7 & 4) != 0) {
      	Peer aPeer = new Peer(7, sl.getString(0), "", "");
         encodeTo(aPeer.info.trapped, categoryBuffer);
      }
      // Checked last, so buffers written for bits 1, 2 and 4 are already filled when this throws.
      if ((flags7 & 8) != 0) {
      	throw new ProtocolException2(null, 206, EncodedStrings.decode("", 164, 56, 45));
      }
    }
  }

  /**
   * The default case is listed first but matches only values that no other case names.
   */
  public String getStateName() {
    String name;

    switch (state) {
      default:
        name = "";
        break;
      case 0:
        name = STATE_NAME_0;
        break;
      case 1:
        name = STATE_NAME_1;
        break;
      case 2:
        name = STATE_NAME_2;
        break;
      case 3:
        name = STATE_NAME_3;
        break;
      case 4:
        name = STATE_NAME_4;
        break;
      case 5:
        name = STATE_NAME_5;
        break;
      case 6:
        name = STATE_NAME_6;
        break;
      case 7:
        name = STATE_NAME_7;
        break;
      case 8:
        name = STATE_NAME_8;
        break;
      case 9:
        name = STATE_NAME_9;
        break;
      case 10:
        name = STATE_NAME_10;
        break;
      case 11:
        name = STATE_NAME_11;
        break;
      case 99:
        name = STATE_NAME_99;
        break;
      case 12:
        name = STATE_NAME_12;
        break;
    }

    return name;
  }
}
