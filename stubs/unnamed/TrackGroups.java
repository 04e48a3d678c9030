/*
 * Stand-in for the media library's tracks of the current media: their formats.
 */
package unnamed;

public final class TrackGroups {
    public final TrackFormat[] formats;

    public TrackGroups(TrackFormat... formats) {
        this.formats = formats;
    }
}
