package app.text;
import java.security.PrivateKey;
import java.security.Signature;

// Signs data with a private key
public class SignatureVerifier extends SignatureBase
{
    // fields
    public Signature signature;
    public PrivateKey privateKey;
    public int curveId;
    public int mode = 0;
    public String type;

    // Sign the given data with the private key given earlier; for one algorithm the context string
    // is fed to the signature before the data
    public byte[] sign(byte[] data, String context, boolean updateRequired) throws ProtocolException
    {
        byte sig[];

        try
        {
            if (signature == null)
            {
                signature = Signature.getInstance(StringDecoder.xorDecode("", 426, 8, 89) + type,
                        StringDecoder.xorDecode("", 434, 6, 88));
            }

            signature.initSign(privateKey);

            if (type.equals(StringDecoder.xorDecode("", 440, 3, 25)))
            {
                if (updateRequired)
                {
                    throw new ProtocolException(StringDecoder.xorDecode("", 443, 41, 64));
                }
                signature.update(bytesFor(context));
            }

            signature.update(data);

            sig = signature.sign();

            // for this algorithm in mode 0 the signature is padded according to curveId
            if (type.equals(StringDecoder.xorDecode("", 484, 5, 14)) && mode == 0)
                sig = StringConstants4.pad(sig, curveId);
        }
        catch (Exception e)
        {
            throw new ProtocolException(e.getMessage());
        }

        return sig;
    }

}
