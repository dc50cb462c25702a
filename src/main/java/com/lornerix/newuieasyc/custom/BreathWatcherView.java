/*
 * Draws a scrolling breath-rate line chart from the sample list held in BaseActivity.breathdata.
 * In onMeasure, drawinit works out how many points fit and the pixels per unit. Then dataint
 * averages the raw samples in groups of VALUE_SPACE_TIME into mData and copies the newest window
 * of them into drawData. onDraw paints the title, grid, right-hand scale, the line with a gradient
 * fill, and time labels. Dragging slides the window over mData and sends "stop_breath", then
 * "start_breath" on lift; a two-finger pinch changes the group size for the next dataint run.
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

/**
 * 监测
 */

public class BreathWatcherView extends View {
    /**
     * Every constructor sets this before init, which reads colors through it.
     */
    private Context mContext;
    /**
     * Width of the marker block in the top-left corner; the title starts 10 px to its right.
     */
    private int LEFT_LINE_RIGHT = 10;
    /**
     * Height of the top band that holds the marker, title and time labels. It is also taken off
     * the measured height to give tableHeight, which is the y of the chart's zero line.
     */
    private int LEFT_LINE_BOTTOM = 50;
    private int bgline_left;
    private int bgline_right;
    private float mWidth;
    private float mHeight;
    private Paint linePaint;
    private Bitmap verticalLinebitmap;
    private Paint rTextPaint;//右边的文字画笔
    private Paint spacelinePaint;//点虚线画笔
    private float spacaline_top;//虚线Y方向位置
    private Path spacelinePath;
    private Paint valuePaint;
    private Paint nullPaint;
    private Paint txPaint;//左上角表名画笔
    private Paint tTextPaint;//横轴时间文字画笔
    private Paint shadowPaint;//阴影区域画笔
    //表格区域的高和宽
    private float tableHeight;
    private float tableWidth;
    private int LEFT_TEXT_SIZE = 40;//字体大小
    private int TABLE_WIDTH_SPACE_NUM = 5;//横向分段数目
    private int TABLE_HEIGHT_SPACE_NUM = 7;//纵向分段数目
    //横纵向每段的距离
    private float tableHSpace;
    private float tableWSpace;
    private int RIGHT_VALUE_TEXT_WIDTH = 80;//右边文字部分的占据总宽度(包括坐标线宽度)
    private int[] RIGHT_VALUES = {5, 10, 15, 20, 25, 30};//右边显示的数值
    private float lastMoveX;
    private float moveX;//手势当前的X坐标
    private float pressX;
    private float drawData_AVG_HEIGHT;//AVG值的单位长度
    private float drawData_VALUE_SPACE = 20;//点值间的距离
    private int drawData_VALUE_NUM;//显示的数值个数
    private List<TableBean> mData;
    private List<TableBean> fliterData;
    private List<TableBean> drawData;//图上显示的数据
    private int VALUE_SPACE_TIME = 1;//横向数据点被采集的时间间隔，随两指缩扩变化
    /**
     * Half-open index range [left_position, right_position) of mData that is copied into drawData.
     */
    private int left_position;
    private int right_position;
    private double nLenStart = 0;
    /**
     * Offset of the window's end from the newest point. dataint starts the window at mData.size()
     * - drawData_VALUE_NUM + move_num, so 0 shows the newest points and negative values show older
     * ones.
     */
    private int move_num = 0;

