/*
 * Maps values from 0 to 100 onto a 240-degree arc that starts at 150 degrees on Android's
 * clockwise canvas, so 0 sits at lower left and 100 ends at 390, or 30 degrees, at lower right.
 * setPointerDecibel animates pointerDecibel from its current value to the clamped target. Every
 * frame stores the new value and invalidates, and onDraw draws the track, the filled arc and the
 * needle from that value. The end-of-move call to the listener is what chains one move to the
 * next.
 */
package internet.speed.speedtest.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The speed gauge: a dial from 0 to 100 Mbps over 240 degrees and a pointer. Each move of the
 * pointer takes 300 ms; once it has arrived, the ServantListener is asked for the next value, so a
 * listener that answers with setPointerDecibel keeps the pointer following it at that pace.
 */
public class CompassView extends View {

    public static final float MAX_DECIBEL = 100;
    public static final float START_ANGLE = 150;
    public static final float SWEEP_ANGLE = 240;

    /**
     * Current position, in the same 0 to 100 units. It starts at 0 and changes only through the
     * animation.
     */
    public float pointerDecibel;
    public ServantListener servantListener;
    /**
     * Kept so that a later call can check whether a move is still running.
     */
    public ValueAnimator animator;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF dial = new RectF();

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setServantListener(ServantListener servantListener) {
        this.servantListener = servantListener;
    }

    /**
     * Moves the pointer to that speed in Mbps, at most the end of the dial. A call while the
     * pointer is still moving is dropped: the listener asks for the next value when it arrives.
     */
    public void setPointerDecibel(float decibel) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        // Clamps the target, so 130 becomes 100 and -5 becomes 0. Each move starts from the
        // current position rather than from 0.
        animator = ValueAnimator.ofFloat(pointerDecibel, Math.max(0, Math.min(decibel, MAX_DECIBEL)));
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                pointerDecibel = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Called once per completed move, so the listener is asked for a new value at most
                // every 300 ms.
                if (servantListener != null) {
                    servantListener.startTension();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Every size scales with the width: a 320 px view gets a 20 px stroke. The dial is inset
        // by one stroke on each side so the thick line stays inside the view.
        float stroke = getWidth() / 16f;
        dial.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFF3A4A5C);
        canvas.drawArc(dial, START_ANGLE, SWEEP_ANGLE, false, paint);
        // Gives the fraction of the sweep: 50 yields 120 degrees, so the needle sits at 150 + 120
        // = 270, straight up.
        float angle = SWEEP_ANGLE * pointerDecibel / MAX_DECIBEL;
        paint.setColor(0xFF4FC3F7);
        canvas.drawArc(dial, START_ANGLE, angle, false, paint);

        double radians = Math.toRadians(START_ANGLE + angle);
        // The needle stops one stroke short of the arc's radius, so it ends inside the track.
        float radius = dial.width() / 2 - stroke;
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(stroke / 3);
        // cos and sin of the canvas angle give the tip. On a canvas, y grows downward, which
        // matches drawArc's clockwise angles.
        canvas.drawLine(dial.centerX(), dial.centerY(), dial.centerX() + (float) (radius * Math.cos(radians)),
                dial.centerY() + (float) (radius * Math.sin(radians)), paint);
    }

    /**
     * Takes no value and returns nothing; the implementer decides what to pass to
     * setPointerDecibel next.
     */
    public interface ServantListener {
        void startTension();
    }
}
