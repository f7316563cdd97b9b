/*
 * Label and description start empty; policy and owner start null.
 */
package app.text;

public class Descriptor {
public String label, description;
public SimpleSequence policy;
public KeyedBase owner;

public Descriptor() {
	label = "";
	description = "";
	policy = null;
	owner = null;
}

}
