/*
 * Draws a scrollable temperature line chart: a dashed grid, a 34–42 ℃ ruler on the right, a
 * warning line, time labels along the top and a shaded curve of the newest readings. onMeasure
 * sizes the grid, then drawinit derives the point count and row height, then dataint averages the
 * shared BaseActivity.tempreturedata list into mData and cuts a screen-wide window into drawData.
 * dataint also colours the curve by the newest shown value and broadcasts the alert level and the
 * latest temperature. onDraw only paints drawData. onTouchEvent slides the window with drags and
 * changes the averaging size with two-finger pinches.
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
import com.lornerix.newuieasyc.bean.TempretureBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the chart state in fields: the window [left_position, right_position) and move_num are
 * shared by dataint and onTouchEvent. shadowPaint's shader and valuePaint's colour are also set
 * there and read by onDraw.
 */
public class TempretureWatcherView extends View {
    private Context mContext;
    private float mWidth;//view宽
    private float mHeight;//view高
    private Paint nullPaint;//空画笔
    private Paint linePaint;//直线画笔
    private Bitmap verticalLinebitmap;//垂直线图片
    private Paint spacelinePaint;//间隔直线画笔
    private Path spacelinePath;//间隔直线路径
    private Paint txPaint;//文本画笔
    private Paint rTextPaint;//右侧文本画笔


    private int LEFT_LINE_RIGHT = 10;//左侧竖线右侧坐标
    private int LEFT_LINE_BOTTOM = 50;//左侧竖线底部坐标
    private int LEFT_TEXT_SIZE = 40;//左侧文字大小

    private int TABLE_WIDTH_SPACE_NUM = 4;//绘制表格的横向平均分割数（由4可得到5个点）
    private int TABLE_HEIGHT_SPACE_NUM = 9;//绘制表格的纵向平均分割数（由9可得到10个点）

    private int RIGHT_VALUE_TEXT_WIDTH = 100;//右侧标尺文本绘制的宽度（通过该值来计算表格的长度）

    //右侧文字坐标数组
    private int[] RIGHT_VALUES = {34, 35, 36, 37, 38, 39, 40, 41, 42};

    private Paint valuePaint;//绘制折线的画笔
    private Paint shadowPaint;//绘制面积的画笔
    private Paint tTextPaint;//底部时间文本画笔

    private float tableWidth;//表格宽度
    private float tableHeight;//表格高度
    private int drawData_VALUE_NUM;//一屏所能绘制的点的数目
    private float drawData_VALUE_SPACE = 20;//两个点之间的绘制间距

    private int VALUE_SPACE_TIME = 1;//每两个点之间获取平均值的取值区间（默认为1，即取该点值）

    private float drawData_AVG_HEIGHT;//绘制时每个值对应的展示高度

    private float tableWSpace;//表格横向间隔
    private float tableHSpace;//表格纵向间隔
    private List<TempretureBean> mData;//取平均后的数据
    private List<TempretureBean> fliterData;//原始温度数据
    private List<TempretureBean> drawData;//真正绘制的数据

    private Paint warninglinePaint;//警报线画笔
    private int GREEN = Color.parseColor("#258383");
    private int RED = Color.parseColor("#c54545");
    private int PURPLE = Color.parseColor("#7941c5");
    private int alpha_GREEN = Color.parseColor("#50258383");
    private int alpha_RED = Color.parseColor("#50c54545");
    private int alpha_PURPLE = Color.parseColor("#507941c5");
    /**
     * Compared with offsets above 34 ℃, not with degrees. Offsets up to WARNING_VALUE1 are green,
     * offsets up to WARNING_VALUE2 are red, and higher offsets are purple. WARNING_VALUE2 is 4.5
     * rows above the baseline, the height of the warning line drawn in onDraw.
     */
    private float WARNING_VALUE1 = 3.2999992F;//警报值1
    private float WARNING_VALUE2 = 4.5F;//警报值2
    private float pressX;
    private float lastMoveX;
    private float moveX;

