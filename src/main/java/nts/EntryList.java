package nts;

import app.text.CryptoParams;

import java.util.List;

// A view of the language entries of the engine; changes go to the list unless it is read-only.
public class EntryList {
    public final List<CryptoParams> entries;
    public final boolean readonly;

    public EntryList(List<CryptoParams> entries, boolean readonly) {
        this.entries = entries;
        this.readonly = readonly;
    }

    public void clear() {
        if (!readonly) entries.clear();
    }

    public void add(CryptoParams params) {
        if (!readonly) entries.add(params);
    }
}
