/*
 * Draws a wide horizontal chart of hourly forecast entries. Each entry in hourlyBeans gets its own
 * column, itemWidth apart, holding a time label, a weather icon, a condition text, a temperature
 * label, the wind direction and the wind scale. The temperature points are then joined by a
 * smoothed cubic curve, with a dot on each point. The constructor fixes all sizes and paints, and
 * onMeasure sizes the view to the chart plus offsets and padding. Callers must set hourlyBeans,
 * highestTemp and lowestTemp before a draw, because each point's height is scaled between those
 * bounds; an empty or null list draws nothing.
 */
package com.quavolia.weather.view;

import drawing.DrawUtil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.quavolia.weather.R;
import com.qweather.sdk.bean.weather.WeatherHourlyBean;

import util.DensityUtil;
import util.WeatherIconLoader;

import java.util.ArrayList;
import java.util.List;

public class HourlyForecastView extends View {
    /**
     * Read only in the constructor to size chartWidth, so a change affects only views created
     * afterwards.
     */
    public static int hourCount = 24;

    /**
     * Baseline for the chart: temperature points sit above it, and the wind direction text is
     * drawn on it.
     */
    public int chartTopY = 0;
    public int chartWidth = 0;
    public int leftOffset = 0;
    public int topOffset = 0;
    public int rightOffset = 0;
    public int highestTemp;
    public int lowestTemp;
    public Context context;
    public float iconY;
    public int itemWidth;
    /**
     * 最低温度绘制高度
     */
    public int minTempHeight;
    /**
     * 最高温度绘制高度
     */
    public int maxTempHeight;
    /**
     * 时间的y坐标
     */
    public float textTopOffset;
    /**
     * 风向y坐标
     */
    public float windDirY;
    /**
     * 风速y坐标
     */
    public float windScaleY;
    /**
     * 图标尺寸
     */
    public int iconSize;
    /**
     * 时间画笔
     */
    public Paint timePaint;
    /**
     * 图标画笔
     */
    public Paint iconPaint;
    /**
     * 天气类型画笔
     */
    public Paint weatherPaint;
    /**
     * 天气类型y坐标
     */
    public float weatherTextY;
    /**
     * 温度画笔
     */
    public TextPaint tempPaint;
    public List<WeatherHourlyBean.HourlyBean> hourlyBeans;
    //曲线画笔
    public Paint linePaint;
    //点画笔
    public Paint dotPaint;
    public int contentWidth;
    public int viewHeight;
    public int textHeight;
    //风向
    public Paint windPaint;
    public Paint windScalePaint;
    public float chartBottomY;

    public HourlyForecastView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        this.context = context;
        //屏幕宽度
        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        itemWidth = DensityUtil.dp(70f);
        // The chart spans the gaps between column centres, not whole columns: 24 hours give 23
        // item widths, so the first and last centres lie on the chart's edges.
        chartWidth = (hourCount - 1) * itemWidth;
        chartTopY = DensityUtil.dp(200f);
        DensityUtil.dp(80f);
        // A temperature equal to lowestTemp is lifted minTempHeight above chartTopY, and one equal
        // to highestTemp is lifted maxTempHeight; values in between are interpolated linearly.
        minTempHeight = DensityUtil.dp(50f);
        maxTempHeight = DensityUtil.dp(100f);
        topOffset = DensityUtil.dp(10f);
        leftOffset = DensityUtil.dp(9f);
        rightOffset = DensityUtil.dp(9f);
        textTopOffset = DensityUtil.dp(10f);

        iconSize = DensityUtil.dp(30f);
        // 13 scaled by the system display density and rounded to the nearest pixel; it is shared
        // by every text paint below.
        int textSize = (int) (Resources.getSystem().getDisplayMetrics().density * 13 + 0.5f);
        timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setTextAlign(Paint.Align.CENTER);
        timePaint.setTextSize(textSize);
        timePaint.setColor(this.context.getResources().getColor(R.color.color_333333));

        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint.setFilterBitmap(true);
        iconPaint.setDither(true);

        weatherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        weatherPaint.setTextAlign(Paint.Align.CENTER);
        weatherPaint.setTextSize(textSize);
        weatherPaint.setColor(this.context.getResources().getColor(R.color.color_333333));


