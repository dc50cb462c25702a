/*
 * Draws one white dot of radius 10 px, centred at the public fields currentX and currentY, which
 * start at 50, 50. Code that changes them must call invalidate for the dot to move.
 */
package com.lornerix.newuieasyc.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DrawView extends View {

    private Paint paint;
    public float currentX = 50;//小球的圆心x坐标值
    public float currentY = 50;//小球的圆心y坐标值
    public DrawView(Context context) {
        super(context);
        init();
    }
    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public DrawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The color is set on every draw; init only creates the paint.
        paint.setColor(Color.WHITE);//设置画笔的颜色
        canvas.drawCircle(currentX, currentY, 10, paint);//画圆
    }
    public void init()
    {
        paint = new Paint();//创建画笔，，，可以设置粗细風格等。。。
    }
}
