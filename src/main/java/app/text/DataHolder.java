/*
 * Block transform that also stores a byte array and returns it.
 */
package app.text;

public interface DataHolder extends BlockTransform2
{
	void setData(byte[] data);

	byte[] getData();

}
