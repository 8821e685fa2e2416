/*
 * Drag handler that moves a view along one axis within a fixed range and mirrors each accepted
 * step onto up to three other PhotoViews. The constructor picks the axis and range from type.
 * onTouch tracks a single active pointer and passes each move delta to adjustTranslation.
 * adjustTranslation checks the new translation against the range, then shifts the linked views
 * with a sign pattern chosen by the dragged view's tag. Type 1 moves on X, type 2 moves on Y, type
 * 3 ignores touches, and any other type, including the 0 left by the no-argument constructor,
 * moves nothing.
 */
package com.solbelia.xphotoeditor.other;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener {

    /**
     * Marks that no finger is tracked; it is set at construction and again after up or cancel.
     */
    private final int INVALID_POINTER_ID = -1;
    private float mPrevX;
    private float mPrevY;
    private int mActivePointerId;
    private GestureDetector mGestureDetector;
    /**
     * 1 drags horizontally, 2 drags vertically and 3 disables dragging; any other value leaves the
     * view in place.
     */
    private int type;
    private float limit;
    /**
     * Exclusive upper bound for the translation on the drag axis; it stays 0 for both draggable
     * types.
     */
    private float above = 0f;
    /**
     * Exclusive lower bound, set to -2 × limit for types 1 and 2; for example, limit 150 gives
     * -300.
     */
    private float below = 0f;
    private Context context;
    private PhotoView photoview1;
    private PhotoView photoview2;
    private PhotoView photoview3;
    private boolean isTranslateEnabled = true;

    /**
     * Leaves type 0 and no gesture detector, so touches are consumed but never move the view.
     */
    public MultiTouchListener() {
        mActivePointerId = INVALID_POINTER_ID;
    }

    public MultiTouchListener(GestureDetector.SimpleOnGestureListener on, Context context, int type, float limit, PhotoView photoview1, PhotoView photoview2, PhotoView photoview3) {
        mActivePointerId = INVALID_POINTER_ID;
        this.type = type;
        this.limit = limit;
        this.photoview1 = photoview1;
        this.photoview2 = photoview2;
        this.photoview3 = photoview3;
        this.context = context;
        // Both draggable types share the range (-2·limit, 0); only the axis differs, and onTouch
        // and adjustTranslation choose it later.
        if( this.type == 1 ) {
            this.below = this.limit*(-1)*2;
            this.above = 0;
        } else if(this.type == 2)
        {
            this.below = this.limit*(-1)*2;
            this.above = 0;
        }

        mGestureDetector = new GestureDetector(this.context, on);
        // Turning translation off also skips the gesture detector, because onTouch feeds the
        // detector only inside the same branch.
        if (type == 3) {
            isTranslateEnabled = false;
        }
    }

    public boolean onTouch(View view, MotionEvent event) {

        if (isTranslateEnabled) {
            float dx = 0, dy = 0;
            int action = event.getAction();
            // ANDing the raw action with its masked form yields the masked form, so pointer-index
            // bits never hide ACTION_POINTER_UP.
            switch (action & event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The down point is the drag anchor and is not updated on move. Event
                    // coordinates are local to the view, so after the view shifts by a delta the
                    // finger sits near the anchor again.
                    mPrevX = event.getX();
                    mPrevY = event.getY();
                    // Save the ID of this pointer
                    mActivePointerId = event.getPointerId(0);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // findPointerIndex returns -1 when the tracked id is absent, including the -1
                    // left by up or cancel; the move is then skipped.
                    int pointerIndex = event.findPointerIndex(mActivePointerId);
                    if (pointerIndex != -1) {
                        float currX = event.getX(pointerIndex);
                        float currY = event.getY(pointerIndex);
                        // Only one axis of motion counts: type 2 keeps dy and every other type
                        // keeps dx, so a diagonal swipe drags in a straight line.
                        if (type == 2) {
                            dx = 0;
                            dy = currY - mPrevY;
                        } else {
                            dx = currX - mPrevX;
                            dy = 0;
                        }
                        adjustTranslation(view, dx, dy);
                    }
                    break;


                case MotionEvent.ACTION_POINTER_UP:
                    // Extract the index of the pointer that left the touch sensor
                    int pointerIndex2 = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int pointerId = event.getPointerId(pointerIndex2);
                    if (pointerId == mActivePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        int newPointerIndex = pointerIndex2 == 0 ? 1 : 0;

                        // Only the anchor on the drag axis moves to the new finger, so the next
                        // delta starts from it instead of jumping.
                        if (type == 1) {
                            mPrevX = event.getX(newPointerIndex);
                        } else if (type == 2) {
                            mPrevY = event.getY(newPointerIndex);
                        }

                        mActivePointerId = event.getPointerId(newPointerIndex);
                    }

                    break;

                case MotionEvent.ACTION_UP:
                    mActivePointerId = INVALID_POINTER_ID;
                    break;

                case MotionEvent.ACTION_CANCEL:
                    mActivePointerId = INVALID_POINTER_ID;
                    break;
            }


            // Every event, not only moves, reaches the detector, so it sees the down that starts
            // each gesture.
            if (mGestureDetector != null) {
                mGestureDetector.onTouchEvent(event);
            }
        }

        // Always reporting the event as handled keeps the view receiving the rest of the gesture,
        // even when dragging is off.
        return true;
    }

    /**
     * Converts the finger delta into parent space and accepts it only if the new translation stays
     * strictly inside (below, above); it then moves the linked views by the same amount with
     * per-tag signs. A move that would overshoot is dropped whole, not clamped. With limit 100 the
     * range is (-200, 0): from -10, a step of -5 lands at -15 and applies, while a step of +15
     * would land at 5 and is ignored. At exactly 0, only negative steps pass.
     */
    private void adjustTranslation(View view, float dx, float dy) {
        float[] deltaVector = {dx, dy};
        // mapVectors applies the view's rotation and scale but not its translation, so the finger
        // delta becomes a delta along the parent's axes.
        view.getMatrix().mapVectors(deltaVector);
        if (type == 1) {
            if ((view.getTranslationX() + deltaVector[0] > below) && view.getTranslationX() + deltaVector[0] < above) {
                view.setTranslationX(view.getTranslationX() + deltaVector[0]);
                // The dragged view must carry a tag because toString is called on it. Tags 1 to 5
                // choose signs for the three linked views: tag 1 gives -, +, -, tag 5 moves all
                // three with the view, and any other tag moves only the view itself.
                if (view.getTag().toString().equals("1")) {
                    // A null linked view is skipped, so fewer than three may be passed.
                    if (photoview1 != null) {

                        photoview1.setTranslationX(photoview1.getTranslationX() - deltaVector[0]);
                    }
                    if (photoview2 != null) {
                        photoview2.setTranslationX(photoview2.getTranslationX() + deltaVector[0]);
                    }
                    if (photoview3 != null) {
                        photoview3.setTranslationX(photoview3.getTranslationX() - deltaVector[0]);
                    }
                }
                if (view.getTag().toString().equals("2")) {
                    if (photoview1 != null) {

                        photoview1.setTranslationX(photoview1.getTranslationX() - deltaVector[0]);
                    }
                    if (photoview2 != null) {
                        photoview2.setTranslationX(photoview2.getTranslationX() - deltaVector[0]);
                    }
                    if (photoview3 != null) {
                        photoview3.setTranslationX(photoview3.getTranslationX() + deltaVector[0]);
                    }
                }
                if (view.getTag().toString().equals("3")) {
                    if (photoview1 != null) {

                        photoview1.setTranslationX(photoview1.getTranslationX() + deltaVector[0]);
                    }
                    if (photoview2 != null) {
                        photoview2.setTranslationX(photoview2.getTranslationX() - deltaVector[0]);
                    }
                    if (photoview3 != null) {
                        photoview3.setTranslationX(photoview3.getTranslationX() - deltaVector[0]);
                    }
                }
                // Tag 4 uses the same signs as tag 1.
                if (view.getTag().toString().equals("4")) {
                    if (photoview1 != null) {

                        photoview1.setTranslationX(photoview1.getTranslationX() - deltaVector[0]);
                    }
                    if (photoview2 != null) {
                        photoview2.setTranslationX(photoview2.getTranslationX() + deltaVector[0]);
                    }
                    if (photoview3 != null) {
                        photoview3.setTranslationX(photoview3.getTranslationX() - deltaVector[0]);
                    }
                }
                if (view.getTag().toString().equals("5")) {
                    if (photoview1 != null) {

                        photoview1.setTranslationX(photoview1.getTranslationX() + deltaVector[0]);
                    }
                    if (photoview2 != null) {
                        photoview2.setTranslationX(photoview2.getTranslationX() + deltaVector[0]);
                    }
                    if (photoview3 != null) {
                        photoview3.setTranslationX(photoview3.getTranslationX() + deltaVector[0]);
                    }
                }
            }
        } else if(type == 2)
        {
            // Same bound rule and tag table as the X branch, applied to translationY.
            if ((view.getTranslationY() + deltaVector[1] > below) && view.getTranslationY() + deltaVector[1] < above) {

                view.setTranslationY(view.getTranslationY() + deltaVector[1]);

                if (view.getTag().toString().equals("1")) {
                    if (photoview1 != null) {

                        photoview1.setTranslationY(photoview1.getTranslationY() - deltaVector[1]);
                    }
                    if (photoview2 != null) {
                        photoview2.setTranslationY(photoview2.getTranslationY() + deltaVector[1]);
                    }
                    if (photoview3 != null) {
                        photoview3.setTranslationY(photoview3.getTranslationY() - deltaVector[1]);
                    }
                }
                if (view.getTag().toString().equals("2")) {
                    if (photoview1 != null) {

                        photoview1.setTranslationY(photoview1.getTranslationY() - deltaVector[1]);
                    }
                    if (photoview2 != null) {
                        photoview2.setTranslationY(photoview2.getTranslationY() - deltaVector[1]);
                    }
                    if (photoview3 != null) {
                        photoview3.setTranslationY(photoview3.getTranslationY() + deltaVector[1]);
                    }
                }
                if (view.getTag().toString().equals("3")) {
                    if (photoview1 != null) {

                        photoview1.setTranslationY(photoview1.getTranslationY() + deltaVector[1]);
                    }
                    if (photoview2 != null) {
                        photoview2.setTranslationY(photoview2.getTranslationY() - deltaVector[1]);
                    }
                    if (photoview3 != null) {
                        photoview3.setTranslationY(photoview3.getTranslationY() - deltaVector[1]);
                    }
                }
                if (view.getTag().toString().equals("4")) {
                    if (photoview1 != null) {

                        photoview1.setTranslationY(photoview1.getTranslationY() - deltaVector[1]);
                    }
                    if (photoview2 != null) {
                        photoview2.setTranslationY(photoview2.getTranslationY() + deltaVector[1]);
                    }
                    if (photoview3 != null) {
                        photoview3.setTranslationY(photoview3.getTranslationY() - deltaVector[1]);
                    }
                }
                if (view.getTag().toString().equals("5")) {
                    if (photoview1 != null) {

                        photoview1.setTranslationY(photoview1.getTranslationY() + deltaVector[1]);
                    }
                    if (photoview2 != null) {
                        photoview2.setTranslationY(photoview2.getTranslationY() + deltaVector[1]);
                    }
                    if (photoview3 != null) {
                        photoview3.setTranslationY(photoview3.getTranslationY() + deltaVector[1]);
                    }
                }
            }
        }
    }
}
