package unnamed;

import java.util.ArrayList;

/**
 * Holder for a {@link ResultSource} together with a list of entries.
 */
public final class ResultHolder {
    public final ResultSource delegate;

    public final ArrayList entries;

    public ResultHolder(ResultSource delegate) {
        this.delegate = delegate;
        this.entries = new ArrayList<>();
    }
}
