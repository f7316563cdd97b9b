package app.text;

public class SessionPacket extends ExtRecord {

   public SessionPacket() {
      this.type = 22;
   }
}
