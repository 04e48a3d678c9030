/*
 * Stand-in for the media library's audio routing mode; a new route state starts in DEFAULT.
 */
package unnamed;

public enum AudioMode {
    DEFAULT
}
