/*
 * Stand-in for Compose/media3 platform helpers: android.graphics.Matrix to 4x4 array, XML pull-parser tests.
 * Also Compose's AndroidView: hosts the factory's view (taken from an old parent first) in
 * a holder that carries the modifier, then runs update on it.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.Arrays;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;


public final class PlatformHelpers {
    private PlatformHelpers() {
    }

    // Writes the 3x3 matrix into a column-major 4x4 array (the layout LayoutHelpers uses).
    public static void setFrom(float[] dest, Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        Arrays.fill(dest, 0, 16, 0f);
        dest[0] = v[Matrix.MSCALE_X];
        dest[1] = v[Matrix.MSKEW_Y];
        dest[3] = v[Matrix.MPERSP_0];
        dest[4] = v[Matrix.MSKEW_X];
        dest[5] = v[Matrix.MSCALE_Y];
        dest[7] = v[Matrix.MPERSP_1];
        dest[10] = 1f;
        dest[12] = v[Matrix.MTRANS_X];
        dest[13] = v[Matrix.MTRANS_Y];
        dest[15] = v[Matrix.MPERSP_2];
    }

    public static boolean isStartTag(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.START_TAG && name.equals(parser.getName());
    }

    public static boolean isEndTag(XmlPullParser parser, String name) throws XmlPullParserException {
        return parser.getEventType() == XmlPullParser.END_TAG && name.equals(parser.getName());
    }

    public static String attributeValue(XmlPullParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static void androidView(Function1 factory, Modifier modifier, Function1 update, UiComposer composer, int changed) {
        View view = (View) factory.invoke(composer.context());
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout holder = new FrameLayout(composer.context());
        holder.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        composer.emit(holder, modifier);
        if (update != null) {
            update.invoke(view);
        }
    }
}
