package unnamed;

import java.util.ArrayList;

/**
 * Holder for a {@link gk0} together with a list of entries.
 */
public final class ResultHolder {
    public final gk0 delegate;

    public final ArrayList entries;

    public ResultHolder(gk0 delegate) {
        this.delegate = delegate;
        this.entries = new ArrayList<>();
    }
}
