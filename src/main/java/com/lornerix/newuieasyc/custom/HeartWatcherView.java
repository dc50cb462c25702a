/*
 * Draws a scrolling heart-rate line chart from the shared BaseActivity.sleepdata list, with a
 * dashed grid scaled 30 to 180 on the right and time labels along the top band. onMeasure sizes
 * the grid, then drawinit works out how many points fit and how many pixels one unit takes, then
 * dataint averages the samples into buckets of VALUE_SPACE_TIME and picks the visible window
 * drawData. onDraw renders drawData as line segments with gradient-filled areas under them.
 * Horizontal drags shift the window through mData using left_position, right_position and
 * move_num, and a two-finger pinch changes the bucket size that the next dataint uses.
 */
package com.lornerix.newuieasyc.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lornerix.newuieasyc.R;
import com.lornerix.newuieasyc.base.BaseActivity;
import com.lornerix.newuieasyc.bean.TableBean;

import java.util.ArrayList;
import java.util.List;

public class HeartWatcherView extends View {

    /**
     * Plain default paint, used only to draw the vertical line bitmap.
     */
    private Paint nullPaint;

    private Paint txPaint;
    /**
     * Width of the coloured marker square at the top left, in pixels; the title text starts 10
     * pixels to its right.
     */
    private int LEFT_LINE_RIGHT = 10;
    /**
     * Height of the top band that holds the title and the time labels; grid lines start below it,
     * and tableHeight subtracts it from the view height.
     */
    private int LEFT_LINE_BOTTOM = 50;
    private Paint linePaint;

    //背景
    private int LEFT_TEXT_SIZE = 40;
    /**
     * With 5 columns, onDraw draws 6 vertical lines, one on each column boundary including both
     * edges.
     */
    private int TABLE_WIDTH_SPACE_NUM = 5;
    /**
     * Of the 7 row boundaries, the bottom one gets no line; the other 6 carry the 6 RIGHT_VALUES
     * labels.
     */
    private int TABLE_HEIGHT_SPACE_NUM = 7;
    private float tableWSpace;
    private float tableHSpace;

    private float mWidth;
    private float mHeight;

    private float tableWidth;
    private float tableHeight;

    private Context mContext;

    /**
     * Gray dashed stroke for the horizontal grid lines; the path is rebuilt for each line.
     */
    private Paint spacelinePaint;
    private Path spacelinePath;

    //表格右值
    private Paint rTextPaint;
    /**
     * Room kept at the right edge for the value labels; tableWidth excludes it.
     */
    private int RIGHT_VALUE_TEXT_WIDTH = 80;
    /**
     * Scale labels from the lowest drawn line upward; the last entry, 180, is the value that
     * drawinit maps to the top line.
     */
    private int[] RIGHT_VALUES = {30, 60, 90, 120, 150, 180};
    /**
     * Running y of the horizontal line being drawn; onDraw resets it to tableHeight each frame and
     * moves it up one row per step.
     */
    private float spacaline_top;
    private float drawData_AVG_HEIGHT;

    //表格绘制数据
    private List<TableBean> mData;
    /**
     * The slice of mData that is on screen; mData holds every averaged bucket and fliterData the
     * raw samples.
     */
    private List<TableBean> drawData;
    private List<TableBean> fliterData;

    private Paint valuePaint;
    /**
     * Horizontal pixels between consecutive points, and also the drag distance that scrolls the
     * window by one point.
     */
    private float drawData_VALUE_SPACE = 20;
    /**
     * Number of raw samples averaged into one chart point; pinching changes it and it never goes
     * below 1.
     */
    private int VALUE_SPACE_TIME = 1;
    /**
     * Each constructor stores the context before init, because init and the drawing code read
     * colours, strings and resources through it.
     */
    public HeartWatcherView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public HeartWatcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public HeartWatcherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    /**
     * Example: a 1080x600 view gives a 1000x550 table, columns of 200 pixels and rows of about
     * 78.6.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //控件宽高
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        //表格宽高
        tableWidth = mWidth - RIGHT_VALUE_TEXT_WIDTH;
        tableHeight = mHeight - LEFT_LINE_BOTTOM;
        //格子宽高
        tableWSpace = tableWidth / TABLE_WIDTH_SPACE_NUM;
        tableHSpace = tableHeight / TABLE_HEIGHT_SPACE_NUM;

        // drawinit must run first, because dataint needs drawData_VALUE_NUM to pick the window and
        // drawData_AVG_HEIGHT to place the gradient.
        drawinit();
        dataint();

    }

    /**
     * Pixel span of the vertical line bitmap being drawn, reused across onDraw calls.
     */
    private int bgline_left;
    private int bgline_right;

