/*
 * Stand-in for a no-argument lambda class of the progress indicators, kind 17: the content's
 * progress held to 0..1.
 */
package unnamed;

public final class CoercedProgress implements Function0 {
    private final Function0 content;

    public CoercedProgress(Function0 content, byte kind) {
        this.content = content;
    }

    @Override
    public Object invoke() {
        float value = (Float) content.invoke();
        return Math.max(0f, Math.min(value, 1f));
    }
}
