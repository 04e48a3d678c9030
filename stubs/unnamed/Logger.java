/*
 * Stand-in for the ISO media file reader's logger factory: register gives the class its
 * java.util.logging logger.
 */
package unnamed;

public final class Logger {
    private Logger() {
    }

    public static java.util.logging.Logger register(Class<?> owner) {
        return java.util.logging.Logger.getLogger(owner.getName());
    }
}
