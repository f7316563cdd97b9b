/*
 * Holds a three-part version number as plain mutable integer fields.
 */
package app.text;

public class Version {
	public int major;
	public int minor;
	public int patch;
	
	public Version(int major, int minor, int patch) {
		super();
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}
}
