/*
 * Stand-in for Compose's LayoutDirection under its obfuscated name.
 */
package unnamed;

public enum nf0 implements LayoutDir {
    Ltr,
    Rtl
}
