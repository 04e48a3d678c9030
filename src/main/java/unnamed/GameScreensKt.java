/*
 * Holds the composable screens of an arrow puzzle game, together with the static helpers they and
 * other code call. Every screen follows one protocol: it opens a restartable group and folds
 * per-parameter change flags into a dirty mask. It then skips the body when nothing changed;
 * otherwise it reads and writes remembered values through nextSlot and updateSlot in a fixed order
 * and emits layout nodes. Last, it registers a restart block that captures the same arguments.
 * MainScreen resolves the palette, the localized strings and the panel states, and passes them to
 * the screens below it, which are built from SectionPanel, SectionButton, ThemeHeader and
 * DirectionPad. The other members stand alone: trace checks, index and range checks with formatted
 * messages, view coordinate mapping, audio packet arithmetic, XML item parsing, coroutine
 * resumption and small comparisons.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.Trace;
import android.provider.Settings;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Every member is static, so callers use the class name alone and never need an instance.
 */
public abstract class GameScreensKt {
    /**
     * Reflection cache for isTraceEnabled below API 29; it stays null until the first such call
     * and is written without synchronization.
     */
    public static Method isTagEnabledMethod;
    public static final FloatSize unitSize = new FloatSize(1.0f, 1.0f);
    public static final ByteHolder defaultByteHolder = new ByteHolder((byte) 0);
    /**
     * Read by reflection just before isTagEnabledMethod is stored, so once the method is cached
     * the tag already holds its value.
     */
    public static long traceTagApp;
    /**
     * Shared zero-length array; it has no elements to change, so one instance can be handed out
     * everywhere.
     */
    public static final long[] emptyLongArray = new long[0];
    /**
     * Four alternative attribute names, each given under two prefixes; a lookup can try them in
     * order.
     */
    public static final String[] motionPhotoKeys = {
            "Camera:MotionPhoto", "GCamera:MotionPhoto",
            "Camera:MicroVideo", "GCamera:MicroVideo"
    };
    /**
     * Same layout as motionPhotoKeys, with the timestamp attribute under both prefixes.
     */
    public static final String[] motionPhotoTimestampKeys = {
            "Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
            "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"
    };
    /**
     * Two spellings of the offset attribute, one per prefix.
     */
    public static final String[] microVideoOffsetKeys = {
            "Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"
    };
    public static final TextStyleHolder defaultTextStyle = new TextStyleHolder((byte) 1);
    public static final IconSpecHolder defaultIconSpec = new IconSpecHolder((byte) 3);
    public static final ColorSpecHolder defaultColorSpec = new ColorSpecHolder((byte) 1);

    /**
     * Reports whether app-level tracing is on. From API 29 it asks TraceApi29 directly; on older
     * levels it calls the hidden Trace.isTagEnabled by reflection with the app tag. Reflection
     * failures are logged and answered with false, but an exception thrown by isTagEnabled itself
     * reaches the caller.
     */
    public static final boolean isTraceEnabled() {
        try {
            // From API 29 the direct call is used and the reflection cache is never touched.
            if (Build.VERSION.SDK_INT >= 29) {
                return TraceApi29.isEnabled();
            }
            try {
                Method method = isTagEnabledMethod;
                // The field and method are looked up once and reused on every later call.
                if (method == null) {
                    traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                    method = Trace.class.getMethod("isTagEnabled", Long.TYPE);
                    isTagEnabledMethod = method;
                }
                if (method == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // isTagEnabled is static, so the receiver passed to invoke is null; the boxed
                // Boolean result is unboxed.
                Object invoke = method.invoke(null, Long.valueOf(traceTagApp));
                return ((Boolean) invoke).booleanValue();
            } catch (Exception e) {
                // Lookup and access failures such as NoSuchMethodException or
                // IllegalAccessException count as "tracing off" and are logged at verbose level,
                // not thrown.
                if (!(e instanceof InvocationTargetException)) {
                    Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
                    return false;
                }
                // The exception raised inside isTagEnabled is unwrapped: a RuntimeException is
                // rethrown as it is, and any other cause is wrapped in a new RuntimeException.
                Throwable cause = ((InvocationTargetException) e).getCause();
                if (cause instanceof RuntimeException) {
                    throw cause;
                }
                throw new RuntimeException(cause);
            }
        } catch (Throwable th) {
            // Everything thrown above, checked or not, leaves through sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * NaN counts as near zero; otherwise the magnitude must be strictly below 0.5, so 0.49 gives
     * true and -0.5 gives false.
     */
    public static final boolean isNearZero(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }

    /**
     * Returns the modifier unchanged when every element passes the preset check. Otherwise it
     * folds each element through a composer-bound lambda, starting from ModifierCompanion.INSTANCE,
     * inside a keyed group so the composer can store what that folding remembers.
     */
    public static final UiModifier withRememberedModifier(UiComposer composer, UiModifier modifier) {
        // This fast path opens no group, so the composer's group structure differs between the two
        // branches; the group key below keeps the two cases apart.
        if (modifier.allMatch(new PresetLambda((byte) 28))) {
            return modifier;
        }
        // Every startGroup must be matched by the end(false) below before the method returns.
        composer.startGroup(1219399079, 0, null, null);
        UiModifier composeModifier = (UiModifier) modifier.foldIn(new ComposerBoundLambda(composer, (byte) 5),
                ModifierCompanion.INSTANCE);
        composer.end(false);
        return composeModifier;
    }

    /**
     * Wraps withRememberedModifier in its own replaceable group so the layout code in this file
     * can materialize a modifier at any point in its slot sequence.
     */
    public static final UiModifier rememberModifier(UiComposer composer, UiModifier modifier) {
        composer.startReplaceable(439770924);
        UiModifier composeModifier = withRememberedModifier(composer, modifier);
        composer.end(false);
        return composeModifier;
    }

    /**
     * Scans the candidates and keeps the largest (isMaximize true) or smallest selector value,
     * returning defaultVal when the array is empty or every value is NaN.
     */
    public static final float selectBestValue(FloatSelector selectorFn, boolean isMaximize, Candidate[] col, float defaultVal) {
        float result = Float.NaN;
        for (Candidate element : col) {
            float value = selectorFn.select(element);
            // The first value is always taken because result starts as NaN. After that a value
            // replaces the result when the comparison matches the mode: for 3, 1, 2 the maximizing
            // scan keeps 3 and the minimizing scan keeps 1. When minimizing, a tie replaces the
            // result because value > result is false.
            if (Float.isNaN(result) || isMaximize == value > result) {
                result = value;
            }
        }
        // NaN still in result means no candidate produced a number.
        return Float.isNaN(result) ? defaultVal : result;
    }

    /**
     * Every remembered state in this file is created here, paired with
     * UiConstants.STRUCTURAL_POLICY.
     */
    public static SnapshotValue createMutableState(Object value) {
        UiConstants policy = UiConstants.STRUCTURAL_POLICY;
        return new SnapshotValue(value, policy);
    }

    /**
     * Returns the movement since the last event, position minus previousPosition as packed
     * offsets, or 0 when the change is consumed and ignoreConsumed is false.
     */
    public static final long computeOffsetValue(PointerChange change, boolean ignoreConsumed) {
        long previous = change.previousPosition;
        long delta = OffsetMath.subtract(change.position, previous);
        // The delta is computed before this check but discarded for consumed changes, so callers
        // that pass ignoreConsumed=false see no movement from events already handled.
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        return delta;
    }

    /**
     * Remembers one state object per call site and writes the latest value into it on every
     * composition, so readers always see the most recent argument.
     */
    public static final MutableStateRef rememberMutableState(Object value, UiComposer composer) {
        // Slots are read in call order, so this call must stay at the same position in the
        // composition for the same state to come back.
        Object obj = composer.nextSlot();
        if (obj == Slots.EMPTY) {
            obj = createMutableState(value);
            composer.updateSlot(obj);
        }
        MutableStateRef mutableValue = (MutableStateRef) obj;
        // Runs on every call, not only on creation; the state is created with the same value, so
        // the first call stores it twice.
        mutableValue.setValue(value);
        return mutableValue;
    }

    /**
     * Delivers the task's outcome to a continuation. A failure is wrapped in FailureResult, and
     * success is unwrapped with successfulResult. With undispatched true the delegate is resumed
     * on the current thread, inside its own thread context; otherwise the continuation's own
     * resume is used.
     */
    public static final void resumeWithResult(QueuedTask task, ResumableContinuation continuation, boolean undispatched) {
        // takeState is read once and the same state object is used for both the exception check
        // and the success value.
        Object state = task.takeState();
        Throwable exception = task.exceptionalResult(state);
        Object result;
        if (exception != null) {
            result = new FailureResult(exception);
        } else {
            result = task.successfulResult(state);
        }
        if (undispatched) {
            // The undispatched path assumes the continuation is a DispatchingContinuation; any
            // other type fails the cast with ClassCastException.
            DispatchingContinuation dispatched = (DispatchingContinuation) continuation;
            ContextContinuation delegate = dispatched.delegate;
            Object countOrElement = dispatched.countOrElement;
            CoroutineCtx context = delegate.getContext();
            // Installs the delegate's thread-context elements for the duration of the resume; the
            // returned old value is what must be restored afterward.
            Object oldValue = RuntimeHelpers.updateThreadContext(context, countOrElement);
            UndispatchedCompletion completion;
            // When elements were installed, an undispatched completion may take over restoring
            // them; with NO_THREAD_ELEMENTS nothing was installed and no completion is needed.
            if (oldValue != RuntimeHelpers.NO_THREAD_ELEMENTS) {
                completion = ExtraHelpers.undispatchedCompletion(delegate, context, oldValue);
            } else {
                completion = null;
            }
            // The delegate is resumed directly on this thread instead of being dispatched.
            try {
                delegate.resume(result);
            } catch (Throwable failure) {
                // On failure the old context is put back unless a completion exists and reports
                // that it will restore later; the failure is then rethrown unchanged.
                if (completion == null || completion.clearThreadContext()) {
                    RuntimeHelpers.restoreThreadContext(context, oldValue);
                }
                throw failure;
            }
            // Same rule on normal return: the method restores the context itself only when there
            // is no completion or clearThreadContext returns true.
            if (completion != null && !completion.clearThreadContext()) {
                return;
            }
            RuntimeHelpers.restoreThreadContext(context, oldValue);
            return;
        }
        // The dispatched path lets the continuation decide where and when to resume.
        continuation.resume(result);
    }

    // Drops every frame up to and including the last one that belongs to the given class.
    public static void trimStackTrace(RuntimeException exception, String recoveryEndFqn) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int size = stackTrace.length;
        int lastIndex = -1;
        for (int index = 0; index < size; index++) {
            if (recoveryEndFqn.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        // lastIndex++ turns "last matching frame" into "first frame to keep"; with no match, -1
        // becomes 0 and the whole trace stays. Example: classes [A, X, B, X, C] with X give
        // lastIndex 3, so only [C] remains.
        lastIndex++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, size));
    }

    /**
     * Maps a 0..1 opacity onto the paint's 0..255 alpha, clamping out-of-range input; NaN leaves
     * the paint untouched.
     */
    public static final void setTextAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            // Examples: 0.5 gives round(127.5) = 128, 1.7 clamps to 1 and gives 255, and -0.2
            // clamps to 0.
            int size = Math.round(Math.max(0f, Math.min(alpha, 1f)) * 255f);
            paint.setAlpha(size);
        }
    }

    /**
     * Always throws; the trace is trimmed so it begins at the code that read the property, not
     * inside this helper.
     */
    public static void throwUninitialized(String propertyName) {
        String message = StringJoin.join("lateinit property ", propertyName, " has not been initialized");
        LateinitException exception = new LateinitException(message);
        // Frames from this class are removed, including this method and any helper in the class
        // that called it.
        trimStackTrace(exception, GameScreensKt.class.getName());
        throw exception;
    }

