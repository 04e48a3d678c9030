/*
 * Renders the game screen for one session into the composer: a top bar with a home button, a title
 * and a navigation button, then the level title, a stats line, the playfield, a status hint and a
 * dock. The dock holds four action buttons, a subtitle, a spacer and, when consent allows, an ad
 * slot. Each render reads fresh values from the session's level and attempt, the view model and
 * the palette. Button callbacks are cached in the composer and rebuilt only when the view model or
 * the navigator changes. Every node or group that is started is ended in matching nesting order.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Serves as the body of a constraints-aware layout: render receives the scope, the composer and a
 * change mask, and always returns the unit value.
 */
public final class GameScreen implements Function3 {
  public final StringResources strings;
  public final Player session;
  public final Palette palette;
  public final GameViewModel viewModel;
  public final Function1 navigator;
  public final AdManager adState;
  /**
   * The Restart button calls this as is; unlike the other dock actions it is neither wrapped nor
   * cached here.
   */
  public final Function0 onRestart;

  public GameScreen(StringResources strings, Player session, Palette palette, GameViewModel viewModel, Function1 navigator, AdManager adState, Function0 onRestart) {
    this.strings = strings;
    this.session = session;
    this.palette = palette;
    this.viewModel = viewModel;
    this.navigator = navigator;
    this.adState = adState;
    this.onRestart = onRestart;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    ConstraintsScope scope = (ConstraintsScope) scopeArg;
    UiComposer composer = (UiComposer) composerArg;
    // Bit mask of which inputs changed; it is refined below before the body decides whether to
    // skip.
    int dirty = (Integer) changedArg;

    // When neither 2 nor 4 is set, nothing is yet known about the scope, so the composer is asked
    // and 4 (changed) or 2 (unchanged) is recorded.
    if ((dirty & 6) == 0) {
      dirty |= composer.changed(scope) ? 4 : 2;
    }
    // The body runs unless the composer allows skipping. The second argument is false only when
    // the bits under mask 19 equal exactly 18: scope marked unchanged, 16 set and 1 clear. On a
    // skip, skipToGroupEnd keeps the previous output.
    if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
      // Widths under 600 count as compact, and this only shrinks the level title from 34 to 26 sp.
      // For example, a 480-wide scope gives 26.
      boolean compact = WidthUtils.compare(scope.getMaxWidth(), 600.0f) < 0;
      ColumnPolicy colPolicy = ColumnLayout.columnMeasurePolicy(ParcelWriter.columnArrangement, Alignments.columnAlignment, composer, 48);
      int colHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap colLocals = composer.currentLocals();
      UiModifier colMods = GameScreensKt.rememberModifier(composer, SizeModifiers.fillMaxSize);
      ComposerLog.companion.getClass();
      // Opens the outer full-size column node. The node is reused when the composer is not
      // inserting, and the final endGroup(true) closes it.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(ComposeNodeFactory.nodeConstructor);
      } else {
        composer.useNode();
      }
      // Node properties go in a fixed order: measure policy, locals and key hash, then the pending
      // updates are applied, then the modifier is set. Every node below repeats this sequence.
      ComposeNodes.updateNode(NodeKeys.SET_MEASURE_POLICY, composer, colPolicy);
      ComposeNodes.updateNode(NodeKeys.SET_LOCALS, composer, colLocals);
      ComposeNodes.updateNode(NodeKeys.SET_KEY_HASH, composer, colHash);
      ComposeNodes.applyNodeUpdates(composer);
      ComposeNodes.updateNode(NodeKeys.SET_MODIFIER, composer, colMods);
      Player current = this.session;
      GridSolution level = current.level;
      Palette palette = this.palette;
      long textColor = palette.content;
      // The top bar spans the full width with 20 of horizontal padding. The row opened next holds
      // the home button, the title and the navigation button.
      UiModifier barPad = PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth, 20.0f, 0.0f, 2);
      RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(ParcelWriter.rowArrangement, Alignments.rowAlignment, composer, 48);
      int rowHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap rowLocals = composer.currentLocals();
      UiModifier barMods = GameScreensKt.rememberModifier(composer, barPad);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(ComposeNodeFactory.nodeConstructor);
      } else {
        composer.useNode();
      }
      ComposeNodes.updateNode(NodeKeys.SET_MEASURE_POLICY, composer, rowPolicy);
      ComposeNodes.updateNode(NodeKeys.SET_LOCALS, composer, rowLocals);
      ComposeNodes.updateNode(NodeKeys.SET_KEY_HASH, composer, rowHash);
      ComposeNodes.applyNodeUpdates(composer);
      ComposeNodes.updateNode(NodeKeys.SET_MODIFIER, composer, barMods);
      GameViewModel viewModel = this.viewModel;
      // The home action is cached in the composer and rebuilt only when a different view model
      // instance arrives or nothing is stored yet. On ordinary renders the same action object is
      // reused.
      boolean homeChanged = composer.changedInstance(viewModel);
      Object homeCached = composer.rememberedValue();
      Object empty = Slots.EMPTY;
      if (homeChanged || homeCached == empty) {
        homeCached = new SelectLevelAction(viewModel, (byte) 1);
        composer.updateRememberedValue(homeCached);
      }
      Function0 homeAction = (Function0) homeCached;
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      StringResources strings = this.strings;
      IconButtons.iconButton(homeAction, TestTags.testTag(companion, "home"), false, null, null, null,
          ComposeUtils.composableLambda(833872649, new ButtonActionRenderer(strings, (byte) 4), composer), composer, 805306416, 508);
      // Weight 1 gives the title all the space left between the two icon buttons.
      UiModifier centerMod = new WeightModifier(1.0f, true);
      long titleSize = ComposeUtils.sp(12);
      long titleSpacing = ComposeUtils.sp(2);
      TextComposables.text("ARROW FLOW", centerMod, palette.titleColor, titleSize, null, titleSpacing, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 100687878, 260840);

      Function1 navigator = this.navigator;
      // Unlike the view-model actions, this cache is checked with changed rather than
      // changedInstance, on the navigator.
      boolean navChanged = composer.changed(navigator);
      Object navCached = composer.rememberedValue();
      if (navChanged || navCached == empty) {
        navCached = new NavigateAction(navigator, (byte) 0);
        composer.updateRememberedValue(navCached);
      }
      IconButtons.iconButton((Function0) navCached, null, false, null, null, null,
          ComposeUtils.composableLambda(-434966094, new ButtonActionRenderer(strings, (byte) 5), composer), composer, 805306368, 510);
      // Closes the top-bar row; the outer column stays open.
      composer.endGroup(true);
      Attempt attempt = current.attempt;
      // The level number fills the format argument, so level 7 gives the localized form of "Level
      // 7".
      String levelTitle = strings.get("Level %1$@", level.id);
      long levelSize = ComposeUtils.sp(compact ? 26 : 34);
      TextComposables.text(levelTitle, TestTags.testTag(companion, "level-title"), palette.content, levelSize, TextStyles.titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 262056);
      // Elapsed time is cut to whole seconds: 125999 ms gives 125 s, which becomes 2 minutes and 5
      // seconds below.
      long elapsedSeconds = viewModel.getElapsedMillis() / 1000L;
      // The arrows still on the board. The size feeds the "left" count, and an empty set disables
      // every dock button and is passed to the ad banner.
      Set remaining = attempt.remaining;
      String remainingText = strings.get("%1$@ left", new Object[] {remaining.size()});
      long elapsedMinutes = elapsedSeconds / 60L;
      String secondsText = String.valueOf(elapsedSeconds % 60L);
      secondsText.getClass();
      // Zero-pad the seconds to two digits
      CharSequence paddedSeconds;
      // Strings of two digits pass through unchanged; a single digit gets one leading zero, so 5
      // becomes 05 and 0 becomes 00. Seconds stay below 60, so the loop never adds more than one
      // zero.
      if (2 <= secondsText.length()) {
        paddedSeconds = secondsText.subSequence(0, secondsText.length());
      } else {
        StringBuilder padded = new StringBuilder(2);
        paddedSeconds = padded;
        int padCount = 2 - secondsText.length();
        if (1 <= padCount) {
          int i = 1;
          while (true) {
            padded.append('0');
            if (i == padCount) {
              break;
            } else {
              i++;
            }
          }
        }
        padded.append((CharSequence) secondsText);
      }
      String secondsPart = paddedSeconds.toString();
      String mistakesText = strings.get("%1$@ mistakes", attempt.mistakes);
      // The builder already holds the remaining count, a separator, the minutes and a colon. The
      // padded seconds, another separator and the mistakes text complete it, giving for example
      // "12 left · 2:05 · 3 mistakes".
      String stats = TextJoiner.finish(new StringBuilder(remainingText).append("    ·    ").append(elapsedMinutes).append(":"), secondsPart, "    ·    ", mistakesText);
      long statsColor = ColorUtils.withAlpha(0.65f, textColor);
      long statsSize = ComposeUtils.sp(12);
      TextComposables.text(stats, TestTags.testTag(companion, "game-stats"), statsColor, statsSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 262120);
      UiModifier boardWeight = new WeightModifier(1.0f, true);
      // The playfield takes weight 1, so it fills whatever height the bars and the dock leave,
      // with 20 horizontal and 8 vertical padding. Drawing and input are handed to
      // PlayfieldRenderer.
      BoardLayout.boxWithConstraints(PaddingModifiers.padding(boardWeight.then(SizeModifiers.fillMaxWidth), 20.0f, 8.0f), Alignments.boardAlignment,
          ComposeUtils.composableLambda(273505716, new PlayfieldRenderer(viewModel, palette, strings), composer), composer, 3120, 4);
      // An empty status falls back to guidance: levels 1 and 2 get the tap instructions and later
      // levels get the shorter prompt. The chosen text then serves as the key for the localized
      // string.
      String status = (String) viewModel.statusMessage.getValue();
      if (status.length() == 0) {
        status = level.id <= 2 ? "Tap an arrow. It escapes when its path is clear." : "Find a clear path. Keep your flow.";
      }
      String hint = strings.get(status);
      long hintColor = ColorUtils.withAlpha(0.7f, textColor);
      long hintSize = ComposeUtils.sp(13);
      // Reserves at least 28 of height for the hint line, whatever its text.
      UiModifier hintMod = SizeModifiers.minHeight(PaddingModifiers.paddingWithDefaults(companion, 20.0f, 0.0f, 2), 28.0f);
      TextComposables.text(hint, hintMod, hintColor, hintSize, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24624, 261096);
      UiModifier dockMod = TestTags.testTag(SizeModifiers.fillMaxWidth, "game-dock");
      ColumnPolicy colPolicy2 = ColumnLayout.columnMeasurePolicy(ParcelWriter.columnArrangement, Alignments.columnAlignment, composer, 48);
      int colHash2 = Long.hashCode(composer.compoundKeyHash);
      LocalMap colLocals2 = composer.currentLocals();
      UiModifier colMods2 = GameScreensKt.rememberModifier(composer, dockMod);
      ComposerLog.companion.getClass();
      // Opens the dock column, which holds the button row, the subtitle, the spacer and the ad
      // slot. The second-to-last endGroup(true) closes it.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(ComposeNodeFactory.nodeConstructor);
      } else {
        composer.useNode();
      }
      ComposeNodes.updateNode(NodeKeys.SET_MEASURE_POLICY, composer, colPolicy2);
      ComposeNodes.updateNode(NodeKeys.SET_LOCALS, composer, colLocals2);
      ComposeNodes.updateNode(NodeKeys.SET_KEY_HASH, composer, colHash2);
      ComposeNodes.applyNodeUpdates(composer);
      ComposeNodes.updateNode(NodeKeys.SET_MODIFIER, composer, colMods2);
      UiModifier buttonRowMod = PaddingModifiers.padding(SizeModifiers.fillMaxWidth, 20.0f, 8.0f);
      // Buttons sit 6 apart, and each takes weight 1 below, so the four share the row width
      // equally.
      RowPolicy rowPolicy2 = RowLayout.rowMeasurePolicy(new SpacedBy(6.0f, new ArrangementFactory((byte) 1)), Alignments.dockAlignment, composer, 6);
      int rowHash2 = Long.hashCode(composer.compoundKeyHash);
      LocalMap rowLocals2 = composer.currentLocals();
      UiModifier barMods2 = GameScreensKt.rememberModifier(composer, buttonRowMod);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(ComposeNodeFactory.nodeConstructor);
      } else {
        composer.useNode();
      }
      ComposeNodes.updateNode(NodeKeys.SET_MEASURE_POLICY, composer, rowPolicy2);
      ComposeNodes.updateNode(NodeKeys.SET_LOCALS, composer, rowLocals2);
      ComposeNodes.updateNode(NodeKeys.SET_KEY_HASH, composer, rowHash2);
      ComposeNodes.applyNodeUpdates(composer);
      ComposeNodes.updateNode(NodeKeys.SET_MODIFIER, composer, barMods2);
      // Replace group around the cached actions and the button loop, closed by the endGroup(false)
      // after the loop.
      composer.startReplaceGroup(52645458);
      boolean undoChanged = composer.changedInstance(viewModel);
      Object undoCached = composer.rememberedValue();
      if (undoChanged || undoCached == empty) {
        // Undo and Hint wrap the view model's methods as callable references and are cached the
        // same way as the home action.
        undoCached = new ViewModelFunction(0, viewModel, GameViewModel.class, "undo", "undo()V", 0, (byte) 3);
        composer.updateRememberedValue(undoCached);
      }
      ActionSupplier undoAction = (ActionSupplier) undoCached;
      ActionItem undoItem = new ActionItem("Undo", "↶", undoAction);

      boolean hintChanged = composer.changedInstance(viewModel);
      Object hintCached = composer.rememberedValue();
      if (hintChanged || hintCached == empty) {
        hintCached = new ViewModelFunction(0, viewModel, GameViewModel.class, "hint", "hint()V", 0, (byte) 4);
        composer.updateRememberedValue(hintCached);
      }
      ActionSupplier hintAction = (ActionSupplier) hintCached;
      ActionItem hintItem = new ActionItem("Hint", "✧", hintAction);
      ActionItem restartItem = new ActionItem("Restart", "↻", this.onRestart);
      boolean pauseChanged = composer.changedInstance(viewModel);
      Object pauseCached = composer.rememberedValue();
      if (pauseChanged || pauseCached == empty) {
        pauseCached = new SelectLevelAction(viewModel, (byte) 2);
        composer.updateRememberedValue(pauseCached);
      }
      // The order of this array is the left-to-right order of the dock buttons.
      ActionItem[] actionItemArr = {undoItem, hintItem, restartItem, new ActionItem("Pause", "Ⅱ", (Function0) pauseCached)};
      List<ActionItem> actionItems = ListHelpers.of(actionItemArr);
      for (ActionItem item : actionItems) {
        String actionTitle = item.title;
        String actionSymbol = item.symbol;
        Function0 action = item.action;
        // Every button is disabled while the view model is busy or once no arrows remain. Undo
        // also needs at least one history entry, so on a fresh attempt it is disabled.
        boolean enabled = !viewModel.isBusy() && !remaining.isEmpty() && (!actionTitle.equals("Undo") || !attempt.undo.isEmpty());
        UiModifier buttonMod = SizeModifiers.minHeight(new WeightModifier(1.0f, true), 64.0f);
        // Locale.ROOT keeps the test tag independent of the device language, so "Undo" is always
        // tagged "undo".
        String lowerCase = actionTitle.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        ButtonUtilsKt.button(action, TestTags.testTag(buttonMod, lowerCase), enabled, CornerShapes.rounded(21.0f), palette.buttonColors(), 0L, 0.0f, null, null,
            ComposeUtils.composableLambda(976971070, new ButtonRenderer(palette, enabled, actionSymbol, strings, actionTitle), composer), composer, 0, 992);
      }
      // Closes the replace group, then the button row.
      composer.endGroup(false);
      composer.endGroup(true);
      String subtitle = strings.get("Take your time. Find your flow.");
      long subtitleColor = ColorUtils.withAlpha(0.65f, textColor);
      long subtitleSize = ComposeUtils.sp(12);
      UiModifier subtitleMod = PaddingModifiers.paddingWithDefaults(companion, 20.0f, 0.0f, 2);
      TextComposables.text(subtitle, subtitleMod, subtitleColor, subtitleSize, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 24624, 261096);
      Spacers.spacer(composer, SizeModifiers.height(companion, 20.0f));
      AdManager adState = this.adState;
      AdAvailability consent = adState.consentState;
      // No ad slot while consent is required but not granted
      if (!consent.isGranted() && consent.isRequired()) {
        // Each consent branch opens a group with its own key; this branch leaves its group empty.
        composer.startReplaceGroup(-816445810);
        composer.endGroup(false);
      } else {
        composer.startReplaceGroup(-816680294);
        // The slot reserves a full-width strip 90 high even when no banner is ready yet.
        UiModifier adMod = TestTags.testTag(SizeModifiers.height(SizeModifiers.fillMaxWidth, 90.0f), "ad-slot");
        BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.adSlotAlignment, false);
        int adHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap adLocals = composer.currentLocals();
        UiModifier adLayout = GameScreensKt.rememberModifier(composer, adMod);
        ComposerLog.companion.getClass();
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(ComposeNodeFactory.nodeConstructor);
        } else {
          composer.useNode();
        }
        ComposeNodes.updateNode(NodeKeys.SET_MEASURE_POLICY, composer, boxPolicy);
        ComposeNodes.updateNode(NodeKeys.SET_LOCALS, composer, adLocals);
        ComposeNodes.updateNode(NodeKeys.SET_KEY_HASH, composer, adHash);
        ComposeNodes.applyNodeUpdates(composer);
        ComposeNodes.updateNode(NodeKeys.SET_MODIFIER, composer, adLayout);
        // The banner is drawn only once it is ready. The flag passed in is true while arrows
        // remain on the board.
        if (adState.canShowAd()) {
          composer.startReplaceGroup(-30093926);
          GameScreensKt.AdBanner(adState, !remaining.isEmpty(), composer, 0);
        } else {
          composer.startReplaceGroup(-932874225);
        }
        // Closes the banner branch group, then the slot's box node, then the consent branch group,
        // in that order.
        composer.endGroup(false);
        composer.endGroup(true);
        composer.endGroup(false);
      }
      // Closes the dock column, then the outer column.
      composer.endGroup(true);
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