    /**
     * Finger distance when the second pointer went down; onTouchEvent compares it with the
     * distance when a pointer lifts.
     */
    private double nLenStart = 0;
    /**
     * left_position and right_position are the half-open index range of mData now in drawData.
     * dataint sets them only when mData fills at least a screen.
     */
    private int left_position;
    private int right_position;
    /**
     * Shift of the window's right edge from the newest point. 0 shows the newest data, and
     * negative values look back in time.
     */
    private int move_num = 0;

    public TempretureWatcherView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TempretureWatcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TempretureWatcherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();

        // The table leaves RIGHT_VALUE_TEXT_WIDTH pixels for the ruler text and LEFT_LINE_BOTTOM
        // pixels of height. For example, 1080 × 500 gives a 980 × 450 table, with 245 px columns
        // and 50 px rows.
        tableWidth = mWidth - RIGHT_VALUE_TEXT_WIDTH;
        tableHeight = mHeight - LEFT_LINE_BOTTOM;

        tableWSpace = tableWidth / TABLE_WIDTH_SPACE_NUM;
        tableHSpace = tableHeight / TABLE_HEIGHT_SPACE_NUM;

        // drawinit must run first because dataint reads drawData_VALUE_NUM for windowing and
        // drawData_AVG_HEIGHT for the gradient. Both also rerun on every measure, so data is
        // reloaded only at layout time.
        drawinit();
        dataint();
    }

    private float spacaline_top;

    private int bgline_left;//背景垂直虚线的左边坐标
    private int bgline_right;//背景垂直虚线的右边坐标

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景虚线
        spacaline_top = tableHeight;
        // Each bitmap is placed in a 20 px wide rect centred on a column x (0, tableWSpace, …
        // 4·tableWSpace), giving five vertical lines. A null source rect scales the whole bitmap
        // into it.
        bgline_left = -10;
        bgline_right = bgline_left + 20;
        for (int i = 0; i <= TABLE_WIDTH_SPACE_NUM; i++) {
            canvas.drawBitmap(verticalLinebitmap, null, new RectF(bgline_left, LEFT_LINE_BOTTOM, bgline_right, mHeight), nullPaint);
            bgline_left += tableWSpace;
            bgline_right = bgline_left + 20;
        }

        //绘制网格间隔虚线和右侧标尺数字
        for (int i = 0; i < TABLE_HEIGHT_SPACE_NUM; i++) {
            spacelinePath = new Path();
            spacelinePath.moveTo(0, spacaline_top);
            // The dashed line stops 30 px short of the table edge. The next call closes that gap
            // with a solid segment using rTextPaint's 4 px stroke.
            spacelinePath.lineTo(tableWidth - 30, spacaline_top);
            canvas.drawPath(spacelinePath, spacelinePaint);

            //加粗最右边的线
            canvas.drawLine(tableWidth - 30, spacaline_top, tableWidth - 10, spacaline_top, rTextPaint);

            // At row 4, the ruler line for 38 ℃, the warning line sits half a row higher. That is
            // 4.5 rows above the baseline, the same height as WARNING_VALUE2.
            if (i == 4) {
                //画出警报线
                canvas.drawLine(0, spacaline_top - tableHSpace / 2, tableWidth - 10, spacaline_top - tableHSpace / 2, warninglinePaint);
                //在最右边画出小圆点
                canvas.drawCircle(tableWidth - 10, spacaline_top - tableHSpace / 2, 10, warninglinePaint);
            }
            //绘制右侧标尺数字
            canvas.drawText(RIGHT_VALUES[i] + "℃", tableWidth + 10, spacaline_top + 15, rTextPaint);
            // Rows run from the bottom up: row 0 is at tableHeight and labelled 34 ℃, and row 8 is
            // 8 rows higher and labelled 42 ℃.
            spacaline_top -= tableHSpace;
        }


        //绘制数据
        for (int i = 0; i < drawData.size() - 1; i++) {
            Path path = new Path();
            float x1 = (float) i * drawData_VALUE_SPACE;
            // A value v (an offset from 34 ℃) sits v rows above the baseline. For example, 2.5
            // with 50 px rows is 125 px above tableHeight.
            float y1 = tableHeight - drawData.get(i).getValue() * drawData_AVG_HEIGHT;
            float x2 = (float) (i + 1) * drawData_VALUE_SPACE;
            float y2 = tableHeight - drawData.get(i + 1).getValue() * drawData_AVG_HEIGHT;
            canvas.drawLine(x1, y1, x2, y2, valuePaint);
            path.moveTo(x1, y1);
            path.lineTo(x1, tableHeight);
            path.lineTo(x2, tableHeight);
            path.lineTo(x2, y2);
            canvas.drawPath(path, shadowPaint);

            // The int division happens before the float cast. With 49 points per screen, xval is
            // 12, so labels use points 0, 12, 24, 36 and 48.
            float xval = drawData_VALUE_NUM / TABLE_WIDTH_SPACE_NUM;

            tTextPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(drawData.get(0).getTime(), 0, LEFT_LINE_BOTTOM - 10, tTextPaint);

            tTextPaint.setTextAlign(Paint.Align.CENTER);
            // Float division equals k only when i equals k·xval, so label k is drawn on that pass
            // and redrawn on later ones. A label therefore appears only when drawData has more
            // than k·xval + 1 points. The last label is right-aligned so it ends at the table
            // edge.
            if (i / xval == 1) {
                canvas.drawText(drawData.get((int) xval).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
            } else if (i / xval == 2) {
                canvas.drawText(drawData.get((int) xval).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) xval * 2).getTime(), tableWSpace * 2, LEFT_LINE_BOTTOM - 10, tTextPaint);
            } else if (i / xval == 3) {
                canvas.drawText(drawData.get((int) xval).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) xval * 2).getTime(), tableWSpace * 2, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) xval * 3).getTime(), tableWSpace * 3, LEFT_LINE_BOTTOM - 10, tTextPaint);
            } else if (i / xval == 4) {
                canvas.drawText(drawData.get((int) xval).getTime(), tableWSpace, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) xval * 2).getTime(), tableWSpace * 2, LEFT_LINE_BOTTOM - 10, tTextPaint);
                canvas.drawText(drawData.get((int) xval * 3).getTime(), tableWSpace * 3, LEFT_LINE_BOTTOM - 10, tTextPaint);
                tTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(drawData.get((int) xval * 4).getTime(), tableWSpace * 4, LEFT_LINE_BOTTOM - 10, tTextPaint);
            }
        }

    }


    /**
     * Creates the paints and decodes the vertical line bitmap once. The paints' sizes and colours
     * are fixed, while valuePaint's colour and shadowPaint's shader are replaced later by dataint
     * and onTouchEvent.
     */
    public void init() {
        nullPaint = new Paint();

        txPaint = new Paint();
        txPaint.setColor(mContext.getColor(R.color.ui_font_color));
        txPaint.setAntiAlias(true);
        txPaint.setTextSize(LEFT_TEXT_SIZE);
        // A 1 px white shadow offset up and left gives the bold look the inline comment mentions.
        // rTextPaint and tTextPaint use the same trick.
        txPaint.setShadowLayer(1f, -3f, -3f, Color.WHITE);//加粗效果
        txPaint.setTypeface(Typeface.DEFAULT_BOLD);

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#D74C7E"));

        spacelinePaint = new Paint();
        spacelinePaint.setColor(Color.GRAY);
        spacelinePaint.setStyle(Paint.Style.STROKE);
        spacelinePaint.setStrokeWidth(2f);
        PathEffect effects = new DashPathEffect(new float[]{10, 20}, 0);
        spacelinePaint.setPathEffect(effects);

        rTextPaint = new Paint();
        rTextPaint.setColor(Color.BLACK);
        rTextPaint.setTextSize(LEFT_TEXT_SIZE);
        rTextPaint.setStrokeWidth(4f);
        rTextPaint.setShadowLayer(1f, -3f, -3f, Color.WHITE);//加粗效果
        rTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        rTextPaint.setTextAlign(Paint.Align.LEFT);
        rTextPaint.setAntiAlias(true);

        verticalLinebitmap = BitmapFactory.decodeResource(getResources(), R.drawable.vertical_line);

        valuePaint = new Paint();
        valuePaint.setColor(Color.parseColor("#d73d75"));
        valuePaint.setStrokeWidth(5f);
        valuePaint.setAntiAlias(true);

        shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setStrokeWidth(2f);
        shadowPaint.setAntiAlias(true);


        tTextPaint = new Paint();
        tTextPaint.setColor(Color.BLACK);
        tTextPaint.setTextSize(LEFT_TEXT_SIZE);
        tTextPaint.setStrokeWidth(4f);
        tTextPaint.setShadowLayer(1f, -3f, -3f, Color.WHITE);//加粗效果
        tTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        tTextPaint.setTextAlign(Paint.Align.CENTER);
        tTextPaint.setAntiAlias(true);

        warninglinePaint = new Paint();
        warninglinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        warninglinePaint.setColor(RED);
        warninglinePaint.setStrokeWidth(2f);
    }

    public void dataint() {
        fliterData = new ArrayList<>();
        drawData = new ArrayList<>();
        mData = new ArrayList<>();

        // Reads the static list itself, so the empty list made above is dropped, and later changes
        // to the shared list are seen on the next dataint.
        fliterData = BaseActivity.tempreturedata;


        // Groups of VALUE_SPACE_TIME samples are averaged into one point. A group starting at i is
        // kept only when i + 2·VALUE_SPACE_TIME − 1 < size. For example, 10 samples with size 2
        // keep groups 0, 2, 4 and 6, and with size 1 the last sample is never used.
        for (int i = 0; i < fliterData.size(); i += VALUE_SPACE_TIME) {
            float avg = 0;
            for (int j = i; j < i + VALUE_SPACE_TIME; j++) {
                if (j + VALUE_SPACE_TIME < fliterData.size()) {
                    // Subtracting 34 (RIGHT_VALUES[0]) turns a temperature into an offset from the
                    // baseline row, so one unit equals one grid row.
                    avg += fliterData.get(j).getValue() - 34;
                    if (j == i + VALUE_SPACE_TIME - 1) {
                        float value = avg / VALUE_SPACE_TIME;
                        // The point takes the time of the group's middle sample. For example, size
                        // 3 starting at 6 uses sample 7.
                        mData.add(new TempretureBean(value, fliterData.get(i + VALUE_SPACE_TIME / 2).getTime()));
                    }
                }
            }
        }
        if (mData.size() >= 2) {
            //显示当前容量大于最大一屏容量，则取最后显示的一屏，否则全部显示
            if (mData.size() < drawData_VALUE_NUM) {
                // With less than one screen of data, drawData becomes the same list object as
                // mData and the window fields are left unchanged.
                drawData = mData;
            } else {
                // The window ends move_num points before the newest point. For example, 100
                // points, 49 per screen and move_num −10 give indices 41 to 89, left_position 41
                // and right_position 90.
                for (int i = mData.size() - drawData_VALUE_NUM + move_num; i < mData.size() + move_num; i++) {
                    drawData.add(mData.get(i));
                    left_position = mData.size() - drawData_VALUE_NUM + move_num;
                    right_position = mData.size() + move_num;
                }
            }


            int maxvalue = findmaxvalue(drawData);


            //根据最后一个数值判断警报级别
            if (drawData.get(drawData.size() - 1).getValue() <= WARNING_VALUE1) {
                valuePaint.setColor(GREEN);
                // The fill fades from the alpha colour at the height of the highest shown point to
                // transparent at the baseline.
                shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxvalue).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{alpha_GREEN, 0},
                        null, Shader.TileMode.REPEAT));
                mContext.sendBroadcast(new Intent("which0"));
            } else if (drawData.get(drawData.size() - 1).getValue() > WARNING_VALUE1 && drawData.get(drawData.size() - 1).getValue() <= WARNING_VALUE2) {
                valuePaint.setColor(RED);
                shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxvalue).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{alpha_RED, 0},
                        null, Shader.TileMode.REPEAT));
                mContext.sendBroadcast(new Intent("which1"));
            } else {
                valuePaint.setColor(PURPLE);
                shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxvalue).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{alpha_PURPLE, 0},
                        null, Shader.TileMode.REPEAT));
                mContext.sendBroadcast(new Intent("which2"));
            }

            //实时发送广播来更新界面数值
            Intent intent = new Intent("change_value");
            // Adding RIGHT_VALUES[0] turns the offset back into degrees. The newest point of mData
            // is used, not the window's, so scrolling does not change the broadcast value.
            intent.putExtra("value", mData.get(mData.size() - 1).getValue() + RIGHT_VALUES[0]);
            mContext.sendBroadcast(intent);
        }
    }

    /**
     * Points per screen are the table width divided by the 20 px spacing, truncated; for example,
     * 980 / 20 gives 49. Each data unit gets one row height.
     */
    public void drawinit() {
        drawData_VALUE_NUM = (int) (tableWidth / drawData_VALUE_SPACE);
        drawData_AVG_HEIGHT = tableHSpace;
    }

    /**
     * Returns the index of the first largest value. Ties keep the earlier index, and an empty or
     * one-element list returns 0.
     */
    public int findmaxvalue(List<TempretureBean> mdata) {
        int temp = 0;
        for (int i = 1; i < mdata.size(); i++) {
            if (mdata.get(i).getValue() > mdata.get(temp).getValue()) {
                temp = i;
            }
        }
        return temp;
    }

    /**
     * Always returns true so the view keeps getting the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressX = event.getX();
            lastMoveX = event.getX();
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            moveX = event.getX();
            // Scrolling applies only when the averaged data is longer than one screen. The live
            // update is paused with "stop_tempreture" while dragging.
            if (mData.size() > drawData_VALUE_NUM) {

                mContext.sendBroadcast(new Intent("stop_tempreture"));

                if (moveX < lastMoveX) {
                    // Truncation counts whole 20 px steps. For example, a 45 px drag left moves
                    // the window 2 points toward newer data.
                    int moveMutiple = (int) ((lastMoveX - moveX) / drawData_VALUE_SPACE);
                    left_position += moveMutiple;

                    right_position += moveMutiple;

                    move_num += moveMutiple;

                    // Past the newest data, the window is reset to the newest screen and move_num
                    // to 0. drawData is not rebuilt and no redraw is requested in that case.
                    if (right_position <= mData.size()) {
                        drawData = new ArrayList<>();
                        for (int i = left_position; i < right_position; i++) {
                            drawData.add(mData.get(i));
                        }

                        int maxvalue = findmaxvalue(drawData);

                        if (drawData.get(drawData.size() - 1).getValue() <= WARNING_VALUE1) {
                            shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxvalue).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{alpha_GREEN, 0},
                                    null, Shader.TileMode.REPEAT));
                        } else if (drawData.get(drawData.size() - 1).getValue() > WARNING_VALUE1 && drawData.get(drawData.size() - 1).getValue() <= WARNING_VALUE2) {
                            shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxvalue).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{alpha_RED, 0},
                                    null, Shader.TileMode.REPEAT));
                        } else {
                            shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxvalue).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{alpha_PURPLE, 0},
                                    null, Shader.TileMode.REPEAT));
                        }


                        invalidate();
                    } else {
                        move_num = 0;
                        right_position = mData.size();
                        left_position = right_position - drawData_VALUE_NUM;
                    }


                } else {
                    // Dragging right makes the step negative and moves the window toward older
                    // data. An unchanged x gives 0 and rebuilds the same window.
                    int moveMutiple = (int) ((lastMoveX - moveX) / drawData_VALUE_SPACE);
                    left_position += moveMutiple;

                    right_position += moveMutiple;

                    move_num += moveMutiple;
                    // A window reaching index 0 or below is clamped to the oldest screen by the
                    // else branch.
                    if (left_position > 0) {


                        drawData = new ArrayList<>();
                        for (int i = left_position; i < right_position; i++) {
                            drawData.add(mData.get(i));
                        }

                        int maxvalue = findmaxvalue(drawData);

                        if (drawData.get(drawData.size() - 1).getValue() <= WARNING_VALUE1) {
                            shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxvalue).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{alpha_GREEN, 0},
                                    null, Shader.TileMode.REPEAT));
                        } else if (drawData.get(drawData.size() - 1).getValue() > WARNING_VALUE1 && drawData.get(drawData.size() - 1).getValue() <= WARNING_VALUE2) {
                            shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxvalue).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{alpha_RED, 0},
                                    null, Shader.TileMode.REPEAT));
                        } else {
                            shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxvalue).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{alpha_PURPLE, 0},
                                    null, Shader.TileMode.REPEAT));
                        }

                        invalidate();
                    }else {
                        left_position=0;
                        right_position=drawData_VALUE_NUM;

                        // Sets move_num so dataint's start index, size − N + move_num, becomes 0.
                        // For example, 100 points and 49 per screen give −51.
                        move_num = -(mData.size()-drawData_VALUE_NUM);

                        drawData = new ArrayList<>();
                        for (int i = left_position; i < right_position; i++) {
                            drawData.add(mData.get(i));
                        }
                        int maxvalue = findmaxvalue(drawData);

                        if (drawData.get(drawData.size() - 1).getValue() <= WARNING_VALUE1) {
                            shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxvalue).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{alpha_GREEN, 0},
                                    null, Shader.TileMode.REPEAT));
                        } else if (drawData.get(drawData.size() - 1).getValue() > WARNING_VALUE1 && drawData.get(drawData.size() - 1).getValue() <= WARNING_VALUE2) {
                            shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxvalue).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{alpha_RED, 0},
                                    null, Shader.TileMode.REPEAT));
                        } else {
                            shadowPaint.setShader(new LinearGradient(0, tableHeight - drawData.get(maxvalue).getValue() * drawData_AVG_HEIGHT, 0, tableHeight, new int[]{alpha_PURPLE, 0},
                                    null, Shader.TileMode.REPEAT));
                        }

                        invalidate();

                    }
                }
            }
            // Updated on every move, so any fraction of a 20 px step is dropped. Moves under 20 px
            // per event never shift the window.
            lastMoveX = event.getX();
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Sent on every lift, even when no drag paused the updates.
            mContext.sendBroadcast(new Intent("start_tempreture"));
        }

        int touchCount = event.getPointerCount();
        //5为多点按下，6为多点抬起
        if ((event.getAction() & MotionEvent.ACTION_MASK) == 5) {
            if (2 == touchCount) {

                int xLen = Math.abs((int) event.getX(0) - (int) event.getX(1));
                int yLen = Math.abs((int) event.getY(0) - (int) event.getY(1));

                nLenStart = Math.sqrt((double) xLen * xLen + (double) yLen * yLen);
            }

        } else if ((event.getAction() & MotionEvent.ACTION_MASK) == 6) {
            // getPointerCount still includes the pointer being lifted, so 2 here means one of two
            // fingers is leaving.
            if (2 == touchCount) {

                int xLen = Math.abs((int) event.getX(0) - (int) event.getX(1));
                int yLen = Math.abs((int) event.getY(0) - (int) event.getY(1));

                double nLenEnd = Math.sqrt((double) xLen * xLen + (double) yLen * yLen);

                // Spreading the fingers lowers the averaging window (never below 1) and pinching
                // raises it; the new value takes effect only the next time dataint runs, which
                // then shows the newest points.
                if (nLenEnd > nLenStart) {

                    VALUE_SPACE_TIME--;
                    if (VALUE_SPACE_TIME == 0) {
                        VALUE_SPACE_TIME = 1;
                    }

                } else {
                    VALUE_SPACE_TIME++;

                }
                // Returns the next dataint to the newest screen, since the old offset does not
                // match the new averaging size.
                move_num = 0;


            }
        }


        return true;
    }
}
