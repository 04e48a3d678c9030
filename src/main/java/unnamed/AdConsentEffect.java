/*
 * The main screen's ad effect, run again when the sound setting changes: ads follow it, muted
 * while the game's sound is off.
 */
package unnamed;

public final class AdConsentEffect implements ConsentCallback {
    public final AdManager adManager;
    public final Player player;
    public final Object continuation;
    public final byte kind;

    public AdConsentEffect(AdManager adManager, Player player, Object continuation, byte kind) {
        this.adManager = adManager;
        this.player = player;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object job) {
        if (this.player != null) {
            this.adManager.setMuted(this.player.settings.sound);
        }
        return Unit.INSTANCE;
    }
}
