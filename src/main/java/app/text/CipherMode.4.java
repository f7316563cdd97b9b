package app.text;

public class CipherMode
{
  public static KeyMaterial cachedParams2;
  public static boolean initialized;
  public int cipherMode = 0;

  public byte[] transform(byte[] secret, byte[] seed, int length)
    throws Exception
  {
    boolean ssl3 = this.isSsl3();
    int round = 1;
    if (!ssl3)
    {
      int mode = this.cipherMode;
      if (mode == 1)
      {
        byte[] result;
        if (Environment.fipsMode)
        {
          result = CipherUtil.invokeLibraryCipher(secret, seed, length, 1);
        }
        else
        {
          String algorithm = StringDecoder.xorDecode("", 0, 10, 36);
          PatternMatcher matcher = RandomBytes.instance;
          DataBlock block = DataProvider.instance.getWriter(algorithm);
          block.setData(secret);
          result = CipherUtil.generateBytes(block, seed, length);
        }
        return result;
      }
      else if (mode == 2)
      {
        byte[] result;
        if (Environment.fipsMode)
        {
          result = CipherUtil.invokeLibraryCipher(secret, seed, length, 2);
        }
        else
        {
          String algorithm = StringDecoder.xorDecode("", 10, 10, 34);
          PatternMatcher matcher = RandomBytes.instance;
          DataBlock block = DataProvider.instance.getWriter(algorithm);
          block.setData(secret);
          result = CipherUtil.generateBytes(block, seed, length);
        }
        return result;
      }
      else
      {
        return CipherUtil.splitXor(secret, seed, length);
      }
    }
    else if (Environment.fipsMode)
    {
      throw new ProtocolException2(0, StringDecoder.xorDecode("", 20, 37, 37));
    }
    else
    {
      String outerName = StringDecoder.xorDecode("", 57, 3, 114);
      PatternMatcher matcher = RandomBytes.instance;
      DigestBase outerDigest = DataProvider.instance.getReader(outerName);
      String innerName = StringDecoder.xorDecode("", 60, 4, 93);
      DigestBase innerDigest = DataProvider.instance.getReader(innerName);
      byte[] output = new byte[length];
      byte[] label = new byte[100];
      int remaining = length;
      int labelByte = 65;
      int offset = 0;
      // Each round hashes a label of 'A', 'BB', 'CCC', ... with the secret and seed
      while (remaining > 0)
      {
        for (int j = 0; j < round; j++)
        {
          label[j] = (byte)labelByte;
        }
        innerDigest.reset();
        innerDigest.update(label, 0, round);
        System.arraycopy(label, 0, label, 0, round);
        int secretLength = secret.length;
        innerDigest.update(secret, 0, secretLength);
        System.arraycopy(secret, 0, secret, 0, secretLength);
        int seedLength = seed.length;
        innerDigest.update(seed, 0, seedLength);
        innerDigest.digestValue = innerDigest.finish();
        System.arraycopy(seed, 0, new byte[seedLength], 0, seedLength);
        byte[] innerHash = innerDigest.digestValue;
        outerDigest.reset();
        int outerSecretLength = secret.length;
        outerDigest.update(secret, 0, outerSecretLength);
        System.arraycopy(secret, 0, secret, 0, outerSecretLength);
        int innerLength = innerHash.length;
        outerDigest.update(innerHash, 0, innerLength);
        outerDigest.digestValue = outerDigest.finish();
        System.arraycopy(innerHash, 0, new byte[innerLength], 0, innerLength);
        byte[] block = outerDigest.digestValue;
        System.arraycopy(block, 0, output, offset, block.length);
        remaining -= block.length;
        offset += block.length;
        ++round;
        ++labelByte;
        labelByte = (byte)labelByte;
      }
      return output;
    }
  }
}
