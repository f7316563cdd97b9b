/*
 * Names a key algorithm and looks up its KeyPairGenerator at construction; bitLength starts at 0
 * and is not set here.
 */
package app.text;

import java.security.KeyPairGenerator;

/** The parameters of a key to generate: the algorithm, its size in bits and its generator. */
public class ParameterSpec {
    public String algorithm;
    public int bitLength;
    // The key pair generator of the algorithm, or null when the platform has none.
    public Object data;

    public ParameterSpec(String algorithm) {
        this.algorithm = algorithm;
        try {
            this.data = KeyPairGenerator.getInstance(algorithm);
        } catch (Exception e) {
            this.data = null;
        }
    }
}
