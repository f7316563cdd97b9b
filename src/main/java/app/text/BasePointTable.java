/*
 * Keeps static state for curve arithmetic. initialize() runs Curve25519.setup on fieldOps, fills
 * baseBlock from it and copies baseBlock into scalarOps. buildTable() derives 448 tuples from
 * baseBlock, and initWindowTable() builds windowTable from CURVE_CONSTANTS. buildTable reads
 * baseBlock, so initialize() must run first for the table to start from the set-up values.
 * buildTable returns precompTable when it is non-empty but never assigns it itself.
 */
package app.text;

public class BasePointTable {

    // Table of 448 field-element tuples built by buildTable().
    public static StateBlock[] precompTable;

    public static int precompCount;

    public static KeyBlock2 windowTable;

    public static int[] windowParams;

    public static int precompState;

    public static int precompIndex;

    public static WorkBuffers[] pointCache;

    // Working values for field operations.
    public static WordPair fieldOps = new WordPair();
    
    // The base point, stored as field element tuples.
    public static StateBlock baseBlock = new StateBlock();
    
    public static ScalarOps scalarOps = new ScalarOps();
    
    public static final int[] CURVE_CONSTANTS = {1420278541, -595116691, 1916432554, -560775795, 1361693039, 1001465014, -2093622250};
    
    // Set once initialize() has completed.
    public static volatile Boolean initialized = false;
    
    // Guard for initialize().
    public static Object initLock = new Object();
    
    public static Object tableLock = new Object();
    
    public static Object cacheLock = new Object();

    // Sets up the field values and the base point once, using double-checked locking.
    public static void initialize() throws ProtocolException {
        if (!initialized) {
            synchronized (initLock) {
                // The second check stops a repeat setup when two threads both passed the outer
                // check before either took the lock.
                if (!initialized) {
                    Curve25519.setup(fieldOps);
                    StateBlock block = baseBlock;
                    WordPair wp = fieldOps;
                    Curve25519.copy(block.slotA, wp.wordsA);
                    Curve25519.copy(block.slotB, wp.wordsB);
                    Curve25519.reduce(block.slotC);
                    Curve25519.copy(block.slotD, wp.wordsA);
                    Curve25519.copy(block.slotE, wp.wordsB);
                    // This must follow the five slot writes so that scalarOps receives the filled
                    // baseBlock.
                    Curve25519.copy(scalarOps, baseBlock);
                    // Set last, so a thread that reads true also sees the finished setup.
                    initialized = true;
                }
            }
        }
    }

    // Returns the stored table if present, otherwise builds 448 entries starting from the base point.
    public static StateBlock[] buildTable() throws ProtocolException {
        StateBlock[] cached = precompTable;
        // An empty stored array counts as absent and is rebuilt.
        if (cached != null && cached.length != 0) {
            return cached;
        }
        // These are working copies, so the loop below never changes baseBlock.
        int[] x = new int[16];
        int[] y = new int[16];
        int[] z = new int[16];
        int[] t = new int[16];
        int[] u = new int[16];
        StateBlock block = baseBlock;
        Curve25519.copy(x, block.slotA);
        Curve25519.copy(y, block.slotB);
        Curve25519.copy(z, block.slotC);
        Curve25519.copy(t, block.slotD);
        Curve25519.copy(u, block.slotE);
        // Entry 0 plus the 447 loop iterations gives 448 entries.
        StateBlock[] blocks = new StateBlock[448];
        for (int i = 0; i < 448; i++) {
            blocks[i] = new StateBlock();
        }
        StateBlock first = blocks[0];
        Curve25519.copy(first.slotA, x);
        Curve25519.copy(first.slotB, y);
        Curve25519.copy(first.slotC, z);
        Curve25519.copy(first.slotD, t);
        Curve25519.copy(first.slotE, u);
        // Each entry is computed from the previous entry's x, y and z only, because t and u are
        // recomputed at the start of the step before they are read.
        for (int i = 1; i <= 447; i++) {
            int[] s = new int[16];
            int[] v = new int[16];
            int[] w = new int[16];
            // The first argument is the destination; for example, s becomes x*x.
            Curve25519.mul(s, x, x);
            Curve25519.mul(v, y, y);
            Curve25519.sub(w, s, v);
            Curve25519.sub(t, y, x);
            Curve25519.mul(u, t, t);
            Curve25519.add(t, u, w);
            Curve25519.add(u, v, s);
            Curve25519.mul(x, z, z);
            // z becomes 2*z*z here; the old z is no longer needed after x = z*z.
            Curve25519.add(z, x, x);
            Curve25519.add(v, z, w);
            Curve25519.mul(z, w, v);
            Curve25519.mul(x, v, t);
            Curve25519.mul(y, w, u);
            StateBlock block3 = blocks[i];
            Curve25519.copy(block3.slotA, x);
            Curve25519.copy(block3.slotB, y);
            Curve25519.copy(block3.slotC, z);
            Curve25519.copy(block3.slotD, t);
            Curve25519.copy(block3.slotE, u);
        }
        return blocks;
    }

    public static void initWindowTable() {
        if (windowTable == null) {
            int[] params = CURVE_CONSTANTS;
            int length = params.length;
            // Passes the seven constants together with their count.
            windowTable = new KeyBlock2(14, 30, length, params);
        }
    }

}
