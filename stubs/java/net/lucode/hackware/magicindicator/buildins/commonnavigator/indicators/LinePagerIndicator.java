/*
 * Stand-in for MagicIndicator (not served by a registry): the line under the selected title. In
 * MODE_EXACTLY it is lineWidth wide, centred under the title; otherwise as wide as the title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class LinePagerIndicator extends View {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private float roundRadius;
    private float yOffset;
    private float lineHeight;
    private float lineWidth;
    private int left;
    private int right;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Only the first colour is kept, and an empty call throws here; MagicIndicator keeps every
     * colour given and blends between them by page as the pages scroll, skipping an empty list.
     */
    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void onPositionChanged(int titleLeft, int titleRight) {
        left = titleLeft;
        right = titleRight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = (left + right) / 2f;
        float half = mode == MODE_EXACTLY ? lineWidth / 2 : (right - left) / 2f;
        float bottom = getHeight() - yOffset;
        line.set(center - half, bottom - lineHeight, center + half, bottom);
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