    public BreathWatcherView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public BreathWatcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public BreathWatcherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * drawinit must run after the sizes are set, and dataint after drawinit, because dataint uses
     * drawData_VALUE_NUM and drawData_AVG_HEIGHT.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // Example: a 1080 x 750 view gives tableWidth 1000, tableHeight 700, tableWSpace 200 and
        // tableHSpace 100.
        tableWidth = (mWidth - RIGHT_VALUE_TEXT_WIDTH);
        tableHeight = (mHeight - LEFT_LINE_BOTTOM);//成员变量长宽赋值
        tableWSpace = tableWidth / TABLE_WIDTH_SPACE_NUM;
        tableHSpace = tableHeight / TABLE_HEIGHT_SPACE_NUM;
        drawinit();
        dataint();
    }

    /**
     * Paints back to front: header, grid, scale and then the data, so the line and fill sit over
     * the grid.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        spacaline_top = tableHeight;
        canvas.drawRect(new RectF(0, 0, LEFT_LINE_RIGHT, LEFT_LINE_BOTTOM), linePaint);
        canvas.drawText(mContext.getString(R.string.sleepwatcher_breathrate), LEFT_LINE_RIGHT + 10, LEFT_LINE_BOTTOM - 10, txPaint);
        // Starts 10 px left of x = 0, so each 20 px bitmap is centred on its grid x.
        bgline_left = -10;
        bgline_right = -10 + 20;
        // Six lines, at x = 0, tableWSpace, ... 5 * tableWSpace, with the int cast truncating each
        // step; with tableWSpace 200 the bitmaps span -10..10, 190..210 and so on.
        for (int i = 0; i <= TABLE_WIDTH_SPACE_NUM; i++) {
            canvas.drawBitmap(verticalLinebitmap, null, new RectF(bgline_left, LEFT_LINE_BOTTOM, bgline_right, tableHeight), nullPaint);
            bgline_left = (int) (bgline_left + tableWSpace);
            bgline_right = bgline_left + 20;
        }
        // Row 0 is the zero line and gets no dashed line or label. Rows 1 to 6 are tableHSpace
        // apart and take RIGHT_VALUES[0..5], so with tableHSpace 100 the label 5 sits 100 px above
        // the zero line.
        for (int j = 0; j < TABLE_HEIGHT_SPACE_NUM; j++) {
            if (j != 0) {
                spacelinePath = new Path();
                spacelinePath.moveTo(0, spacaline_top);
                // The dash stops 30 px short of the table edge, where a solid 20 px tick drawn
                // with the text paint marks the row; the label starts 10 px past the edge, lowered
                // 15 px toward the line.
                spacelinePath.lineTo(tableWidth - 30, spacaline_top);
                canvas.drawPath(spacelinePath, spacelinePaint);
                canvas.drawLine(tableWidth - 30, spacaline_top, tableWidth - 10, spacaline_top, rTextPaint);
                canvas.drawText(String.valueOf(RIGHT_VALUES[j - 1]), tableWidth + 10, spacaline_top + 15, rTextPaint);
            }
            spacaline_top -= tableHSpace;
        }
        // Each pair of neighbouring points gives a 20 px wide segment and a trapezoid down to the
        // zero line, filled by the gradient shader that fades from the highest point's y to
        // transparent at the zero line.
        for (int k = 0; k < drawData.size() - 1; k++) {
            Path path = new Path();
            float startX = k * drawData_VALUE_SPACE;
            // A value v sits v * drawData_AVG_HEIGHT px above the zero line; at 20 px per unit, v
            // = 15 lands on the row labelled 15.
            float startY = tableHeight - drawData.get(k).getValue() * drawData_AVG_HEIGHT;
            float stopX = (k + 1) * drawData_VALUE_SPACE;
            float stopY = tableHeight - drawData.get(k + 1).getValue() * drawData_AVG_HEIGHT;
            canvas.drawLine(startX, startY, stopX, stopY, valuePaint);
            path.moveTo(startX, startY);
            path.lineTo(startX, tableHeight);
            path.lineTo(stopX, tableHeight);
            path.lineTo(stopX, stopY);
            canvas.drawPath(path, shadowPaint);
            // Points per grid column, found by int division before the float conversion. With 50
            // points it is 10, so at k = 10, 20, 30 and 40 the times of points 10, 20, ... are
            // drawn centred on their grid columns in the header band, each pass redrawing the
            // earlier labels.
            float distance = drawData_VALUE_NUM / TABLE_WIDTH_SPACE_NUM;
            float num = (float) k / distance;
            if (num == 1) {
                canvas.drawText(drawData.get((int) distance).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
            } else if (num == 2) {
                canvas.drawText(drawData.get((int) distance).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) (2 * distance)).getTime(), 2 * tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
            } else if (num == 3) {
                canvas.drawText(drawData.get((int) distance).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) (2 * distance)).getTime(), 2 * tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) (3 * distance)).getTime(), 3 * tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
            } else if (num == 4) {
                canvas.drawText(drawData.get((int) distance).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) (2 * distance)).getTime(), 2 * tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) (3 * distance)).getTime(), 3 * tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) (4 * distance)).getTime(), 4 * tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
            } else if (num == 5) {
                canvas.drawText(drawData.get((int) distance).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) (2 * distance)).getTime(), 2 * tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) (3 * distance)).getTime(), 3 * tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) (4 * distance)).getTime(), 4 * tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) (5 * distance)).getTime(), 5 * tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
            }
        }
    }

    /**
     * Creates the paints and decodes the grid bitmap once per view; every constructor calls it.
     */
    public void init() {
        nullPaint = new Paint();
        txPaint = new Paint();//左上角表名画笔
        txPaint.setColor(mContext.getColor(R.color.ui_font_color));
        txPaint.setAntiAlias(true);
        txPaint.setTextSize(LEFT_TEXT_SIZE);
        txPaint.setShadowLayer(1, -3, -3, Color.WHITE);
        txPaint.setTypeface(Typeface.DEFAULT_BOLD);
        linePaint = new Paint();//左上侧标记块画笔
        linePaint.setColor(Color.parseColor("#8e2be6"));
        spacelinePaint = new Paint();//虚线画笔
        spacelinePaint.setColor(Color.GRAY);
        spacelinePaint.setStyle(Paint.Style.STROKE);
        spacelinePaint.setStrokeWidth(2);//设置画笔宽度
        spacelinePaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));//设置路径效果
        rTextPaint = new Paint();//右侧数值画笔
        rTextPaint.setColor(Color.BLACK);
        rTextPaint.setTextSize(LEFT_TEXT_SIZE);
        rTextPaint.setStrokeWidth(4);
        rTextPaint.setShadowLayer(1, -3, -3, Color.WHITE);
        rTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        rTextPaint.setTextAlign(Paint.Align.LEFT);
        rTextPaint.setAntiAlias(true);//抗锯齿
        verticalLinebitmap = BitmapFactory.decodeResource(getResources(), R.drawable.vertical_line);
        valuePaint = new Paint();
        valuePaint.setColor(Color.parseColor("#8e2be6"));//点值画笔
        valuePaint.setStrokeWidth(5);
        valuePaint.setAntiAlias(true);//抗锯齿
        shadowPaint = new Paint();
        // Has no color of its own; dataint and the drag handler give it a gradient shader.
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setStrokeWidth(2);
        shadowPaint.setAntiAlias(true);//抗锯齿
        tTextPaint = new Paint();//横轴时间文字画笔
        tTextPaint.setColor(Color.BLACK);
        tTextPaint.setTextSize(LEFT_TEXT_SIZE);
        tTextPaint.setStrokeWidth(4);
        tTextPaint.setShadowLayer(1, -3, -3, Color.WHITE);
        tTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        tTextPaint.setTextAlign(Paint.Align.CENTER);
        tTextPaint.setAntiAlias(true);//抗锯齿
    }

    public void dataint() {
        fliterData = new ArrayList<>();
        drawData = new ArrayList<>();
        mData = new ArrayList<>();
        // The field now refers to the shared BaseActivity list itself, not a copy.
        fliterData = BaseActivity.breathdata;
        // Steps one whole group at a time. With VALUE_SPACE_TIME 3 and 10 samples, groups 0-2 and
        // 3-5 become points, while group 6-8 is cut off by the guard at sample 7 and never added.
        for (int i = 0; i < fliterData.size(); i = i + VALUE_SPACE_TIME) {
            int value = 0;
            for (int j = i; j < i + VALUE_SPACE_TIME; j++) {
                // The guard leaves the newest VALUE_SPACE_TIME samples out, so each point is made
                // from a whole group, once its last sample is added.
                if (j + VALUE_SPACE_TIME < fliterData.size()) {
                    value = value + fliterData.get(j).getValue();
                    if (j == i + VALUE_SPACE_TIME - 1) {
                        // Integer average that truncates: 4, 5 and 5 give 14 / 3 = 4. The point
                        // takes the time of the middle sample, i + VALUE_SPACE_TIME / 2.
                        int value_ = value / VALUE_SPACE_TIME;
                        mData.add(new TableBean(value_, fliterData.get(i + VALUE_SPACE_TIME / 2).getTime()));//构造采样list
                    }
                }
            }
        }
        // With fewer than two points, drawData stays empty and the fill shader keeps its last
        // value.
        if (mData.size() >= 2) {
            if (mData.size() < drawData_VALUE_NUM) {
                // When all points fit, drawData is the same list object as mData and the window
                // bounds stay unchanged.
                drawData = mData;
            } else {
                //绘图前剪切原始数据
                for (int i = mData.size() - drawData_VALUE_NUM + move_num; i < mData.size() + move_num; i++) {
                    drawData.add(mData.get(i));
                    left_position = mData.size() - drawData_VALUE_NUM + move_num;
                    right_position = mData.size() + move_num;
                }
                int maxPosition = findmaxvalue(drawData);
                shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxPosition).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{Color.parseColor("#50d73d75"), 0}, null, Shader.TileMode.REPEAT));
            }
            int maxPosition = findmaxvalue(drawData);
            shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxPosition).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{Color.parseColor("#508e2be6"), 0}, null, Shader.TileMode.REPEAT));
        }
    }

    /**
     * Example: a 1000 px table holds 1000 / 20 = 50 points. With tableHSpace 100 the unit height
     * is 100 * 6 / 30 = 20 px, so the top value 30 reaches the sixth dashed row.
     */
    public void drawinit() {
        drawData_VALUE_NUM = (int) (tableWidth / drawData_VALUE_SPACE);
        drawData_AVG_HEIGHT = tableHSpace * (TABLE_HEIGHT_SPACE_NUM - 1) / RIGHT_VALUES[RIGHT_VALUES.length - 1];//按Y轴最高值计算单位高度
    }

    /**
     * Returns the index of the largest value, keeping the first one on ties: [3, 7, 7] gives 1. An
     * empty or one-item list gives 0.
     */
    public int findmaxvalue(List<TableBean> list) {
        int value = 0;
        for (int i = 1; i < list.size(); i++) {
            if (list.get(i).getValue() > list.get(value).getValue()) {
                value = i;
            }
        }
        return value;
    }

    /**
     * Always returns true, so the view receives the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            pressX = motionEvent.getX();
            lastMoveX = motionEvent.getX();
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            moveX = motionEvent.getX();
            // Scrolling applies only when mData holds more points than the table shows. The stop
            // broadcast goes out on each such move event.
            if (mData.size() > drawData_VALUE_NUM) {
                mContext.sendBroadcast(new Intent("stop_breath"));
                if (moveX < lastMoveX) {
                    // Shift in whole points, truncated. A finger moving left from x 300 to 255
                    // gives 45 / 20 = 2, moving the window two points toward newer data; a right
                    // move gives a negative shift.
                    int specialCaseIndex = (int) ((lastMoveX - moveX) / drawData_VALUE_SPACE);
                    //此处为手势向左滑动情况
                    left_position += specialCaseIndex;
                    right_position += specialCaseIndex;
                    move_num += specialCaseIndex;
                    if (right_position >= mData.size()) {
                        // At or past the newest data the window is clamped to the newest points.
                        left_position = mData.size() - drawData_VALUE_NUM;
                        right_position = mData.size();
                        move_num = 0;
                    }
                    drawData = new ArrayList<>();
                    for (int k = left_position; k < right_position; k++) {
                        drawData.add(mData.get(k));
                    }
                    int maxPosition = findmaxvalue(drawData);
                    shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxPosition).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{Color.parseColor("#508e2be6"), 0}, null, Shader.TileMode.REPEAT));
                    BreathWatcherView.this.invalidate();
                } else {
                    int specialCaseIndex = (int) ((lastMoveX - moveX) / drawData_VALUE_SPACE);
                    //此处为手势向右滑动情况
                    left_position += specialCaseIndex;
                    right_position += specialCaseIndex;
                    move_num += specialCaseIndex;
                    // Right drags move toward older data. Once left_position is no longer above 0,
                    // the window is pinned to the oldest points.
                    if (left_position > 0) {
                        drawData = new ArrayList<>();
                        for (int j = left_position; j < right_position; j++) {
                            drawData.add(mData.get(j));
                        }
                        int maxPosition = findmaxvalue(drawData);
                        shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxPosition).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{Color.parseColor("#508e2be6"), 0}, null, Shader.TileMode.REPEAT));
                        BreathWatcherView.this.invalidate();
                    } else {
                        left_position = 0;
                        right_position = drawData_VALUE_NUM;
                        // Makes dataint's start, mData.size() - drawData_VALUE_NUM + move_num,
                        // equal 0; for 80 points with 50 shown this is -30.
                        move_num = -(mData.size() - drawData_VALUE_NUM);
                        drawData = new ArrayList<>();
                        for (int k = left_position; k < right_position; k++) {
                            drawData.add(mData.get(k));
                        }
                        int maxPosition = findmaxvalue(drawData);
                        shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxPosition).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{Color.parseColor("#508e2be6"), 0}, null, Shader.TileMode.REPEAT));
                        BreathWatcherView.this.invalidate();
                    }
                }
            }
            // Updated on every move event, so each shift is measured from the previous event alone
            // and a step under 20 px is not carried over.
            lastMoveX = motionEvent.getX();
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            mContext.sendBroadcast(new Intent("start_breath"));
        }
        // 监听多点触摸
        int pointerCount = motionEvent.getPointerCount();
        // 多点缩放
        if (((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) && 2 == pointerCount) {
            final int count_x = Math.abs((int) motionEvent.getX(0) - (int) motionEvent.getX(1));
            final int count_y = Math.abs((int) motionEvent.getY(0) - (int) motionEvent.getY(1));
            nLenStart = Math.sqrt((double) count_x * count_x + (double) count_y * count_y);
        } else if (((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) && 2 == pointerCount) {
            final int count_x = Math.abs((int) motionEvent.getX(0) - (int) motionEvent.getX(1));
            final int count_y = Math.abs((int) motionEvent.getY(0) - (int) motionEvent.getY(1));
            final double nLenEnd = Math.sqrt((double) count_x * count_x + (double) count_y * count_y);
            // Spreading the fingers lowers the grouping and pinching raises it. The new value is
            // only read by dataint, so it shows after the next rebuild, with the newest points.
            if (nLenEnd > nLenStart) {
                VALUE_SPACE_TIME--;
                if (VALUE_SPACE_TIME == 0) {
                    VALUE_SPACE_TIME = 1;
                }
            } else {
                VALUE_SPACE_TIME++;
            }
            move_num = 0;
        }
        return true;
    }

}
