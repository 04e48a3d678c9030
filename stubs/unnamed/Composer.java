/*
 * Stand-in for Compose's Composer as the library fragments call it; UiComposer implements it.
 */
package unnamed;

public interface Composer {
    void startRestartable(int key);

    RestartScope endRestartable();

    boolean shouldExecute(int changed, boolean dirty);

    void skipToGroupEnd();

    void startDefaults();

    void endDefaults();

    boolean getDefaultsInvalid();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);

    boolean changedInstance(Object value);

    Object currentValue(ColorsLocal local);
}
