package nts;

/** One step of a WorkSession: when its current cycle started (0 when idle). */
public class Context {
    public long cycleStart;
}
