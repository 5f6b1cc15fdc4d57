/*
 * Animates three rings that grow from the centre to a capped radius while fading, starting over
 * from zero each time the view becomes visible. onDraw works out each ring from the time since
 * start and schedules its own next frame while the view is shown.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 向外扩散的圆环水波纹；直径不超过 setMaxWidth 设的像素值，显示时一直循环。
 */
public class WhewView extends View {

    /**
     * Time in ms for one ring to grow from 0 to full radius.
     */
    private static final long PERIOD = 2400;
    private static final int RINGS = 3;
    private int maxWidth = Integer.MAX_VALUE;
    private long start = SystemClock.uptimeMillis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WhewView(Context context) {
        this(context, null);
    }

    public WhewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(0x4f, 0xb8, 0xf0));
    }

    /**
     * 圆环最大直径（px）
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        invalidate();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 重新显示时从头开始扩散
        if (visibility == VISIBLE) {
            start = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half of the smaller of maxWidth, the width and the height; the default Integer.MAX_VALUE
        // leaves the view's size to decide.
        float maxR = Math.min(maxWidth, Math.min(getWidth(), getHeight())) / 2f;
        if (maxR <= 0) {
            return;
        }
        paint.setStrokeWidth(maxR / 40);
        long elapsed = SystemClock.uptimeMillis() - start;
        for (int i = 0; i < RINGS; i++) {
            // 每个圆环错开 1/RINGS 周期，从 0 扩到最大半径并逐渐变淡
            float phase = ((elapsed + i * PERIOD / RINGS) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (255 * (1 - phase)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxR * phase, paint);
        }
        if (isShown()) {
            // About 33 frames a second; drawing stops while hidden and resumes from the invalidate
            // in onVisibilityChanged.
            postInvalidateDelayed(30);
        }
    }
}
