/*
 * Draws a horizontal bar made of consecutive colored segments, one per entry. Each segment's width
 * is its duration in secondtime as a share of the total, and its fill is picked by the sleepstate
 * code at the same index. The setters replace a list and call refreshlayout, which requests layout
 * and a redraw; onMeasure caches the size that onDraw divides up. The two lists are read by the
 * same index, so sleepstate must not be longer than secondtime.
 */
package com.lornerix.newuieasyc.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class RectView extends View {
	/**
	 * paint_1 is white and fills the background and codes 5 and 6; paint_2 to paint_5 fill codes 1
	 * to 4.
	 */
	private Paint paint_1,paint_2,paint_3,paint_4,paint_5,paint_6;
	private float mHeight,mWidth;
	
	/**
	 * Parallel to sleepstate: entry i is the duration of segment i, in whatever unit the caller
	 * uses, since only ratios matter.
	 */
	private ArrayList<Long> secondtime = new ArrayList<>();
	private ArrayList<Integer> sleepstate = new ArrayList<>();
	private ArrayList<String> snoretimemiles = new ArrayList<>();
	private String sleeptimemiles;

	public RectView(Context context) {
		super(context);
		init();
	}
	
	public RectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public RectView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public void init() {
		paint_1 = new Paint();
		paint_1.setAntiAlias(true);
		paint_1.setColor(Color.WHITE);
		paint_1.setStyle(Style.FILL);
		paint_1.setStrokeWidth(5.0f);
		
		paint_2 = new Paint();
		paint_2.setAntiAlias(true);
		paint_2.setColor(Color.parseColor("#7149F3"));
		paint_2.setStyle(Style.FILL);
		paint_2.setStrokeWidth(5.0f);
		
		paint_3 = new Paint();
		paint_3.setAntiAlias(true);
		paint_3.setColor(Color.parseColor("#886FDB"));
		paint_3.setStyle(Style.FILL);
		paint_3.setStrokeWidth(5.0f);
		
		paint_4 = new Paint();
		paint_4.setAntiAlias(true);
		paint_4.setColor(Color.parseColor("#40C1C6"));
		paint_4.setStyle(Style.FILL);
		paint_4.setStrokeWidth(5.0f);
		
		paint_5 = new Paint();
		paint_5.setAntiAlias(true);
		paint_5.setColor(Color.parseColor("#4682EF"));
		paint_5.setStyle(Style.FILL);
		paint_5.setStrokeWidth(5.0f);
	
		paint_6 = new Paint();
		paint_6.setAntiAlias(true);
		paint_6.setColor(Color.parseColor("#00aeef"));
		paint_6.setStyle(Style.FILL);
		paint_6.setStrokeWidth(5.0f);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// Cached so onDraw can scale durations to the current size without re-querying.
		mWidth = this.getMeasuredWidth();
		mHeight = this.getMeasuredHeight();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Clears the whole view to white so areas without segments stay blank.
		canvas.drawRect(0, 0, mWidth, mHeight, paint_1);
		// An empty list would make sumtime zero, so nothing but the background is drawn then.
		if(secondtime.size()!=0){
			long sumtime = 0;
			for(int i = 0;i <secondtime.size();i++){
				sumtime = sumtime + secondtime.get(i);
			}
			// width in pixels per unit of time
			float timepercent = mWidth/sumtime;
			
			// Running left edge. Example: secondtime [30, 60, 30] on a 240 px wide view gives
			// sumtime 120 and timepercent 2, so the segments span 0–60, 60–180 and 180–240.
			float point_x = 0;
			for(int i = 0;i<sleepstate.size();i++){
				switch (sleepstate.get(i)) {
				case 1:
					canvas.drawRect(point_x, 0, point_x+ secondtime.get(i)*timepercent, mHeight, paint_2);
					point_x = point_x + secondtime.get(i)*timepercent;
					break;
				case 2:
					canvas.drawRect(point_x, 0, point_x+ secondtime.get(i)*timepercent, mHeight, paint_3);
					point_x = point_x + secondtime.get(i)*timepercent;
					break;
				case 3:
					canvas.drawRect(point_x, 0, point_x+ secondtime.get(i)*timepercent, mHeight, paint_4);
					point_x = point_x + secondtime.get(i)*timepercent;
					break;
				case 4:
					canvas.drawRect(point_x, 0, point_x+ secondtime.get(i)*timepercent, mHeight, paint_5);
					point_x = point_x + secondtime.get(i)*timepercent;
					break;
				case 5:
					canvas.drawRect(point_x, 0, point_x+ secondtime.get(i)*timepercent, mHeight, paint_1);
					point_x = point_x + secondtime.get(i)*timepercent;
					break;
				case 6:
					canvas.drawRect(point_x, 0, point_x+ secondtime.get(i)*timepercent, mHeight, paint_1);
					point_x = point_x + secondtime.get(i)*timepercent;
					break;
				// Codes outside 1–6 draw nothing and leave point_x unchanged, so the next segment
				// starts where this one would have.
				default:
					break;
				}
			}
		}
	
	}
	/**
	 * Stores the caller's list itself, so later changes to that list appear on the next draw.
	 */
	public void setSecondtime(ArrayList<Long> secondtime) {
		this.secondtime = secondtime;
		refreshlayout();
	}

	public void setSleepstate(ArrayList<Integer> sleepstate) {
		this.sleepstate = sleepstate;
		refreshlayout();
	}

	public void setSleeptimemiles(String sleeptimemiles) {
		this.sleeptimemiles = sleeptimemiles;
		refreshlayout();
	}
	public void setSnoretimemiles(ArrayList<String> snoretimemiles) {
		this.snoretimemiles = snoretimemiles;
		refreshlayout();
	}

	/**
	 * requestLayout re-runs onMeasure to refresh the cached size; invalidate schedules onDraw.
	 */
	public void refreshlayout(){
		this.requestLayout();
		this.invalidate();
	}
}
