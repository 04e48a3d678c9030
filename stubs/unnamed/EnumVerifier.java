/*
 * Stand-in for protobuf-lite's enum verifier: tells whether a wire number names a known enum value.
 */
package unnamed;

public interface EnumVerifier {
    EnumVerifier INSTANCE = number -> Utils.fromWireValue(number) != 0;

    boolean isInRange(int number);
}
