/*
 * Turns raw touch events on a View into a few gesture callbacks through Android's GestureDetector.
 * onTouch passes each event to the detector, whose inner GestureListener sends double taps to
 * onDoubleTap2 and long, fast flings to onSwipe. Single taps and long presses go through the
 * static dispatch methods to private empty handlers. Subclasses attach as a View.OnTouchListener
 * and override onDoubleTap2 and onSwipe to react.
 */
package app.clock;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class SwipeTouchListener implements View.OnTouchListener {
    private final GestureDetector gestureDetector;

    public SwipeTouchListener(Context context) {
        // The detector holds a GestureListener bound to this outer instance, so callbacks reach
        // the subclass's overrides.
        this.gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public static final void dispatchSingleTap(SwipeTouchListener listener) {
        listener.onSingleTap();
    }

    public static final void dispatchLongPress(SwipeTouchListener listener) {
        listener.onLongPress2();
    }

    private final void onSingleTap() {
    }

    private final void onLongPress2() {
    }

    public void onDoubleTap2() {
    }

    public void onSwipe() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            // For ACTION_DOWN the detector returns onDown's true, so the view keeps receiving the
            // rest of the gesture. Any exception is logged and reported as not handled.
            return this.gestureDetector.onTouchEvent(motionEvent);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private final int minDistance = 100;
        private final int minVelocity = 100;

        public GestureListener() {
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            SwipeTouchListener.this.onDoubleTap2();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true here is required: if ACTION_DOWN went unclaimed the view would get no
            // further events, and taps and flings would never be detected.
            return true;
        }

        // Any sufficiently long and fast fling, in either axis and direction, triggers onSwipe.
        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent e2, float velocityX, float velocityY) {
            // The starting event can be null, and then no swipe is reported.
            if (motionEvent != null) {
                try {
                    float y = e2.getY() - motionEvent.getY();
                    float x = e2.getX() - motionEvent.getX();
                    // The larger displacement picks the axis. Example: x=150, y=40, velocityX=300
                    // passes both 100 thresholds and swipes, while x=80 fails the distance check
                    // and nothing fires.
                    if (Math.abs(x) > Math.abs(y)) {
                        if (Math.abs(x) > this.minDistance && Math.abs(velocityX) > this.minVelocity) {
                            if (x > 0.0f) {
                                SwipeTouchListener.this.onSwipe();
                            } else {
                                SwipeTouchListener.this.onSwipe();
                            }
                        }
                    } else if (Math.abs(y) > this.minDistance && Math.abs(velocityY) > this.minVelocity) {
                        if (y < 0.0f) {
                            SwipeTouchListener.this.onSwipe();
                        } else {
                            SwipeTouchListener.this.onSwipe();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Returning false leaves the fling unconsumed, whether or not onSwipe ran.
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            SwipeTouchListener.dispatchLongPress(SwipeTouchListener.this);
            super.onLongPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            SwipeTouchListener.dispatchSingleTap(SwipeTouchListener.this);
            return super.onSingleTapUp(e);
        }
    }
}
