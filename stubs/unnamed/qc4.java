/*
 * Stand-in for Material 3's colour-scheme key tokens that the progress indicators read: l the
 * circular and m the linear indicator colour, both the scheme's primary role.
 */
package unnamed;

public final class qc4 {
    public static final qc4 l = new qc4();
    public static final qc4 m = new qc4();

    private qc4() {
    }
}
