/*
 * The main screen's content inside the theme: on the palette's background, the open panel
 * (settings, levels, themes, achievements, remove-ads) or else the route's screen (home or game),
 * and over them the one dialog due: the view model's error or notice, then the reset, level switch
 * and restart confirmations. Panels opened from another panel return to it.
 */
package unnamed;

import android.app.Activity;

/**
 * Composes the main screen: a box filling the screen on the palette background holds either a
 * panel or the route's screen, and dialogs then draws at most one dialog after it. The open panel,
 * return panel, pending level and four boolean flags are MutableStateRefs handed in by the caller;
 * the panel openers, level choice and dialog buttons write them and the view model, so the next
 * composition picks up the new screen or dialog. Dialogs are tried in a fixed priority order,
 * errors first.
 */
public final class MainContent implements Function2 {
    public final Palette palette;
    public final GameViewModel viewModel;
    public final Player player;
    public final StringResources strings;
    public final Function0 closePanel;
    public final AdManager adManager;
    public final BillingManager billingManager;
    public final Activity activity;
    public final Function1 openPanelAction;
    /**
     * Name of the open panel, or null while the route's screen shows.
     */
    public final MutableStateRef openPanel;
    // The level waiting for the switch confirmation.
    public final MutableStateRef pendingPanel;
    /**
     * The panel that was open when open switched to another one; closeAll clears it with the open
     * panel.
     */
    public final MutableStateRef returnPanel;
    // Whether the reset failed, the restart, archive and reset confirmations show.
    public final MutableStateRef switchState;
    /**
     * The restart confirmation's flag: confirming clears it and calls restart.
     */
    public final MutableStateRef flagState;
    /**
     * The archive confirmation's flag, acted on only while an error is set; confirming clears it
     * and calls archiveAndRestart.
     */
    public final MutableStateRef markerState;
    public final MutableStateRef toggleState;

    public MainContent(Palette palette, GameViewModel viewModel, Player player, StringResources strings, Function0 closePanel,
            AdManager adManager, BillingManager billingManager, Activity activity, Function1 openPanelAction, MutableStateRef openPanel,
            MutableStateRef pendingPanel, MutableStateRef returnPanel, MutableStateRef switchState, MutableStateRef flagState,
            MutableStateRef markerState, MutableStateRef toggleState) {
        this.palette = palette;
        this.viewModel = viewModel;
        this.player = player;
        this.strings = strings;
        this.closePanel = closePanel;
        this.adManager = adManager;
        this.billingManager = billingManager;
        this.activity = activity;
        this.openPanelAction = openPanelAction;
        this.openPanel = openPanel;
        this.pendingPanel = pendingPanel;
        this.returnPanel = returnPanel;
        this.switchState = switchState;
        this.flagState = flagState;
        this.markerState = markerState;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        LayoutHelpers.box(Backgrounds.background(Sizing.FILL_SIZE, this.palette.background), null, ComposeUtils.lambda(-10, (Function2) (c, ch) -> {
            screen(ui);
            return Unit.INSTANCE;
        }, ui), ui, 0, 0);
        dialogs(ui);
        return Unit.INSTANCE;
    }

    private void screen(UiComposer ui) {
        String panel = (String) this.openPanel.getValue();
        Player player = this.player;
        StringResources strings = this.strings;
        Palette palette = this.palette;
        // Only the route value "game" picks the game screen; any other value shows the home
        // content.
        boolean game = GameScreensKt.objectsEqual((String) this.viewModel.screen.getValue(), "game");
        // The group key separates the screens, 1 for the game route, 2 for home and otherwise the
        // panel name's hash, so switching between them replaces the group instead of reusing its
        // slots.
        ui.startReplaceable(panel == null || player == null ? (game ? 1 : 2) : panel.hashCode());
        // Panels need a player: while player is null the route's screen shows even if a panel name
        // is set.
        if (panel == null || player == null) {
            if (game) {
                GameScreensKt.ProgressScreen(this.viewModel, strings, palette, this.adManager, this.openPanelAction,
                        new ToggleAction(this.flagState, (byte) 0), ui, 0);
            } else {
                GameScreensKt.HomeContent(this.viewModel, strings, palette, this.openPanelAction, ui, 0);
            }
        } else if (panel.equals("settings")) {
            // Themes, remove-ads and achievements are opened through open, which records settings
            // as their return panel; the reset action is ToggleAction kind 1 on toggleState, the
            // flag whose true value shows the reset confirmation.
            GameScreensKt.SettingsScreen(player, strings, palette, this::changeSettings, open("themes"), open("remove-ads"), this.adManager,
                    open("achievements"), new ToggleAction(this.toggleState, (byte) 1), this.closePanel, ui, 0);
        } else if (panel.equals("levels")) {
            GameScreensKt.LevelsList(player, strings, palette, level -> chooseLevel((Integer) level), this.closePanel, ui, 0);
        } else if (panel.equals("themes")) {
            GameScreensKt.ThemesScreen(player, strings, palette, name -> {
                this.viewModel.setTheme((String) name);
                return Unit.INSTANCE;
            }, this.closePanel, ui, 0);
        } else if (panel.equals("achievements")) {
            GameScreensKt.AchievementsPanel(player, strings, palette, this.closePanel, ui, 0);
        } else {
            GameScreensKt.RemoveAdsScreen(strings, palette, this.billingManager, this.activity, this.closePanel, ui, 0);
        }
        ui.end(false);
    }

