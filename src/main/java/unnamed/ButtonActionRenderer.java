/*
 * Picks one fixed piece of content by the kind byte given at construction. The invoke method casts
 * its second argument to Composer and its third to Integer, then asks shouldExecute whether to
 * proceed using bits of that integer. If it agrees, it passes a label localized through strings to
 * TextRenderer.text; otherwise it calls skipToGroupEnd. Kinds 4, 5 and 20 pass a one-character
 * literal instead, plus an ActionCallback cached through the composer's remembered value. Kind 9
 * emits four localized lines separated by spacers. Every branch returns Unit.INSTANCE.
 */
package unnamed;

/**
 * One instance serves exactly one kind for its whole life, since both fields are final. Changing
 * what a kind shows means editing its case here, not the caller.
 */
public final class ButtonActionRenderer implements Function3 {
    /**
     * Selects the switch branch in invoke. Values 0 to 22 have their own case; any other byte,
     * including negatives, falls to the default Cancel label.
     */
    public final byte kind;
    /**
     * Source of every localized label, and the constructor argument for the cached ActionCallback
     * objects in kinds 4, 5 and 20.
     */
    public final StringResources strings;

    public ButtonActionRenderer(StringResources strings, byte kind) {
        this.kind = kind;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        byte kind = this.kind;
        // Compared by identity with what rememberedValue returns, to tell an empty slot from a stored callback.
        Object emptyValue = Slots.EMPTY;
        StringResources strings = this.strings;
        // Several kinds give identical output: 2 and 8 both show Back to home, and 13, 15, 21 and
        // the default all show Cancel. 14 and 17 both show OK, and 18 and 19 both show Archive and
        // restart. Keep such pairs in step when editing one of them.
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                // shouldExecute receives the lowest bit of the flags and whether bits 0 and 4
                // together differ from 16. For example, flags 16 give (0, false), flags 17 give
                // (1, true), and flags 0 give (0, true).
                if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Only the label and the Composer differ from the defaults here. The trailing 0 and
                    // 262142 are the same in every plain-label branch, so copy them unchanged when
                    // adding a kind.
                    TextRenderer.text(strings.localize("Restart"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 262142);
                } else {
                    // Called on the branch where shouldExecute declined, in place of emitting the label.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer3.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Reset everything"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer4.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Back to home"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer5.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Done"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer6.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Size passed as TextRenderer.text's fourth argument, in place of the 0L used by the
                    // plain-label branches.
                    long textSize = ComposeUtils.sp(27);
                    // changedInstance reports whether strings differs from what this composer last
                    // saw. Together with the empty check below, this decides whether the stored
                    // callback can be reused.
                    boolean changed = composer6.changedInstance(strings);
                    Object onClick = composer6.rememberedValue();
                    // The callback is rebuilt only when nothing is stored yet or strings changed.
                    // Otherwise the object from the previous call is reused, so its identity stays
                    // stable between calls.
                    if (changed || onClick == emptyValue) {
                        // The byte passed to ActionCallback differs per kind: 2 here, 1 for kind 5
                        // and 0 for kind 20.
                        onClick = new ActionCallback(strings, (byte) 2);
                        // Stores the new callback so the next call's rememberedValue returns it.
                        // Skipping this would make every call build a fresh callback.
                        composer6.updateRememberedValue(onClick);
                    }
                    // Unlike the label branches, the text is a fixed literal that is not
                    // localized. The second argument is built by Semantics.a from ModifierCompanion.INSTANCE and the cached
                    // callback, and the flag integers change to 24582 and 262124 to match the
                    // extra arguments.
                    TextRenderer.text("\u2302", Semantics.semantics(ModifierCompanion.INSTANCE, false, (Function1) onClick), 0L, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 24582, 262124);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer7.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    long textSize2 = ComposeUtils.sp(24);
                    boolean changed2 = composer7.changedInstance(strings);
                    Object onClick2 = composer7.rememberedValue();
                    if (changed2 || onClick2 == emptyValue) {
                        onClick2 = new ActionCallback(strings, (byte) 1);
                        composer7.updateRememberedValue(onClick2);
                    }
                    // Same pattern as kind 4, with a different literal, size 24 and callback byte
                    // 1.
                    TextRenderer.text("\u25a6", Semantics.semantics(ModifierCompanion.INSTANCE, false, (Function1) onClick2), 0L, textSize2, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 24582, 262124);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer8.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Continue playing"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer9.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Next non-perfect level"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer10 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer10.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Back to home"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer11 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer11.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The first line alone passes FontWeights.BOLD as the fifth argument, with flags
                    // 1572864 and 262078 instead of the plain-label pair.
                    TextRenderer.text(strings.localize("How to play"), null, 0L, 0L, FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer11, 1572864, 262078);
                    // The same Spacers.spacer call with Sizing.height(ModifierCompanion.INSTANCE, 12.0f) is repeated between each pair
                    // of the four lines, so a new line needs its own separator call before it.
                    Spacers.spacer(composer11, Sizing.height(ModifierCompanion.INSTANCE, 12.0f));
                    TextRenderer.text(strings.localize("Tap an arrow. It escapes when its path is clear."), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 262142);
                    Spacers.spacer(composer11, Sizing.height(ModifierCompanion.INSTANCE, 12.0f));
                    TextRenderer.text(strings.localize("Zero mistakes earns Perfect. Hints, undo and time don't affect it."), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 262142);
                    Spacers.spacer(composer11, Sizing.height(ModifierCompanion.INSTANCE, 12.0f));
                    TextRenderer.text(strings.localize("Hints are free and unlimited in this version."), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer12 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer12.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The third argument is the w field of the ColorScheme that composer12.currentValue
                    // returns for ColorSchemes.LOCAL. It is read on every call, and the flag value
                    // changes to 262138 accordingly.
                    TextRenderer.text(strings.localize("Reset all local data"), null, ((ColorScheme) composer12.currentValue(ColorSchemes.LOCAL)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 262138);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer13 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer13.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Privacy policy"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer14 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer14.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Privacy choices"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer15 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer15.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer16 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer16.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("OK"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer17 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer17.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer18 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer18.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Restore purchases"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer19 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer19.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("OK"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer20 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer20.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Archive and restart"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer21 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer21.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Archive and restart"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer22 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer22.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    long textSize3 = ComposeUtils.sp(26);
                    boolean changed3 = composer22.changedInstance(strings);
                    Object onClick3 = composer22.rememberedValue();
                    if (changed3 || onClick3 == emptyValue) {
                        // Same caching as kind 4, with callback byte 0 and size 26.
                        onClick3 = new ActionCallback(strings, (byte) 0);
                        composer22.updateRememberedValue(onClick3);
                    }
                    TextRenderer.text("\u2637", Semantics.semantics(ModifierCompanion.INSTANCE, false, (Function1) onClick3), 0L, textSize3, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 24582, 262124);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer23 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer23.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer24 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer24.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Retry save"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches every kind not listed above, so an out-of-range byte still returns
            // Unit.INSTANCE after emitting Cancel.
            default:
                Composer composer25 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer25.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    TextRenderer.text(strings.localize("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
