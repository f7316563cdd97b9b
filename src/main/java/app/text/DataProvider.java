/*
 * Keeps one replaceable DataProvider in the public static instance field, which starts as an
 * EncodedTable. setInstance swaps it for a given provider or builds one from a class name through
 * MemberFinder, and subclasses supply the string-keyed lookups.
 */
package app.text;

import nts.StringDecoder;

public abstract class DataProvider {

    /**
     * Calls the class's no-argument constructor, and any failure reaches the caller.
     */
    public static Object createInstance( Class c ) throws Exception {
        Object o = c.newInstance();
        return o;
    }

    // Accepts a ready provider, or a class name; an empty name or the default name selects EncodedTable.
    public static void setInstance( Object o ) {
        // Any other argument, including null, leaves the current instance unchanged.
        if ( o instanceof DataProvider ) {
            instance = (DataProvider)o;
        } else if ( o instanceof String ) {
            String classname = (String)o;
            if ( classname == null || classname.length() == 0 || classname.equalsIgnoreCase( EncodedTable.decodedText ) ) {
                instance = new EncodedTable();
            } else {
                try {
                    instance = new MemberFinder( classname );
                } catch( Exception e ) {
                    // A failed MemberFinder build is rethrown as a CodedException with code 202,
                    // whose message is this prefix followed by the cause's message.
                    String intro = StringDecoder.xorDecode(
                        "", 1714, 39, 79 );
                    String s = CodedException.messageOf( e );
                    throw new CodedException( e, 202, intro + s );
                }
            }
        }
    }

    public static DataProvider instance = new EncodedTable();

    public abstract ChallengeBlock getStore( String s );
    public abstract String getName();
    public abstract CryptoBase getCache( String s );
    public abstract DigestBase getReader( String s );
    public abstract DataBlock getWriter( String s );
    public abstract DigestBase getLogReader( String s );
    public abstract ByteSource getSession( String s );

}