    // Opens a panel from the one showing, which its done returns to.
    private Function0 open(String name) {
        return () -> {
            // The current panel is saved before the new name is written; in the other order the
            // new panel would be saved as its own return.
            this.returnPanel.setValue(this.openPanel.getValue());
            this.openPanel.setValue(name);
            return Unit.INSTANCE;
        };
    }

    // The settings screen hands over the settings with one of them changed.
    private Object changeSettings(Object value) {
        // Only the first differing field is applied, checked in the order sound, haptics, reduce
        // motion, language; theme is not compared here, as themes change through the themes
        // panel's setTheme.
        PlayerSettings next = (PlayerSettings) value;
        PlayerSettings now = this.player.settings;
        if (next.sound != now.sound) {
            this.viewModel.toggleSound(next.sound);
        } else if (next.haptics != now.haptics) {
            this.viewModel.toggleHaptics(next.haptics);
        } else if (next.reduceMotion != now.reduceMotion) {
            this.viewModel.toggleReduceMotion(next.reduceMotion);
        } else if (!next.language.equals(now.language)) {
            this.viewModel.setLanguage(next.language);
        }
        return Unit.INSTANCE;
    }

    // The current unfinished board goes back on screen; replacing a board with progress on it
    // asks first.
    private Object chooseLevel(int level) {
        // Three cases: the current level with anything remaining resumes it without a prompt;
        // another level, while the board has something remaining and at least one undo entry or
        // mistake, waits in pendingPanel for confirmation; anything else, e.g. an untouched or
        // finished board, switches at once.
        Attempt attempt = this.viewModel.player().attempt;
        if (level == this.viewModel.player().level.id && !attempt.remaining.isEmpty()) {
            closeAll();
            this.viewModel.resume();
            this.viewModel.navigate("game");
        } else if (!attempt.remaining.isEmpty() && (!attempt.undo.isEmpty() || attempt.mistakes > 0)) {
            this.pendingPanel.setValue(level);
        } else {
            switchTo(level);
        }
        return Unit.INSTANCE;
    }

    private Object switchTo(int level) {
        // Clearing the pending level first stops the switch dialog from showing again; panels
        // close and the game resumes before the level is selected.
        this.pendingPanel.setValue(null);
        closeAll();
        this.viewModel.resume();
        this.viewModel.selectLevel(level);
        return Unit.INSTANCE;
    }

    private void closeAll() {
        this.openPanel.setValue(null);
        this.returnPanel.setValue(null);
    }

