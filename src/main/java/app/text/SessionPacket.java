package app.text;

public class SessionPacket extends ExtRecord {

   public SessionPacket() {
      this.tag = 22;
   }
}
