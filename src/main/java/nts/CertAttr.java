/*
 * Gathers string constants as public static final fields for other classes to read, with no
 * methods and no state beyond these fields. The message field and stringConstant1 are computed by
 * StringDecoder calls during class initialization, in the order they are declared. Every other
 * field is set from a literal, so it is a compile-time constant. The two kinds behave differently
 * for callers: reading a computed field makes CertAttr initialize first, while the compiler copies
 * a literal field's value straight into the class that reads it.
 */
package nts;

/**
 * The class is public and keeps the default constructor, so it can be instantiated, but every
 * field is static and an instance holds nothing of its own.
 */
public class CertAttr {
    /**
     * Because this value comes from a method call, it is not a compile-time constant and callers
     * read it from CertAttr at run time. The call runs once, when the class is first initialized,
     * and before the stringConstant1 call, since static initializers run in textual order. If the
     * call throws, the first use of CertAttr fails with ExceptionInInitializerError and later uses
     * fail with NoClassDefFoundError.
     */
    public static final String message = StringDecoder.xorDecode("", 0, 17, 106);

    // Encoded texts. stringConstant1 is decoded at class load; the data of the others (and the
    // code that assigned them) is not in this tree, so they are empty.
    public final static String stringConstant1 = StringDecoder.decode("", 17, 17, 74);

    /**
     * stringConstant2 through stringConstant83 are initialized from literals, so javac inlines
     * their values into every class that references them. Reading one of them does not initialize
     * CertAttr or run the StringDecoder calls above. Editing a value here only reaches other
     * classes after those classes are recompiled.
     */
    public final static String stringConstant2 = "";

    public final static String stringConstant3 = "";

    public final static String stringConstant4 = "";

    public final static String stringConstant5 = "";

    public final static String stringConstant6 = "";

    public final static String stringConstant7 = "";

    public final static String stringConstant8 = "";

    public final static String stringConstant9 = "";

    public final static String stringConstant10 = "";

    public final static String stringConstant11 = "";

    public final static String stringConstant12 = "";

    public final static String stringConstant13 = "";

    public final static String stringConstant14 = "";

    public final static String stringConstant15 = "";

    public final static String stringConstant16 = "";

    public final static String stringConstant17 = "";

    public final static String stringConstant18 = "";

    public final static String stringConstant19 = "";

    public final static String stringConstant20 = "";

    public final static String stringConstant21 = "";

    public final static String stringConstant22 = "";

    public final static String stringConstant23 = "";

    public final static String stringConstant24 = "";

    public final static String stringConstant25 = "";

    public final static String stringConstant26 = "";

    public final static String stringConstant27 = "";

    public final static String stringConstant28 = "";

    public final static String stringConstant29 = "";

    public final static String stringConstant30 = "";

    public final static String stringConstant31 = "";

    public final static String stringConstant32 = "";

    public final static String stringConstant33 = "";

    public final static String stringConstant34 = "";

    public final static String stringConstant35 = "";

    public final static String stringConstant36 = "";

    public final static String stringConstant37 = "";

    public final static String stringConstant38 = "";

    public final static String stringConstant39 = "";

    public final static String stringConstant40 = "";

    public final static String stringConstant41 = "";

    public final static String stringConstant42 = "";

    public final static String stringConstant43 = "";

    public final static String stringConstant44 = "";

    public final static String stringConstant45 = "";

    public final static String stringConstant46 = "";

    public final static String stringConstant47 = "";

    public final static String stringConstant48 = "";

    public final static String stringConstant49 = "";

    public final static String stringConstant50 = "";

    public final static String stringConstant51 = "";

    public final static String stringConstant52 = "";

    public final static String stringConstant53 = "";

    public final static String stringConstant54 = "";

    public final static String stringConstant55 = "";

    public final static String stringConstant56 = "";

    public final static String stringConstant57 = "";

    public final static String stringConstant58 = "";

    public final static String stringConstant59 = "";

    public final static String stringConstant60 = "";

    public final static String stringConstant61 = "";

    public final static String stringConstant62 = "";

    public final static String stringConstant63 = "";

    public final static String stringConstant64 = "";

    public final static String stringConstant65 = "";

    public final static String stringConstant66 = "";

    public final static String stringConstant67 = "";

    public final static String stringConstant68 = "";

    public final static String stringConstant69 = "";

    public final static String stringConstant70 = "";

    public final static String stringConstant71 = "";

    public final static String stringConstant72 = "";

    public final static String stringConstant73 = "";

    public final static String stringConstant74 = "";

    public final static String stringConstant75 = "";

    public final static String stringConstant76 = "";

    public final static String stringConstant77 = "";

    public final static String stringConstant78 = "";

    public final static String stringConstant79 = "";

    public final static String stringConstant80 = "";

    public final static String stringConstant81 = "";

    public final static String stringConstant82 = "";

    public final static String stringConstant83 = "";

    // Encoded object identifiers and key type names; their data is not in this tree.
    public static final String BLOCK_RECORD_OID = "";
    /**
     * Like the numbered constants, these identifier and key type fields are literal compile-time
     * constants. Their values are fixed into referencing classes at build time, and reading them
     * never triggers this class's static initialization.
     */
    public static final String INTEGER_KEY_OID = "";
    public static final String KEYED_BASE_OID = "";
    public static final String KEY_TYPE_DSA = "";
    public static final String KEY_TYPE_FORMAT3 = "";
    public static final String KEY_TYPE_FORMAT4 = "";
    public static final String KEY_TYPE_FORMAT4_ALT = "";
    public static final String KEY_TYPE_RSA = "";
    public static final String RAW_KEY_OID = "";
    public static final String RAW_KEY_OID_2 = "";
    public static final String RAW_KEY_OID_3 = "";
    public static final String SEQUENCE_KEY_OID = "";
    public static final String SIMPLE_SEQUENCE_OID = "";
    public static final String blowfishOid = "";
    public static final String byteSkipperOid = "";
    public static final String constructedOctetStringOid = "";
    public static final String expectedTypeOid = "";
    public static final String extRecordParamsOid = "";
    public static final String framedPacketOid = "";
    public static final String integerPairSequenceOid = "";
    public static final String packetCodecOid = "";
    public static final String structuredFilterOid = "";
    /**
     * A field added here with a literal stays a compile-time constant. Initializing it from a
     * method call instead, as message is, moves its evaluation to class load and stops callers
     * from inlining it.
     */
    public static final String utf8ParamsOid = "";
}
