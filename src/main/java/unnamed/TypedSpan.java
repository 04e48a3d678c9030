/*
 * Text span that applies either font feature settings or a typeface to the paint, chosen by a type
 * byte.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypedSpan extends MetricAffectingSpan {

	public final byte type;
	public final Object value;

	public TypedSpan(Object tag, byte type) {
		super();
		this.type = type;
		this.value = tag;
	}

	@Override
	public final void updateDrawState(TextPaint paint) {
		// Type 0 needs a String value and any other type a Typeface; a mismatch throws
		// ClassCastException. Drawing and measuring apply the same change, so measured and drawn
		// text agree.
		switch (this.type) {
		case 0:
			paint.setFontFeatureSettings((String) this.value);
			break;
		default:
			paint.setTypeface((Typeface) this.value);
		}
	}

	@Override
	public final void updateMeasureState(TextPaint paint) {
		switch (this.type) {
		case 0:
			paint.setFontFeatureSettings((String) this.value);
			break;
		default:
			paint.setTypeface((Typeface) this.value);
		}
	}
}
