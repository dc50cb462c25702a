/*
 * Draws a round temperature gauge. The layers are a background bitmap stretched over the whole
 * view, a full ring stroked with a sweep gradient, a cover bitmap framing the ring, a colored
 * icon, and the value with a ℃ suffix. onMeasure derives every coordinate from the measured size,
 * and onDraw only reads them. setWhichcolor picks one of three palettes and icons (0, 1, 2) and
 * redraws. Any other value draws no icon and leaves circlePaint with its last shader, or with none
 * if no palette was ever set.
 */
package com.lornerix.newuieasyc.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lornerix.newuieasyc.R;

public class TempretureCircle extends View{
	private Context mContext;
	private int mWidth,mHeight;
	private Paint circlePaint,nullPaint,textPaint;
	private float circleX,circleY,circleRadius,circleLeft,circleTop,circleRight,circleBottom;
	
	/**
	 * Besides the stroke width, it also sets the gap between the ring and the view edge and the
	 * cover's margin.
	 */
	private int CIRCLE_PAINT_WIDTH = 35;
	/**
	 * Field initializers run in textual order, so these colors must stay declared above the arrays
	 * that use them.
	 */
	private int GREY = Color.parseColor("#E1E2E5");
	private int GREEN = Color.parseColor("#258383");
	private int RED = Color.parseColor("#c54545");
	private int PURPLE = Color.parseColor("#7941c5");
	private int coverLeft,coverTop,coverRight,coverBottom,icon_tempretureLeft,icon_tempretureTop,
	icon_tempretureRight,icon_tempretureBottom; 
	
	private Bitmap bgBitmap,coverBitmap,tempreature_icon_green,tempreature_icon_red,tempreature_icon_purple;
	
	//扇形绘制颜色
	private int[] normalColor = new int[]{GREY,GREEN,GREEN,GREEN,GREEN,GREEN,GREEN,GREY};
	/**
	 * Stops for normalColor, as fractions of a turn measured clockwise from the 3 o'clock
	 * direction. Grey blends to green between 0.125 and 0.25. Green holds until 0.76, where it
	 * switches sharply to grey for the rest of the turn.
	 */
	private float[] normalPosition = new float[]{0.125f, 0.25f, 0.325f, 0.5f, 0.625f, 0.75f, 0.76f, 0.76f};
	//扇形绘制颜色
	private int[] highColor = new int[]{GREY,RED,RED,RED,RED,RED,RED,GREY};
	/**
	 * Same shape as the normal stops, except the grey-to-red blend starts almost at 0 (0.01).
	 */
	private float[] highPosition = new float[]{0.01f, 0.25f, 0.325f, 0.5f, 0.625f, 0.75f, 0.76f, 0.76f};
	//扇形绘制颜色
	private int[] higherColor = new int[]{PURPLE,PURPLE,PURPLE,PURPLE,PURPLE,PURPLE,PURPLE,PURPLE,PURPLE,GREY,GREY,PURPLE};
	/**
	 * Purple throughout, except a sharp switch to grey at 0.76 that holds until 0.9, then blends
	 * back to purple by 1.
	 */
	private float[] higherPosition = new float[]{0.1f,0.2f,0.25f, 0.325f, 0.4f, 0.5f, 0.625f, 0.7f,0.75f, 0.76f,0.9f,1f};
	
	private int TEXT_SIZE = 70;
	private float value,textX,textY;
	/**
	 * Selects the gradient and icon: 0 uses the green set, 1 the red set, 2 the purple set.
	 */
	private int whichcolor = 0;
		
