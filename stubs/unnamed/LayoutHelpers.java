/*
 * Stand-in for Compose's 4x4 matrix helpers (column-major float[16], points as column vectors).
 * Also Compose's Box: a FrameLayout placing its content by the alignment.
 */
package unnamed;

import android.widget.FrameLayout;
import java.util.Arrays;


public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    // matrix = matrix * T(x, y): the translation acts on points before matrix does.
    public static void translate(float[] matrix, float x, float y, float[] scratch) {
        Arrays.fill(scratch, 0, 16, 0f);
        scratch[0] = 1f;
        scratch[5] = 1f;
        scratch[10] = 1f;
        scratch[15] = 1f;
        scratch[12] = x;
        scratch[13] = y;
        multiply(matrix, scratch);
    }

    // matrix = matrix * other, in place; each row of the result needs only the same row of matrix.
    public static void multiply(float[] matrix, float[] other) {
        for (int row = 0; row < 4; row++) {
            float m0 = matrix[row];
            float m1 = matrix[4 + row];
            float m2 = matrix[8 + row];
            float m3 = matrix[12 + row];
            for (int col = 0; col < 4; col++) {
                int c = col * 4;
                matrix[c + row] = m0 * other[c] + m1 * other[c + 1] + m2 * other[c + 2] + m3 * other[c + 3];
            }
        }
    }

    public static void box(Modifier modifier, Alignments alignment, Function3 content, UiComposer composer, int changed, int defaults) {
        FrameLayout box = new FrameLayout(composer.context());
        composer.push(box, new BoxPolicy(alignment));
        ComposableBlock.call(content, null, composer, 0);
        composer.pop();
        composer.emit(box, modifier);
    }
}
