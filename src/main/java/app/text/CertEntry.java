/*
 * Fields start as empty strings, with no owner and with the entry disabled.
 */
package app.text;

public class CertEntry {
  public String name = "";
  public String value = "";
  public String type = "";
  public String unit = "";
  public String tag = "";
  public SigningContext owner = null;

  public boolean enabled = false;

}
