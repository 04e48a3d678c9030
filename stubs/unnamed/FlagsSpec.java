/*
 * Stand-in for the Play-services options object that BooleanFlagsParcelable is built from.
 */
package unnamed;

public final class FlagsSpec {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
}
