/*
 * Forwards every provider request, with its name argument unchanged, to one DataProvider instance
 * created from a class name at construction. The class is loaded with Class.forName and
 * instantiated through the inherited createInstance. A missing class makes the constructor throw,
 * and a class that is not a DataProvider fails the cast with ClassCastException.
 */
package app.text;

// A provider given by class name: every request goes to an instance of that class.
public class MemberFinder extends DataProvider {
    public final DataProvider delegate;

    public MemberFinder(String className) throws Exception {
        delegate = (DataProvider) createInstance(Class.forName(className));
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public DigestBase getLogReader(String name) {
        return delegate.getLogReader(name);
    }

    @Override
    public DigestBase getReader(String name) {
        return delegate.getReader(name);
    }

    @Override
    public DataBlock getWriter(String name) {
        return delegate.getWriter(name);
    }

    @Override
    public CryptoBase getCache(String name) {
        return delegate.getCache(name);
    }

    @Override
    public ChallengeBlock getStore(String name) {
        return delegate.getStore(name);
    }

    @Override
    public ByteSource getSession(String name) {
        return delegate.getSession(name);
    }
}
