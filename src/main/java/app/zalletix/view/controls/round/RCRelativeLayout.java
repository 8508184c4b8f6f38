/*
 * Clips the drawing of its children to a rounded rectangle. The path is rebuilt whenever the size
 * changes and is applied in dispatchDraw.
 */
package app.zalletix.view.controls.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout clipped to 8dp round corners. */
public class RCRelativeLayout extends RelativeLayout {
    private final Path path = new Path();
    private final float radius;

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 8dp to pixels, e.g. 24px at density 3.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        path.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        // Only children are clipped, since the background is drawn before dispatchDraw; restore
        // stops the clip from reaching later drawing.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
