/*
 * A follow-up for runAction that has nothing left to do once the player is saved.
 */
package unnamed;

public final class AchievementAction implements Function0 {
    public final byte kind;

    public AchievementAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
