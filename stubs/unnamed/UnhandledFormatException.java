/*
 * Stand-in for the media library's exception thrown when audio processing can't handle a format.
 */
package unnamed;

public final class UnhandledFormatException extends Exception {
    public final AudioFormat inputFormat;

    public UnhandledFormatException(String message, AudioFormat inputFormat) {
        super(message + " " + inputFormat);
        this.inputFormat = inputFormat;
    }
}
