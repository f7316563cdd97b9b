/*
 * Holds two ByteBuf buffers, left and right, created fresh for each instance.
 */
package app.text;

public class ChannelPair {
	public ByteBuf left = new ByteBuf(), right = new ByteBuf();
	}
