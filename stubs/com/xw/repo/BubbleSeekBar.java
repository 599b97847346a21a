/*
 * Stand-in for the BubbleSeekBar widget (not served by any registry): a seek bar over a float
 * min..max, whole numbers unless float type is set (then rounded to the float precision), drawn as
 * a track and a thumb. A drag or setProgress reports to the progress listener.
 */
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BubbleSeekBar extends View {
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private boolean isFloatType = false;
    private int floatPrecision = 1;
    private int trackColor = Color.LTGRAY;
    private int secondTrackColor = Color.DKGRAY;
    private int thumbColor = Color.DKGRAY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressChangedListener listener;

    /**
     * XML attributes in attrs are not read here, so min, max, colours and precision start at the
     * field values above, where the real widget takes them from the layout's attributes.
     */
    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder(this);
    }

    public float getMax() {
        return max;
    }

    public float getProgressFloat() {
        if (!isFloatType) {
            return Math.round(progress);
        }
        return BigDecimal.valueOf(progress).setScale(floatPrecision, RoundingMode.HALF_UP).floatValue();
    }

    public void setProgress(float value) {
        progress = Float.isNaN(value) ? min : Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(Math.round(progress), getProgressFloat());
            listener.getProgressOnFinally(Math.round(progress), getProgressFloat());
        }
    }

    /**
     * The real widget re-measures where its bubble pops up after its container scrolls. This one
     * shows no bubble, so there is nothing to correct.
     */
    public void correctOffsetWhenContainerOnScrolling() {
    }

    /**
     * A touch anywhere moves the thumb to the finger, jumping there on the first touch, while the
     * real widget by default follows only a drag that starts on the thumb unless touch-to-seek is
     * turned on.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = width <= 0 ? 0 : (event.getX() - getPaddingLeft()) / width;
        setProgress(min + fraction * (max - min));
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.getProgressOnActionUp(Math.round(progress), getProgressFloat());
        }
        getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        return true;
    }

    /**
     * Draws only a grey track, a darker line up to the thumb and the thumb circle, with no bubble,
     * section marks or text, all of which the real widget can draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + getHeight() / 4f;
        float right = getWidth() - getPaddingRight() - getHeight() / 4f;
        float y = getHeight() / 2f;
        float x = max > min ? left + (right - left) * (progress - min) / (max - min) : left;
        paint.setStrokeWidth(getHeight() / 8f);
        paint.setColor(trackColor);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(secondTrackColor);
        canvas.drawLine(left, y, x, y, paint);
        paint.setColor(thumbColor);
        canvas.drawCircle(x, y, getHeight() / 4f, paint);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress, float progressFloat);

        void getProgressOnActionUp(int progress, float progressFloat);

        void getProgressOnFinally(int progress, float progressFloat);
    }

    public static class ConfigBuilder {
        private final BubbleSeekBar bar;
        private float min;
        private float max;
        private boolean isFloatType;
        private int floatPrecision;
        private int trackColor;
        private int secondTrackColor;
        private int thumbColor;

        ConfigBuilder(BubbleSeekBar bar) {
            this.bar = bar;
            min = bar.min;
            max = bar.max;
            isFloatType = bar.isFloatType;
            floatPrecision = bar.floatPrecision;
            trackColor = bar.trackColor;
            secondTrackColor = bar.secondTrackColor;
            thumbColor = bar.thumbColor;
        }

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public ConfigBuilder floatType() {
            isFloatType = true;
            return this;
        }

        public ConfigBuilder setFloatPrecision(int precision) {
            floatPrecision = precision;
            return this;
        }

        public ConfigBuilder trackColor(int color) {
            trackColor = color;
            return this;
        }

        public ConfigBuilder secondTrackColor(int color) {
            secondTrackColor = color;
            return this;
        }

        public ConfigBuilder thumbColor(int color) {
            thumbColor = color;
            return this;
        }

        /**
         * The thumb shows no text here, so its text colour has nothing to apply to.
         */
        public ConfigBuilder thumbTextColor(int color) {
            return this;
        }

        public void build() {
            bar.min = min;
            bar.max = max;
            bar.isFloatType = isFloatType;
            bar.floatPrecision = floatPrecision;
            bar.trackColor = trackColor;
            bar.secondTrackColor = secondTrackColor;
            bar.thumbColor = thumbColor;
            bar.setProgress(bar.progress);
        }
    }
}
