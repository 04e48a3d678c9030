/*
 * Stand-in for media3's motion-photo container item: byte length, padding and MIME type.
 */
package unnamed;

public final class MetadataItem {
    public final long length;
    public final long padding;
    public final String mime;

    public MetadataItem(long length, long padding, String mime) {
        this.length = length;
        this.padding = padding;
        this.mime = mime;
    }
}
