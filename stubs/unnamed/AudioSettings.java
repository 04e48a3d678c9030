/*
 * Stand-in for the media library's audio settings that an audio route state holds by reference;
 * no member of it is read there.
 */
package unnamed;

public final class AudioSettings {
}
