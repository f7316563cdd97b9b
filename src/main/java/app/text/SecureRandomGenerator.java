/*
 * Fills each requested byte array from one SecureRandom created with the generator.
 */
package app.text;

import java.security.SecureRandom;

public class SecureRandomGenerator extends ByteSource {

    public SecureRandom random = null;
    
    public SecureRandomGenerator() {
       random = new SecureRandom();
    }
    
    @Override
    public void fill ( byte[] bytes ) { 
       random.nextBytes( bytes );
    }
}