    private void dialogs(UiComposer ui) {
        GameViewModel viewModel = this.viewModel;
        String error = (String) viewModel.errorMessage.getValue();
        Function0 clearError = () -> {
            viewModel.setErrorMessage(null);
            return Unit.INSTANCE;
        };
        // The branches form a priority chain and only the first match draws; e.g. with both an
        // error and a pending level switch, only the error's dialog shows until it is cleared.
        // While an error is set and markerState is true, the archive confirmation takes the
        // error's place.
        if (error != null && (Boolean) this.markerState.getValue()) {
            dialog(ui, 10, null, 18, () -> {
                this.markerState.setValue(false);
                viewModel.archiveAndRestart();
                return Unit.INSTANCE;
            }, 15, new ToggleAction(this.markerState, (byte) 2));
        } else if (GameViewModel.LOAD_FAILED.equals(error)) {
            // A load failure has a single button, ToggleAction kind 2 on markerState, the flag
            // that, with the error still set, turns this spot into the archive confirmation.
            dialog(ui, error, null, 19, new ToggleAction(this.markerState, (byte) 2), -1, null);
        } else if (GameViewModel.SAVE_FAILED.equals(error)) {
            // A failed save offers Retry save, which calls retrySave and does not clear the error
            // itself, and a dismiss that clears it.
            dialog(ui, error, null, 22, () -> {
                viewModel.retrySave();
                return Unit.INSTANCE;
            }, 21, clearError);
        } else if (GameViewModel.RESTORED.equals(error)) {
            // A restore from backup shows fixed title and text ids 11 and 12 rather than the
            // message value itself.
            dialog(ui, 11, 12, 17, clearError, -1, null);
        } else if (error != null) {
            dialog(ui, error, null, 14, clearError, -1, null);
        } else if ((Boolean) this.toggleState.getValue()) {
            dialog(ui, 2, 3, 1, () -> {
                this.toggleState.setValue(false);
                try {
                    viewModel.resetAllData();
                    closeAll();
                } catch (RuntimeException failed) {
                    this.switchState.setValue(true);
                }
                return Unit.INSTANCE;
            }, 13, new ToggleAction(this.toggleState, (byte) 1));
        } else if ((Boolean) this.switchState.getValue()) {
            dialog(ui, 4, 5, 14, new ToggleAction(this.switchState, (byte) 3), -1, null);
        } else if (this.pendingPanel.getValue() != null) {
            // Confirming reads the pending level at tap time and switches to it; dismissing only
            // clears it and keeps the current board.
            dialog(ui, 6, 7, 14, () -> switchTo((Integer) this.pendingPanel.getValue()), 13, () -> {
                this.pendingPanel.setValue(null);
                return Unit.INSTANCE;
            });
        } else if ((Boolean) this.flagState.getValue()) {
            dialog(ui, 8, 9, 0, () -> {
                this.flagState.setValue(false);
                viewModel.restart();
                return Unit.INSTANCE;
            }, 13, new ToggleAction(this.flagState, (byte) 0));
        }
    }

    // A dialog: its title and text (ConfirmDialogContent ids, or a message), its confirm button and
    // its dismiss button, if any (ButtonActionRenderer labels). Outside it, a tap dismisses.
    private void dialog(UiComposer ui, Object title, Object text, int confirmLabel, Function0 confirm, int dismissLabel, Function0 dismiss) {
        // The group key mixes title and confirm label so successive dialogs with different content
        // get separate groups; e.g. title id 8 with label 0 gives 31 * 8 + 0 = 248.
        ui.startReplaceable(31 * title.hashCode() + confirmLabel);
        // Without a dismiss action, the outside tap runs NoOpLambda kind 0 and no dismiss button
        // is drawn.
        ExtraHelpers.alertDialog(dismiss != null ? dismiss : new NoOpLambda((byte) 0), button(ui, confirmLabel, confirm, "dialog-confirm"), null,
                dismiss == null ? null : button(ui, dismissLabel, dismiss, "dialog-dismiss"), part(ui, title), text == null ? null : part(ui, text),
                null, 0L, 0L, 0L, 0L, null, ui, 0, 0);
        ui.end(false);
    }

    private ComposableBlock button(UiComposer ui, int label, Function0 action, String tag) {
        return ComposeUtils.lambda(-11, (Function2) (c, ch) -> {
            // Each button is a text button tagged dialog-confirm or dialog-dismiss, its label
            // drawn by ButtonActionRenderer from the label narrowed to a byte.
            Buttons.textButton(action, TestTags.tag(ModifierCompanion.INSTANCE, tag), false, null, null, null,
                    ComposeUtils.lambda(-12, new ButtonActionRenderer(this.strings, (byte) label), ui), ui, 0, 508);
            return Unit.INSTANCE;
        }, ui);
    }

    private ComposableBlock part(UiComposer ui, Object part) {
        // Integer parts are ids handed to ConfirmDialogContent as bytes; string parts are messages
        // translated through strings.text and drawn as plain text.
        return ComposeUtils.lambda(-13, part instanceof Integer ? new ConfirmDialogContent(this.strings, (byte) (int) (Integer) part)
                : (Function2) (c, ch) -> {
                    Texts.text(this.strings.text((String) part), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0);
                    return Unit.INSTANCE;
                }, ui);
    }
}
