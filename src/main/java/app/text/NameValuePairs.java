/*
 * Copies a list of DigestState objects into two parallel arrays, names[i] from describeState and
 * values[i] from describeKeys of element i.
 */
package app.text;

public class NameValuePairs {
	
	public String[] names = null;
	public String[] values = null;
	
	public NameValuePairs(CloneableList list) {
		// An empty list leaves both arrays null, not zero-length.
		if (list.size() == 0)
			return;
		this.names = new String[list.size()];
		this.values = new String[list.size()];
		for (int i = 0; i < list.size(); ++i) {
			this.names[i] = ((DigestState)list.get(i)).describeState();
			this.values[i] = ((DigestState)list.get(i)).describeKeys(); 
		}
	}

}
