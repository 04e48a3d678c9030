/*
 * The ad pacing record: whether the app was launched before, the completed levels already counted
 * toward an interstitial, how many counted completions are pending, and when the last
 * interstitial and app-open ads were shown (epoch ms, 0 for never).
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class Frequency {
    public final boolean launched;
    public final Set<Integer> counted;
    public final int pending;
    public final long lastInterstitial;
    public final long lastAppOpen;

    public Frequency(boolean launched, Set<Integer> counted, int pending, long lastInterstitial, long lastAppOpen) {
        this.launched = launched;
        this.counted = counted;
        this.pending = pending;
        this.lastInterstitial = lastInterstitial;
        this.lastAppOpen = lastAppOpen;
    }

    // Bit i of the mask keeps field i (launched 0 ... lastAppOpen 4) from the given record;
    // launched is always kept.
    public static Frequency copy(Frequency frequency, Set<Integer> counted, int pending, long lastInterstitial, long lastAppOpen, int mask) {
        return new Frequency(
                frequency.launched,
                (mask & 2) != 0 ? frequency.counted : counted,
                (mask & 4) != 0 ? frequency.pending : pending,
                (mask & 8) != 0 ? frequency.lastInterstitial : lastInterstitial,
                (mask & 16) != 0 ? frequency.lastAppOpen : lastAppOpen);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frequency)) {
            return false;
        }
        Frequency other = (Frequency) obj;
        return launched == other.launched && Objects.equals(counted, other.counted) && pending == other.pending
                && lastInterstitial == other.lastInterstitial && lastAppOpen == other.lastAppOpen;
    }

    @Override
    public int hashCode() {
        return Objects.hash(launched, counted, pending, lastInterstitial, lastAppOpen);
    }

    @Override
    public String toString() {
        return "Frequency(launched=" + launched + ", counted=" + counted + ", pending=" + pending
                + ", lastInterstitial=" + lastInterstitial + ", lastAppOpen=" + lastAppOpen + ")";
    }
}
