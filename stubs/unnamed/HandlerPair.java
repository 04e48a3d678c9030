/*
 * Stand-in for the ad-SDK pair of a request handler and its background handler.
 */
package unnamed;

public final class HandlerPair {
    public final RequestHandler requestHandler;
    public final BackgroundHandler backgroundHandler;

    public HandlerPair(RequestHandler requestHandler, BackgroundHandler backgroundHandler) {
        this.requestHandler = requestHandler;
        this.backgroundHandler = backgroundHandler;
    }
}
