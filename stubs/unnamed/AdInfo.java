/*
 * Stand-in for the ad SDK's ad details: the response, whose details may carry the ad's size.
 */
package unnamed;

public final class AdInfo {
    public final Response response;

    public AdInfo(Response response) {
        this.response = response;
    }

    public static final class Response {
        public final Object details;

        public Response(Object details) {
            this.details = details;
        }
    }
}
