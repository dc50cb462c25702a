/*
 * Draws a small heart-rate sparkline from the shared BaseActivity.sleepdata list: a red line, plus
 * a gradient-filled vertical stroke from each point down to the bottom. onMeasure sets the
 * vertical scale and refits the gradient to the view size; onDraw reads the list again on every
 * draw and shows at most its newest 40 samples, 5 pixels apart.
 */
package com.lornerix.newuieasyc.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.bean.TableBean;

import java.util.ArrayList;
import java.util.List;

public class RateView extends View {

    private Paint valuePaint;
    private float wSpace;
    private float avg_value_wSpace;
    private float avg_value_hSpace;
    private int mWidth;
    private int mHeight;
    private int TABLE_WIDTH_SPACE_NUM =5;
    /**
     * Horizontal pixels between samples; the newest 40 span x from 0 to 195.
     */
    private int POINT_SPACE =5;
    public RateView(Context context) {
        super(context);
        init();
    }

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
       init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // The view's height spans values 0 to 180, the top of the heart chart's scale.
        avg_value_hSpace = mHeight / 180f;
        // The fill gradient runs diagonally from black at the top left to transparent at the
        // bottom right.
        shadowPaint.setShader(new LinearGradient(0,0,mWidth, mHeight,color[0], color[1], Shader.TileMode.CLAMP));
    }
    private int[] color = {Color.BLACK,0};
    private Paint shadowPaint;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mData = new ArrayList<>();
        mData = BaseActivity.sleepdata;
            // Nothing is drawn with 2 or fewer samples.
            if (mData.size() > 2) {

                if (mData.size() < 41) {
                    // Each sample from index 1 on gets a segment back to the sample before it and
                    // a 5-pixel-wide stroke down to the bottom; sample 0 is only the end of a
                    // segment, at x 0.
                    for (int i = 1; i < mData.size(); i++) {
                        canvas.drawLine(POINT_SPACE * i, mHeight - mData.get(i).getValue() * avg_value_hSpace,
                                POINT_SPACE * (i - 1), mHeight - mData.get(i-1).getValue() * avg_value_hSpace, valuePaint);
                        canvas.drawLine(POINT_SPACE * i, mHeight - mData.get(i).getValue() * avg_value_hSpace,
                                POINT_SPACE * i, mHeight, shadowPaint);
                    }
                } else {
                    int j = 0;
                    // The newest 40 samples sit at j = 0 to 39, and the first segment reaches back
                    // to the sample before them at x = -5, just past the left edge; with 100
                    // samples, i runs from 60 to 99 and sample 59 is that hidden end.
                    for (int i = mData.size() - 40; i < mData.size(); i++) {
                        canvas.drawLine(POINT_SPACE * j, mHeight - mData.get(i).getValue() * avg_value_hSpace,
                                POINT_SPACE * (j - 1), mHeight - mData.get(i-1).getValue() * avg_value_hSpace, valuePaint);
                        canvas.drawLine(POINT_SPACE * j, mHeight - mData.get(i).getValue() * avg_value_hSpace,
                                POINT_SPACE * j, mHeight, shadowPaint);
                        j++;
                    }
                }
            }


    }

    public void init(){
        valuePaint = new Paint();
        valuePaint.setColor(Color.parseColor("#D73D3D"));
        valuePaint.setStrokeWidth(5);
        valuePaint.setAntiAlias(true);

        // The gradient is built from mWidth and mHeight as they stand when the constructor
        // calls init, and rebuilt in onMeasure once the size is known.
        Shader mShader = new LinearGradient(0,0,mWidth, mHeight,color[0], color[1], Shader.TileMode.CLAMP);
        shadowPaint = new Paint();
        shadowPaint.setShader(mShader);
        shadowPaint.setStrokeWidth(5);
    }

    private List<TableBean> mData;

}
