/*
 * Holds a dictionary buffer, a string-list tree, a probability buffer, and pos, end and flags, all
 * starting empty or zero.
 */
package app.text;

public class ModelState {
   public ByteBuf dictionary;
   public StringList tree;
   public DataBuffer probabilities;
   public int pos;
   public int end;
   public int flags;
   
   public ModelState() {
      super();
      dictionary = new ByteBuf();
      tree = new StringList();
      probabilities = new DataBuffer();
      pos = 0;
      end = 0;
      flags = 0;
   }
}
