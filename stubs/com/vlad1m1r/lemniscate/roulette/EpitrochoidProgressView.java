// Stand-in for the lemniscate library's EpitrochoidProgressView, which no registry here serves: a
// small view that turns a plain ring once every duration milliseconds.
package com.vlad1m1r.lemniscate.roulette;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class EpitrochoidProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int duration = 1000;

    public EpitrochoidProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(Color.rgb(255, 152, 0));
    }

    public void setDuration(int duration) {
        this.duration = Math.max(1, duration);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) / 2f - 8;
        float angle = 360f * (SystemClock.uptimeMillis() % duration) / duration;
        canvas.rotate(angle, getWidth() / 2f, getHeight() / 2f);
        // The library draws an epitrochoid curve; this stub draws an oval half as tall as it is
        // wide, so that its turning can be seen.
        canvas.drawOval(getWidth() / 2f - size, getHeight() / 2f - size / 2, getWidth() / 2f + size,
                getHeight() / 2f + size / 2, paint);
        postInvalidateOnAnimation();
    }
}
