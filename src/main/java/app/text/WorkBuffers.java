/*
 * Three separate sixteen-int arrays, allocated afresh for every instance.
 */
package app.text;

public class WorkBuffers {
   public int[] state = new int[16];
   public int[] workA = new int[16];
   public int[] workB = new int[16];
}
