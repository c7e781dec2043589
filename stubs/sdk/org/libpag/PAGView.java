// Stand-in for the libpag animation renderer (org.libpag), whose served build needs native code a JVM host cannot load: PAGView draws a plain rounded shape for the loaded file and times its playback on the main looper; only the members this project calls.
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows its composition as a filled rounded rectangle in the composition's colour. {@link #play()}
 * runs it for {@code repeatCount} plays of the composition's length (0 = without end), the shape
 * pulsing meanwhile; a view without a composition draws nothing and does not play.
 */
public class PAGView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable end = this::finishPlay;

    private PAGComposition composition;
    private int repeatCount = 1;
    private boolean playing;
    private long playStart;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    /** Sets what to show; stops a running play. */
    public void setComposition(PAGComposition composition) {
        main.removeCallbacks(end);
        playing = false;
        this.composition = composition;
        invalidate();
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    /** How many plays {@link #play()} runs; 0 or less plays without end. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /** Plays from the start (again, if it was playing). */
    public void play() {
        main.removeCallbacks(end);
        if (composition == null) {
            playing = false;
            return;
        }
        playing = true;
        playStart = SystemClock.uptimeMillis();
        if (repeatCount > 0) {
            // Real libpag times each play by the file's own duration; here every play lasts
            // DURATION_MS, so the end falls after repeatCount seconds.
            main.postDelayed(end, PAGComposition.DURATION_MS * repeatCount);
        }
        invalidate();
    }

    private void finishPlay() {
        playing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (composition == null) {
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        // While playing, the shape shrinks and grows once per play (down to 85 %).
        float scale = 1f;
        if (playing) {
            float phase = ((SystemClock.uptimeMillis() - playStart) % PAGComposition.DURATION_MS)
                    / (float) PAGComposition.DURATION_MS;
            scale = 1f - 0.15f * (float) Math.sin(Math.PI * phase);
        }
        float dx = w * (1f - scale) / 2f;
        float dy = h * (1f - scale) / 2f;
        rect.set(getPaddingLeft() + dx, getPaddingTop() + dy,
                getPaddingLeft() + w - dx, getPaddingTop() + h - dy);
        float radius = Math.min(rect.width(), rect.height()) / 4f;
        paint.setColor(composition.color);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (playing) {
            postInvalidateOnAnimation();
        }
    }
}
