/*
 * Draws a white disc inside the padding, fills it from the bottom up to progress/max with a
 * sine-edged water shape clipped to the circle, and strokes a ring on top. The setters only store
 * a value and invalidate; all geometry is worked out again in each onDraw from the current size.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.view.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形进度：圆内的水面高度为 progress/max，水面画成一道波纹；百分比由盖在上面的 TextView 显示。
 */
public class WaterWaveView extends View {

    /**
     * Divisor for progress; zero or below draws an empty circle.
     */
    private int max = 100;
    private float progress;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circlePath = new Path();
    private final Path wavePath = new Path();

    public WaterWaveView(Context context) {
        this(context, null);
    }

    public WaterWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.WHITE);
        waterPaint.setColor(Color.rgb(0x4f, 0xb8, 0xf0));
        borderPaint.setColor(Color.rgb(0x4f, 0xb8, 0xf0));
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /**
     * 设置进度并立即重画（不做动画）
     */
    public void setProgressSync(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The diameter is the smaller side of the padded box, so the circle fits, centred, in the
        // content area.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float r = size / 2;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Clamped to [0, 1]: progress 150 of max 100 draws full, and -5 draws empty.
        float ratio = max <= 0 ? 0 : Math.max(0f, Math.min(1f, progress / max));

        canvas.drawCircle(cx, cy, r, circlePaint);

        // 水面：从圆底往上 ratio 的高度，波峰高度为半径的 1/12
        if (ratio > 0) {
            // y of the water line: with r 100, cy 100 and ratio 0.25 it is 100 + 100 - 50 = 150, a
            // quarter of the way up from the bottom at 200.
            float level = cy + r - 2 * r * ratio;
            // A full circle gets a flat surface, so no trough shows at the top.
            float amplitude = ratio < 1 ? r / 12 : 0;
            wavePath.reset();
            wavePath.moveTo(cx - r, level);
            for (float x = cx - r; x <= cx + r; x += 2) {
                // One full sine period spans the diameter, sampled every 2 px; with r 120 the wave
                // rises and falls 10 px.
                wavePath.lineTo(x, level + amplitude * (float) Math.sin((x - cx + r) / r * Math.PI * 2));
            }
            wavePath.lineTo(cx + r, cy + r);
            wavePath.lineTo(cx - r, cy + r);
            wavePath.close();
            canvas.save();
            circlePath.reset();
            circlePath.addCircle(cx, cy, r, Path.Direction.CW);
            // The clip trims the wave shape, whose bottom corners lie outside the disc, to the
            // circle; save and restore keep it from cutting the border.
            canvas.clipPath(circlePath);
            canvas.drawPath(wavePath, waterPaint);
            canvas.restore();
        }

        borderPaint.setStrokeWidth(r / 30);
        // A stroke r/30 wide centred r/60 inside the edge puts its outer rim exactly on the
        // circle's edge.
        canvas.drawCircle(cx, cy, r - r / 60, borderPaint);
    }
}
