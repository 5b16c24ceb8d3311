package android.view;

import android.graphics.Rect;

/**
 * Extends ViewParent so implementers remain ordinary parents; both invalidation calls add
 * fullEmbedded alongside the dirty rectangle.
 */
public interface ViewParentEink extends ViewParent {
    /**
     * Adds a child which is dirty.
     *
     * @param child child which is dirty
     * @param r the rectangle which defines the dirty region relative to that child
     * @param fullEmbedded the number of wave mode
     */
    void invalidateChild(View child, Rect r, int fullEmbedded);

    /**
     * Don't invoke directly, call {@link ViewParentEink#invalidateChild invalidateChild} instead.
     */
    ViewParentEink invalidateChildInParent(final int[] location, final Rect dirty, int fullEmbedded);
}
