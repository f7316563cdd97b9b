package app.text;

import java.util.Vector;

public class EntryReporter  {

    public static final String EMPTY  
            = StringDecoder.xorDecode("", 296, 5, 81);


    public EncoderConfig source = null;
    public boolean done = false;
    public int index = 0, step = 1;
    public int total = 0;
    public int size = 0;
    public boolean paused = false;
    public Vector pending = new Vector();
    public ChunkBuffer buffer = new ChunkBuffer();

    public EntryReporter( EncoderConfig currentConfig ) {
        source = currentConfig;
        size = currentConfig.getSize();
        total = source.getTotal();
    }

}
