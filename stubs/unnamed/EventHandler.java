/*
 * Stand-in for the library's handler of event payloads (the receiver of FunctionReferenceAdapter).
 */
package unnamed;

public interface EventHandler {
    void handle(EventPayload payload);
}