    /**
     * Paints the title, the grid, the scale, the data line with its fill, and the time labels in
     * that order, so later items cover earlier ones.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        spacaline_top = tableHeight;
        //心率
        canvas.drawRect(new RectF(0, 0, LEFT_LINE_RIGHT, LEFT_LINE_BOTTOM), linePaint);
        canvas.drawText(mContext.getString(R.string.sleepwatcher_heartrate), LEFT_LINE_RIGHT + 10, LEFT_LINE_BOTTOM - 10, txPaint);

        int num_count;
        //背景竖线
        bgline_left = -10;
        // Each vertical line is a 20-pixel-wide bitmap centred on a column boundary; with columns
        // of 200 they cover -10..10, 190..210, and so on up to 990..1010.
        bgline_right = -10 + 20;
        for (num_count = 0; num_count <= TABLE_WIDTH_SPACE_NUM; num_count++) {
            canvas.drawBitmap(verticalLinebitmap, null, new RectF(bgline_left, LEFT_LINE_BOTTOM, bgline_right, tableHeight), nullPaint);
            bgline_left += tableWSpace;
            bgline_right = bgline_left + 20;
        }

        //背景横线
        for (num_count = 0; num_count < TABLE_HEIGHT_SPACE_NUM; num_count++) {
            // The bottom boundary is the table bottom and gets no line or label; the loop only
            // steps up one row there.
            if (num_count == 0) {

                spacaline_top -= tableHSpace;

                continue;
            }
            spacelinePath = new Path();
            spacelinePath.moveTo(0, spacaline_top);
            spacelinePath.lineTo(tableWidth - 30, spacaline_top);
            canvas.drawPath(spacelinePath, spacelinePaint);

            // Short solid tick just left of each label, drawn with the label's paint.
            canvas.drawLine(tableWidth - 30, spacaline_top, tableWidth - 10, spacaline_top, rTextPaint);
            // The first drawn line is labelled 30 and the sixth 180; that sixth line sits 6 rows
            // above the bottom, the same height drawData_AVG_HEIGHT gives a value of 180.
            canvas.drawText(String.valueOf(RIGHT_VALUES[num_count - 1]), tableWidth + 10, spacaline_top + 15, rTextPaint);

            spacaline_top -= tableHSpace;
        }

        // Each pass draws the segment from point i to point i+1, so n points give n-1 segments,
        // and fewer than 2 points draw nothing. The x of point i is 20*i; y rises from tableHeight
        // by value times drawData_AVG_HEIGHT, so 90 with rows of 78.6 sits about 236 pixels above
        // the bottom.
        for (int i = 0; i < drawData.size()-1; i++) {
            Path vPath = new Path();

            float x1 = drawData_VALUE_SPACE * i;
            float y1 = tableHeight - drawData.get(i).getValue() * drawData_AVG_HEIGHT;
            float x2 = drawData_VALUE_SPACE * (i + 1);
            float y2 = tableHeight - drawData.get(i + 1).getValue() * drawData_AVG_HEIGHT;
            //折线
            canvas.drawLine(x1, y1, x2, y2, valuePaint);
            //阴影
            vPath.moveTo(x1, y1);
            // The fill under each segment is a four-sided shape down to the table bottom, painted
            // with the gradient that dataint or onTouchEvent set.
            vPath.lineTo(x1, tableHeight);
            vPath.lineTo(x2, tableHeight);
            vPath.lineTo(x2, y2);
            canvas.drawPath(vPath, shadowPaint);

            //x柱数据
            final float t = drawData_VALUE_NUM / TABLE_WIDTH_SPACE_NUM;
            // t is the integer quotient of points per screen by columns, so point t falls on the
            // first column boundary. When i hits an exact multiple k of t, the times for
            // boundaries 1 to k are drawn in the top band. With 50 points per screen, t is 10, and
            // at i = 30 the times of points 10, 20 and 30 go at 1, 2 and 3 columns.
            float a = i / t;
            if (a == 1) {
                canvas.drawText(drawData.get((int) t).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
            } else if (a == 2) {
                canvas.drawText(drawData.get((int) t).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) t*2).getTime(), tableWSpace*2, LEFT_LINE_BOTTOM - 10, tTextPaint);
            } else if (a == 3) {
                canvas.drawText(drawData.get((int) t).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) t*2).getTime(), tableWSpace*2, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) t*3).getTime(), tableWSpace*3, LEFT_LINE_BOTTOM - 10, tTextPaint);
            } else if (a == 4) {
                canvas.drawText(drawData.get((int) t).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) t*2).getTime(), tableWSpace*2, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) t*3).getTime(), tableWSpace*3, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) t*4).getTime(), tableWSpace*4, LEFT_LINE_BOTTOM - 10, tTextPaint);
            } else if (a == 5) {
                canvas.drawText(drawData.get((int) t).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) t*2).getTime(), tableWSpace*2, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) t*3).getTime(), tableWSpace*3, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) t*4).getTime(), tableWSpace*4, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) t*5).getTime(), tableWSpace*5, LEFT_LINE_BOTTOM - 10, tTextPaint);
            }
        }

    }

    /**
     * shadowPaint fills under the line; tTextPaint draws the centred time labels.
     */
    private Paint shadowPaint;
    private Paint tTextPaint;

