/*
 * Composable progress indicators and their draw helpers. IndeterminateIndicator remembers one
 * infinite transition driving three animated floats and draws a circle of size 40 through a
 * remembered draw block. DeterminateIndicator wraps the caller's progress supplier, adds progress
 * semantics and draws a linear bar. Both fill in defaults only when the composer asks, rebuild
 * remembered objects only when their inputs change, and hand the restart scope a lambda with the
 * resolved arguments. drawIndicatorArc and drawIndicatorLine do the geometry, packing two floats
 * into one long with x in the high 32 bits.
 */
package unnamed;

public abstract class ProgressIndicators {
    /**
     * Easing of the keyframe segment that starts at 3000 ms in IndeterminateIndicator.
     */
    public static final CubicBezierEasing standardEasing = Easings.FAST_OUT_SLOW_IN;

    public static final void IndeterminateIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float trackStrokeWidth, Composer composer, int mask) {
        // The group key and the restart scope let the composer rerun only this function, with the
        // arguments captured at the end.
        composer.startRestartable(333154241);
        int dirty = mask | 0x36596;
        Modifier resolvedModifier;
        // When the composer can skip, the else branch keeps the previous modifier and draws
        // nothing new.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            // If defaults were already applied and are still valid, the caller's values stand.
            // Otherwise every parameter is replaced: the scheme color, a transparent track, 4.0
            // stroke and track widths, cap 1 and the plain modifier.
            if ((mask & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                color = ColorSchemeLookup.fromToken(ColorSchemeKeyTokens.CIRCULAR_INDICATOR, composer);
                trackColor = ColorValue.TRANSPARENT;
                resolvedModifier = ModifierCompanion.INSTANCE;
                trackStrokeWidth = 4.0F;
                strokeWidth = 4.0F;
                strokeCap = 1;
            }
            composer.endDefaults();

            DensityScale density = (DensityScale) composer.currentValue(UiLocals.DENSITY);
            // The stroke width is converted to pixels with the current density; the arc helper
            // uses half of it as an inset.
            Stroke indicatorStroke = new Stroke(density.toPx(strokeWidth), 0.0F, strokeCap, 0, 26);

            // The transition is created once and kept in the slot table; a new one on each
            // recomposition would restart every animation.
            Object tempAnimator = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (tempAnimator == empty) {
                tempAnimator = new InfiniteTransition();
                composer.updateRememberedValue(tempAnimator);
            }
            InfiniteTransition progressAnimator = (InfiniteTransition) tempAnimator;
            progressAnimator.a(composer, 0);

            Easing easing = Easings.LINEAR;
            // Rises linearly from 0 to 1080 over 6000 ms and repeats.
            TweenSpec sweepSpec = new TweenSpec(6000, easing);
            TransitionAnimationState sweepAnimationSlot = InfiniteTransitions.animateFloat(progressAnimator, 0.0F, 1080.0F, new InfiniteRepeatableSpec(sweepSpec), composer);

            // The keyframes for the 0 to 360 value come from the lambda, which fills in a
            // KeyframesSpecConfig.
            IndeterminateIndicatorLambda keyframeSpecBase = new IndeterminateIndicatorLambda((byte) 10);
            KeyframesSpecConfig keyframeSpec = new KeyframesSpecConfig();
            keyframeSpecBase.invoke(keyframeSpec);
            KeyframesSpec positionalSpec = new KeyframesSpec(keyframeSpec);
            TransitionAnimationState rotationAnimationSlot = InfiniteTransitions.animateFloat(progressAnimator, 0.0F, 360.0F, new InfiniteRepeatableSpec(positionalSpec), composer);

            // Over 6000 ms this value rises from 0.1 to 0.87 at 3000 ms, then eases with
            // standardEasing back to 0.1 at 6000 ms, and repeats.
            KeyframesSpecConfig keyframeSpec2 = new KeyframesSpecConfig();
            keyframeSpec2.durationMillis = 6000;
            keyframeSpec2.at(0.87F, 3000).easing = standardEasing;
            keyframeSpec2.at(0.1F, 6000);
            KeyframesSpec positionalSpec2 = new KeyframesSpec(keyframeSpec2);
            TransitionAnimationState dashAnimationSlot = InfiniteTransitions.animateFloat(progressAnimator, 0.1F, 0.87F, new InfiniteRepeatableSpec(positionalSpec2), composer);

            // Merged semantics from the lambda, then a fixed size of 40.
            Modifier drawCircleArrowModifier = Sizing.size(Semantics.semantics(resolvedModifier, true, new IndeterminateIndicatorLambda((byte) 11)), 40.0F);

            // Bitwise | makes every changed() call run each time, so the composer's slot reads
            // stay in the same order across recompositions.
            boolean changed = composer.changed(dashAnimationSlot) | composer.changed(sweepAnimationSlot) | composer.changed(rotationAnimationSlot)
                    | composer.changed(trackColor) | composer.changedInstance(indicatorStroke) | composer.changed(color);

            Object recomposedDrawScope = composer.rememberedValue();
            // The draw block is rebuilt only when an animated state, a color or the stroke
            // changed, or on first composition.
            if (changed || recomposedDrawScope == empty) {
                recomposedDrawScope = new IndeterminateIndicatorDraw(dashAnimationSlot, strokeCap, trackStrokeWidth, strokeWidth, sweepAnimationSlot, rotationAnimationSlot, trackColor, indicatorStroke, color);
                composer.updateRememberedValue(recomposedDrawScope);
            }

            DrawCanvas.draw(drawCircleArrowModifier, (Function1) recomposedDrawScope, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }

        // When a scope is returned, it gets a lambda that calls this function again with the
        // resolved values.
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new IndeterminateIndicatorRestart(resolvedModifier, color, strokeWidth, trackColor, strokeCap, trackStrokeWidth, mask);
        }
    }

    public static final void DeterminateIndicator(final Function0 content, Modifier modifier, long trackColor, long indicatorColor, int strokeCap, float strokeWidth, Function1 onBarClick, Composer composer, final int mask) {
        composer.startRestartable(-339970038);

        // The change flags for content and trackColor are folded into the mask, which the composer
        // uses to decide whether to skip.
        int dirty = mask | (composer.changedInstance(content) ? 4 : 2) | (composer.changed(trackColor) ? 256 : 128) | 0xb6400;
        float resolvedStrokeWidth;
        long resolvedIndicatorColor;
        Function1 resolvedBarClick;

        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            Object empty = Slots.EMPTY;
            Function1 barClick;
            int changed;
            // Defaults are applied unless they are still valid: the scheme indicator color, a
            // StopIndicatorDraw for trackColor kept until trackColor changes, stroke width 4.0 and
            // cap 1. trackColor itself has no default.
            if ((mask & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                barClick = onBarClick;
                changed = dirty & ~0x381c00;
            } else {
                indicatorColor = ColorSchemeLookup.fromToken(ColorSchemeKeyTokens.LINEAR_INDICATOR, composer);
                boolean colorChanged = (((dirty & 0x380) ^ 0x180) > 256 && composer.changed(trackColor)) || (dirty & 0x180) == 256;
                Object cachedBarClick = composer.rememberedValue();
                if (colorChanged || cachedBarClick == empty) {
                    cachedBarClick = new StopIndicatorDraw(trackColor, (byte) 1);
                    composer.updateRememberedValue(cachedBarClick);
                }
                barClick = (Function1) cachedBarClick;
                strokeWidth = 4.0F;
                changed = dirty & ~0x381c00;
                strokeCap = 1;
            }
            composer.endDefaults();

            // The supplier wrapper is rebuilt only when the content instance changed; otherwise
            // the remembered one is reused, which keeps progress stable for the checks below.
            boolean contentChanged = (changed & 0xe) == 4;
            Object cachedProgress = composer.rememberedValue();
            if (contentChanged || cachedProgress == empty) {
                cachedProgress = new CoercedProgress(content, (byte) 17);
                composer.updateRememberedValue(cachedProgress);
            }
            Function0 progress = (Function0) cachedProgress;

            // The semantics bounds are enlarged first; then the progress semantics, keyed on the
            // wrapped supplier, are attached and the linear size applied.
            Modifier baseModifier = modifier.then(IncreaseSemanticsBounds.MODIFIER);
            boolean progressChanged = composer.changed(progress);
            Object semantics = composer.rememberedValue();
            if (progressChanged || semantics == empty) {
                semantics = new ProgressSemantics(progress, (byte) 2);
                composer.updateRememberedValue(semantics);
            }
            Modifier drawModifier = Sizing.linearIndicatorSize(Semantics.semantics(baseModifier, true, (Function1) semantics));

            // Every changed() runs because of the non-short-circuit |; the draw block is rebuilt
            // when progress, indicator color, track color or barClick changed.
            boolean drawChanged = composer.changed(progress) | composer.changed(indicatorColor)
                    | ((((changed & 0x380) ^ 0x180) > 256 && composer.changed(trackColor)) || (changed & 0x180) == 256)
                    | composer.changed(barClick);
            Object cachedDraw = composer.rememberedValue();
            Object drawBlock;
            if (!drawChanged && cachedDraw != empty) {
                drawBlock = cachedDraw;
                resolvedBarClick = barClick;
                resolvedStrokeWidth = strokeWidth;
                resolvedIndicatorColor = indicatorColor;
            } else {
                resolvedStrokeWidth = strokeWidth;
                resolvedIndicatorColor = indicatorColor;
                resolvedBarClick = barClick;
                drawBlock = new DeterminateIndicatorDraw(strokeCap, resolvedStrokeWidth, progress, resolvedIndicatorColor, trackColor, resolvedBarClick);
                composer.updateRememberedValue(drawBlock);
            }
            DrawCanvas.draw(drawModifier, (Function1) drawBlock, composer, 0);
        } else {
            // On skip the previous output stands, and the incoming values go to the restart lambda
            // unchanged.
            composer.skipToGroupEnd();
            resolvedIndicatorColor = indicatorColor;
            resolvedStrokeWidth = strokeWidth;
            resolvedBarClick = onBarClick;
        }

        // The restart lambda gets the resolved stroke, color and barClick, so a restart reuses the
        // defaults chosen here.
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new DeterminateIndicatorRestart(content, modifier, trackColor, resolvedIndicatorColor, strokeCap, resolvedStrokeWidth, resolvedBarClick, mask);
        }
    }

    /**
     * Example: a scope 40 px wide with a 4 px stroke gives half width 2, diameter 36 and top-left
     * (2, 2), so the stroke's outer edge meets the bounds. Only the width is read, so the arc's
     * box is square whatever the height.
     */
    public static final void drawIndicatorArc(DrawScope drawScope, float startAngle, float sweepAngle, long color, Stroke stroke) {
        float strokeWidthHalf = stroke.width / 2.0f;
        float diameter = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 2.0f * strokeWidthHalf;

        long topLeft = (((long) Float.floatToRawIntBits(strokeWidthHalf)) << 32) | (((long) Float.floatToRawIntBits(strokeWidthHalf)) & 4294967295L);
        long size = (((long) Float.floatToRawIntBits(diameter)) << 32) | (((long) Float.floatToRawIntBits(diameter)) & 4294967295L);
        drawScope.drawArc(color, startAngle, sweepAngle, topLeft, size, stroke);
    }

    public static final void drawIndicatorLine(DrawScope drawScope, float startFraction, float endFraction, long color, float strokeWidth, int strokeCap) {
        float lineEnd;
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        float centerY = height / 2.0f;
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        LayoutDirection ltr = LayoutDirection.Ltr;

        // Right-to-left layouts mirror the fractions. For example, start 0.2 and end 0.5 on width
        // 100 give 20 to 50 in LTR and 50 to 80 in RTL.
        float lineStart = (layoutDirection == ltr ? startFraction : 1.0f - endFraction) * width;
        if (layoutDirection == ltr) {
            lineEnd = endFraction;
        } else {
            lineEnd = 1.0f - startFraction;
        }
        lineEnd = lineEnd * width;
        // Butt caps, or a bar taller than it is wide, draw the unclamped line, even when its
        // length is zero.
        if (strokeCap == 0 || height > width) {
            long start = (((long) Float.floatToRawIntBits(lineStart)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L);
            long end = (((long) Float.floatToRawIntBits(lineEnd)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L);
            DrawScope.drawLine(drawScope, color, start, end, strokeWidth, 0, 496);
            return;
        }
        // Keep the rounded caps inside the bounds.
        float capInset = strokeWidth / 2.0f;
        // Example: width 100 and stroke 4 keep both ends within 2 to 98, so a line from 0 starts
        // at 2.
        float maxX = width - capInset;

        if (lineStart < capInset) {
            lineStart = capInset;
        }
        if (lineStart > maxX) {
            lineStart = maxX;
        }
        if (lineEnd < capInset) {
            lineEnd = capInset;
        }
        float clampedEnd = lineEnd > maxX ? maxX : lineEnd;

        // Equal fractions draw nothing on this path.
        if (Math.abs(endFraction - startFraction) > 0.0f) {
            long start = (((long) Float.floatToRawIntBits(lineStart)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L);
            long end = (((long) Float.floatToRawIntBits(clampedEnd)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L);
            DrawScope.drawLine(drawScope, color, start, end, strokeWidth, strokeCap, 480);
        }
    }
}
