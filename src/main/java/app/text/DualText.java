/*
 * Holds a primary and a secondary text in ByteBuf objects, plus order and level values that
 * default to 0 and 2.
 */
package app.text;

public class DualText extends BaseRecord2
{
	public ByteBuf primary;
	public ByteBuf secondary;
	public int order;
	public int level;
	
	public DualText()
	{
		primary = new ByteBuf();
		secondary = new ByteBuf();
		order = 0;
		level = 2;
	}

	public String getSecondary()
	{
		String buffer = secondary.buffer.toString();
	
		return buffer;
	}

	public String getPrimary()
	{
		return primary.buffer.toString();
	}

	/**
	 * Takes level before order, the reverse of the field order.
	 */
	public DualText(String primary, String secondary, int level, int order)
	{
		this.primary = new ByteBuf();
		this.primary.set(primary);

		this.secondary = new ByteBuf();
		this.secondary.set(secondary);

		this.order = order;
		this.level = level;
	}

}