    /**
     * Creates every paint and decodes the line bitmap once; it reads mContext, so each constructor
     * sets that first.
     */
    public void init() {
        nullPaint = new Paint();
        txPaint = new Paint();
        txPaint.setColor(mContext.getColor(R.color.ui_font_color));
        txPaint.setAntiAlias(true);
        txPaint.setTextSize(LEFT_TEXT_SIZE);
        txPaint.setShadowLayer(1, -3, -3, Color.WHITE);
        txPaint.setTypeface(Typeface.DEFAULT_BOLD);

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#D74C7E"));

        spacelinePaint = new Paint();
        spacelinePaint.setColor(Color.GRAY);
        spacelinePaint.setStyle(Paint.Style.STROKE);
        spacelinePaint.setStrokeWidth(2);
        // Dashes 10 pixels long with gaps of 20.
        PathEffect effects = new DashPathEffect(new float[]{10, 20}, 0);
        spacelinePaint.setPathEffect(effects);

        rTextPaint = new Paint();
        rTextPaint.setColor(Color.BLACK);
        rTextPaint.setTextSize(LEFT_TEXT_SIZE);
        rTextPaint.setStrokeWidth(4);
        rTextPaint.setShadowLayer(1, -3, -3, Color.WHITE);
        rTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        rTextPaint.setTextAlign(Paint.Align.LEFT);
        rTextPaint.setAntiAlias(true);

        // Decoded once here and stretched in onDraw over each 20-pixel-wide vertical line.
        verticalLinebitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.vertical_line);

        valuePaint = new Paint();
        valuePaint.setColor(Color.parseColor("#d73d75"));
        valuePaint.setStrokeWidth(5);
        valuePaint.setAntiAlias(true);

        // No shader yet; dataint and onTouchEvent set one once the highest visible value is known.
        shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setStrokeWidth(2);
        shadowPaint.setAntiAlias(true);

