/*
 * Builds a session key whenever the state changes, by fetching a cached crypto object and asking
 * it for a new key sized by the settings object. The settings field must be set before
 * onStateChange runs, or reading its key length fails.
 */
package app.text;

public class SessionKeyCipher extends CipherBase
{
    public StringConstants4 session = null;
    public StringConstants4 settings = null;

    @Override
    public byte[] getBytes() {

        return getData();
    }

    @Override
    public void onStateChange(int mode) throws ProtocolException
    {
            // The mode argument is ignored, so every state change regenerates the key.
            initSession();
    }

    public void initSession() throws ProtocolException
    {   //Генерируем сессионный ключ
        int keySize = settings.keyLengthCode;
        CryptoConfig config = CryptoRegistry.instance;
        String cacheName = ChallengeUiHelper.xorDecode("",
                1651, 4, 114);
        CryptoBase item = DataProvider.instance.getCache(cacheName);

        // The provider's type decides how the cached item is cast and which field receives the key
        // size.
        if (DataProvider.instance instanceof StringTable)
        {
            SignatureVerifier pkc = (SignatureVerifier) item;
            pkc.curveId = keySize;
            session = (StringConstants4) pkc.getKey(true);
        }
        else
        {
            CipherAes aes = (CipherAes) item;
            aes.params.keyLengthCode = keySize;
            session = (StringConstants4) aes.getKey(true);
        }
    }

    @Override
    public byte[] getBytesChecked() throws ProtocolException {

        // Unlike getBytes, this output goes through process and can throw ProtocolException.
        return process();
    }
}
