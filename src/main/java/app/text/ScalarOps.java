package app.text;

/** A working copy of a curve point (BasePointTable.scalarOps). */
public class ScalarOps extends StateBlock {
}
