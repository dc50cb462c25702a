/*
 * Draws a pie of four wedges filling the view's bounds, which gives an oval when width and height
 * differ. Each wedge sweeps its percentage times 3.6 degrees and starts where the previous one
 * ended, beginning at angle 0 (three o'clock) and going clockwise. The setters only store the
 * percentages, so the new slices appear on the next draw after the caller invalidates. Example:
 * 40, 30, 20 and 10 give sweeps of 144, 108, 72 and 36 degrees.
 */
package com.lornerix.newuieasyc.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {
    private Paint paint1;
    private Paint paint2;
    private Paint paint3;
    private Paint paint4;
    //画圆扇形需要的参数。各扇形所占百分比
    private float an1;
    private float an2;
    private float an3;
    private float an4;
    //画圆扇形需要的参数。始参数
    private float newan1;
    private float newan2;
    private float newan3;
    private float newan4;
    //view的宽和高
    private int mWidth;
    private int mHeight;
    public CircleView(Context context) {
        super(context);
        init();
    }
    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }
    /**
     * Percentages that sum to 100 close the circle; a smaller sum leaves a gap after the fourth
     * wedge.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画扇形方法（范围，起始角度，扫过角度。。。）
        //第一个扇形
        canvas.drawArc(new RectF(0, 0, mWidth, mHeight), 0 , an1 * 3.6f , true, paint1);
        // Example: with an1 = 40, the second wedge starts at 144 degrees.
        newan1=0+an1 * 3.6f;
        //第二个扇形
        canvas.drawArc(new RectF(0, 0, mWidth, mHeight), newan1, an2 * 3.6f, true, paint2);
        newan2=newan1+an2 * 3.6f;
        //第三个扇形
        canvas.drawArc(new RectF(0, 0, mWidth, mHeight), newan2, an3* 3.6f, true, paint3);
        newan3=newan2+an3 * 3.6f;
        //第四个扇形
        canvas.drawArc(new RectF(0, 0, mWidth, mHeight), newan3, an4 * 3.6f, true, paint4);
    }
    public void init(){
        paint1 = new Paint();
        paint2 = new Paint();
        paint3 = new Paint();
        paint4= new Paint();
        paint1.setColor(Color.parseColor("#4682EF"));//蓝色
        paint2.setColor(Color.parseColor("#7149F3"));//蓝紫色
        paint3.setColor(Color.parseColor("#886FDB"));//紫色
        paint4.setColor(Color.parseColor("#40C1C6"));//青色
    }
    public void setAn1(float an1) {
        this.an1=an1;
    }

    public void setAn2(float an2) {
        this.an2=an2;
    }

    public void setAn3(float an3) {
        this.an3=an3;
    }

    public void setAn4(float an4) {
        this.an4=an4;
    }
}
