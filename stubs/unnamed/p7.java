/*
 * Stand-in for a no-argument lambda class of the progress indicators, kind 17: the content's
 * progress held to 0..1.
 */
package unnamed;

public final class p7 implements c50 {
    private final c50 content;

    public p7(c50 content, byte kind) {
        this.content = content;
    }

    @Override
    public Object a() {
        float value = (Float) content.a();
        return Math.max(0f, Math.min(value, 1f));
    }
}
