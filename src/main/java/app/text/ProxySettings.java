/*
 * Holds proxy settings (host, port, type, credentials and flags) whose setters refuse changes
 * while locked and turn null strings into empty ones. Changing the user name or password
 * recomputes the authorization string by running a CodecJob over their bytes, so a value given to
 * setAuthorization is replaced by the next credential change. Setting a type fills in a default
 * port only when none is set, and enabling first checks runtime support. Equality compares every
 * setting except locked.
 */
package app.text;

import nts.StringDecoder;

public class ProxySettings extends BaseRecord2 {

   /**
    * When true, each setter throws ProtocolException2 with code 0xd3 instead of changing its
    * field.
    */
   public boolean locked = false;
   public String authorization = "";
   public String host = "";
   public String password = "";
   /**
    * Zero means no port has been chosen, and setType only supplies a default while it stays zero.
    */
   public int port = 0;
   public int type = 0;
   public String userName = "";
   public boolean enabled = false;
   public String domain = "";
   public String realm = "";
   public boolean active = true;

   @Override
   public boolean equals(Object obj) {
      if (ProxySettings.this == obj) {
         return true;
      }
      if (!(obj instanceof ProxySettings)) {
         return false;
      }
      ProxySettings other = (ProxySettings)obj;
      // These string comparisons rely on the fields being non-null, which the setters ensure by
      // mapping null to empty.
      if (!authorization.equals(other.authorization)) {
         return false;
      }
      if (!host.equals(other.host)) {
         return false;
      }
      if (!password.equals(other.password)) {
         return false;
      }
      if (!userName.equals(other.userName)) {
         return false;
      }
      if (!domain.equals(other.domain)) {
         return false;
      }
      if (!realm.equals(other.realm)) {
         return false;
      }
      if (enabled != other.enabled) {
         return false;
      }
      if (port != other.port) {
         return false;
      }
      if (type != other.type) {
         return false;
      }
      if (active != other.active) {
         return false;
      }
      return true;
   }

   public String getHost() {
      return host;
   }

   public void setAuthorization(String v) throws ProtocolException2 {
      if (locked) {
         throw new ProtocolException2(null, 0xd3,
               StringDecoder.xorDecode("", 0, 53, 55));
      }
      if (v == null) {
         v = "";
      }
      authorization = v;
   }

   // Derives the authorization value from the user name and password.
   public final void updateAuthorization() {
      // With both credentials empty, authorization is cleared rather than encoded.
      if (userName.length() == 0 && password.length() == 0) {
         authorization = "";
      } else {
         CodecJob basicAuthorization = new CodecJob(null, new Object());
         basicAuthorization.mode = 1;
         basicAuthorization.maxLength = 65535;
         // getBytes uses the platform default charset, so the encoded result can depend on the
         // runtime for non-ASCII names.
         byte[] bytes = (userName + "" + password).getBytes();
         String s = ByteUtils.encodingName;
         if (bytes == null) {
            bytes = ByteArrays.EMPTY;
         }
         basicAuthorization.input = ByteUtils.wrap(bytes, 0, bytes.length);
         // A ProtocolException2 from run is ignored, and whatever the job left in output is still
         // turned into text.
         try {
            basicAuthorization.run(2);
         } catch (ProtocolException2 x) {
         }
         authorization = ByteUtils.toText(basicAuthorization.output);
      }
   }

   public String getUserName() {
      return userName;
   }

   public int getPort() {
      return port;
   }

   public String getPassword() {
      return password;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public String getAuthorization() {
      return authorization;
   }

   public int getType() {
      final int uType = type;
      return uType;
   }

   public void setPassword(String v) {
      if (locked) {
         throw new ProtocolException2(null, 0xd3,
               StringDecoder.xorDecode("", 97, 48, 38));
      }
      if (v == null) {
         v = "";
      }
      password = v;
      // Recomputing here keeps authorization in step with the credentials.
      updateAuthorization();
   }

   public void setHost(String v) {
      if (locked) {
         throw new ProtocolException2(null, 0xd3,
               StringDecoder.xorDecode("", 53, 44, 5));
      }
      if (v == null) {
         v = "";
      }
      host = v;
   }

   public void setUserName(String v) {
      if (locked) {
         throw new ProtocolException2(null, 0xd3,
               StringDecoder.xorDecode("", 233, 44, 102));
      }
      if (v == null) {
         v = "";
      }
      userName = v;
      updateAuthorization();
   }

   public void setType(int i) {
      if (locked) {
         throw new ProtocolException2(null, 0xd3,
               StringDecoder.xorDecode("", 189, 44, 107));
      }
      type = i;
      // For example, setType(2) with port 0 sets port 1080, setType(1) sets 80, and setType(1)
      // after setPort(8080) keeps 8080.
      if (port == 0 && i != 0) {
         port = i == 1 ? 80 : 1080;
      }
   }

   public void setPort(int v) {
      if (locked) {
         throw new ProtocolException2(null, 0xd3,
               StringDecoder.xorDecode("", 145, 44, 3));
      }
      port = v;
   }

   public void setEnabled(boolean p) {
      // Enabling checks runtime support before the lock, so an unsupported runtime reports code
      // 0x2be even when locked; disabling skips this check.
      if (p && !ByteUtils.isSupported(SocketOptions.runtimeTag)) {
         throw new ProtocolException2(null, 0x2be,
               StringDecoder.xorDecode("", 277, 71, 73));
      }
      if (locked) {
         throw new ProtocolException2(null, 0xd3,
               StringDecoder.xorDecode("", 348, 50, 119));
      }
      enabled = p;
   }
}
