/*
 * The constructor makes a ChildElement the active filter and sets OIDs on both this object's
 * header filter and the child's.
 */
package app.text;

import nts.CertAttr;
import java.util.Vector;

public class Session extends ContentDecoder {
	public ChildElement engine;
	
	public Session()
	{
		engine = new ChildElement();
		headerFilter.oid = CertAttr.stringConstant6;
		activeFilter = engine;
		engine.activeFilter.setPresent(false);
		engine.headerFilter.oid = CertAttr.stringConstant48;
		}
}
