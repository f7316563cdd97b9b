package nts;

/** An item queued in a WorkSession. */
public class DataItem {
}
