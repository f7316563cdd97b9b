/*
 * Holds metadata strings, raw data bytes and an item list for one result. The constructor starts
 * every string field as an empty string and items as an empty Vector, so callers can read them
 * without null checks.
 */
package app.text;

import java.util.Vector;

public class CertResult {
   public byte[] data;
   public String name;
   public String title;
   public String author;
   public String subject;
   public String keywords;
   public String creator;
   public String producer;
   public String creationDate;
   public String modDate;
   public String trapped;
   public String url;
   public boolean encrypted;
   public String language;
   public String version;
   public Vector items;
   // The name the certificate is kept under in its store.
   public String EXTENSION_VALUE;
   
   public CertResult() {
      super();
      data = Util.EMPTY_BYTES;
      name = "";
      title = "";
      author = "";
      subject = "";
      keywords = "";
      creator = "";
      producer = "";
      creationDate = "";
      modDate = "";
      trapped = "";
      url = "";
      encrypted = false;
      language = "";
      version = "";
      items = new Vector();
      EXTENSION_VALUE = "";
   }
    /**
     * These fields sit below the constructor, but their initializers still run right after super()
     * and before the constructor body.
     */
    public String alias = "";
    public String subjectDn = "";
}
