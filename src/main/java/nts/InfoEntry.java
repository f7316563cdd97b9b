package nts;

// An item of the device information collected at start-up (the id of a warning).
public class InfoEntry {
    public final String id;

    public InfoEntry(String id) {
        this.id = id;
    }
}