        tTextPaint = new Paint();
        tTextPaint.setColor(Color.BLACK);
        tTextPaint.setTextSize(LEFT_TEXT_SIZE);
        tTextPaint.setStrokeWidth(4);
        tTextPaint.setShadowLayer(1, -3, -3, Color.WHITE);
        tTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        tTextPaint.setTextAlign(Paint.Align.CENTER);
        tTextPaint.setAntiAlias(true);

    }

    /**
     * Rebuilds mData from the raw samples and picks the visible window; the fill shader is set
     * only when at least 2 buckets exist.
     */
    public void dataint() {
        fliterData = new ArrayList<>();
        drawData = new ArrayList<>();
        mData = new ArrayList<>();

        // fliterData now refers to the shared BaseActivity.sleepdata list in place of the empty
        // list made just above.
        fliterData = BaseActivity.sleepdata;

        // An entry is added only when the bucket's last j2 + VALUE_SPACE_TIME is inside the list.
        // With VALUE_SPACE_TIME 1, each sample becomes its own entry except the last, so 10
        // samples give 9 points.
        for (int i = 0; i < fliterData.size(); i += VALUE_SPACE_TIME) {
            int num=0;
            for (int j2 = i; j2 < i+VALUE_SPACE_TIME; j2++) {
                if (j2+VALUE_SPACE_TIME<fliterData.size()){
                    num+=fliterData.get(j2).getValue();
                }
            }
            // A bucket is kept only if the following bucket also fits: with VALUE_SPACE_TIME 2 and
            // 10 samples, i = 0, 2, 4 and 6 pass (i + 3 < 10) and i = 8 does not, giving 4 points.
            if (i+2*VALUE_SPACE_TIME-1<fliterData.size()){
                int avg = num / VALUE_SPACE_TIME;

                // The average truncates, so samples of 70 and 75 give 72; the time comes from the
                // middle sample of the bucket, index i + VALUE_SPACE_TIME/2.
                mData.add(new TableBean(avg, fliterData.get(i+VALUE_SPACE_TIME/2).getTime()));
            }
        }

        if (mData.size() >= 2){
            // With fewer buckets than fit on screen, drawData is mData itself, drawn from the left
            // edge, and onTouchEvent's size check stops dragging.
            if (mData.size()<drawData_VALUE_NUM) {
                drawData = mData;
            }
            else{
                // Otherwise the window is the newest drawData_VALUE_NUM buckets shifted by
                // move_num: with 80 buckets, 50 per screen and move_num -10, it holds indices 20
                // to 69, so left_position is 20 and right_position 70.
                for (int i = mData.size() - drawData_VALUE_NUM+move_num; i < mData.size()+move_num; i++) {
                    drawData.add(mData.get(i));
                    left_position = mData.size() - drawData_VALUE_NUM+move_num;
                    right_position = mData.size()+move_num;
                }
            }
            // The gradient runs from the first colour at the highest visible point to 0, fully
            // transparent, at the table bottom.
            int index = findmaxvalue(drawData);
            shadowPaint.setShader(
                    new LinearGradient(0, tableHeight - drawData.get(index).getValue() * drawData_AVG_HEIGHT, 0, tableHeight,
                            new int[]{Color.parseColor("#50d73d75"), 0}, null, Shader.TileMode.REPEAT));
        }
    }

    /**
     * Number of points that fit across the table; drawinit sets it.
     */
    private int drawData_VALUE_NUM;

    public void drawinit() {
        // A 1000-pixel table fits 50 points; with rows of 78.6, the top line is 471.4 pixels up,
        // so one unit is about 2.62 pixels and 180 lands on the top line.
        drawData_VALUE_NUM = (int) (tableWidth / drawData_VALUE_SPACE);
        drawData_AVG_HEIGHT = (tableHSpace * (TABLE_HEIGHT_SPACE_NUM - 1)) / RIGHT_VALUES[RIGHT_VALUES.length - 1];
    }

    //背景竖线图片
    private Bitmap verticalLinebitmap;

    /**
     * Returns the index of the first largest value, so ties keep the earliest; a list of one or no
     * entries gives 0.
     */
    public int findmaxvalue(List<TableBean> list) {
        int temp_max_index = 0;
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i).getValue() > list.get(temp_max_index).getValue()) {
                temp_max_index = i;
            }
        }
        return temp_max_index;
    }

    /**
     * pressX is kept from the press; lastMoveX is the x of the previous event, and each drag step
     * is measured from it.
     */
    private float pressX;
    private float lastMoveX;
    private float moveX;
    /**
     * left_position and right_position bound the visible window in mData, start included and end
     * excluded; move_num is the same shift measured from the newest window, kept so dataint can
     * restore it.
     */
    private int left_position;
    private int right_position;
    private int move_num = 0;
    /**
     * One-finger drags scroll the window and two-finger pinches change the bucket size; every
     * event returns true, so the view keeps getting the rest of each gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //按下
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressX = event.getX();
            lastMoveX = event.getX();
        }
        //滑动
        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            moveX = event.getX();
            int temp_value;
            if (mData.size()>drawData_VALUE_NUM) {
                // The stop_heart broadcast goes out on each move event that can scroll, and
                // start_heart goes out when the finger lifts.
                mContext.sendBroadcast(new Intent("stop_heart"));
                if (moveX < lastMoveX) {
                    // A leftward drag gives a positive step toward newer data; the step truncates,
                    // so a 35-pixel move shifts 1 point, and the other 15 pixels are dropped when
                    // lastMoveX is updated.
                    temp_value = (int) ((lastMoveX - moveX) / drawData_VALUE_SPACE);
                    left_position = left_position + temp_value;
                    right_position = right_position + temp_value;
                    move_num+=temp_value;
                    if (right_position <= mData.size()) {
                        drawData = new ArrayList<>();
                        for (int i = left_position; i < right_position; i++) {
                            drawData.add(mData.get(i));
                        }
                        int index = findmaxvalue(drawData);
                        shadowPaint.setShader(
                                new LinearGradient(0, tableHeight - drawData.get(index).getValue() * drawData_AVG_HEIGHT, 0, tableHeight,
                                        new int[]{Color.parseColor("#50d73d75"), 0}, null, Shader.TileMode.REPEAT));
                        invalidate();
                    } else {
                        // At or past the newest data, move_num is reset and the positions are
                        // clamped to the newest window.
                        move_num = 0;
                        right_position = mData.size();
                        left_position = mData.size() - drawData_VALUE_NUM;
                    }

                } else {
                    //左移
                    temp_value = (int) ((lastMoveX - moveX) / drawData_VALUE_SPACE);
                    // Here moveX is at or right of lastMoveX, so the step is zero or negative and
                    // the window moves toward older data.
                    left_position = left_position + temp_value;
                    right_position = right_position + temp_value;
                    move_num+=temp_value;
                    // A left_position of 0 goes to the branch below, which rebuilds the oldest
                    // window.
                    if (left_position > 0) {
                        drawData = new ArrayList<>();
                        for (int i = left_position; i < right_position; i++) {
                            drawData.add(mData.get(i));
                        }
                        int index = findmaxvalue(drawData);
                        shadowPaint.setShader(
                                new LinearGradient(0, tableHeight - drawData.get(index).getValue() * drawData_AVG_HEIGHT, 0, tableHeight,
                                        new int[]{Color.parseColor("#50d73d75"), 0}, null, Shader.TileMode.REPEAT));
                        invalidate();
                    } else {
                        left_position=0;
                        right_position=drawData_VALUE_NUM;
                        move_num=0;
                        // move_num becomes minus the number of hidden older buckets, so dataint's
                        // start index, mData.size() - drawData_VALUE_NUM + move_num, comes to 0:
                        // with 80 buckets and 50 per screen it is -30.
                        move_num-=(mData.size()-drawData_VALUE_NUM);
                        drawData = new ArrayList<>();
                        for (int i = left_position; i < right_position; i++) {
                            drawData.add(mData.get(i));
                        }
                        int index = findmaxvalue(drawData);
                        shadowPaint.setShader(
                                new LinearGradient(0, tableHeight - drawData.get(index).getValue() * drawData_AVG_HEIGHT, 0, tableHeight,
                                        new int[]{Color.parseColor("#50d73d75"), 0}, null, Shader.TileMode.REPEAT));
                        invalidate();
                    }

                }
            }
            lastMoveX = event.getX();
        }

        if (event.getAction()==MotionEvent.ACTION_UP){
            mContext.sendBroadcast(new Intent("start_heart"));
        }

        //缩放
        int nCount = event.getPointerCount();

        // The starting finger distance is taken when the second finger goes down.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN && 2 == nCount) {
            int xlen = Math.abs((int) event.getX(0) - (int) event.getX(1));
            int ylen = Math.abs((int) event.getY(0) - (int) event.getY(1));
            nLenStart = Math.sqrt((double) xlen * xlen + (double) ylen * ylen);
            return true;
        }

        // The distances are compared when one of the two fingers lifts.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP && 2 == nCount) {
            int xlen = Math.abs((int) event.getX(0) - (int) event.getX(1));
            int ylen = Math.abs((int) event.getY(0) - (int) event.getY(1));
            double nLenEnd = Math.sqrt((double) xlen * xlen + (double) ylen * ylen);
            // Spreading the fingers makes buckets smaller, down to 1. Pinching in makes them
            // larger. Either way the window goes back to the newest points.
            if (nLenEnd > nLenStart){
                VALUE_SPACE_TIME -=1;
                if (VALUE_SPACE_TIME ==0){
                   VALUE_SPACE_TIME =1;
                }
            } else{
                VALUE_SPACE_TIME +=1;
            }
            // The new bucket size and offset are read by dataint, which onMeasure calls.
            move_num = 0;
            return true;
        }


        return true;
    }

    /**
     * Finger distance at the start of a pinch, in pixels.
     */
    private double nLenStart = 0;
}
