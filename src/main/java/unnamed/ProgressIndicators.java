package unnamed;

public abstract class ProgressIndicators {
    public static final tr defaultTrack = np0.b;

    public static final void IndeterminateIndicator(ap0 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float trackStrokeWidth, Composer composer, int mask) {
        composer.startRestartable(333154241);
        int dirty = mask | 0x36596;
        ap0 resolvedModifier;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            if ((mask & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                color = fm.c(qc4.l, composer);
                trackColor = ColorValue.TRANSPARENT;
                resolvedModifier = ModifierCompanion.INSTANCE;
                trackStrokeWidth = 4.0F;
                strokeWidth = 4.0F;
                strokeCap = 1;
            }
            composer.endDefaults();

            DensityScale density = (DensityScale) composer.currentValue(UiLocals.DENSITY);
            ig1 indicatorStroke = new ig1(density.toPx(strokeWidth), 0.0F, strokeCap, 0, 26);

            Object tempAnimator = composer.rememberedValue();
            Object empty = Slots.EMPTY;
            if (tempAnimator == empty) {
                tempAnimator = new mb0();
                composer.updateRememberedValue(tempAnimator);
            }
            mb0 progressAnimator = (mb0) tempAnimator;
            progressAnimator.a(composer, 0);

            fa easing = qy.b;
            bm1 sweepSpec = new bm1(6000, easing);
            kb0 sweepAnimationSlot = eh.b(progressAnimator, 0.0F, 1080.0F, new jb0(sweepSpec), composer);

            hx0 keyframeSpecBase = new hx0((byte) 10);
            df0 keyframeSpec = new df0();
            keyframeSpecBase.invoke(keyframeSpec);
            ef0 positionalSpec = new ef0(keyframeSpec);
            kb0 rotationAnimationSlot = eh.b(progressAnimator, 0.0F, 360.0F, new jb0(positionalSpec), composer);

            df0 keyframeSpec2 = new df0();
            keyframeSpec2.a = 6000;
            keyframeSpec2.a(0.87F, 3000).b = defaultTrack;
            keyframeSpec2.a(0.1F, 6000);
            ef0 positionalSpec2 = new ef0(keyframeSpec2);
            kb0 dashAnimationSlot = eh.b(progressAnimator, 0.1F, 0.87F, new jb0(positionalSpec2), composer);

            ap0 drawCircleArrowModifier = kd1.d(pa1.a(resolvedModifier, true, new hx0((byte) 11)), 40.0F);

            boolean changed = composer.changed(dashAnimationSlot) | composer.changed(sweepAnimationSlot) | composer.changed(rotationAnimationSlot)
                    | composer.changed(trackColor) | composer.changedInstance(indicatorStroke) | composer.changed(color);

            Object recomposedDrawScope = composer.rememberedValue();
            if (changed || recomposedDrawScope == empty) {
                recomposedDrawScope = new m21(dashAnimationSlot, strokeCap, trackStrokeWidth, strokeWidth, sweepAnimationSlot, rotationAnimationSlot, trackColor, indicatorStroke, color);
                composer.updateRememberedValue(recomposedDrawScope);
            }

            DrawCanvas.draw(drawCircleArrowModifier, (Function1) recomposedDrawScope, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }

        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new n21(resolvedModifier, color, strokeWidth, trackColor, strokeCap, trackStrokeWidth, mask);
        }
    }

