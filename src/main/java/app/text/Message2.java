/*
 * Bundles a ProtocolSession2 input state with two ByteBuf instances for output and history, each
 * created fresh.
 */
package app.text;

public class Message2 {
   public ProtocolSession2 inputState;
   public ByteBuf outputState;
   public ByteBuf historyState;
   
   public Message2() {
      super();
      inputState = new ProtocolSession2();
      outputState = new ByteBuf();
      historyState = new ByteBuf();
   }
}
