/*
 * Record holding label, value and detail buffers plus an enabled flag, which are filled from
 * strings by the four-argument constructor.
 */
package app.text;

public class NameValueEntry extends BaseRecord2
{
	public ByteBuf label = new ByteBuf();
	public ByteBuf value = new ByteBuf();
	public ByteBuf detail = new ByteBuf();
	public boolean enabled = false;

	public NameValueEntry() { }

    public NameValueEntry(String name, String val, boolean flag, String desc)
    {
        this.label.set(name);
        this.value.set(val);
        this.detail.set(desc);
        this.enabled = flag;
    }
}
