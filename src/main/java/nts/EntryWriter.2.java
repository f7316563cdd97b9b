package nts;
import java.util.Vector;

public class EntryWriter extends WriterBase {

	public int offset = 0;
	public EntryRecord record = null;
	public int mode = 4;
	public byte[] sourceBytes;
	public String prefix;
	public StringBuffer logBuffer;
	public int validityDays;
	public int count;
	public String labelText;
	public String titleText;
	public int bufferSize;
	public String tag;
	public byte[] backupBytes;
	public boolean enabled8;
	public String text;
	public int index;
	public String suffix;
	public String markerText;
	public String secondaryText;
	public boolean closed9;
	public TokenHandler state;
	public int level;
	public SampleListener host;

	/**
	 * progressListener goes only to the superclass, while listener becomes host.
	 */
	public EntryWriter(Object listener, Object progressListener) {
		super(progressListener);
		sourceBytes = EMPTY_BYTES;
		prefix = "";
		logBuffer = null;
		validityDays = 365;
		count = 0;

		labelText = StringPool.get(4, 6, 37);
		titleText = StringPool.get(10, 3, 11);
		// The new Vector is created and dropped without being stored, so it has no effect on this
		// writer's state.
		new Vector<>();
		bufferSize = 2048;
		tag = "";
		backupBytes = EMPTY_BYTES;
		enabled8 = false;
		text = "";
		index = 0;
		suffix = "";
		markerText = StringPool.get(13, 3, 30);
		secondaryText = StringPool.get(16, 3, 124);
		closed9 = false;

		state = new TokenHandler();
		level = 1;

		host = null;
		// The cast throws ClassCastException unless listener is a SampleListener; a null listener
		// passes and leaves host null.
		host = (SampleListener) listener;
	}

}
