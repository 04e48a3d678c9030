/*
 * Describes a set of four edge rulers that is either named or built from several child specs
 * combined as an "innermost of". The String constructor creates four separate rulers with no
 * combiner. The array constructor gathers each child's start, top, end and bottom rulers and wraps
 * each group in a combiner: vertical for start and end, horizontal for top and bottom. The kind
 * field records which constructor ran and how value is to be read. toString follows the same
 * split.
 */
package unnamed;

import java.io.Serializable;

public final class RulerSpec {
  /**
   * 1 when value is the name string, 0 when it holds the child array; toString treats any non-zero
   * kind as named.
   */
  public final byte kind;
  public final Serializable value;

  public final RulerLine topRuler;

  public final RulerLine startRuler;

  public final RulerLine endRuler;

  public final RulerLine bottomRuler;

  public RulerSpec(String value) {
    this.kind = 1;
    this.value = value;

    // Byte 1 marks the start and end rulers and byte 0 the top and bottom ones, matching how the
    // array constructor builds them.
    this.startRuler = new RulerLine(null, (byte) 1);
    this.topRuler = new RulerLine(null, (byte) 0);
    this.endRuler = new RulerLine(null, (byte) 1);
    this.bottomRuler = new RulerLine(null, (byte) 0);
  }

  public RulerSpec(RulerSpec[] rulers) {
    this.kind = 0;
    this.value = rulers;

    // Each child gives one ruler per edge, so every combiner gets exactly one entry per child; an
    // empty array yields combiners over zero rulers.
    int startCount = rulers.length;
    RulerLine[] starts = new RulerLine[startCount];
    for (int i = 0; i < startCount; i++) {
      starts[i] = ((RulerSpec[]) this.value)[i].getStart();
    }
    // Start and end both use the vertical combiner, with bytes 1 and 0; top and bottom do the same
    // with the horizontal one.
    this.startRuler = new RulerLine(new VerticalRulerCombiner(starts, (byte) 1), (byte) 1);

    int topCount = ((RulerSpec[]) this.value).length;
    RulerLine[] tops = new RulerLine[topCount];
    for (int i = 0; i < topCount; i++) {
      tops[i] = ((RulerSpec[]) this.value)[i].getTop();
    }
    this.topRuler = new RulerLine(new HorizontalRulerCombiner(tops, (byte) 1), (byte) 0);

    int endCount = ((RulerSpec[]) this.value).length;
    RulerLine[] ends = new RulerLine[endCount];
    for (int i = 0; i < endCount; i++) {
      ends[i] = ((RulerSpec[]) this.value)[i].getEnd();
    }
    this.endRuler = new RulerLine(new VerticalRulerCombiner(ends, (byte) 0), (byte) 1);

    int bottomCount = ((RulerSpec[]) this.value).length;
    RulerLine[] bottoms = new RulerLine[bottomCount];
    for (int i = 0; i < bottomCount; i++) {
      bottoms[i] = ((RulerSpec[]) this.value)[i].getBottom();
    }
    this.bottomRuler = new RulerLine(new HorizontalRulerCombiner(bottoms, (byte) 0), (byte) 0);
  }

  /**
   * Returns the ruler fixed at construction; kind is read but has no effect on the result.
   */
  public final RulerLine getBottom() {
    byte kind = this.kind;
    return this.bottomRuler;
  }

  public final RulerLine getStart() {
    byte kind = this.kind;
    return this.startRuler;
  }

  public final RulerLine getEnd() {
    byte kind = this.kind;
    return this.endRuler;
  }

  public final RulerLine getTop() {
    byte kind = this.kind;
    return this.topRuler;
  }

  @Override
  public final String toString() {

    try {
      byte kind = this.kind;
      Serializable serializable = this.value;

      switch (kind) {
        case 0:

          RulerSpec[] rulers = (RulerSpec[]) serializable;
          StringBuilder builder = new StringBuilder();

          builder.append((CharSequence) "innermostOf(");
          int index = 0;

          // The counter puts the ", " separator before every child except the first.
          for (Object element : rulers) {
            ++index;
            if (index > 1) {
              builder.append((CharSequence) ", ");
            }

            RulerSpec ruler = (RulerSpec) element;
            ComposeNodes.appendElement(builder, ruler, null);
          }

          builder.append((CharSequence) ")");
          return builder.toString();

        default:

          String name = (String) serializable;
          // Named specs print as "RectRulers(name)".
          return ProtoMethodKind.concat("RectRulers(", name, ")");
      }
    } catch (Throwable t) {
      throw t;
    }
  }
}
