package nts;

public class EntryRecord {
}