    /**
     * Maps coords from this view's local space into window space. The method recurses to the
     * topmost View first, so the outer offsets are applied before this view's own scroll, position
     * and transform. matrixBuffer and locationBuffer are scratch space that every level
     * overwrites.
     */
    public static void mapViewCoordinates(View view, float[] coords, float[] matrixBuffer, int[] locationBuffer) {
        ViewParent viewParent = view.getParent();
        // A parent that is a View adds its contribution first; the chain stops at the first
        // non-View parent.
        if (viewParent instanceof View) {
            mapViewCoordinates((View) viewParent, coords, matrixBuffer, locationBuffer);
            // Undoes this view's scroll, then adds its left/top offset inside the parent.
            LayoutHelpers.translate(coords, -view.getScrollX(), -view.getScrollY(), matrixBuffer);
            LayoutHelpers.translate(coords, view.getLeft(), view.getTop(), matrixBuffer);
        } else {
            // The topmost view in the chain takes its window position from getLocationInWindow
            // instead of its left/top.
            view.getLocationInWindow(locationBuffer);
            LayoutHelpers.translate(coords, -view.getScrollX(), -view.getScrollY(), matrixBuffer);
            LayoutHelpers.translate(coords, locationBuffer[0], locationBuffer[1], matrixBuffer);
        }
        // The view's own transform (scale, rotation, translation) is applied last, and only when
        // it is not the identity, so plain views cost no matrix multiply.
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            PlatformHelpers.setFrom(matrixBuffer, viewMatrix);
            LayoutHelpers.multiply(coords, matrixBuffer);
        }
    }

    /**
     * elementCount is ignored; every call returns an all-zero box labelled with usage.
     */
    public static PlaceholderBounds createPlaceholderBounds(String usage, int elementCount) {
        return new PlaceholderBounds(new IntBox(0, 0, 0, 0), usage);
    }

    /**
     * Runs the block with disk reads and writes allowed on this thread's StrictMode policy, built
     * from the current policy so its other settings stay.
     */
    public static Object runWithDiskAccess(ThrowingBlock block) {
        StrictMode.ThreadPolicy old = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(old)
                    .permitDiskReads()
                    .permitDiskWrites()
                    .build());
            return block.compute();
        } finally {
            // The previous policy comes back in finally, so an exception from the block cannot
            // leave the relaxed policy in place.
            StrictMode.setThreadPolicy(old);
        }
    }

    /**
     * Returns three byte arrays: the header itself, a value derived from bytes 10 and 11, and a
     * fixed value. Both values are written as 8-byte longs in native byte order.
     */
    public static ArrayList buildPcmHeaderChunks(byte[] pcmHeader) {

        // Bytes 10 and 11 are read as an unsigned 16-bit little-endian number; the & 0xFF stops
        // sign extension.
        long channels = ((pcmHeader[11] & 0xFF) << 8)
                | (pcmHeader[10] & 0xFF);

        ArrayList list = new ArrayList(3);

        list.add(pcmHeader);

        // The count is scaled by 1,000,000,000 / 48,000, which turns a count at 48 kHz into
        // nanoseconds. Example: 312 gives 312 * 1e9 / 48,000 = 6,500,000. The multiply comes first
        // so integer division loses no precision.
        long samplesPerChannel =
                channels
                        * 1_000_000_000L
                        / 48_000L;

        list.add(
                ByteBuffer.allocate(8)
                        .order(ByteOrder.nativeOrder())
                        .putLong(samplesPerChannel)
                        .array()
        );
        // Third entry, encoded the same way as the second.
        list.add(
                ByteBuffer.allocate(8)
                        .order(ByteOrder.nativeOrder())
                        .putLong(80_000_000L)
                        .array()
        );
        return list;
    }

    /**
     * Combines the nodes that flowBestProvider maps for each coordinate key. With no left node, a
     * single key returns the mapped node itself and several keys are chained into a new node; with
     * a left node, every mapped node is chained onto it and left is returned.
     */
    public static RangeNode mergeRangeNodes(RangeNode left, String[] coords, Map flowBestProvider) {
        int dirtyCore = 0;
        // With neither input there is nothing to combine, so null comes back.
        if (left == null) {
            if (coords == null) {
                return null;
            }
            int sz = coords.length;
            if (sz == 1) {
                // A single key returns the mapped node directly, which is null when the key is
                // absent.
                return (RangeNode) flowBestProvider.get(coords[0]);
            }
            // Reached only with an empty key array.
            if (sz <= 1) {
                return null;
            }
            RangeNode total = new RangeNode();
            for (int i = 0; i < sz; i++) {
                total.chain((RangeNode) flowBestProvider.get(coords[i]));
            }
            return total;
        } else {
            // A left node with one key gets just that node chained on.
            if (coords != null && coords.length == 1) {
                left.chain((RangeNode) flowBestProvider.get(coords[0]));
                return left;
            }
            // An empty or null key array returns left unchanged; dirtyCore is only the loop index
            // over the keys.
            if (coords != null) {
                int sz2 = coords.length;
                if (sz2 > 1) {
                    while (true) {
                        int core = dirtyCore;
                        if (core >= sz2) {
                            break;
                        }
                        left.chain((RangeNode) flowBestProvider.get(coords[core]));
                        dirtyCore++;
                    }
                }
            }
            return left;
        }
    }

    /**
     * Starts a Fetcher and waits up to 5 seconds for it to put a result on its queue; a timeout or
     * an interrupt yields Fetcher.emptyResult() instead of null.
     */
    public static ResultHolder awaitResult(Context context, String address, String id) {
        Fetcher fetcher = new Fetcher(context, address, id);
        ResultHolder result = null;
        try {
            // The queue field is cast to LinkedBlockingQueue to get the timed poll; poll returns
            // null on timeout.
            result = (ResultHolder) ((LinkedBlockingQueue) fetcher.queue).poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ex) { }
        // Callers therefore never receive null from this method.
        return result == null
                ? Fetcher.emptyResult()
                : result;
    }

    /**
     * Accepts 0 <= index < size. The message names the negative index or the size it reached; for
     * example index 5 with size 5 reports "index (5) must be less than size (5)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String msg;
            if (index < 0) {
                msg = MessageFormatter.format("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)});
            } else if (size < 0) {
                CommonOps.failIllegalArgument(StringJoin.joinInt("negative size: ", size));
                return;
            } else {
                msg = MessageFormatter.format("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)});
            }
            throw new IndexOutOfBoundsException(msg);
        }
    }

    // Branch-free select: takes the source word where mask is 1, keeps the target word where it is 0.
    public static void mixLongArrays(long[] targetWords, long[] sourceWords, int mask) {
        // Both arrays must have at least ten entries. With mask 1, -1 & (w ^ t) is w ^ t, and xor
        // with t leaves w; with mask 0 the and gives 0, leaving t. The same operations run for
        // either mask, so the choice never takes a branch.
        for (int i = 0; i < 10; i++) {
            int t = (int) targetWords[i];
            int w = (int) sourceWords[i];
            targetWords[i] = ((-mask) & (w ^ t)) ^ t;
        }
    }

    /**
     * Position check: unlike checkElementIndex, index == size is allowed, so valid indices are
     * 0..size.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index > size) {
            CommonOps.failIndexOutOfBounds(badIndexMessage("index", index, size));
        }
    }

    /**
     * Picks an initial capacity that holds expectedSize entries under the default 0.75 load factor
     * without resizing. Example: 12 gives 12 / 0.75 + 1 = 17; values below 3 just add one, so 2
     * gives 3.
     */
    public static LinkedHashMap newLinkedHashMap(int expectedSize) {
        // Sizes of 2^30 and above get Integer.MAX_VALUE to avoid overflow; a negative expectedSize
        // stays negative and LinkedHashMap rejects it with IllegalArgumentException.
        return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0F) : Integer.MAX_VALUE);
    }

    /**
     * Reads "ns:Item" elements up to the closing "ns:Directory" tag. Each item is built from its
     * subNs Length and Padding attributes and its MIME type, and the result is an immutable list
     * in document order.
     */
    public static MetadataItems parseMetadataItems(XmlPullParser parser, String ns, String subNs) throws IOException, XmlPullParserException {
        ItemCursor cursor = ImmutableItems.EMPTY_CURSOR;
        // The buffer starts with room for 4 items and grows through CapacityMath.expandedCapacity.
        ValueChecks.checkNonNegative("initialCapacity", 4);
        Object[] array = new Object[4];
        int size = 0;
        // parser.next() runs before the end-tag test, so the tag the parser stands on when called
        // is never checked; only the following events are.
        do {
            parser.next();
            // Events other than an Item start tag are passed over.
            if (!PlatformHelpers.isStartTag(parser, ns + ":Item")) {
                continue;
            } else {
                String mime = PlatformHelpers.attributeValue(parser, subNs + ":Mime");
                String semantic = PlatformHelpers.attributeValue(parser, subNs + ":Semantic");
                // paddingStr holds the Length attribute and paddingStr2 the Padding attribute; a
                // missing one counts as 0.
                String paddingStr = PlatformHelpers.attributeValue(parser, subNs + ":Length");
                String paddingStr2 = PlatformHelpers.attributeValue(parser, subNs + ":Padding");
                // One item without Mime or Semantic discards everything collected so far and
                // returns the empty result; Semantic is only checked, not stored.
                if (mime == null || semantic == null) {
                    return MetadataItems.EMPTY;
                }
                // A Length or Padding value that is not a decimal long throws
                // NumberFormatException out of the method.
                MetadataItem item = new MetadataItem(paddingStr != null ? Long.parseLong(paddingStr) : 0L, paddingStr2 != null ? Long.parseLong(paddingStr2) : 0L, mime);
                // The array grows only when size + 1 exceeds its length, so the copy runs
                // occasionally, not once per item.
                int newLen = CapacityMath.expandedCapacity(array.length, size + 1);
                if (newLen > array.length) {
                    array = Arrays.copyOf(array, newLen);
                }
                int size2 = size;
                size++;
                array[size2] = item;
            }
        } while (!PlatformHelpers.isEndTag(parser, ns + ":Directory"));
        // Only the first size entries are used, so unused capacity at the end of the array is left
        // out.
        return ImmutableItems.fromArray(array, size);
    }

    /**
     * Accepts 0 <= start <= end <= size. The message covers the first rule broken: start out of
     * range, then end out of range, then end before start. Example: start 2, end 1, size 5 gives
     * "end index (1) must not be less than start index (2)".
     */
    public static void checkRangeBounds(int start, int end, int size) {
        String bad;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                bad = badIndexMessage("start index", start, size);
            } else {
                // Once start is in range, end is checked against 0..size before the order test, so
                // end -1 with start 0 reports the end index, not the order.
                bad = (end < 0 || end > size) ?
                        badIndexMessage("end index", end, size) :
                        MessageFormatter.format("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(end), Integer.valueOf(start)});
            }
            throw new IndexOutOfBoundsException(bad);
        }
    }

    /**
     * Builds the text for an index that is negative or larger than size; it does not itself check
     * that the index is out of range.
     */
    public static String badIndexMessage(String label, int index, int size) {
        if (index < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", new Object[]{label, Integer.valueOf(index)});
        } else if (size >= 0) {
            return MessageFormatter.format("%s (%s) must not be greater than size (%s)", new Object[]{label, Integer.valueOf(index), Integer.valueOf(size)});
        } else {
            // A negative size goes to failIllegalArgument; null is returned only if that call
            // comes back.
            CommonOps.failIllegalArgument(StringJoin.joinInt("negative size: ", size));
            return null;
        }
    }

    /**
     * Computes a packet's duration in microseconds from its first byte: the top five bits choose a
     * per-frame duration and the low two bits choose the frame count. Code 0 means one frame,
     * codes 1 and 2 mean two frames, and code 3 takes the count from the low six bits of the
     * second byte.
     */
    public static long computePacketDurationUs(byte firstByte, byte secondByte) {
        int frameCount;
        int configIndex = firstByte & 255;
        // Example: firstByte 0x78 gives code 0, so one frame.
        int code = firstByte & 3;
        if (code == 0) {
            frameCount = 1;
        } else if (code == 1 || code == 2) {
            frameCount = 2;
        } else {
            // Only code 3 reads secondByte; for the other codes its value does not matter.
            frameCount = secondByte & 63;
        }
        // config is bits 3..7 of the first byte, 0..31; for 0x78 that is 15.
        int config = configIndex >> 3;
        int frameSizeUs = config & 3;
        // Three config bands: 16 and above give 2500 << (config & 3), so 2500..20000; 12..15 give
        // 10000 or 20000 by the low bit; below 12, the low two bits give 10000, 20000 or 40000, or
        // 60000 when they equal 3. For 0x78, config 15 falls in the middle band, giving 10000 << 1
        // = 20000 microseconds.
        long frameDurationUs = config >= 16 ? 2500 << frameSizeUs : config >= 12 ? 10000 << (config & 1) : frameSizeUs == 3 ? 60000 : 10000 << frameSizeUs;
        // Total is frames times frame duration; code 3 with secondByte 3 and 20000-microsecond
        // frames gives 60000.
        return frameCount * frameDurationUs;
    }

    /**
     * Lists the player's achievements under a titled panel with a done button, inside a padded,
     * tagged column; the list content is rebuilt whenever the strings, player or palette change.
     */
    public static final void AchievementsPanel(Player player, StringResources strings, Palette palette, Function0 onDone,
            UiComposer composer, int changed) {
        composer.startRestartable(980863729);
        // Each parameter owns three bits from bit 1 upward: 4 << 3i means changed and 2 << 3i
        // unchanged. For example the palette, third, contributes 256 or 128.
        int dirty = changed | (composer.changedInstance(player) ? 4 : 2) | (composer.changedInstance(strings) ? 32 : 16)
                | (composer.changedInstance(palette) ? 256 : 128) | (composer.changedInstance(onDone) ? 2048 : 1024);
        int noChange = 0;
        // 0x493 selects bit 0 plus the "unchanged" bit of each of the four slots; 1170 (0x492) is
        // the value when all four report unchanged and bit 0 is clear. Any other pattern makes the
        // body run; that exact one lets it skip.
        if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            // Fill the screen, pad 20 on every side, and tag the node so tests can find it.
            UiModifier modifier = TestTags.tag(Paddings.all(Sizing.FILL_SIZE, 20.0F), "achievements-panel");
            // The column measure policy is computed before the node is opened because it reads and
            // writes composer slots of its own.
            ColumnPolicy columnPolicy = ColumnPolicies.of(EffectHelpers.COLUMN_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = rememberModifier(composer, modifier);
            // Opens a layout node; a new one is created when inserting for the first time,
            // otherwise the existing node is reused and only its properties are refreshed.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            // Policy, locals, key hash and modifier are pushed into the node in this order;
            // applyCompositeKey sits between the key hash and the modifier.
            RuntimeHelpers.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            RuntimeHelpers.set(UiConstants.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            RuntimeHelpers.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
            RuntimeHelpers.applyCompositeKey(composer);
            RuntimeHelpers.set(UiConstants.SET_MODIFIER, composer, materialized);
            String title = strings.text("Achievements");
            List languages = StringResources.LANGUAGES;
            int stringsBits = dirty & 0x70;
            // The strings slot bits pass through unchanged, and onDone's bits are shifted from
            // this method's fourth slot into SectionPanel's third slot (0x1c00 >> 3 = 0x380), so
            // SectionPanel can reuse the comparison already made here.
            SectionPanel(title, strings, onDone, composer, 0x40 | stringsBits | dirty >> 3 & 0x380);
            SpacedArrangement spacing = new SpacedArrangement(12.0F, new CommonOps((byte) 1));
            // Each term uses the dirty bits when they already say "changed" and otherwise asks the
            // composer again; the palette term stores 1 directly instead of through the noChange
            // variable.
            int invalid = (stringsBits != 32 && !composer.changedInstance(strings) ? 0 : 1)
                    | ((dirty & 0xe) != 4 && !composer.changedInstance(player) ? 0 : 1)
                    | ((dirty & 0x380) == 256 || composer.changedInstance(palette) ? 1 : noChange);
            // The list-content lambda is remembered and rebuilt only when invalid, so the lazy
            // column keeps the same lambda object across unchanged compositions.
            Object content = composer.nextSlot();
            if (invalid != 0 || content == Slots.EMPTY) {
                content = new ListContent(strings, palette, player, (byte) 2);
                composer.updateSlot(content);
            }
            LazyLists.column(null, null, null, spacing, null, null, false, null, (Function1) content, composer, 24576);
            // end(true) closes the layout node opened by startNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer can rerun this function on its own; the restart
        // block captures the original changed value, not dirty.
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new RestartBlock(player, strings, palette, onDone, changed);
        }
    }

    /**
     * Root screen: reads the player's saved theme and language, builds the palette, strings and
     * remembered panel states, wires back navigation and ad consent, builds a color scheme, and
     * hands everything to MainContent inside ThemeWrapper.
     */
    public static final void MainScreen(GameViewModel viewModel, AdManager adManager, BillingManager billingManager,
            Activity activity, UiComposer composer, int changed) {
        composer.startRestartable(1869177644);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(adManager) ? 32 : 16)
                | (composer.changedInstance(billingManager) ? 256 : 128) | (composer.changedInstance(activity) ? 2048 : 1024);
        if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            Player player = viewModel.player();
            List themes = Palette.ALL;
            PlayerSettings themeSettings;
            String themeName;
            // A missing player or missing settings falls back to the theme named "Classic".
            if (player != null && (themeSettings = player.settings) != null) {
                themeName = themeSettings.theme;
            } else {
                themeName = "Classic";
            }
            // Linear search of Palette.ALL for the first palette whose name equals themeName; when
            // the loop runs out, found is set to null.
            Iterator iterator = Palette.ALL.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((Palette) found).name.equals(themeName));
            Palette palette = (Palette) found;
            // An unknown theme name falls back to the first palette, so palette is never null
            // below.
            if (palette == null) {
                palette = (Palette) ListOps.first(Palette.ALL);
            }
            Context context = (Context) composer.currentValue(AndroidLocals.CONTEXT);
            Configuration configuration = (Configuration) composer.currentValue(AndroidLocals.CONFIGURATION);
            PlayerSettings languageSettings;
            String language;
            if (player != null && (languageSettings = player.settings) != null) {
                language = languageSettings.language;
            } else {
                language = null;
            }
            // The system locale list is one of the keys for rebuilding the strings, so a device
            // language change refreshes text even when the player's setting stays the same.
            LocaleList locales = configuration.getLocales();
            boolean languageChanged = composer.changed(language);
            // The non-short-circuit | makes both changed() calls run every time; with || a true
            // first result would skip a slot read and shift every later slot.
            boolean invalidStrings = composer.changed(locales) | languageChanged;
            Object stringsSlot = composer.nextSlot();
            TaggedObject empty = Slots.EMPTY;
            // Strings are rebuilt on a locale or language change and created on first composition.
            if (invalidStrings || stringsSlot == empty) {
                Object languages = StringResources.LANGUAGES;
                PlayerSettings currentSettings;
                String languageCode;
                if (player != null && (currentSettings = player.settings) != null) {
                    languageCode = currentSettings.language;
                } else {
                    languageCode = "system";
                }
                // A missing player or settings gives the language code "system".
                stringsSlot = new StringResources(context, languageCode);
                composer.updateSlot(stringsSlot);
            }
            StringResources strings = (StringResources) stringsSlot;
            // Seven remembered states follow in a fixed order: three nullable panel names (open,
            // return, pending) and four booleans starting false. Reordering them would hand each
            // name another's stored value on the next composition.
            Object obj = composer.nextSlot();
            if (obj == empty) {
                obj = createMutableState(null);
                composer.updateSlot(obj);
            }
            MutableStateRef openPanel = (MutableStateRef) obj;
            obj = composer.nextSlot();
            if (obj == empty) {
                obj = createMutableState(null);
                composer.updateSlot(obj);
            }
            MutableStateRef returnPanel = (MutableStateRef) obj;
            obj = composer.nextSlot();
            if (obj == empty) {
                obj = createMutableState(null);
                composer.updateSlot(obj);
            }
            MutableStateRef pendingPanel = (MutableStateRef) obj;
            obj = composer.nextSlot();
            if (obj == empty) {
                obj = createMutableState(Boolean.FALSE);
                composer.updateSlot(obj);
            }
            MutableStateRef flagState = (MutableStateRef) obj;
            obj = composer.nextSlot();
            if (obj == empty) {
                obj = createMutableState(Boolean.FALSE);
                composer.updateSlot(obj);
            }
            MutableStateRef toggleState = (MutableStateRef) obj;
            obj = composer.nextSlot();
            if (obj == empty) {
                obj = createMutableState(Boolean.FALSE);
                composer.updateSlot(obj);
            }
            MutableStateRef switchState = (MutableStateRef) obj;
            obj = composer.nextSlot();
            if (obj == empty) {
                obj = createMutableState(Boolean.FALSE);
                composer.updateSlot(obj);
            }
            MutableStateRef markerState = (MutableStateRef) obj;
            // Bits 1..3 hold the viewModel slot; the value 4 means the viewModel changed.
            int viewModelBits = dirty & 0xe;
            int invalidOpen = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object openSlot = composer.nextSlot();
            // The open-panel action is rebuilt only when the viewModel instance changes.
            if (invalidOpen != 0 || openSlot == empty) {
                openSlot = new PairLambda(viewModel, openPanel, (byte) 4);
                composer.updateSlot(openSlot);
            }
            Function1 openPanelAction = (Function1) openSlot;
            // The same viewModel test, made again so that the close action's slot gets its own
            // changedInstance check.
            int invalidClose = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object closeSlot = composer.nextSlot();
            if (invalidClose != 0 || closeSlot == empty) {
                closeSlot = new TripleLambda(viewModel, openPanel, returnPanel, (byte) 0);
                composer.updateSlot(closeSlot);
            }
            Function0 closePanel = (Function0) closeSlot;
            PlayerSettings adSettings;
            Boolean adPreference;
            if (player != null && (adSettings = player.settings) != null) {
                adPreference = adSettings.sound;
            } else {
                adPreference = null;
            }
            // Both instance checks always run because of the non-short-circuit |, keeping the slot
            // sequence fixed.
            boolean invalidConsent = composer.changedInstance(adManager) | composer.changedInstance(player);
            Object consentSlot = composer.nextSlot();
            if (invalidConsent || consentSlot == empty) {
                consentSlot = new AdConsentEffect(adManager, player, null, (byte) 0);
                composer.updateSlot(consentSlot);
            }
            // The consent effect is keyed on the stored ad preference, so it restarts whenever
            // that preference changes, including from null to a value.
            EffectHelpers.launchedEffect((ConsentCallback) consentSlot, composer, adPreference);
            // Back handling is active while a panel is open or while the screen state equals
            // "game"; otherwise the system back action passes through.
            boolean backEnabled = (String) openPanel.getValue() != null
                    || objectsEqual((String) viewModel.screen.getValue(), "game");
            boolean closeChanged = composer.changed(closePanel);
            // Rebuilt when the viewModel or the close action changes; closePanel is itself
            // remembered, so it changes only when the viewModel does.
            boolean invalidBack = (viewModelBits == 4 || composer.changedInstance(viewModel)) | closeChanged;
            Object backSlot = composer.nextSlot();
            if (invalidBack || backSlot == empty) {
                backSlot = new BackAction(closePanel, viewModel, openPanel, (byte) 1);
                composer.updateSlot(backSlot);
            }
            // Registers back handling with the remembered BackAction; enabled is recomputed every
            // composition.
            RuntimeHelpers.backHandler(backEnabled, (Function0) backSlot, composer, 0);
            boolean darkTheme = palette.isDark();
            long accent = palette.accent;
            long background = palette.background;
            ThemeColors colorScheme;
            // Dark palettes get a full scheme: accent, background, surface and content come from
            // the palette, and every other role comes from DarkThemeColors.
            if (darkTheme) {
                long surface = palette.surface();
                long onSurface = palette.content;
                ColorsLocal colorsLocal = ColorSchemes.LOCAL;
                long onPrimary = DarkThemeColors.onPrimary;
                long primaryContainer = DarkThemeColors.primaryContainer;
                long onPrimaryContainer = DarkThemeColors.onPrimaryContainer;
                long inversePrimary = DarkThemeColors.inversePrimary;
                long secondary = DarkThemeColors.secondary;
                long onSecondary = DarkThemeColors.onSecondary;
                long secondaryContainer = DarkThemeColors.secondaryContainer;
                long onSecondaryContainer = DarkThemeColors.onSecondaryContainer;
                long tertiary = DarkThemeColors.tertiary;
                long onTertiary = DarkThemeColors.onTertiary;
                long tertiaryContainer = DarkThemeColors.tertiaryContainer;
                long onTertiaryContainer = DarkThemeColors.onTertiaryContainer;
                long onBackground = DarkThemeColors.onBackground;
                long surfaceVariant = DarkThemeColors.surfaceVariant;
                long onSurfaceVariant = DarkThemeColors.onSurfaceVariant;
                long inverseSurface = DarkThemeColors.inverseSurface;
                long inverseOnSurface = DarkThemeColors.inverseOnSurface;
                long error = DarkThemeColors.error;
                long onError = DarkThemeColors.onError;
                long errorContainer = DarkThemeColors.errorContainer;
                long onErrorContainer = DarkThemeColors.onErrorContainer;
                long outline = DarkThemeColors.outline;
                long outlineVariant = DarkThemeColors.outlineVariant;
                long scrim = DarkThemeColors.scrim;
                long surfaceBright = DarkThemeColors.surfaceBright;
                long surfaceContainer = DarkThemeColors.surfaceContainer;
                long surfaceContainerHigh = DarkThemeColors.surfaceContainerHigh;
                long surfaceContainerHighest = DarkThemeColors.surfaceContainerHighest;
                long surfaceContainerLow = DarkThemeColors.surfaceContainerLow;
                long surfaceContainerLowest = DarkThemeColors.surfaceContainerLowest;
                long surfaceDim = DarkThemeColors.surfaceDim;
                long primaryFixed = DarkThemeColors.primaryFixed;
                long primaryFixedDim = DarkThemeColors.primaryFixedDim;
                long onPrimaryFixed = DarkThemeColors.onPrimaryFixed;
                long onPrimaryFixedVariant = DarkThemeColors.onPrimaryFixedVariant;
                long secondaryFixed = DarkThemeColors.secondaryFixed;
                long secondaryFixedDim = DarkThemeColors.secondaryFixedDim;
                long onSecondaryFixed = DarkThemeColors.onSecondaryFixed;
                long onSecondaryFixedVariant = DarkThemeColors.onSecondaryFixedVariant;
                long tertiaryFixed = DarkThemeColors.tertiaryFixed;
                long tertiaryFixedDim = DarkThemeColors.tertiaryFixedDim;
                long onTertiaryFixed = DarkThemeColors.onTertiaryFixed;
                long onTertiaryFixedVariant = DarkThemeColors.onTertiaryFixedVariant;
                // accent is passed both as the first role and as the twentieth argument;
                // background, surface and onSurface come from the palette.
                colorScheme = new ThemeColors(accent, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                        surfaceVariant, onSurfaceVariant, accent, inverseSurface, inverseOnSurface, error, onError,
                        errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim,
                        surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                        surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant,
                        secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed,
                        tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
            } else {
                // Light palettes use ColorSchemes.create, with background passed twice and the
                // palette content color; the last argument is a fixed constant.
                colorScheme = ColorSchemes.create(accent, background, background, palette.content, -106498);
            }
            // All theme-dependent content is built inside the wrapper lambda so it reads the
            // scheme just set.
            ThemeWrapper.apply(colorScheme, null, null,
                    ComposeUtils.lambda(-466953984, new MainContent(palette, viewModel, player, strings, closePanel,
                            adManager, billingManager, activity, openPanelAction, openPanel, pendingPanel, returnPanel,
                            switchState, flagState, markerState, toggleState), composer),
                    composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        // Restart captures the original arguments, so a recomposition rebuilds all derived state
        // from them.
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new RestartBlock(viewModel, adManager, billingManager, activity, changed);
        }
    }

    /**
     * Shows a banner ad sized to the window width. The view is created and loaded once per width
     * value; a lifecycle-bound effect and an AndroidView host it, with visibility applied on
     * update.
     */
    public static final void AdBanner(AdManager adManager, boolean visible, UiComposer composer, int changed) {
        composer.startRestartable(2097579200);
        // Only two parameter slots: bits 1..3 for adManager and 4..6 for visible. 0x13 with 18
        // means skip only when both report unchanged and bit 0 is clear.
        int dirty = (composer.changedInstance(adManager) ? 4 : 2) | changed | (composer.changedBoolean(visible) ? 32 : 16);
        int changedFlag = 1;
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.currentValue(AndroidLocals.CONTEXT);
            float density = ((DensityRef) composer.currentValue(UiLocals.DENSITY)).density();
            WindowInfoImpl windowInfo = (WindowInfoImpl) composer.currentValue(UiLocals.WINDOW_INFO);
            SnapshotValue sizeState = windowInfo.sizeState;
            // The window size state is created lazily from sizeProvider on first use and then
            // stored on windowInfo, so later compositions read the same state.
            if (sizeState == null) {
                Function0 provider = windowInfo.sizeProvider;
                WindowSize windowSize;
                // With no provider, or one returning null, the size is WindowSize.ZERO, so widthDp
                // is clamped up to 1.
                if (provider == null || (windowSize = (WindowSize) provider.invoke()) == null) {
                    windowSize = WindowSize.ZERO;
                }
                sizeState = createMutableState(windowSize);
                windowInfo.sizeState = sizeState;
                // The provider is dropped once its value lives in the state, so it is never called
                // again.
                windowInfo.sizeProvider = null;
            }
            // Window width in dp, taken from the upper half of the packed size.
            int widthDp = ExtraHelpers.clamp((int) ((int) (((WindowSize) sizeState.getValue()).packed >> 32) / density), 1, 600);
            LifecycleRef lifecycle = ((LifecycleOwnerRef) composer.currentValue(LifecycleLocals.OWNER)).lifecycle();
            // Example: a width of 1080 px at density 2.75 gives 392 dp, inside the 1..600 clamp. A
            // width change creates a new banner view below.
            boolean widthChanged = composer.changedInt(widthDp);
            Object viewSlot = composer.nextSlot();
            TaggedObject empty = Slots.EMPTY;
            // The banner is created and its ad requested only when widthDp changes or on first
            // composition, not on every recomposition.
            if (widthChanged || viewSlot == empty) {
                BannerView banner = new BannerView(context);
                viewSlot = banner;
                banner.setAdUnitId("YOUR_AD_UNIT_ID");
                BannerSize preset = BannerSize.STANDARD;
                AdClient client = AdRegistry.CLIENT;
                // Screen height is read from the application context's resources when there is
                // one; otherwise from the given context.
                Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                        : context).getResources();
                DisplayMetrics displayMetrics;
                int screenHeightDp;
                // Missing resources, metrics or configuration give -1, which selects
                // BannerSize.INVALID instead of a computed size.
                if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                        && resources.getConfiguration() != null) {
                    screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                } else {
                    screenHeightDp = -1;
                }
                BannerSize adSize;
                if (screenHeightDp == -1) {
                    adSize = BannerSize.INVALID;
                } else {
                    // Adaptive banner height: at most 15% of the screen, at least 50dp.
                    int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                    // Width bands choose the base height; the 15% cap and the 50 floor come after.
                    // Example: 392 dp is not above 432, so round(392 / 320 * 50) = 61; with an 800
                    // dp screen the cap is min(90, 120) = 90, giving 392 x 61. A width of 300
                    // gives 47, raised to 50.
                    int height = Math.max(Math.min(widthDp > 655 ? Math.round(widthDp / 728.0F * 90.0F)
                            : widthDp > 632 ? 81
                            : widthDp > 526 ? Math.round(widthDp / 468.0F * 60.0F)
                            : widthDp > 432 ? 68 : Math.round(widthDp / 320.0F * 50.0F), maxHeight), 50);
                    adSize = new BannerSize(widthDp, height);
                }
                // Set on the INVALID instance too, since both branches reach this line.
                adSize.adaptive = true;
                banner.setAdSize(adSize);
                banner.loadAd(AdManager.buildAdRequest());
                // The slot is written after the ad request is issued, so the stored view already
                // has its size and pending load.
                composer.updateSlot(viewSlot);
            }
            BannerViewBase adView = (BannerView) viewSlot;
            // Both keys always run through the non-short-circuit |; the effect is rebuilt when the
            // view or the lifecycle object changes.
            boolean invalidEffect = composer.changedInstance(adView) | composer.changedInstance(lifecycle);
            Object effectSlot = composer.nextSlot();
            if (invalidEffect || effectSlot == empty) {
                effectSlot = new PairLambda(lifecycle, adView, (byte) 2);
                composer.updateSlot(effectSlot);
            }
            // The disposable effect is keyed on both objects, so replacing the banner disposes the
            // previous lifecycle binding first.
            EffectHelpers.disposableEffect(adView, lifecycle, (Function1) effectSlot, composer);
            FillSpec fillWidth = Sizing.FILL_WIDTH;
            BannerSize currentSize = adView.getAdSize();
            // The host's height follows the banner's own computed height, stretched to full width.
            UiModifier modifier = Sizing.height(fillWidth, currentSize.heightDp);
            boolean viewChanged = composer.changedInstance(adView);
            Object factorySlot = composer.nextSlot();
            if (viewChanged || factorySlot == empty) {
                factorySlot = new ViewFactory(adView, (byte) 8);
                composer.updateSlot(factorySlot);
            }
            Function1 factory = (Function1) factorySlot;
            // The update lambda is rebuilt only when the visible slot reads exactly 32, meaning
            // visible changed.
            int visibleChanged = (dirty & 0x70) != 32 ? 0 : changedFlag;
            Object updateSlot = composer.nextSlot();
            if (visibleChanged != 0 || updateSlot == empty) {
                updateSlot = new ViewUpdate((byte) 0, visible);
                composer.updateSlot(updateSlot);
            }
            // The factory hands back the already created banner, so the AndroidView hosts the
            // remembered instance instead of building a new one.
            PlatformHelpers.androidView(factory, modifier, (Function1) updateSlot, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new AdBannerRestart(adManager, visible, changed);
        }
    }

    /**
     * Draws four arrow icons in a 2 x 2 grid of weighted rows inside a column of fixed width. Bit
     * 2 of defaults selects the default width 120, which replaces the width argument.
     */
    public static final void DirectionPad(Palette palette, int width, UiComposer composer, int changed, int defaults) {
        NodeSetter setModifier = UiConstants.SET_MODIFIER;
        NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
        NodeSetter setLocals = UiConstants.SET_LOCALS;
        NodeSetter setPolicy = UiConstants.SET_MEASURE_POLICY;
        composer.startRestartable(99858148);
        int dirty;
        // With no caller information for palette (bits 1..2 clear), bit 3 chooses changedInstance
        // over changed for the comparison.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(palette) : composer.changedInstance(palette)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // A defaulted width gets both change bits (0x30), meaning "static", so it is never
        // compared.
        int widthDefault = defaults & 2;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(width) ? 32 : 16;
        }
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            // The default replaces the width only after the skip check, which already counted a
            // defaulted width as unchanged.
            if (widthDefault != 0) {
                width = 120;
            }
            UiModifier modifier = Sizing.width(ModifierCompanion.INSTANCE, width);
            // Six-unit spacing between rows; rows use the same spacing between arrows.
            ColumnPolicy columnPolicy = ColumnPolicies.of(new SpacedArrangement(6.0F, new CommonOps((byte) 1)),
                    Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = rememberModifier(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(setPolicy, composer, columnPolicy);
            RuntimeHelpers.set(setLocals, composer, locals);
            RuntimeHelpers.set(setKeyHash, composer, keyHash);
            RuntimeHelpers.applyCompositeKey(composer);
            RuntimeHelpers.set(setModifier, composer, materialized);
            composer.startReplaceable(698160241);
            // Two fixed rows: [up, right] on top and [left, down] below.
            Iterator rows = ListHelpers.of(new List[]{ListHelpers.of(new Direction[]{Direction.up, Direction.right}),
                    ListHelpers.of(new Direction[]{Direction.left, Direction.down})}).iterator();
            while (rows.hasNext()) {
                Iterable row = (List) rows.next();
                // Each row takes an equal share of the column's height through weight 1 with fill
                // true.
                WeightModifier weight = new WeightModifier(1.0F, true);
                RowPolicy rowPolicy = RowPolicies.of(new SpacedArrangement(6.0F, new CommonOps((byte) 1)),
                        Alignments.TOP, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocals();
                UiModifier rowModifier = rememberModifier(composer, weight);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(setPolicy, composer, rowPolicy);
                RuntimeHelpers.set(setLocals, composer, rowLocals);
                RuntimeHelpers.set(setKeyHash, composer, rowKeyHash);
                RuntimeHelpers.applyCompositeKey(composer);
                RuntimeHelpers.set(setModifier, composer, rowModifier);
                // A replaceable group around the loop body keeps the arrow slots of one row apart
                // from the next row's.
                composer.startReplaceable(-1326299080);
                for (Direction direction : (Iterable<Direction>) row) {
                    ArrayList arrowColors = palette.arrowColors;
                    // Ordinal 0 uses color 0, ordinal 1 color 2, ordinal 2 color 3 and ordinal 3
                    // color 1; arrowColors needs at least four entries.
                    int ordinal = direction.ordinal();
                    int colorIndex;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            colorIndex = 3;
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    CommonOps.failUnreachable();
                                    return;
                                }
                                colorIndex = 1;
                            }
                        } else {
                            colorIndex = 2;
                        }
                    } else {
                        colorIndex = 0;
                    }
                    // Each arrow takes an equal share of its row's width and fills the row's
                    // height.
                    GridHelpers.arrowIcon(direction, ((ColorValue) arrowColors.get(colorIndex)).value,
                            new WeightModifier(1.0F, true).chain(Sizing.FILL_HEIGHT), composer, 0);
                }
                // The inner replaceable group and the row node close here, in reverse of the order
                // they were opened.
                composer.end(false);
                composer.end(true);
            }
            // Closes the outer replaceable group and the column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new DirectionPadRestart(palette, width, changed, defaults);
        }
    }

    /**
     * Full-screen confetti overlay: a remembered float progress driven by a one-shot animation
     * effect, drawn on a canvas in six colors, with a pointer filter and a test tag on the layer.
     */
    public static final void ConfettiEffect(UiComposer composer, int changed) {
        composer.startRestartable(-528969896);
        // No parameters, so the only information is whether the caller passed any bits at all.
        if (composer.shouldRun(changed & 1, changed != 0)) {
            Object stateSlot = composer.nextSlot();
            TaggedObject empty = Slots.EMPTY;
            // The progress state and the animation effect are each created once and kept for the
            // life of this composition.
            if (stateSlot == empty) {
                stateSlot = new FloatValueState(0.0F);
                composer.updateSlot(stateSlot);
            }
            FloatValueState progress = (FloatValueState) stateSlot;
            Object effectSlot = composer.nextSlot();
            if (effectSlot == empty) {
                effectSlot = new ConfettiAnimation(progress, null);
                composer.updateSlot(effectSlot);
            }
            // Unit.INSTANCE never changes, so the animation launches once when the overlay
            // enters and is not restarted by recompositions.
            EffectHelpers.launchedEffect((ConsentCallback) effectSlot, composer, Unit.INSTANCE);
            ColorValue[] colors = new ColorValue[6];
            long light = ColorValue.CONFETTI_LIGHT;
            colors[0] = new ColorValue(light);
            long pink = ValueChecks.argbColor(4294934699L);
            colors[1] = new ColorValue(pink);
            long alt = ColorValue.CONFETTI_ALT;
            colors[2] = new ColorValue(alt);
            long green = ValueChecks.argbColor(4285132974L);
            colors[3] = new ColorValue(green);
            long orange = ValueChecks.argbColor(4294945600L);
            colors[4] = new ColorValue(orange);
            long violet = ValueChecks.argbColor(4289956095L);
            colors[5] = new ColorValue(violet);
            // The color list is rebuilt every composition, but the draw lambda below keeps the
            // list from its first composition.
            List colorList = ListHelpers.of(colors);
            UiModifier fillSize = Sizing.FILL_SIZE;
            Object filterSlot = composer.nextSlot();
            if (filterSlot == empty) {
                filterSlot = new PresetLambda((byte) 15);
                composer.updateSlot(filterSlot);
            }
            Function1 filter = (Function1) filterSlot;
            AtomicInteger nextId = IdCounter.NEXT_ID;
            // The pointer filter uses a remembered preset lambda, so the same filter object is
            // used each time.
            UiModifier modifier = TestTags.tag(fillSize.chain(new PointerFilter(filter)), "completion-confetti");
            Object drawSlot = composer.nextSlot();
            if (drawSlot == empty) {
                drawSlot = new PairLambda(progress, colorList, (byte) 3);
                composer.updateSlot(drawSlot);
            }
            // The draw lambda captures progress, so each new progress value redraws the canvas
            // with no recomposition of this function.
            DrawCanvas.draw(modifier, (Function1) drawSlot, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new NodeSetter(changed);
        }
    }

    /**
     * Shows the game screen for the current player: a box of game content, an optional celebration
     * prompt once the board is cleared, and the pause dialog while paused with arrows left.
     */
    public static final void ProgressScreen(GameViewModel viewModel, StringResources strings, Palette palette,
            AdManager adManager, Function1 onNavigate, Function0 onClose, UiComposer composer, int changed) {
        composer.startRestartable(314575510);
        // The last term compares the constant false, giving that parameter slot a fixed entry;
        // onClose is never compared.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(strings) ? 32 : 16)
                | (composer.changedInstance(palette) ? 256 : 128) | (composer.changedInstance(adManager) ? 2048 : 1024)
                | (composer.changedInstance(onNavigate) ? 16384 : 8192) | (composer.changedBoolean(false) ? 1048576 : 524288);
        RestartScope scope;
        GameScreenRestart restart;
        // 0x92493 covers bit 0 plus the "unchanged" bit of seven slots; 599186 (0x92492) is the
        // all-unchanged pattern.
        if (composer.shouldRun(dirty & 1, (0x92493 & dirty) != 599186)) {
            Player player = viewModel.player();
            // With no player the group is closed at once and a restart is registered, so the
            // screen redraws once a player appears; the body emits nothing.
            if (player == null) {
                scope = composer.endRestartable();
                if (scope != null) {
                    restart = new GameScreenRestart(viewModel, strings, palette, adManager, onNavigate, onClose, changed, (byte) 1);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            Attempt unlocks = player.attempt;
            String unlockKey = unlocks.token;
            Set unlockedItems = unlocks.remaining;
            // The celebration flag is rekeyed on the attempt's token, so every new attempt starts
            // with a fresh false state.
            boolean keyChanged = composer.changed(unlockKey);
            Object celebrationSlot = composer.nextSlot();
            TaggedObject empty = Slots.EMPTY;
            // The old state is discarded instead of reset when the key changes, so values held by
            // older lambdas are left untouched.
            if (keyChanged || celebrationSlot == empty) {
                celebrationSlot = createMutableState(Boolean.FALSE);
                composer.updateSlot(celebrationSlot);
            }
            MutableStateRef celebrating = (MutableStateRef) celebrationSlot;
            Context context = (Context) composer.currentValue(AndroidLocals.CONTEXT);
            boolean reduceMotion;
            // Motion is reduced when the player asks for it or when the system animator duration
            // scale is 0; an unreadable setting counts as 1.
            if (!player.settings.reduceMotion
                    && Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) != 0.0F) {
                reduceMotion = false;
            } else {
                reduceMotion = true;
            }
            Boolean noUnlocks = unlockedItems.isEmpty();
            // All three checks always run because of the non-short-circuit |, keeping the slot
            // sequence fixed.
            boolean invalidEffect = composer.changedInstance(player) | composer.changedBoolean(reduceMotion)
                    | composer.changed(celebrating);
            Object effectSlot = composer.nextSlot();
            if (invalidEffect || effectSlot == empty) {
                effectSlot = new CelebrationEffect(player, reduceMotion, celebrating, null);
                composer.updateSlot(effectSlot);
            }
            // Keyed on whether the board is empty, so the effect restarts when that flips, not on
            // every move.
            EffectHelpers.launchedEffect((ConsentCallback) effectSlot, composer, noUnlocks);
            LayoutHelpers.box(Sizing.FILL_SIZE, null, ComposeUtils.lambda(776898560,
                    new GameContent(strings, player, palette, viewModel, onNavigate, adManager, onClose), composer),
                    composer, 3078, 6);
            // The two branches use distinct replaceable group keys so the composer does not mix
            // the prompt's slots with the empty branch's.
            if ((Boolean) celebrating.getValue()) {
                composer.startReplaceable(1659494309);
                List languages = StringResources.LANGUAGES;
                List themes = Palette.ALL;
                // Change bits are forwarded per slot, viewModel, strings, palette and adManager,
                // each with its static or instance marker; reduceMotion is compared inside.
                PlayPrompt(viewModel, strings, palette, adManager, reduceMotion, composer,
                        dirty & 0xe | 0x48 | dirty & 0x70 | 0x200 | dirty & 0x380 | dirty & 0x1c00);
            } else {
                composer.startReplaceable(-95238804);
            }
            composer.end(false);
            // The dialog needs both canShowDialog (paused) and at least one arrow left.
            if (viewModel.canShowDialog() && !unlockedItems.isEmpty()) {
                composer.startReplaceable(1659497561);
                Object dismissSlot = composer.nextSlot();
                if (dismissSlot == empty) {
                    dismissSlot = new NoOpLambda((byte) 13);
                    composer.updateSlot(dismissSlot);
                }
                // Dismissing by tapping outside runs a remembered no-op, so the dialog closes only
                // through its two buttons.
                ExtraHelpers.alertDialog((Function0) dismissSlot,
                        ComposeUtils.lambda(-923571124, new DialogButton(viewModel, strings, (byte) 0), composer), null,
                        ComposeUtils.lambda(973408334, new DialogButton(viewModel, strings, (byte) 1), composer),
                        ComposeUtils.lambda(-1424579504, new ConfirmDialogContent(strings, (byte) 0), composer),
                        ComposeUtils.lambda(-476089775, new ConfirmDialogContent(strings, (byte) 1), composer), null, 0L, 0L, 0L,
                        0L, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceable(-94842004);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartable();
        if (scope == null) {
            return;
        }
        restart = new GameScreenRestart(viewModel, strings, palette, adManager, onNavigate, onClose, changed, (byte) 0);
        scope.updateBlock = restart;
    }

    /**
     * Wraps the given content in a rounded card filled with the palette's surface color and
     * content color.
     */
    public static final void ThemeHeader(Palette palette, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartable(-322491229);
        int dirty;
        // Palette is compared only when the caller gave no bits for it; bit 3 picks identity
        // comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(palette) : composer.changedInstance(palette)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // content is always compared by instance when the caller left its bits clear.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            long surface = palette.surface();
            long contentColor = palette.content;
            RoundedShape shape = RoundedShapes.of(24.0F);
            // Card content is wrapped so its lambda is remembered under a fixed key.
            Cards.card(Sizing.FILL_WIDTH, shape, surface, contentColor,
                    ComposeUtils.lambda(591832574, new CardContent(content), composer), composer, 12582918, 112);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new CardRestart(palette, content, changed, (byte) 0);
        }
    }

    /**
     * Home screen: a scrollable column with a header row and settings button, a direction pad, the
     * title, the player's stats card, a play button and three navigation buttons.
     */
    public static final void HomeContent(GameViewModel viewModel, StringResources strings, Palette palette,
            Function1 onNavigate, UiComposer composer, int changed) {
        long contentColor = palette.content;
        composer.startRestartable(-1680716361);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(strings) ? 32 : 16)
                | (composer.changedInstance(palette) ? 256 : 128) | (composer.changedInstance(onNavigate) ? 2048 : 1024);
        RestartScope scope;
        HomeRestart restart;
        // Same four-parameter skip rule as AchievementsPanel.
        if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            Player player = viewModel.player();
            // No player means nothing is drawn; the restart lets the screen appear once a player
            // exists.
            if (player == null) {
                scope = composer.endRestartable();
                if (scope != null) {
                    restart = new HomeRestart(viewModel, strings, palette, onNavigate, changed, (byte) 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // Scroll state is remembered inside rememberScroll, so the scroll position survives
            // recomposition.
            UiModifier modifier = Paddings.all(ComposeUtils.verticalScroll(Sizing.FILL_SIZE,
                    ComposeUtils.rememberScroll(composer)), 24.0F);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnPolicies.of(new SpacedArrangement(20.0F, new CommonOps((byte) 1)),
                    centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = rememberModifier(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.SET_MEASURE_POLICY;
            RuntimeHelpers.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = UiConstants.SET_LOCALS;
            RuntimeHelpers.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
            RuntimeHelpers.set(setKeyHash, composer, keyHashValue);
            RuntimeHelpers.applyCompositeKey(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            RuntimeHelpers.set(setModifier, composer, materialized);
            FillSpec fillWidth = Sizing.FILL_WIDTH;
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.of(EffectHelpers.ROW_START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = rememberModifier(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(setPolicy, composer, rowPolicy);
            RuntimeHelpers.set(setLocals, composer, rowLocals);
            RuntimeHelpers.set(setKeyHash, composer, rowKeyHash);
            RuntimeHelpers.applyCompositeKey(composer);
            RuntimeHelpers.set(setModifier, composer, rowModifier);
            // The tagline takes the free width, pushing the settings button to the row's end.
            Texts.text(strings.text("A moment for yourself"), new WeightModifier(1.0F, true),
                    ColorValue.withAlpha(0.65F, contentColor), ComposeUtils.sp(13), null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24576, 262120);
            int navigateBits = dirty & 0x1c00;
            // The onNavigate slot equal to 2048 means onNavigate changed; only then are the
            // navigation lambdas rebuilt.
            int invalidSettings = navigateBits == 2048 ? 1 : 0;
            Object settingsSlot = composer.nextSlot();
            TaggedObject empty = Slots.EMPTY;
            if (invalidSettings != 0 || settingsSlot == empty) {
                settingsSlot = new NavigateAction(onNavigate, (byte) 1);
                composer.updateSlot(settingsSlot);
            }
            Function0 openSettings = (Function0) settingsSlot;
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
            Buttons.textButton(openSettings, TestTags.tag(baseModifier, "settings"), false, null, null, null,
                    ComposeUtils.lambda(-357367040, new ButtonActionRenderer(strings, (byte) 20), composer), composer,
                    805306416, 508);
            composer.end(true);
            Spacers.spacer(composer, Sizing.height(baseModifier, 6.0F));
            List themes = Palette.ALL;
            int paletteBits = dirty >> 6 & 0xe;
            // Width 0 is ignored because defaults bit 2 switches DirectionPad to its default
            // width; 8 marks palette for identity comparison.
            DirectionPad(palette, 0, composer, 8 | paletteBits, 2);
            long titleSize = ComposeUtils.sp(38);
            FontWeights bold = FontWeights.BOLD;
            Texts.text("Arrow Flow", null, palette.content, titleSize, bold, ComposeUtils.sp(-1), null, 0L, 0, false,
                    0, 0, null, composer, 102260742, 261802);
            Texts.text(strings.text("Tap. Unwind. Find your flow."), null, ColorValue.withAlpha(0.65F, contentColor),
                    0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 0, 261114);
            // 0x38 gives ThemeHeader's content slot both change bits plus a marker bit, so the new
            // lambda is not compared; the palette bits are shifted into ThemeHeader's first slot.
            ThemeHeader(palette, ComposeUtils.lambda(6189921, new StatsContent(strings, player, palette), composer),
                    composer, 0x38 | paletteBits);
            // The play method reference is rebuilt only for a new viewModel instance.
            int invalidPlay = (dirty & 0xe) != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object playSlot = composer.nextSlot();
            if (invalidPlay != 0 || playSlot == empty) {
                ViewModelFunction playRef = new ViewModelFunction(0, viewModel, GameViewModel.class, "play", "play()V", 0, (byte) 5);
                composer.updateSlot(playRef);
                playSlot = playRef;
            }
            ActionSupplier play = (ActionSupplier) playSlot;
            // The play button is disabled while the viewModel reports busy.
            boolean playEnabled = !viewModel.isBusy();
            UiModifier playModifier = TestTags.tag(Sizing.minHeight(fillWidth, 84.0F), "home-play");
            RoundedShape playShape = RoundedShapes.of(24.0F);
            ButtonDefaultsRef buttonDefaults = ButtonColorsFactory.DEFAULTS;
            long accent = palette.accent;
            long buttonContent = ColorValue.BUTTON_CONTENT;
            ButtonColorSet defaultColors = ButtonColorsFactory.colorsFor((ThemeColors) composer.currentValue(ColorSchemes.LOCAL));
            // An unspecified color falls back to the theme's button colors.
            long container = accent == ColorValue.UNSPECIFIED ? defaultColors.container : accent;
            long content;
            if (buttonContent != ColorValue.UNSPECIFIED) {
                content = buttonContent;
            } else {
                content = defaultColors.content;
            }
            // Unless the fixed button content color is unspecified, the disabled label keeps it
            // and the disabled container is the container at half strength, so the label shows.
            long disabledContainer = buttonContent != ColorValue.UNSPECIFIED ? ColorValue.withAlpha(0.5F, container) : defaultColors.disabledContainer;
            long disabledContent = buttonContent == ColorValue.UNSPECIFIED ? defaultColors.disabledContent : buttonContent;
            ButtonColorSet buttonColors = new ButtonColorSet(container, content, disabledContainer, disabledContent);
            Buttons.button((Function0) play, playModifier, playEnabled, playShape, buttonColors, null, null, null,
                    ComposeUtils.lambda(-1038675311, new PlayLabel(strings, player, (byte) 1), composer), composer,
                    805306416, 480);
            String levelsLabel = strings.text("Choose a level");
            int invalidLevels = navigateBits == 2048 ? 1 : 0;
            Object levelsSlot = composer.nextSlot();
            if (invalidLevels != 0 || levelsSlot == empty) {
                levelsSlot = new NavigateAction(onNavigate, (byte) 2);
                composer.updateSlot(levelsSlot);
            }
            Function0 openLevels = (Function0) levelsSlot;
            // Palette bits move into SectionButton's second slot; 0x1c0 marks that slot for
            // identity comparison and gives the tag slot both bits, so the constant tag is never
            // compared.
            int buttonChanged = 0x1c0 | dirty >> 3 & 0x70;
            SectionButton(levelsLabel, palette, "home-levels", openLevels, composer, buttonChanged);
            // The label shows the section name and the palette's translated name, joined by a
            // middle dot.
            String themesLabel = StringJoin.join(strings.text("Themes"), " \u00b7 ", strings.text(palette.name));
            int invalidThemes = navigateBits == 2048 ? 1 : 0;
            Object themesSlot = composer.nextSlot();
            if (invalidThemes != 0 || themesSlot == empty) {
                themesSlot = new NavigateAction(onNavigate, (byte) 3);
                composer.updateSlot(themesSlot);
            }
            SectionButton(themesLabel, palette, "home-themes", (Function0) themesSlot, composer, buttonChanged);
            String achievementsLabel = strings.text("Achievements");
            int invalidAchievements = navigateBits == 2048 ? 1 : 0;
            Object achievementsSlot = composer.nextSlot();
            if (invalidAchievements != 0 || achievementsSlot == empty) {
                achievementsSlot = new NavigateAction(onNavigate, (byte) 4);
                composer.updateSlot(achievementsSlot);
            }
            SectionButton(achievementsLabel, palette, "home-achievements", (Function0) achievementsSlot, composer,
                    buttonChanged);
            Texts.text(strings.text("No countdown. Just your own rhythm."), null,
                    ColorValue.withAlpha(0.6F, contentColor), ComposeUtils.sp(12), null, 0L, new TextAlignValue(3), 0L,
                    0, false, 0, 0, null, composer, 24576, 261098);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartable();
        if (scope == null) {
            return;
        }
        restart = new HomeRestart(viewModel, strings, palette, onNavigate, changed, (byte) 1);
        scope.updateBlock = restart;
    }

    /**
     * Paged level picker: 50 levels per page over pages 0..19, plus page 20 for levels played
     * beyond 1000. It shows a completion summary, a grid of level cells and previous and next
     * buttons.
     */
    public static final void LevelsList(Player player, StringResources strings, Palette palette, Function1 onNavigate,
            Function0 onDone, UiComposer composer, int changed) {
        composer.startRestartable(1467753619);
        int dirty = changed | (composer.changedInstance(player) ? 4 : 2) | (composer.changedInstance(strings) ? 32 : 16)
                | (composer.changedInstance(palette) ? 256 : 128) | (composer.changedInstance(onNavigate) ? 2048 : 1024)
                | (composer.changedInstance(onDone) ? 16384 : 8192);
        // Five parameter slots; 9362 (0x2492) is their all-unchanged pattern.
        if (composer.shouldRun(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object pageSlot = composer.nextSlot();
            TaggedObject empty = Slots.EMPTY;
            if (pageSlot == empty) {
                // Pages hold 50 levels each; page 20 lists the levels played beyond 1000.
                int startPage = Math.min(20, (player.level.id - 1) / 50);
                // Example: level 137 gives 136 / 50 = 2, showing 101-150; level 1 gives page 0,
                // and level 1200 gives 23, capped to 20. The start page is computed once, so later
                // level changes do not move the pager.
                IntValueState pageState = new IntValueState(startPage);
                composer.updateSlot(pageState);
                pageSlot = pageState;
            }
            IntValueState page = (IntValueState) pageSlot;
            UiModifier modifier = Paddings.all(Sizing.FILL_SIZE, 20.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.of(new SpacedArrangement(16.0F, new CommonOps((byte) 1)),
                    Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = rememberModifier(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.SET_MEASURE_POLICY;
            RuntimeHelpers.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = UiConstants.SET_LOCALS;
            RuntimeHelpers.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
            RuntimeHelpers.set(setKeyHash, composer, keyHashValue);
            RuntimeHelpers.applyCompositeKey(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            RuntimeHelpers.set(setModifier, composer, materialized);
            String title = strings.text("Levels");
            List languages = StringResources.LANGUAGES;
            SectionPanel(title, strings, onDone, composer, 0x40 | dirty & 0x70 | dirty >> 6 & 0x380);
            Texts.text(strings.text("%1$@ / %2$@ complete \u00b7 %3$@ perfect", player.completed.size(), "\u221e",
                    player.perfect.size()), null, palette.content, ComposeUtils.sp(13), null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 24576, 262122);
            // Regular pages show their first and last level numbers separated by an en dash: page
            // 2 shows 101-150.
            String rangeLabel = page.intValue() == 20 ? "1000+ \u00b7 ".concat(strings.text("Beyond the horizon"))
                    : page.intValue() * 50 + 1 + "\u2013" + (page.intValue() * 50 + 50);
            long rangeSize = ComposeUtils.sp(24);
            FontWeights bold = FontWeights.BOLD;
            Texts.text(rangeLabel, null, palette.content, rangeSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 262058);
            if (page.intValue() == 20) {
                composer.startReplaceable(1681014699);
                Texts.text(strings.text("Keep going beyond Level 1000. Levels you have played appear here."), null,
                        palette.content, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262138);
            } else {
                composer.startReplaceable(571942297);
            }
            composer.end(false);
            List levels;
            // Page 20 lists the stored played-beyond levels; other pages list the 50 numbers in
            // order.
            if (page.intValue() == 20) {
                levels = ListOps.fromIterable((Iterable) player.visited);
            } else {
                levels = ListOps.fromRange(new StepRange(page.intValue() * 50 + 1, page.intValue() * 50 + 50, 1));
            }
            AdaptiveCells cells = new AdaptiveCells(56.0F);
            WeightModifier weight = new WeightModifier(1.0F, true);
            SpacedArrangement verticalSpacing = new SpacedArrangement(10.0F, new CommonOps((byte) 1));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(10.0F, new CommonOps((byte) 1));
            // The grid lambda is rebuilt when the level list instance, player, palette or
            // onNavigate changes.
            boolean invalidGrid = composer.changedInstance(levels) | ((dirty & 0xe) == 4 || composer.changedInstance(player))
                    | ((dirty & 0x380) == 256 || composer.changedInstance(palette)) | (dirty & 0x1c00) == 2048;
            Object gridSlot = composer.nextSlot();
            if (invalidGrid || gridSlot == empty) {
                LevelGridContent gridContent = new LevelGridContent(levels, player, palette, onNavigate, (byte) 2);
                composer.updateSlot(gridContent);
                gridSlot = gridContent;
            }
            GridHelpers.lazyGrid(cells, weight, null, null, verticalSpacing, horizontalSpacing, null, false, null,
                    (Function1) gridSlot, composer, 1769472, 924);
            FillSpec fillWidth = Sizing.FILL_WIDTH;
            RowPolicy rowPolicy = RowPolicies.of(EffectHelpers.ROW_SPACED, Alignments.CENTER_VERTICALLY, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = rememberModifier(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(setPolicy, composer, rowPolicy);
            RuntimeHelpers.set(setLocals, composer, rowLocals);
            RuntimeHelpers.set(setKeyHash, composer, rowKeyHash);
            RuntimeHelpers.applyCompositeKey(composer);
            RuntimeHelpers.set(setModifier, composer, rowModifier);
            Object previousSlot = composer.nextSlot();
            if (previousSlot == empty) {
                previousSlot = new PageAction(page, (byte) 0);
                composer.updateSlot(previousSlot);
            }
            // Previous is disabled on page 0 and next on page 20, so the page stays within 0..20.
            Buttons.textButton((Function0) previousSlot, null, page.intValue() > 0, null, null, null,
                    ComposeUtils.lambda(1518883178, new PageLabel(page, (byte) 0), composer), composer, 805306374, 506);
            Texts.text(page.intValue() == 20 ? "1000+" : page.intValue() * 50 + 1 + "\u2013" + (page.intValue() * 50 + 50),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
            Object nextPageSlot = composer.nextSlot();
            if (nextPageSlot == empty) {
                nextPageSlot = new PageAction(page, (byte) 1);
                composer.updateSlot(nextPageSlot);
            }
            Buttons.textButton((Function0) nextPageSlot, null, page.intValue() < 20, null, null, null,
                    ComposeUtils.lambda(1619261089, new PageLabel(page, (byte) 1), composer), composer, 805306374, 506);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new PanelRestart(player, strings, palette, onNavigate, onDone, changed, (byte) 0);
        }
    }

    /**
     * Full-width clickable card, at least 58 high, tagged for tests, showing a label colored by
     * the palette.
     */
    public static final void SectionButton(String label, Palette palette, String tag, Function0 onClick,
            UiComposer composer, int changed) {
        composer.startRestartable(452395243);
        int dirty;
        // Each slot is compared only when the caller sent no bits for it; for palette, bit 6 picks
        // identity comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(palette) : composer.changedInstance(palette)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            long surface = palette.surface();
            long contentColor = palette.content;
            RoundedShape shape = RoundedShapes.of(22.0F);
            // onClick's bits are moved from the fourth slot into the card's first slot (0x1c00 >>
            // 9 = 0xe).
            Cards.clickableCard(onClick, TestTags.tag(Sizing.minHeight(Sizing.FILL_WIDTH, 58.0F), tag), false, shape,
                    surface, contentColor, 0.0F, null, null,
                    ComposeUtils.lambda(307311158, new ButtonLabel(label, palette, (byte) 2), composer), composer,
                    dirty >> 9 & 0xe, 964);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new SectionButtonRestart(label, palette, tag, onClick, changed);
        }
    }

    /**
     * Header row: a bold title takes the remaining width, and a tagged done button calls onDone.
     */
    public static final void SectionPanel(String title, StringResources strings, Function0 onDone, UiComposer composer,
            int changed) {
        composer.startRestartable(-699133535);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(strings) : composer.changedInstance(strings)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDone) ? 256 : 128;
        }
        // Three slots; 146 (0x92) is their all-unchanged pattern under mask 0x93.
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            FillSpec fillWidth = Sizing.FILL_WIDTH;
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.of(EffectHelpers.ROW_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = rememberModifier(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            RuntimeHelpers.set(UiConstants.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            RuntimeHelpers.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
            RuntimeHelpers.applyCompositeKey(composer);
            RuntimeHelpers.set(UiConstants.SET_MODIFIER, composer, materialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            long titleSize = ComposeUtils.sp(27);
            FontWeights bold = FontWeights.BOLD;
            // The title color comes from the current color scheme's onSurface, not from the
            // palette.
            Texts.text(title, weight, ((ThemeColors) composer.currentValue(ColorSchemes.LOCAL)).onSurface, titleSize,
                    bold, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x186000, 262056);
            // onDone's bits move from the third slot to the button's first (0x380 >> 6 = 0xe).
            Buttons.textButton(onDone, TestTags.tag(ModifierCompanion.INSTANCE, "panel-done"), false, null, null, null,
                    ComposeUtils.lambda(2088359200, new ButtonActionRenderer(strings, (byte) 3), composer), composer,
                    dirty >> 6 & 0xe | 0x30000030, 508);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new SectionPanelRestart((byte) 1, changed, title, strings, onDone);
        }
    }

    /**
     * Ad removal screen: header, direction pad, headline and terms, a purchase button while ads
     * are still shown, a refresh action, a store caption and any billing status message.
     */
    public static final void RemoveAdsScreen(StringResources strings, Palette palette, BillingManager billing,
            Activity activity, Function0 onDone, UiComposer composer, int changed) {
        long contentColor = palette.content;
        composer.startRestartable(1066209694);
        int dirty = changed | (composer.changedInstance(strings) ? 4 : 2) | (composer.changedInstance(palette) ? 32 : 16)
                | (composer.changedInstance(billing) ? 256 : 128) | (composer.changedInstance(activity) ? 2048 : 1024);
        if (composer.shouldRun(dirty & 1, (dirty & 0x2493) != 9362)) {
            UiModifier modifier = Paddings.all(ComposeUtils.verticalScroll(Sizing.FILL_SIZE,
                    ComposeUtils.rememberScroll(composer)), 24.0F);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = ColumnPolicies.of(new SpacedArrangement(24.0F, new CommonOps((byte) 1)),
                    centerHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = rememberModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            RuntimeHelpers.set(UiConstants.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            RuntimeHelpers.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
            RuntimeHelpers.applyCompositeKey(composer);
            RuntimeHelpers.set(UiConstants.SET_MODIFIER, composer, materialized);
            String title = strings.text("Remove ads");
            List languages = StringResources.LANGUAGES;
            // strings sits in this method's first slot, so its bits shift left into SectionPanel's
            // second slot; 0x1c0 marks that slot and gives the onDone slot both bits, since onDone
            // is not compared here.
            SectionPanel(title, strings, onDone, composer, dirty << 3 & 0x70 | 0x1c0);
            List themes = Palette.ALL;
            // Palette bits move from the second slot to DirectionPad's first; 8 selects identity
            // comparison.
            DirectionPad(palette, 0, composer, dirty >> 3 & 0xe | 8, 2);
            boolean adsRemoved = billing.isAdsRemoved();
            SnapshotValue status = billing.status;
            String headline = strings.text(adsRemoved ? "Ads removed" : "A quieter flow");
            long headlineSize = ComposeUtils.sp(30);
            FontWeights bold = FontWeights.BOLD;
            Texts.text(headline, null, palette.content, headlineSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597440, 262058);
            Texts.text(strings.text("Remove all app-open, banner and interstitial ads with one purchase."), null,
                    palette.content, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 0, 261114);
            Texts.text(strings.text("One-time purchase. No subscription. All levels and themes remain free."), null,
                    ColorValue.withAlpha(0.7F, contentColor), 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
                    null, composer, 0, 261114);
            boolean removedNow = billing.isAdsRemoved();
            TaggedObject empty = Slots.EMPTY;
            // The purchase button exists only while ads are not removed; the replaceable group
            // keys keep both branches apart.
            if (!removedNow) {
                composer.startReplaceable(-658268978);
                // Purchase is enabled only once a price is known and no purchase is pending.
                boolean purchaseEnabled = (String) billing.price.getValue() != null && !billing.isPending();
                UiModifier buttonModifier = Sizing.minHeight(Sizing.FILL_WIDTH, 56.0F);
                boolean invalidPurchase = composer.changedInstance(billing) | composer.changedInstance(activity);
                Object purchaseSlot = composer.nextSlot();
                if (invalidPurchase || purchaseSlot == empty) {
                    purchaseSlot = new LaunchAction(billing, activity);
                    composer.updateSlot(purchaseSlot);
                }
                Buttons.button((Function0) purchaseSlot, buttonModifier, purchaseEnabled, null, null, null, null, null,
                        ComposeUtils.lambda(1126856573, new PurchaseLabel(billing, strings), composer), composer,
                        805306416, 504);
            } else {
                composer.startReplaceable(-657980678);
            }
            composer.end(false);
            boolean billingChanged = composer.changedInstance(billing);
            Object refreshSlot = composer.nextSlot();
            // The refresh method reference is rebuilt only for a new billing instance.
            if (billingChanged || refreshSlot == empty) {
                ViewModelFunction refreshRef = new ViewModelFunction(0, billing, BillingManager.class, "refresh", "refresh()V", 0, (byte) 6);
                composer.updateSlot(refreshRef);
                refreshSlot = refreshRef;
            }
            Buttons.textButton((Function0) refreshSlot, null, false, null, null, null,
                    ComposeUtils.lambda(-984550453, new ButtonActionRenderer(strings, (byte) 16), composer), composer,
                    805306368, 510);
            long captionSize = ComposeUtils.sp(13);
            Texts.text("Google Play", null, ColorValue.withAlpha(0.6F, contentColor), captionSize, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24582, 262122);
            // An empty status string shows nothing; a non-empty one is passed through
            // strings.text.
            if (((String) status.getValue()).length() > 0) {
                composer.startReplaceable(-852502476);
                Texts.text(strings.text((String) status.getValue()), null, palette.content, 0L, null, 0L,
                        new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 0, 261114);
            } else {
                composer.startReplaceable(-657699942);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new RemoveAdsRestart(strings, palette, billing, activity, onDone, changed);
        }
    }

    /**
     * Modal prompt shown over the game; it cannot be dismissed from outside and returns early
     * without a player.
     */
    public static final void PlayPrompt(GameViewModel viewModel, StringResources strings, Palette palette,
            AdManager adManager, boolean reduceMotion, UiComposer composer, int changed) {
        composer.startRestartable(625321576);
        int dirty;
        // Each slot is compared only when the caller gave no bits; the marker bit of the first
        // three slots picks identity comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(strings) : composer.changedInstance(strings)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(palette) : composer.changedInstance(palette)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(adManager) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(reduceMotion) ? 16384 : 8192;
        }
        RestartScope scope;
        PlayPromptRestart restart;
        if (composer.shouldRun(dirty & 1, (dirty & 0x2493) != 9362)) {
            Player player = viewModel.player();
            // With no player no dialog is shown; the registered restart brings it back once a
            // player appears.
            if (player == null) {
                scope = composer.endRestartable();
                if (scope != null) {
                    restart = new PlayPromptRestart(viewModel, strings, palette, adManager, reduceMotion, changed, (byte) 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            Object dismissSlot = composer.nextSlot();
            if (dismissSlot == Slots.EMPTY) {
                dismissSlot = new NoOpLambda((byte) 14);
                composer.updateSlot(dismissSlot);
            }
            // The no-op dismiss action and the three false dialog properties keep the dialog open
            // until its own content acts.
            Dialogs.show((Function0) dismissSlot, new DialogProps(false, false, false),
                    ComposeUtils.lambda(-1642506127,
                            new PlayPromptContent(reduceMotion, palette, strings, player, viewModel, adManager), composer),
                    composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartable();
        if (scope == null) {
            return;
        }
        restart = new PlayPromptRestart(viewModel, strings, palette, adManager, reduceMotion, changed, (byte) 1);
        scope.updateBlock = restart;
    }

    /**
     * Settings screen: header, toggle card, expandable language list, themes, remove-ads and achievements
     * buttons, reset action with notes, privacy links and a version line.
     */
    public static final void SettingsScreen(Player player, StringResources strings, Palette palette, Function1 onSelect,
            Function0 onThemes, Function0 onExtra, AdManager adManager, Function0 onAchievements, Function0 onReset,
            Function0 onDone, UiComposer composer, int changed) {
        long contentColor = palette.content;
        composer.startRestartable(-1802160815);
        // Only player, strings, palette, onSelect, adManager and onDone are compared; onThemes,
        // onExtra, onAchievements and onReset never add change bits.
        int dirty = changed | (composer.changedInstance(player) ? 4 : 2) | (composer.changedInstance(strings) ? 32 : 16)
                | (composer.changedInstance(palette) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changedInstance(adManager) ? 1048576 : 524288)
                | (composer.changedInstance(onDone) ? 536870912 : 268435456);
        // 0x12492493 covers bit 0 plus the "unchanged" bit of all ten slots; 306783378
        // (0x12492492) is the all-unchanged pattern.
        if (composer.shouldRun(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            Object expandedSlot = composer.nextSlot();
            TaggedObject empty = Slots.EMPTY;
            if (expandedSlot == empty) {
                expandedSlot = createMutableState(Boolean.FALSE);
                composer.updateSlot(expandedSlot);
            }
            MutableStateRef languagesExpanded = (MutableStateRef) expandedSlot;
            Context context = (Context) composer.currentValue(AndroidLocals.CONTEXT);
            UiModifier modifier = Paddings.all(ComposeUtils.verticalScroll(Sizing.FILL_SIZE,
                    ComposeUtils.rememberScroll(composer)), 24.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.of(new SpacedArrangement(16.0F, new CommonOps((byte) 1)),
                    Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = rememberModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            RuntimeHelpers.set(UiConstants.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            RuntimeHelpers.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
            RuntimeHelpers.applyCompositeKey(composer);
            RuntimeHelpers.set(UiConstants.SET_MODIFIER, composer, materialized);
            String title = strings.text("Settings");
            List languages = StringResources.LANGUAGES;
            // onDone's bits move from the tenth slot into SectionPanel's third (bits 28..30 >> 21
            // = 0x380).
            SectionPanel(title, strings, onDone, composer, dirty & 0x70 | 0x40 | dirty >> 21 & 0x380);
            ComposableBlock toggles = ComposeUtils.lambda(-1854902277, new SettingsToggles(strings, player, onSelect), composer);
            List themes = Palette.ALL;
            // Shared flags for both ThemeHeader calls: the palette is shifted into the first slot
            // and the content slot is marked static.
            int cardChanged = 0x38 | dirty >> 6 & 0xe;
            ThemeHeader(palette, toggles, composer, cardChanged);
            String languageLabel = strings.text("Language");
            Object toggleSlot = composer.nextSlot();
            if (toggleSlot == empty) {
                toggleSlot = new ToggleAction(languagesExpanded, (byte) 6);
                composer.updateSlot(toggleSlot);
            }
            Function0 toggleLanguages = (Function0) toggleSlot;
            int paletteBits = dirty >> 3 & 0x70;
            StateRef expanded = languagesExpanded;
            // 0xdc0 marks the palette for identity and gives the tag and onClick slots both bits,
            // so neither is compared.
            SectionButton(languageLabel, palette, "language", toggleLanguages, composer, 0xdc0 | paletteBits);
            if ((Boolean) expanded.getValue()) {
                composer.startReplaceable(-307906617);
                // One button per language entry; each iteration reads its slots in list order, so
                // the entries must keep their order.
                for (StringPair entry : StringResources.LANGUAGES) {
                    String code = (String) entry.first;
                    String label = (String) entry.second;
                    boolean selectChanged = (dirty & 0x1c00) == 2048;
                    // A row's select action is rebuilt when the player, onSelect or that row's
                    // code changes.
                    boolean invalidSelect = ((dirty & 0xe) == 4 || composer.changedInstance(player)) | selectChanged
                            | composer.changed(code);
                    Object selectSlot = composer.nextSlot();
                    Object select;
                    if (!invalidSelect && selectSlot != empty) {
                        select = selectSlot;
                    } else {
                        select = new LanguageSelect(onSelect, player, code, expanded, (byte) 1);
                        composer.updateSlot(select);
                    }
                    Buttons.textButton((Function0) select, TestTags.tag(Sizing.FILL_WIDTH, "language-" + code), false,
                            null, null, null,
                            ComposeUtils.lambda(1409418724, new LanguageRow(code, player, strings, label, (byte) 2), composer),
                            composer, 805306368, 508);
                }
            } else {
                composer.startReplaceable(-307691353);
            }
            composer.end(false);
            String themesLabel = StringJoin.join(strings.text("Themes"), " \u00b7 ", strings.text(player.settings.theme));
            List themeList = Palette.ALL;
            SectionButton(themesLabel, palette, "settings-themes", onThemes, composer, paletteBits | 0xdc0);
            // The remove-ads button opens that panel through onExtra.
            composer.startReplaceable(-307468153);
            SectionButton(strings.text("Remove ads"), palette, "settings-remove-ads", onExtra, composer, paletteBits | 0xdc0);
            composer.end(false);
            SectionButton(strings.text("Achievements"), palette, "settings-achievements", onAchievements, composer,
                    paletteBits | 0xdc0);
            ThemeHeader(palette, ComposeUtils.lambda(-1627833884, new ButtonActionRenderer(strings, (byte) 9), composer),
                    composer, cardChanged);
            Buttons.textButton(onReset, TestTags.tag(ModifierCompanion.INSTANCE, "settings-reset"), false, null, null, null,
                    ComposeUtils.lambda(1189023550, new ButtonActionRenderer(strings, (byte) 10), composer), composer,
                    805306422, 508);
            String resetNote = strings.text("Reset clears progress, achievements and settings.");
            long resetNoteSize = ComposeUtils.sp(13);
            Texts.text(resetNote, null, ColorValue.withAlpha(0.7F, contentColor), resetNoteSize, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 262122);
            String offlineNote = strings.text("Progress stays on this device. Play offline; uninstalling deletes your progress.");
            long offlineNoteSize = ComposeUtils.sp(13);
            Texts.text(offlineNote, null, ColorValue.withAlpha(0.7F, contentColor), offlineNoteSize, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24576, 262122);
            // The privacy policy action is rebuilt only for a new context instance.
            boolean contextChanged = composer.changedInstance(context);
            Object policySlot = composer.nextSlot();
            if (contextChanged || policySlot == empty) {
                policySlot = new LaunchAction(context, (byte) 2);
                composer.updateSlot(policySlot);
            }
            Buttons.textButton((Function0) policySlot, null, false, null, null, null,
                    ComposeUtils.lambda(-1287842713, new ButtonActionRenderer(strings, (byte) 11), composer), composer,
                    805306368, 510);
            // The privacy options button appears only while the ad manager reports that privacy
            // choices are required.
            if ((Boolean) adManager.muteState.getValue()) {
                composer.startReplaceable(-1533897315);
                boolean adManagerChanged = composer.changedInstance(adManager);
                Object privacySlot = composer.nextSlot();
                if (adManagerChanged || privacySlot == empty) {
                    ViewModelFunction privacyRef = new ViewModelFunction(0, adManager, AdManager.class, "privacy", "privacy()V", 0, (byte) 7);
                    composer.updateSlot(privacyRef);
                    privacySlot = privacyRef;
                }
                Buttons.textButton((Function0) privacySlot, null, false, null, null, null,
                        ComposeUtils.lambda(-1966892469, new ButtonActionRenderer(strings, (byte) 12), composer), composer,
                        805306368, 510);
            } else {
                composer.startReplaceable(-306113081);
            }
            composer.end(false);
            long versionSize = ComposeUtils.sp(12);
            Texts.text("Arrow Flow 1.2.1 (5)", null, ColorValue.withAlpha(0.5F, contentColor), versionSize, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24576, 262122);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new SettingsRestart(player, strings, palette, onSelect, onThemes, onExtra, adManager,
                    onAchievements, onReset, onDone, changed);
        }
    }

    /**
     * Themes grid under a titled panel; cells are at least 150 wide and rebuilt when onSelect, the
     * player or the strings change.
     */
    public static final void ThemesScreen(Player player, StringResources strings, Palette palette, Function1 onSelect,
            Function0 onDone, UiComposer composer, int changed) {
        composer.startRestartable(6483288);
        // Five slots compared; 9362 is their all-unchanged pattern under mask 0x2493.
        int dirty = changed | (composer.changedInstance(player) ? 4 : 2) | (composer.changedInstance(strings) ? 32 : 16)
                | (composer.changedInstance(palette) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changedInstance(onDone) ? 16384 : 8192);
        if (composer.shouldRun(dirty & 1, (dirty & 0x2493) != 9362)) {
            UiModifier modifier = Paddings.all(Sizing.FILL_SIZE, 20.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.of(EffectHelpers.COLUMN_TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = rememberModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(UiConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            RuntimeHelpers.set(UiConstants.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            RuntimeHelpers.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
            RuntimeHelpers.applyCompositeKey(composer);
            RuntimeHelpers.set(UiConstants.SET_MODIFIER, composer, materialized);
            String title = strings.text("Themes");
            List languages = StringResources.LANGUAGES;
            int stringsBits = dirty & 0x70;
            // onDone's bits move from the fifth slot to SectionPanel's third (0xe000 >> 6 =
            // 0x380).
            SectionPanel(title, strings, onDone, composer, 0x40 | stringsBits | dirty >> 6 & 0x380);
            String subtitle = strings.text("Choose your atmosphere");
            long subtitleColor = ColorValue.withAlpha(0.7F, palette.content);
            Texts.text(subtitle, Paddings.symmetric(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 1), subtitleColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 48, 262136);
            AdaptiveCells cells = new AdaptiveCells(150.0F);
            SpacedArrangement verticalSpacing = new SpacedArrangement(14.0F, new CommonOps((byte) 1));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(14.0F, new CommonOps((byte) 1));
            // The palette is not among the keys, so a palette change alone keeps the same grid
            // lambda.
            int invalidGrid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) != 4 && !composer.changedInstance(player) ? 0 : 1)
                    | (stringsBits != 32 && !composer.changedInstance(strings) ? 0 : 1);
            Object gridSlot = composer.nextSlot();
            if (invalidGrid != 0 || gridSlot == Slots.EMPTY) {
                gridSlot = new ListContent(player, onSelect, strings, (byte) 3);
                composer.updateSlot(gridSlot);
            }
            GridHelpers.lazyGrid(cells, null, null, null, verticalSpacing, horizontalSpacing, null, false, null,
                    (Function1) gridSlot, composer, 1769472, 926);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new PanelRestart(player, strings, palette, onSelect, onDone, changed, (byte) 1);
        }
    }

    /**
     * Row with a weighted label on the left and a switch on the right.
     */
    public static final void SwitchRow(String label, boolean checked, Function1 onCheckedChange, UiComposer composer,
            int changed) {
        composer.startRestartable(860064738);
        // Three slots, with the label compared by equality.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(checked) ? 32 : 16)
                | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            FillSpec fillWidth = Sizing.FILL_WIDTH;
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.of(EffectHelpers.ROW_START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = rememberModifier(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(UiConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            RuntimeHelpers.set(UiConstants.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            RuntimeHelpers.set(UiConstants.SET_KEY_HASH, composer, keyHashValue);
            RuntimeHelpers.applyCompositeKey(composer);
            RuntimeHelpers.set(UiConstants.SET_MODIFIER, composer, materialized);
            Texts.text(label, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0xe, 262140);
            // checked and onCheckedChange bits shift down one slot (>> 3, mask 0x7e) into the
            // switch's first two slots.
            Switches.toggle(checked, onCheckedChange, null, false, null, composer, dirty >> 3 & 0x7e);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.updateBlock = new SwitchRowRestart(label, checked, onCheckedChange, changed);
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise the first object's equals decides.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        } else {
            return obj.equals(obj2);
        }
    }

    // Trace section names are limited to 127 characters.
    public static final void beginTraceSection(String name) {
        // Example: a 200-character name is cut to its first 127 characters; shorter names pass
        // through unchanged.
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    // Binary search over entries sorted by key; returns the index of the entry whose range holds the key.
    public static final int searchGroupIndex(int key, GroupList groups) {
        // groups.items must hold KeyedEntry objects sorted by ascending key in their first size
        // positions. An empty list gives high -1, so the loop never runs and 0 is returned.
        int high = groups.size - 1;
        int low = 0;
        while (low < high) {
            // Midpoint computed as an offset from low so that low + high cannot overflow.
            int mid = (high - low) / 2 + low;
            Object[] items = groups.items;
            int midKey = ((KeyedEntry) items[mid]).key;
            if (midKey == key) {
                return mid;
            }
            if (midKey >= key) {
                high = mid - 1;
                continue;
            }
            low = mid + 1;
            // After moving low past mid, the key may still belong to mid's range; if the next
            // entry starts above it, mid is the answer. Example: keys [0, 10, 20] with key 15
            // gives mid 1, and 15 < 20, so 1.
            if (key < ((KeyedEntry) items[low]).key) {
                return mid;
            }
        }
        // Reached when the range narrows to one index; for key 25 that is 2, and for key 5, or any
        // key below the first, it is 0.
        return low;
    }

    /**
     * True on the event where the pointer goes from up to down, whether or not the change is
     * consumed.
     */
    public static final boolean changedToDownIgnoreConsumed(PointerChange change) {
        return !change.previousPressed && change.pressed;
    }

    /**
     * True on release only if the change has not been consumed.
     */
    public static final boolean changedToUp(PointerChange change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }

    /**
     * Release test that also accepts consumed changes.
     */
    public static final boolean changedToUpIgnoreConsumed(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    /**
     * Returns -1, 0 or 1 without subtraction, so extreme values cannot overflow.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        } else {
            return first == second ? 0 : 1;
        }
    }

    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        } else {
            return first == second ? 0 : 1;
        }
    }

    /**
     * Builds a config from a fixed marker and an integer read by Api31Helpers; below API 31 the
     * integer is 0.
     */
    public static final PlatformConfig createPlatformConfig(Context context) {
        TaggedObject marker = new TaggedObject((byte) 19);
        context.getApplicationContext();
        // The API 31 helper is reached only behind the version check, so its calls are never made
        // on older platforms.
        int value = Build.VERSION.SDK_INT >= 31 ? Api31Helpers.INSTANCE.read(context) : 0;
        IntOption option = new IntOption(value);
        return new PlatformConfig(marker, option);
    }

    /**
     * Keeps index when it already holds key, when key is null or when the map is empty. Otherwise
     * it searches by key and returns the found position, or the original index when the key is
     * absent.
     */
    public static final int findIndexByKey(int index, KeyIndexMap keys, Object key) {
        // An index at or past count() forces a search instead of an out-of-range keyAt call.
        if (key != null && keys.count() != 0 && (index >= keys.count() || !key.equals(keys.keyAt(index)))) {
            int found = keys.indexOf(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is unchecked and the original throwable is thrown
        // unwrapped; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(t)".
        throw (T) thrown;
    }
}
