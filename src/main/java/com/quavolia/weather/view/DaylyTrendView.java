/*
 * Draws a multi-day forecast as side-by-side columns, one per entry of dailyList: weekday and
 * date, day icon and text, high and low temperatures as labelled dots, night icon and text, then
 * wind direction and scale. The constructor fixes all geometry in dp and builds the paints.
 * onMeasure derives the width from dayCount columns. onDraw stacks the rows by font height and
 * draws each day's texts and icons while collecting one high and one low point per day. It then
 * joins each set of points with a smoothed Bézier curve. dailyList and the four temperature scale
 * bounds are public fields read by onDraw and must be filled before it runs.
 */
package com.quavolia.weather.view;

import drawing.DrawUtil;

import strings.StringUtil;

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
import android.util.DisplayMetrics;
import android.view.View;

import com.quavolia.weather.R;
import com.qweather.sdk.bean.weather.WeatherDailyBean;

import utils.DensityUtil;
import utils.WeatherIconLoader;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DaylyTrendView extends View {

    public Paint weekPaint;
    public Paint datePaint;

    //安卓采用像素坐标，以左上角为原点（0,0）,宽度方向x增大向右侧增大，高度方向y增大向下侧增大

    public int measuredWidth;

    public int measuredHeight;

    public float weekY; //第一行文字(周)y轴
    public float dateY; //第二行文字(日期)y轴

    /**
     * Top edge of the day icon bitmap, set in onDraw right below the date row; drawBitmap takes
     * the top-left corner, not a baseline.
     */
    public float iconDayY;

    public float dayTextY;

    /**
     * Top edge of the night icon, fixed below the chart band at 2 × chartTopOffset + chartHeight,
     * which is 80 + 80 + 240 = 400dp.
     */
    public float iconNightY;

    /**
     * nightTextY, windDirY and windScaleY are baselines stacked under the night icon, each one
     * text height below the one before.
     */
    public float nightTextY;

    public float windDirY;

    public Paint dayTextPaint;
    public TextPaint highTempPaint;
    public Paint highLinePaint;//昼夜线
    public Paint highDotPaint;//昼夜圆点
    public Paint lowLinePaint;//昼夜线
    public Paint lowDotPaint;//昼夜圆点
    public TextPaint lowTempPaint;
    public Paint iconNightPaint;
    public Paint nightTextPaint;
    public Paint windDirPaint;
    public Paint iconDayPaint;
    public Paint windScalePaint;

    public int columnWidth;   // 每列的宽度

    public int chartHeight = 0;  // 中间折线图部分的高度

    // 折线图上下各留出的高度
    public int chartTopOffset;

    // 温度映射到折线图上的像素范围
    public int highTempPixelBottom;
    /**
     * The four values are dp offsets that onDraw subtracts from chartHeight. The high line spans 0
     * to 80dp of lift and the low line −80 to 0dp, so highs sit above lows in separate bands.
     */
    public int highTempPixelTop;
    public int lowTempPixelBottom;
    public int lowTempPixelTop;


    /**
     * Sizes the view's width only; onDraw draws one column for each dailyList entry whatever this
     * is, and being static it is shared by every instance.
     */
    public static int dayCount = 7;                          // 总共要显示的折线天数
    /**
     * Distance from the first column centre to the last: 70dp × (7 − 1) = 420dp; the paddings add
     * room at both ends.
     */
    public int totalColumnsWidth = 0;                  // 总共展示的部分柱图的宽度

    public int horizontalPadding = 0;             // 第一个列柱图左部距离容器的间距
    public int graphPaddingTop = 0;               // 折线图部分头部的高度
    public int rightPadding = 0;                    // 整个view最右边的间距

    public int iconSize;

    /**
     * Temperature range mapped onto each band. They are not assigned in this class, so they have
     * to be set before drawing, and each max must differ from its min or the ratio in onDraw
     * divides by zero.
     */
    public int highTempScaleMax;
    public int highTempScaleMin;
    public int lowTempScaleMax;
    public int lowTempScaleMin;

    public float minAreaBottomY;
    public float maxAreaBottomY;
    /**
     * Height of one text line, from the top to the bottom of the font metrics, taken from
     * windDirPaint; every text paint here is set to the same size.
     */
    public int textHeight;
    public float windScaleY;

    /**
     * Forecast days to draw, in column order; null or empty makes onDraw draw nothing. Each
     * entry's tempMax and tempMin must be integer strings, and fxDate is read as yyyy-MM-dd.
     */
    public List<WeatherDailyBean.DailyBean> dailyList;
    public Context context;

    public DaylyTrendView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        this.context = context;

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;

        // Column width is also the horizontal step between the centres of neighbouring days.
        columnWidth = DensityUtil.dpToPx(70);  //列的宽度
        totalColumnsWidth = columnWidth * (dayCount - 1);


        // 上表示高温，下表示低温
        chartHeight = DensityUtil.dpToPx(240); //中间图部分的高度

        chartTopOffset = DensityUtil.dpToPx(80);

        highTempPixelTop = DensityUtil.dpToPx(0);
        highTempPixelBottom = DensityUtil.dpToPx(80);

        lowTempPixelTop = DensityUtil.dpToPx(-80);
        lowTempPixelBottom = DensityUtil.dpToPx(0);

        iconSize = DensityUtil.dpToPx(40);

        graphPaddingTop = DensityUtil.dpToPx(10);  // 中间图第一个小圆点距离上方的高度
        // Half the icon size, rounded up, is 20dp for a 40dp icon, which beats the 9dp minimum.
        // This keeps the first and last icons, centred on their columns, inside the view.
        horizontalPadding = Math.max(DensityUtil.dpToPx(9), (iconSize + 1) / 2);
        rightPadding = Math.max(DensityUtil.dpToPx(9), (iconSize + 1) / 2);

        weekY = DensityUtil.dpToPx(10);  //天气展示的上方间距

        // 显示周
        int fontsize = 13; // 默认字号
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Converts the font size 13 with the system display density, rounding to nearest: at
        // density 3, 39 + 0.5 truncates to 39px.
        int pixels = (int) ((scale * fontsize) + 0.5f);

        weekPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        weekPaint.setTextAlign(Paint.Align.CENTER);
        weekPaint.setTextSize(pixels);
        weekPaint.setColor(this.context.getResources().getColor(R.color.color_333333));

        // 显示日期
        datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setTextSize(pixels);
        datePaint.setColor(this.context.getResources().getColor(R.color.color_333333));

        // 天气icon

        // 白天icon
        iconDayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconDayPaint.setFilterBitmap(true);
        iconDayPaint.setDither(true);

        // 文字-白天
        dayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);
        dayTextPaint.setTextSize(pixels);
        dayTextPaint.setColor(this.context.getResources().getColor(R.color.color_333333));

        // 白天高温
        highTempPaint = new TextPaint();
        highTempPaint.setTextSize(pixels);
        highTempPaint.setAntiAlias(true);
        highTempPaint.setColor(this.context.getResources().getColor(R.color.color_333333));

        // 高温线
        highLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highLinePaint.setStyle(Paint.Style.STROKE);
        highLinePaint.setStrokeWidth(DensityUtil.dpToPx((float) 0.8));
        highLinePaint.setColor(this.context.getResources().getColor(R.color.color_386DEB));

        // 高温点
        highDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highDotPaint.setStyle(Paint.Style.FILL);
        highDotPaint.setStrokeWidth(DensityUtil.dpToPx((float) 1.6));
        highDotPaint.setColor(this.context.getResources().getColor(R.color.color_386DEB));

        // 低温线
        lowLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lowLinePaint.setStyle(Paint.Style.STROKE);
        lowLinePaint.setStrokeWidth(DensityUtil.dpToPx((float) 0.8));
        lowLinePaint.setColor(this.context.getResources().getColor(R.color.color_386DEB));

        // 低温点
        lowDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lowDotPaint.setStyle(Paint.Style.FILL);
        lowDotPaint.setStrokeWidth(DensityUtil.dpToPx((float) 1.6));
        lowDotPaint.setColor(this.context.getResources().getColor(R.color.color_386DEB));

        // 晚上低温
        lowTempPaint = new TextPaint();
        lowTempPaint.setTextSize(pixels);
        lowTempPaint.setAntiAlias(true);
        lowTempPaint.setColor(this.context.getResources().getColor(R.color.color_333333));

        // 晚间 icon
        iconNightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconNightPaint.setFilterBitmap(true);
        iconNightPaint.setDither(true);

        // 文字-晚上
        nightTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        nightTextPaint.setTextAlign(Paint.Align.CENTER);
        nightTextPaint.setTextSize(pixels);
        nightTextPaint.setColor(this.context.getResources().getColor(R.color.color_333333));

        // 风向
        windDirPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        windDirPaint.setTextAlign(Paint.Align.CENTER);
        windDirPaint.setTextSize(pixels);
        windDirPaint.setColor(this.context.getResources().getColor(R.color.color_333333));
        textHeight = (int) (windDirPaint.getFontMetrics().bottom - windDirPaint.getFontMetrics().top);


        // 风级
        windScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        windScalePaint.setTextAlign(Paint.Align.CENTER);
        windScalePaint.setTextSize(pixels);
        windScalePaint.setColor(this.context.getResources().getColor(R.color.color_333333));

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (dailyList == null || dailyList.size() == 0) {
            return;
        }

        List<Point> pointsHigh = new ArrayList<>();
        List<Point> pointsLow = new ArrayList<>();

        //一级指标y轴
        int weekTextHeight = (int) (windDirPaint.getFontMetrics().bottom - windDirPaint.getFontMetrics().top);
        // Rows are stacked top to bottom, each position being the one above plus a text height,
        // the icon size or a 16dp gap, so changing one offset shifts every row below it. The night
        // rows start from the fixed iconNightY instead.
        dateY = (weekY + weekTextHeight);  // 周往下面间隔一个高度


        //二级指标y轴

        int dateHeight = (int) (datePaint.getFontMetrics().bottom - datePaint.getFontMetrics().top);
        //天气文字
        iconDayY = (dateY + dateHeight);  // 第一个和第二个文字的间隔

        dayTextY = iconDayY + iconSize + DensityUtil.dpToPx((float) 16); // 16表示文字距离icon的高度


        //折线图y轴
        //中间的包含上部温度和下面的温度
        iconNightY = chartTopOffset * 2 + chartHeight;

        //三级指标y轴

        float iconNightBottomY = iconNightY + iconSize + DensityUtil.dpToPx((float) 16);// 16表示文字距离icon的高度

        // The night text baseline lands 16dp below the night icon's bottom edge, mirroring the day
        // text under the day icon.
        nightTextY = iconNightBottomY;

        float nigthTextHeight = (int) nightTextPaint.getFontMetrics().bottom - nightTextPaint.getFontMetrics().top;

        windDirY = iconNightBottomY + nigthTextHeight;

        float windDirHeight = (int) windDirPaint.getFontMetrics().bottom - windDirPaint.getFontMetrics().top;

        windScaleY = windDirY + windDirHeight;


        // 画中间图，高温折线和低温线
        for (int i = 0; i < dailyList.size(); i++) {
            // Integer.parseInt throws on a non-integer temperature string, so one bad day aborts
            // the whole draw.
            int highTemp = Integer.parseInt(dailyList.get(i).getTempMax());
            int lowTemp = Integer.parseInt(dailyList.get(i).getTempMin());

            // Every element of day i is centred on this x: column i's left edge plus
            // horizontalPadding and the view's left padding.
            int dotHighX = i * columnWidth + horizontalPadding + getPaddingLeft();
            float highRatio = (highTemp - highTempScaleMin) / ((float) (highTempScaleMax - highTempScaleMin));
            // Example with highTempScaleMin 20 and max 30: a 25° high gives ratio 0.5 and y = 240
            // − (0 + 0.5 × 80) + 10 = 210dp. A 30° high gives 170dp and a 20° high gives 250dp, so
            // warmer days are drawn higher.
            int dotHighY = (int) (chartHeight - (highTempPixelTop + highRatio * (highTempPixelBottom - highTempPixelTop)) + graphPaddingTop);
            Point pointHigh = new Point(dotHighX, dotHighY);
            pointsHigh.add(pointHigh);

            int dotLowX = i * columnWidth + horizontalPadding + getPaddingLeft();
            float lowRatio = (lowTemp - lowTempScaleMin) / ((float) (lowTempScaleMax - lowTempScaleMin));
            // The low band uses a top of −80dp: y = 240 − (−80 + ratio × 80) + 10. Ratio 0 gives
            // 330dp and ratio 1 gives 250dp, keeping lows below the high band.
            int dotLowY = (int) (chartHeight - (lowTempPixelTop + lowRatio * (lowTempPixelBottom - lowTempPixelTop)) + graphPaddingTop);
            Point pointLow = new Point(dotLowX, dotLowY);
            pointsLow.add(pointLow);


            // 画周
            int weekX = i * columnWidth + horizontalPadding + getPaddingLeft();
            String week = dailyList.get(i).getFxDate();

            // 显示周、时间等文字的Paint对象和方法
            weekPaint.setTextAlign(Paint.Align.CENTER);
            // fxDate is parsed as yyyy-MM-dd to find the weekday. A date that fails to parse is
            // logged and leaves the calendar at the current time, so the label shows today's
            // weekday.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(format.parse(week));
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
            // Exactly one of the seven checks matches, appending the Chinese numeral, or 日 for
            // Sunday; a Wednesday gives 周三.
            String week1 = "周";
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                week1 = week1 + "日";
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                week1 = StringUtil.concat(week1, "一");
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                week1 = StringUtil.concat(week1, "二");
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                week1 = StringUtil.concat(week1, "三");
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                week1 = StringUtil.concat(week1, "四");
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                week1 = StringUtil.concat(week1, "五");
            }
            if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                week1 = StringUtil.concat(week1, "六");

            }
            canvas.drawText(week1, weekX, weekY, weekPaint);

            // 画日期
            int dateX = i * columnWidth + horizontalPadding + getPaddingLeft();
            String date = dailyList.get(i).getFxDate();

            datePaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(DrawUtil.formatDisplayDate(date), dateX, dateY, datePaint);

            //画天气icon 白天
            String iconDay = dailyList.get(i).getIconDay();
            Drawable mWeatherIconDrawable = WeatherIconLoader.loadIcon(context, iconDay);
            float iconDayX = dotHighX;

            // The day icon is drawn at the fixed iconDayY row, centred horizontally on the high
            // dot's x by subtracting half the bitmap's width.
            Bitmap iconDayMap = DrawUtil.scaleDrawable(mWeatherIconDrawable, (float) iconSize, iconSize);
            canvas.save();
            canvas.drawBitmap(iconDayMap, iconDayX - (float) iconDayMap.getWidth() / 2, iconDayY, iconDayPaint);
            canvas.restore();

            //画天气描述 白天
            int weatherX = i * columnWidth + horizontalPadding + getPaddingLeft();
            String textDay = dailyList.get(i).getTextDay();

            dayTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(textDay, weatherX, dayTextY, dayTextPaint);


            // 画白天高温
            int highX = i * columnWidth + horizontalPadding + getPaddingLeft();
            String highTempStr = dailyList.get(i).getTempMax();

            Paint.FontMetricsInt fm = highTempPaint.getFontMetricsInt();
            // Equals dotHighY − 14dp − (bottom + top) / 2. Since top is negative, subtracting the
            // metrics midpoint centres the label vertically 14dp above the dot.
            int highTempY = (dotHighY * 2 - DensityUtil.dpToPx(28) - fm.bottom - fm.top) / 2;
            highTempPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(highTempStr + "°C", highX, highTempY, highTempPaint);


            // 画夜间低温
            int lowX = i * columnWidth + horizontalPadding + getPaddingLeft();
            String lowTempStr = dailyList.get(i).getTempMin();

            Paint.FontMetricsInt fm1 = lowTempPaint.getFontMetricsInt();
            // Same placement as the high label: the low reading is centred 14dp above its own dot.
            int lowTempY = (dotLowY * 2 - DensityUtil.dpToPx(28) - fm1.bottom - fm1.top) / 2;
            lowTempPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(lowTempStr + "°C", lowX, lowTempY, lowTempPaint);


            //画天气icon 晚上
            String iconNight = dailyList.get(i).getIconNight();
            Drawable mWeatherIconLowDrawable = WeatherIconLoader.loadIcon(context, iconNight);
            float iconNightX = dotLowX;
            Bitmap iconNightMap = DrawUtil.scaleDrawable(mWeatherIconLowDrawable, (float) iconSize, iconSize);
            canvas.save();
            // Night icons use the fixed row below the chart, not the dot's y, so only their x
            // follows the low point.
            canvas.drawBitmap(iconNightMap, iconNightX - (float) iconNightMap.getWidth() / 2, iconNightY, iconNightPaint);
            canvas.restore();

            //画天气描述 晚上
            String textNight = dailyList.get(i).getTextNight();
            int iconNightTextX = i * columnWidth + horizontalPadding + getPaddingLeft();
            nightTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(textNight, iconNightTextX, nightTextY, nightTextPaint);

            //画风向描述

            int windDirX = i * columnWidth + horizontalPadding + getPaddingLeft();

            String windDirDay = dailyList.get(i).getWindDirDay();
            windDirPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(windDirDay, windDirX, windDirY, windDirPaint);

            //画风级描述

            int windScaleX = i * columnWidth + horizontalPadding + getPaddingLeft();

            // The wind scale text gets the 级 suffix, so "3" is shown as 3级.
            String windScaleDay = dailyList.get(i).getWindScaleDay() + "级";
            windScalePaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(windScaleDay, windScaleX, windScaleY, windScalePaint);


        }

        maxAreaBottomY = measuredHeight - textHeight * 1.2f;

        // NaN marks the sliding window of points as not yet filled; the first pass seeds the
        // current point, the previous point and the one before from point 0.
        float x = Float.NaN, y = Float.NaN, lastX = Float.NaN, lastY = Float.NaN, lastLastX = Float.NaN, lastLastY = Float.NaN;

        // 用三次贝塞尔曲线平滑连接相邻的温度点
        Path pathHigh = new Path();
        for (int i = 0; i < dailyList.size(); i++) {
            if (Float.isNaN(x)) {
                x = pointsHigh.get(i).x;
                y = pointsHigh.get(i).y;
            }
            canvas.drawCircle(pointsHigh.get(i).x, pointsHigh.get(i).y, DensityUtil.dpToPx((float) 1.6), highDotPaint);
            if (Float.isNaN(lastX)) {
                lastX = x;
                lastY = y;
            }
            if (Float.isNaN(lastLastX)) {
                lastLastX = lastX;
                lastLastY = lastY;
            }
            // On the last day there is no next point, so next falls back to the current point and
            // the final curve gets no pull from beyond it.
            float nextX = x, nextY = y;
            if (i < dailyList.size() - 1) {
                nextX = pointsHigh.get(i + 1).x;
                nextY = pointsHigh.get(i + 1).y;
            }
            if (i == 0) {
                pathHigh.moveTo(x, y);
            } else {
                // Control points follow the neighbouring slopes with tension 0.2. For the segment
                // from day 0 to day 1, the first handle is p0 + 0.2 × (p1 − p0) and the second is
                // p1 − 0.2 × (p2 − p0), which gives a smooth join at each dot.
                final float firstDiffX = (x - lastLastX) * 0.2f;
                final float secondDiffX = (nextX - lastX) * 0.2f;
                final float firstDiffY = (y - lastLastY) * 0.2f;
                final float secondDiffY = (nextY - lastY) * 0.2f;
                pathHigh.cubicTo(lastX + firstDiffX, lastY + firstDiffY, x - secondDiffX, y - secondDiffY, x, y);
            }
            // Shifts the window one day ahead; x and y now hold the next point, which the isNaN
            // guard above leaves untouched on the next pass.
            lastLastX = lastX;
            lastLastY = lastY;
            lastX = x;
            lastY = y;
            x = nextX;
            y = nextY;
        }
        // The path is drawn once all segments are added; with a single day it holds only the
        // moveTo, so just the dot appears.
        canvas.drawPath(pathHigh, highLinePaint);
        pathHigh.lineTo(measuredWidth - rightPadding - getPaddingRight(), maxAreaBottomY);
        pathHigh.lineTo(horizontalPadding + getPaddingLeft(), maxAreaBottomY);


        minAreaBottomY = measuredHeight - textHeight * 2.4f;
        Path pathLow = new Path();

        // Resetting the window to NaN restarts the smoothing for the low points; without it the
        // first low segment would bend toward the last high point.
        x = Float.NaN;
        y = Float.NaN;
        lastX = Float.NaN;
        lastY = Float.NaN;
        lastLastX = Float.NaN;
        lastLastY = Float.NaN;
        for (int i = 0; i < dailyList.size(); i++) {
            if (Float.isNaN(x)) {
                x = pointsLow.get(i).x;
                y = pointsLow.get(i).y;
            }
            canvas.drawCircle(pointsLow.get(i).x, pointsLow.get(i).y, DensityUtil.dpToPx((float) 1.6), lowDotPaint);
            if (Float.isNaN(lastX)) {
                lastX = x;
                lastY = y;
            }
            if (Float.isNaN(lastLastX)) {
                lastLastX = lastX;
                lastLastY = lastY;
            }
            float nextX = x, nextY = y;
            if (i < dailyList.size() - 1) {
                nextX = pointsLow.get(i + 1).x;
                nextY = pointsLow.get(i + 1).y;
            }
            if (i == 0) {
                pathLow.moveTo(x, y);
            } else {
                final float firstDiffX = (x - lastLastX) * 0.2f;
                final float secondDiffX = (nextX - lastX) * 0.2f;
                final float firstDiffY = (y - lastLastY) * 0.2f;
                final float secondDiffY = (nextY - lastY) * 0.2f;
                pathLow.cubicTo(lastX + firstDiffX, lastY + firstDiffY, x - secondDiffX, y - secondDiffY, x, y);
            }
            lastLastX = lastX;
            lastLastY = lastY;
            lastX = x;
            lastY = y;
            x = nextX;
            y = nextY;

        }
        canvas.drawPath(pathLow, lowLinePaint);
        pathLow.lineTo(measuredWidth - rightPadding - getPaddingRight(), minAreaBottomY);
        pathLow.lineTo(horizontalPadding + getPaddingLeft(), minAreaBottomY);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Width ignores the width spec: dayCount − 1 column steps plus both paddings and the view
        // padding, e.g. 420 + 20 + 20dp plus padding for seven days, whatever the parent allows.
        measuredWidth = totalColumnsWidth + horizontalPadding + rightPadding + getPaddingLeft() + getPaddingRight();
        // Height is taken straight from the spec's size whatever its mode; the row positions in
        // onDraw are fixed dp values and do not scale to it.
        measuredHeight = height;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