	public TempretureCircle(Context context) {
		super(context);
		mContext = context;
		init();
	}
	public TempretureCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }
    public TempretureCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }
    public void init() {
    	nullPaint = new Paint();
    	circlePaint = new Paint();
		circlePaint.setAntiAlias(true);
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setStrokeWidth(CIRCLE_PAINT_WIDTH);
		
		// Decoded once here and reused on every draw.
		bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tempreture_small_bg);
		coverBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tempreture_small_cover);
		tempreature_icon_red = BitmapFactory.decodeResource(getResources(), R.drawable.icon_tempreture_red);
		tempreature_icon_green = BitmapFactory.decodeResource(getResources(), R.drawable.icon_tempreture_green);
		tempreature_icon_purple = BitmapFactory.decodeResource(getResources(), R.drawable.icon_tempreture_purple);
		textPaint = new Paint();
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(TEXT_SIZE);
		// Offsets a white shadow 3 px up and to the left of the black text.
		textPaint.setShadowLayer(1f, -3f, -3f, Color.WHITE);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD); 
		textPaint.setTextAlign(Align.CENTER);
		textPaint.setAntiAlias(true);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    	
        mWidth = this.getMeasuredWidth();
        mHeight = this.getMeasuredHeight();
        // Integer division, so an odd width truncates. The ring center sits 20 px above the
        // vertical middle.
        circleX = mWidth/2;
        circleY = mHeight/2-20;
        
        // Example: a 400 px tall view gives circleY 180 and circleRadius 180 − 70 = 110. The 35 px
        // stroke is centered on that path, so its outer edge lies at 127.5 px.
        circleRadius = circleY-(CIRCLE_PAINT_WIDTH*2);
        circleLeft = circleX-circleRadius;
        circleTop = circleY-circleRadius;
        circleRight = circleX+circleRadius;
        circleBottom = circleY+circleRadius;
        
        // The cover box reaches one stroke width past the radius, with 10 extra px on the right
        // and bottom.
        coverLeft = (int)(circleX-circleRadius-CIRCLE_PAINT_WIDTH);
		coverTop = (int)(circleY-circleRadius-CIRCLE_PAINT_WIDTH);
		coverRight = (int)(circleX+circleRadius+CIRCLE_PAINT_WIDTH)+10;
		coverBottom = (int)(circleY+circleRadius+CIRCLE_PAINT_WIDTH)+10;
		
		// A 140 px wide icon box centered horizontally, running from 130 px above the ring center
		// to 10 px below it.
		icon_tempretureLeft= (int)circleX-70;
		icon_tempretureTop = (int)circleY-130;
		icon_tempretureRight= (int)circleX+70;
		icon_tempretureBottom = (int)circleY+10;
        textX = circleX;
        // With center alignment, the text is horizontally centered, and its baseline sits 70 px
        // below the ring center.
        textY = circleY+70;
        
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
		// A null source rect scales the whole bitmap into the view-sized destination.
		canvas.drawBitmap(bgBitmap, null, new Rect(0, 0, mWidth, mHeight), nullPaint);
		if(whichcolor == 0){
			// A new shader is built each draw, so it follows the current ring center.
			circlePaint.setShader(new SweepGradient(circleX,circleY,normalColor,normalPosition));
		}else if(whichcolor == 1){
			circlePaint.setShader(new SweepGradient(circleX,circleY,highColor,highPosition));
		}else if(whichcolor == 2){
			circlePaint.setShader(new SweepGradient(circleX,circleY,higherColor,higherPosition));
		}		
		// The arc starts at the top (−90°) and sweeps a full circle. The gradient stops still
		// count from 3 o'clock, not from the arc start.
		canvas.drawArc(new RectF(circleLeft,circleTop,circleRight,circleBottom), 
				 -90,
				 360,
				 false,
				 circlePaint);
		// Drawn after the ring so the cover overlays its edges.
		canvas.drawBitmap(coverBitmap, null, new Rect(coverLeft, coverTop, coverRight, coverBottom), nullPaint);
		if(whichcolor == 0){
			canvas.drawBitmap(tempreature_icon_green, null, new RectF(icon_tempretureLeft, icon_tempretureTop, icon_tempretureRight, icon_tempretureBottom), null);
		}else if(whichcolor == 1){
			canvas.drawBitmap(tempreature_icon_red, null, new RectF(icon_tempretureLeft, icon_tempretureTop, icon_tempretureRight, icon_tempretureBottom), null);
		}else if(whichcolor == 2){
			canvas.drawBitmap(tempreature_icon_purple, null, new RectF(icon_tempretureLeft, icon_tempretureTop, icon_tempretureRight, icon_tempretureBottom), null);
		}
		// Float concatenation: a value of 36.5 shows as "36.5℃", and 37 shows as "37.0℃".
		canvas.drawText(value+"℃",textX, textY, textPaint);
        
    }
    
    public void setWhichcolor(int whichcolor) {
		this.whichcolor = whichcolor;
		this.invalidate();
	}
    /**
     * Only stores the value; the text changes at the next onDraw.
     */
    public void setValue(float value) {
		this.value = value;
	}
}
