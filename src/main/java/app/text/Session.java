package app.text;

public class Session extends ContentDecoder {
	public ChildElement engine;
	
	public Session()
	{
		engine = new ChildElement();
		headerFilter.value = CertAttr.stringConstant6;
		activeFilter = engine;
		engine.flags.setActive( false);
		engine.filter.value = CertAttr.stringConstant48;
		}
}
