/*
 * Stand-in for the libraries' throw helpers.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Failures {
    private Failures() {
    }

    /** Ends an iteration: throws NoSuchElementException. */
    public static void markEnd() {
        throw new NoSuchElementException();
    }
}
