/*
 * Stand-in for Compose's Composer as the obfuscated code calls it; UiComposer implements it.
 * W/r restart group, N should execute, Q skip to group end, S/q defaults group, x defaults invalid,
 * K/f0 remembered value, f/h/e changed, j current local value.
 */
package unnamed;

public interface p60 {
    void W(int key);

    RestartScope r();

    boolean N(int changed, boolean dirty);

    void Q();

    void S();

    void q();

    boolean x();

    Object K();

    void f0(Object value);

    boolean f(Object value);

    boolean h(Object value);

    boolean e(long value);

    Object j(ColorsLocal local);
}
