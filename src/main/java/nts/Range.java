package nts;

/** A data item that stands for a range still to be explored (WorkSession). */
public class Range extends DataItem {
}
