/*
 * Renders one of several fixed dialog and notice texts, chosen by a byte id given at construction.
 * invoke casts its two arguments to a UiComposer and an Integer change mask, asks the composer
 * whether to run, and then either emits localized text through TextRenderer or skips the group.
 * Every branch returns Unit.INSTANCE, and ids outside 0 to 11 fall to the default text about a
 * damaged save.
 */
package unnamed;

public final class ConfirmDialogContent implements Function2 {
    /**
     * Selects the text in invoke; as a byte it ranges from -128 to 127, and any value other than 0
     * to 11 uses the default branch.
     */
    public final byte id;
    /**
     * Supplies localized strings; each branch passes its English text to localize and renders what
     * comes back.
     */
    public final StringResources strings;

    /**
     * The parameters come strings first and id second, the reverse of the field order.
     */
    public ConfirmDialogContent(StringResources strings, byte id) {
        this.id = id;
        this.strings = strings;
    }

    // Each id renders one fixed dialog or notice text.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        StringResources strings = this.strings;
        // The branches group by text: 0 and 1 a pause label and its notice, 2 to 5 a reset
        // question, its explanation and two failure texts, 6 and 7 a switch question and its
        // warning, 8 and 9 a restart label and the same warning, 10 an archive question, 11 a
        // restore notice.
        switch (id) {
            case 0:
                {
                    // A composerArg that is not a UiComposer, or a changedArg that is not an
                    // Integer, throws ClassCastException; a null changedArg throws
                    // NullPointerException on unboxing.
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // The first argument keeps bit 0 of the mask, and the second is false only
                    // when the low two bits equal 2; for example changed = 2 gives (0, false),
                    // changed = 3 gives (1, true) and changed = 0 gives (0, true).
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Only the string differs between branches; every other argument is the
                        // same in each call, so a change to the text styling has to be repeated in
                        // every branch.
                        TextRenderer.text(strings.localize("Pause"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        // When shouldExecute returns false, localize is not called and no text is
                        // built; skipToGroupEnd is called instead.
                        composer.skipToGroupEnd();
                    }
                    // Unit is returned on both paths because the Function2 contract needs an
                    // Object result.
                    return unit;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextRenderer.text(strings.localize("Progress saved. The clock is paused."), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextRenderer.text(strings.localize("Reset all local data?"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextRenderer.text(strings.localize("All level progress, Perfect records, achievements, themes and settings on this device will be erased. You will start at Level 1. This cannot be undone."),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextRenderer.text(strings.localize("Reset failed"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextRenderer.text(strings.localize("Unable to reset local data. Please try again."), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextRenderer.text(strings.localize("Switch levels?"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Ids 7 and 9 render the same text, so rewording one branch does not change the other.
            case 7:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        TextRenderer.text(strings.localize("This replaces your unfinished board. Completed levels and Perfect records stay saved."),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextRenderer.text(strings.localize("Restart"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // This branch and branch 7 write the mask test as 1 & changed, which gives the
                    // same value as changed & 1.
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        TextRenderer.text(strings.localize("This replaces your unfinished board. Completed levels and Perfect records stay saved."),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextRenderer.text(strings.localize("Archive your save and start at Level 1?"), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextRenderer.text(strings.localize("Restored from backup"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for id 12 and for every other id outside 0 to 11, including negative bytes.
            default:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextRenderer.text(strings.localize("The current save was damaged. The last valid backup was restored; your most recent move may need repeating."),
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
