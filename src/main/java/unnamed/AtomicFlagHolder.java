/*
 * Holds one AtomicBoolean that starts false; the constructor's type argument picks a branch, but
 * both branches create the same flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagHolder {
    public final AtomicBoolean flag;

    public AtomicFlagHolder(byte type) {
        switch (type) {
            case 1:
                this.flag = new AtomicBoolean(false);
                return;
            default:
                this.flag = new AtomicBoolean(false);
                return;
        }
    }

}