        tempPaint = new TextPaint();
        tempPaint.setTextSize(textSize);
        tempPaint.setAntiAlias(true);
        tempPaint.setColor(this.context.getResources().getColor(R.color.color_333333));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DensityUtil.dp(0.8f));
        linePaint.setColor(this.context.getResources().getColor(R.color.color_386DEB));

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeWidth(DensityUtil.dp(1.6f));
        dotPaint.setColor(this.context.getResources().getColor(R.color.color_386DEB));
        //风向画笔
        windPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        windPaint.setTextAlign(Paint.Align.CENTER);
        windPaint.setTextSize(textSize);
        windPaint.setColor(this.context.getResources().getColor(R.color.color_333333));
        // Full line height of the text paints, later used to place chartBottomY above the view's
        // bottom edge.
        textHeight = (int) (windPaint.getFontMetrics().bottom - windPaint.getFontMetrics().top);
        //风力等级画笔
        windScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        windScalePaint.setTextAlign(Paint.Align.CENTER);
        windScalePaint.setTextSize(textSize);
        windScalePaint.setColor(this.context.getResources().getColor(R.color.color_333333));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // The width spec is ignored: the width is always the chart plus both 9dp offsets plus
        // padding, e.g. 23 × 70dp + 18dp for 24 hours. The height is whatever the parent offers.
        contentWidth = chartWidth + leftOffset + rightOffset + getPaddingLeft() + getPaddingRight();
        viewHeight = h;
        setMeasuredDimension(contentWidth, viewHeight);
    }

    /**
     * Only stores the bound; nothing is redrawn until the next onDraw.
     */
    public void setHighestTemp(int highestTemp) {
        this.highestTemp = highestTemp;
    }

    public void setLowestTemp(int lowestTemp) {
        this.lowestTemp = lowestTemp;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hourlyBeans == null || hourlyBeans.size() == 0) {
            return;
        }
        List<Point> points = new ArrayList<>();
        // The icon's top sits one time-text line height plus textTopOffset below the view's top,
        // just under the time labels.
        iconY = (int) timePaint.getFontMetrics().bottom - timePaint.getFontMetrics().top + textTopOffset;
        weatherTextY = iconY + iconSize + DensityUtil.dp(16f);
        windDirY = chartTopY;
        // The wind scale is drawn one text line below the wind direction, which itself sits on
        // chartTopY.
        windScaleY = (int) windPaint.getFontMetrics().bottom - windPaint.getFontMetrics().top + windDirY;
        for (int i = 0; i < hourlyBeans.size(); i++) {
            int temp = Integer.parseInt(hourlyBeans.get(i).getTemp());
            // The x coordinate is the column centre. For y, with lowest 20, highest 30 and temp
            // 25, the fraction is 0.5, the lift is 50dp + 0.5 × 50dp = 75dp, and y = 200dp − 75dp
            // + 10dp = 135dp.
            Point p = new Point((int) (i * itemWidth + leftOffset + getPaddingLeft()), (int) (chartTopY - (minTempHeight + (((temp - lowestTemp) / (float) (highestTemp - lowestTemp)) * (maxTempHeight - minTempHeight))) + topOffset));
            points.add(p);
            //绘制时间
            String fxTime = hourlyBeans.get(i).getFxTime();
            // Takes the five characters that end six before the string's end. For a value ending
            // in HH:mm plus a six-character zone offset such as +08:00, this is the HH:mm part.
            // Strings shorter than 11 characters throw.
            String time = fxTime.substring(fxTime.length() - 11, fxTime.length() - 6);
            timePaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(time, i * itemWidth + leftOffset + getPaddingLeft(), textTopOffset, timePaint);
            //绘制图标
            String icon = hourlyBeans.get(i).getIcon();
            // The icon is loaded and rasterised again for every entry on every draw. It is then
            // centred horizontally on the point's x.
            Drawable iconSvg = WeatherIconLoader.load(context, icon);
            Bitmap bitmap = DrawUtil.drawableToBitmap(iconSvg, iconSize, DensityUtil.dp(27f));
            canvas.save();
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, iconY, iconPaint);
            canvas.restore();

            //绘制类型
            String weather = hourlyBeans.get(i).getText();
            weatherPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(weather, i * itemWidth + leftOffset + getPaddingLeft(), weatherTextY, weatherPaint);
            //绘制温度数值
            String tempText = hourlyBeans.get(i).getTemp();
            temp = Integer.parseInt(tempText);
            // Recomputes the same y as the point in this column.
            int temp_y = (int) (chartTopY - (minTempHeight + (((temp - lowestTemp) / (float) (highestTemp - lowestTemp)) * (maxTempHeight - minTempHeight))) + topOffset);
            Paint.FontMetricsInt metricsInt = tempPaint.getFontMetricsInt();
            temp_y = (int) ((temp_y * 2 - DensityUtil.dp(28f) - metricsInt.bottom - metricsInt.top) / 2);
            tempPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(tempText + "°C", i * itemWidth + leftOffset + getPaddingLeft(), temp_y, tempPaint);
            //风向
            String windDir = hourlyBeans.get(i).getWindDir();
            windPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(windDir, i * itemWidth + leftOffset + getPaddingLeft(), windDirY, windPaint);
            //风速
            String windScale = hourlyBeans.get(i).getWindScale() + "级";
            windScalePaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(windScale, i * itemWidth + leftOffset + getPaddingLeft(), windScaleY, windScalePaint);

        }
        // Places chartBottomY 1.2 text lines above the view's bottom.
        chartBottomY = viewHeight - 1.2f * textHeight;
        Path path = new Path();
        // A sliding window over the points. At step i, lastX/lastY holds point i, prevX point i−1
        // and oldOldX point i−2. NaN means not yet set, and missing neighbours fall back to the
        // nearest existing point.
        float oldX = Float.NaN, oldY = Float.NaN, oldOldX = Float.NaN, oldOldY = Float.NaN, lastX = Float.NaN, lastY = Float.NaN;
        //绘制曲线
        for (int i = 0; i < hourlyBeans.size(); i++) {
            // Seeds the window with point 0 only. After that, lastX is carried over from the
            // previous step's nextX, so it always equals point i.
            if (Float.isNaN(lastX)) {
                lastX = points.get(i).x;
                lastY = points.get(i).y;
            }
            //绘制点
            canvas.drawCircle(points.get(i).x, points.get(i).y, DensityUtil.dp(1.6f), dotPaint);
            //绘制线
            float prevX;
            float prevY;
            if (Float.isNaN(oldX)) {
                prevX = lastX;
                prevY = lastY;
            } else {
                prevX = oldX;
                prevY = oldY;
            }
            if (Float.isNaN(oldOldX)) {
                oldOldX = prevX;
                oldOldY = prevY;
            }
            float nextX;
            float nextY;
            // At the last point there is no next point, so the current point is repeated; this
            // flattens the end tangent.
            if (i < hourlyBeans.size() - 1) {
                nextX = points.get(i + 1).x;
                nextY = points.get(i + 1).y;
            } else {
                nextX = lastX;
                nextY = lastY;
            }
            // The first point only starts the path; each later step adds one cubic segment from
            // point i−1 to point i.
            if (i == 0) {
                path.moveTo(lastX, lastY);
            } else {
                // Control points use tension 0.2: the first is prev + 0.2 × (current − point
                // before prev), and the second is current − 0.2 × (next − prev). With x values 0,
                // 140, 280 at i = 1, this gives 28 and 140 − 56 = 84.
                float startDiffX = (lastX - oldOldX);
                float startDiffY = (lastY - oldOldY);
                float endDiffX = (nextX - prevX);
                float endDiffY = (nextY - prevY);
                float pointX = startDiffX * 0.2f + prevX;
                float pointY = startDiffY * 0.2f + prevY;
                float pointX2 = lastX - endDiffX * 0.2f;
                float pointY2 = lastY - endDiffY * 0.2f;
                path.cubicTo(pointX, pointY, pointX2, pointY2, lastX, lastY);
            }
            // Shifts the window one point forward for the next step.
            oldX = lastX;
            oldY = lastY;
            oldOldX = prevX;
            oldOldY = prevY;
            lastX = nextX;
            lastY = nextY;
        }
        canvas.drawPath(path, linePaint);
        path.lineTo(contentWidth - rightOffset - getPaddingRight(), chartBottomY);
        path.lineTo(leftOffset + getPaddingLeft(), chartBottomY);
    }

}
