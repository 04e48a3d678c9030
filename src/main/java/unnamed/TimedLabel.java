/*
 * Immutable value holding a text and its start and end times in microseconds. The constructor
 * takes the times first and the text last, and does not check their order.
 */
package unnamed;

public final class TimedLabel {
    public final String text;
    public final long startTimeUs;
    public final long endTimeUs;
    
    public TimedLabel(long startTimeUs, long endTimeUs, String text) {
        this.text = text;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
