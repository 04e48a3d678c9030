/*
 * Helpers for moving keyboard focus between views. One computes a view's focused rect relative to
 * an ancestor, one requests focus in a direction with a FocusFinder fallback, and two map the
 * codes 1 to 6 to View focus directions and back. The two static buffers are shared by every call
 * to computeFocusedRectOffset, so it must stay on one thread.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    // Scratch buffers reused across calls to avoid allocations.
    public static final int[] locationBuffer = new int[2];

    public static final Rect focusRectBuffer = new Rect();

    // Focused rect of the view, expressed relative to the given ancestor's window location.
    public static final FloatRect computeFocusedRectOffset(View layout, View ancestor) {
        int[] location = locationBuffer;
        layout.getLocationInWindow(location);
        int offsetX = location[0];
        int offsetY = location[1];
        ancestor.getLocationInWindow(location);
        int ancestorOffsetX = location[0];
        float offsetY2 = offsetY - location[1];

        Rect focusedRect = focusRectBuffer;
        layout.getFocusedRect(focusedRect);

        float left = (float) (offsetX - ancestorOffsetX) + focusedRect.left;
        float top = focusedRect.top + offsetY2;
        float right = focusedRect.width() + left;
        float bottom = offsetY2 + focusedRect.top + focusedRect.height();
        return new FloatRect(left, top, right, bottom);
    }

    /*
     * Without a direction the plain requestFocus() is used. Plain views get the
     * directional request directly; for view groups the next focusable child is
     * searched with FocusFinder, from the given rect if there is one.
     */
    public static final boolean requestFocusInDirection(View view, Integer direction, Rect focusRect) {
        if (direction == null) {
            return view.requestFocus();
        }

        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), focusRect);
        }

        ViewGroup viewGroup = (ViewGroup) view;
        // A group that holds focus itself counts as success without any request.
        if (viewGroup.isFocused()) {
            return true;
        }
        if (viewGroup.isFocusable() && !viewGroup.hasFocus()) {
            return viewGroup.requestFocus(direction.intValue(), focusRect);
        }
        if (view instanceof FocusMovingView) {
            FocusMovingView focusable = (FocusMovingView) view;
            return focusable.requestFocus(direction.intValue(), focusRect);
        }
        if (focusRect != null) {
            View element = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, focusRect, direction);
            if (element != null) {
                return element.requestFocus(direction.intValue(), focusRect);
            }
            return viewGroup.requestFocus(direction.intValue(), focusRect);
        }

        // Without a rect, the search starts from the focused descendant, or from none when the
        // group holds no focus. The view itself is asked when nothing is found.
        View originalFocus = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
        View newFocus = FocusFinder.getInstance().findNextFocus(viewGroup, originalFocus, direction);

        if (newFocus != null) {
            return newFocus.requestFocus(direction.intValue());
        }

        return view.requestFocus(direction.intValue());
    }

    /**
     * Maps 5, 6, 3, 4, 1 and 2 to View.FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT,
     * FOCUS_FORWARD and FOCUS_BACKWARD; any other code gives null.
     */
    public static final Integer keyCodeToFocusDirection(int keyCode) {
        if (keyCode == 5) {
            return 33;
        }
        if (keyCode == 6) {
            return 130;
        }
        if (keyCode == 3) {
            return 17;
        }
        if (keyCode == 4) {
            return 66;
        }
        if (keyCode == 1) {
            return 2;
        }
        if (keyCode == 2) {
            return 1;
        }
        return null;
    }

    /**
     * The inverse of keyCodeToFocusDirection: each View focus constant gives a FocusDirection
     * holding the code that maps to it. For example, 33 (FOCUS_UP) gives 5 and 2 (FOCUS_FORWARD)
     * gives 1; other values give null.
     */
    public static final FocusDirection directionToFocusSearch(int direction) {
        if (direction != 1) {
            if (direction != 2) {
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                return null;
                            }
                            return new FocusDirection(6);
                        }
                        return new FocusDirection(4);
                    }
                    return new FocusDirection(5);
                }
                return new FocusDirection(3);
            }
            return new FocusDirection(1);
        }
        return new FocusDirection(2);
    }
}
