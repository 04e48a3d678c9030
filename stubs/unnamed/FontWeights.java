/*
 * Stand-in for Compose's FontWeight (100..900); 600 and above draw bold.
 */
package unnamed;

public final class FontWeights {
    public static final FontWeights BOLD = new FontWeights(700);

    public final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }
}
