/*
 * Stand-in for the ad SDK's result fetcher: it asks the service at an address for the result of an
 * id and puts the answer on its queue. No such service runs here, so the answer, at once, is the
 * empty result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public final class Fetcher {
    public final LinkedBlockingQueue<ResultHolder> queue = new LinkedBlockingQueue<>();

    public Fetcher(Context context, String address, String id) {
        queue.add(emptyResult());
    }

    public static ResultHolder emptyResult() {
        return new ResultHolder(new ResultSource());
    }
}
