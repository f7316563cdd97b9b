package app.text;

import nts.StringDecoder;

public class Backoff {
	public int maxDelay = Integer.MAX_VALUE, //The maximum delay between retries
			baseDelay = 0, //The min/base delay in millis, 0 falls back to 333
			scale, //Scale for evenly distributing the delay
			retries; // Number of retries in this scope
	public long elapsed = 0;

	@Override
	public String toString() {
		return StringDecoder.xorDecode("",
				785, 15, 24) + maxDelay
				+ StringDecoder.xorDecode("",
				800, 16, 43) + baseDelay
				+ StringDecoder.xorDecode("",
				816, 10, 65) + scale
				+ StringDecoder.xorDecode("",
				826, 14, 76) + retries + "";
	}

	//The delay as computed by the backoff function
	public long computeDelay(long delay){
		return (getBaseDelay() + Math.max((scale == 0 ? 166 : scale) * 4, 1) + delay);
	}

	//The reference delay in milliseconds
	public int getBaseDelay(){
		return baseDelay == 0 ? 333 : baseDelay;
	}
}
