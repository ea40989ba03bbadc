/*
 * Draws a horizontal bar in two parts. The left part covers the share
 * leftWeight/(leftWeight+rightWeight) of the width, the right part the rest, and each side prints
 * its share as a percentage. Colors, weights, text color and text size come from XML attributes.
 * They can be changed through setters, and the color and size setters also update the matching
 * Paint. The drawn labels are always computed from the weights; leftText and rightText are stored
 * but onDraw does not read them.
 */
package com.norverio.air.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.norverio.air.R;
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.ViewUtils;

public class ChartBatteryBar extends View {
    private Paint leftPaint;
    private Paint rightPaint;
    private Paint textPaint;

    private String leftText;
    private String rightText;
    private int textColor;
    private int leftColor;
    private int rightColor;
    private float textSize;
    private float leftWeight;
    private float rightWeight;

    public ChartBatteryBar(Context context) {
        this(context, null);
    }

    public ChartBatteryBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartBatteryBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run first, because the setters called from initParams write into the paints it
        // creates.
        init();
        initParams(context, attrs);
    }

    private void init() {
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(20.0F);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        leftPaint = new Paint();
        leftPaint.setColor(Color.BLUE);
        leftPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        rightPaint = new Paint();
        rightPaint.setColor(Color.GREEN);
        rightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    private void initParams(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ChartBatteryBar);
        if (ta != null) {
            // Defaults apply when an attribute is missing, including equal weights of 0.5 and a 14
            // dp text size converted to pixels.
            textColor = ta.getColor(R.styleable.ChartBatteryBar_myTextColor, Color.WHITE);
            leftColor = ta.getColor(R.styleable.ChartBatteryBar_leftColor, Color.parseColor("#639BED"));
            rightColor = ta.getColor(R.styleable.ChartBatteryBar_rightColor, Color.parseColor("#8DBB58"));
            leftWeight = ta.getFloat(R.styleable.ChartBatteryBar_leftWeight, (float) 0.5);
            rightWeight = ta.getFloat(R.styleable.ChartBatteryBar_rightWeight, (float) 0.5);
            leftText = ta.getString(R.styleable.ChartBatteryBar_leftText);
            rightText = ta.getString(R.styleable.ChartBatteryBar_rightText);
            textSize = ta.getDimension(R.styleable.ChartBatteryBar_myTextSize, ViewUtils.dp2px(14.0F));
            // Recycled before the setters run, since the values are already copied into fields.
            ta.recycle();
            setTextColor(textColor);
            setLeftColor(leftColor);
            setRightColor(rightColor);
            setLeftWeight(leftWeight);
            setRightWeight(rightWeight);
            setLeftText(leftText);
            setRightText(rightText);
            setTextSize(textSize);
        }
    }

    public float getLeftWeight() {
        // Turns the raw weights into a 0..1 share; for example, left 3 and right 1 give 0.75. When
        // both are 0, each side gets 0.5, so the bar splits evenly instead of dividing by zero.
        return leftWeight + rightWeight == 0 ? 0.5f : (leftWeight / (rightWeight + leftWeight));
    }

    public void setLeftWeight(float leftWeight) {
        // Stores the absolute value, so a negative weight counts as positive. Nothing is
        // invalidated here; the new split shows on the next redraw.
        this.leftWeight = Math.abs(leftWeight);
    }

    /**
     * Parses text such as "2.5". Anything that fails to parse, null included, becomes 0, and the
     * view is then redrawn.
     */
    public void setLeftWeight(String weight) {
        float leftWeight = 0;
        try {
            leftWeight = Math.abs(Float.parseFloat(weight));
        } catch (Exception ignore) {
        }
        this.leftWeight = leftWeight;
        invalidate();
    }

    public float getRightWeight() {
        return leftWeight + rightWeight == 0 ? 0.5f : (rightWeight / (leftWeight + rightWeight));
    }

    /**
     * Same rule as the left side: the absolute value is kept and no redraw is requested.
     */
    public void setRightWeight(float rightWeight) {
        this.rightWeight = Math.abs(rightWeight);
    }

    public void setRightWeight(String weight) {
        float rightWeight = 0;
        try {
            rightWeight = Math.abs(Float.parseFloat(weight));
        } catch (Exception ignore) {
        }
        this.rightWeight = rightWeight;
        invalidate();
    }

    public String getLeftText() {
        // Builds the percentage label from the normalised weight: 0.75 gives 75.0, which goes
        // through Utils.setRounded before a '%' is appended.
        return Utils.setRounded(Double.valueOf(getLeftWeight() * 100.0)) + "%";
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return Utils.setRounded(Double.valueOf(getRightWeight() * 100.0)) + "%";
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
    }

    public int getLeftColor() {
        return leftColor;
    }

    public void setLeftColor(int leftColor) {
        this.leftColor = leftColor;
        leftPaint.setColor(leftColor);
    }

    public int getRightColor() {
        return rightColor;
    }

    public void setRightColor(int rightColor) {
        this.rightColor = rightColor;
        rightPaint.setColor(rightColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The left segment spans from 0 to getRight() times the left share, and the right segment
        // starts at getWidth() times that share; both run from 0 to getBottom(). Each label's
        // baseline is -bounds.top plus half the free height. For example, height 40 with bounds
        // top -15 and height 20 gives 15 + 10 = 25. The left label starts 50 px in, and the right
        // label ends 50 px before the right edge.
        super.onDraw(canvas);
        //左式条形图
        canvas.drawRect(0, 0, (getRight() * getLeftWeight()), getBottom(), leftPaint);
        //右式条形图
        canvas.drawRect((getWidth() * getLeftWeight()), 0, getRight(), getBottom(), rightPaint);
        //创建Rect对象，保存文字占据的大小
        Rect tempRect = new Rect();
        //调用getTextBounds方法，查设置了paint样式之后的文字，把文字的宽、高等信息保存在tempRect中
        //getText().length()设置的文字的长度
        textPaint.getTextBounds(getLeftText(), 0, getLeftText().length(), tempRect);
        //居中显示
        canvas.drawText(getLeftText(), 50, -tempRect.top + (this.getHeight() - tempRect.height()) / 2, textPaint);

        //创建Rect对象，保存文字占据的大小
        Rect tempRect1 = new Rect();
        //调用getTextBounds方法，查设置了paint样式之后的文字，把文字的宽、高等信息保存在tempRect1中
        //getText().length()设置的文字的长度
        textPaint.getTextBounds(getRightText(), 0, getRightText().length(), tempRect1);
        //居中显示
        canvas.drawText(getRightText(), getWidth() - tempRect1.width() - 50, 0 - tempRect1.top + (this.getHeight() - tempRect1.height()) / 2, textPaint);
    }
}