    public static final void DeterminateIndicator(final Function0 content, ap0 modifier, long trackColor, long indicatorColor, int strokeCap, float strokeWidth, Function1 onBarClick, Composer composer, final int mask) {
        composer.startRestartable(-339970038);

        int dirty = mask | (composer.changedInstance(content) ? 4 : 2) | (composer.changed(trackColor) ? 256 : 128) | 0xb6400;
        float resolvedStrokeWidth;
        long resolvedIndicatorColor;
        Function1 resolvedBarClick;

        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            Object empty = Slots.EMPTY;
            Function1 barClick;
            int changed;
            if ((mask & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                barClick = onBarClick;
                changed = dirty & ~0x381c00;
            } else {
                indicatorColor = fm.c(qc4.m, composer);
                boolean colorChanged = (((dirty & 0x380) ^ 0x180) > 256 && composer.changed(trackColor)) || (dirty & 0x180) == 256;
                Object cachedBarClick = composer.rememberedValue();
                if (colorChanged || cachedBarClick == empty) {
                    cachedBarClick = new ci(trackColor, (byte) 1);
                    composer.updateRememberedValue(cachedBarClick);
                }
                barClick = (Function1) cachedBarClick;
                strokeWidth = 4.0F;
                changed = dirty & ~0x381c00;
                strokeCap = 1;
            }
            composer.endDefaults();

            boolean contentChanged = (changed & 0xe) == 4;
            Object cachedProgress = composer.rememberedValue();
            if (contentChanged || cachedProgress == empty) {
                cachedProgress = new p7(content, (byte) 17);
                composer.updateRememberedValue(cachedProgress);
            }
            Function0 progress = (Function0) cachedProgress;

            ap0 baseModifier = modifier.c(x1.a);
            boolean progressChanged = composer.changed(progress);
            Object semantics = composer.rememberedValue();
            if (progressChanged || semantics == empty) {
                semantics = new et0(progress, (byte) 2);
                composer.updateRememberedValue(semantics);
            }
            ap0 drawModifier = kd1.e(pa1.a(baseModifier, true, (Function1) semantics));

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
                drawBlock = new o21(strokeCap, resolvedStrokeWidth, progress, resolvedIndicatorColor, trackColor, resolvedBarClick);
                composer.updateRememberedValue(drawBlock);
            }
            DrawCanvas.draw(drawModifier, (Function1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
            resolvedIndicatorColor = indicatorColor;
            resolvedStrokeWidth = strokeWidth;
            resolvedBarClick = onBarClick;
        }

        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new p21(content, modifier, trackColor, resolvedIndicatorColor, strokeCap, resolvedStrokeWidth, resolvedBarClick, mask);
        }
    }

    public static final void drawIndicatorArc(zx drawScope, float startAngle, float sweepAngle, long color, ig1 stroke) {
        float strokeWidthHalf = stroke.v / 2.0f;
        float diameter = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - 2.0f * strokeWidthHalf;

        long topLeft = (((long) Float.floatToRawIntBits(strokeWidthHalf)) << 32) | (((long) Float.floatToRawIntBits(strokeWidthHalf)) & 4294967295L);
        long size = (((long) Float.floatToRawIntBits(diameter)) << 32) | (((long) Float.floatToRawIntBits(diameter)) & 4294967295L);
        drawScope.w(color, startAngle, sweepAngle, topLeft, size, stroke);
    }

    public static final void drawIndicatorLine(zx drawScope, float startFraction, float endFraction, long color, float strokeWidth, int strokeCap) {
        float lineEnd;
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
        float centerY = height / 2.0f;
        nf0 layoutDirection = drawScope.getLayoutDirection();
        nf0 ltr = nf0.Ltr;

        float lineStart = (layoutDirection == ltr ? startFraction : 1.0f - endFraction) * width;
        if (layoutDirection == ltr) {
            lineEnd = endFraction;
        } else {
            lineEnd = 1.0f - startFraction;
        }
        lineEnd = lineEnd * width;
        if (strokeCap == 0 || height > width) {
            long start = (((long) Float.floatToRawIntBits(lineStart)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L);
            long end = (((long) Float.floatToRawIntBits(lineEnd)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L);
            zx.K(drawScope, color, start, end, strokeWidth, 0, 496);
            return;
        }
        // Keep the rounded caps inside the bounds.
        float capInset = strokeWidth / 2.0f;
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

        if (Math.abs(endFraction - startFraction) > 0.0f) {
            long start = (((long) Float.floatToRawIntBits(lineStart)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L);
            long end = (((long) Float.floatToRawIntBits(clampedEnd)) << 32) | (((long) Float.floatToRawIntBits(centerY)) & 4294967295L);
            zx.K(drawScope, color, start, end, strokeWidth, strokeCap, 480);
        }
    }
}
