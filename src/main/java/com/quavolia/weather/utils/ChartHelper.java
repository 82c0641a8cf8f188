/*
 * Configures and fills one MPAndroidChart LineChart through a single shared instance. init must
 * run first, because it stores the chart in mChart, which setData and createdLineDataSet both
 * read. On the first fill, setData builds one styled data set through createdLineDataSet and then
 * configures the axes, gestures and legend. On later calls it swaps the entries of the first data
 * set and notifies the chart. Because the instance is shared, calling init with another chart
 * redirects every later setData call to that chart.
 */
package com.quavolia.weather.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.quavolia.weather.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * \b class       ChartHelper
 * <p>
 * \b description 图表绘制帮助类
 */
public final class ChartHelper {

  private static ChartHelper sInstance;

  private LineChart mChart;

  /**
   * Creates the instance on the first call inside a lock on the class; every later call returns
   * that same object.
   */
  public static ChartHelper getsInstance() {
    if (sInstance == null) {
      synchronized (ChartHelper.class) {
        if (sInstance == null) {
          sInstance = new ChartHelper();
        }
      }
    }
    return sInstance;
  }

  /**
   * \b name init
   * <p>
   * \b description 图表初始化
   */
  public LineChart init(LineChart chart) {
    // Until this assignment mChart is null, so calling setData first throws NullPointerException.
    mChart = chart;
    Description description = new Description();
    // A single space stops the default description label from showing visible text.
    description.setText(" ");
    chart.setDescription(description);
    chart.setNoDataText("没有数据熬");
    chart.setNoDataTextColor(Color.BLUE);
    chart.setDrawGridBackground(false);
    chart.setDrawBorders(false);
    return chart;
  }

  /**
   * \b name setData
   * <p>
   * \b description 图表数据设置
   */
  public void setData(Context mContext, ArrayList<Entry> entryList) {
    LineData lineData;
    // The refresh path only replaces the values of the first data set. notifyDataChanged
    // recomputes the data bounds, and notifyDataSetChanged makes the chart recompute from them.
    // The axis, gesture and legend settings below run only on the first fill and carry over.
    if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
      // 刷新数据
      LineDataSet set = (LineDataSet) (mChart.getData().getDataSetByIndex(0));
      set.setValues(entryList);
      mChart.getData().notifyDataChanged();
      mChart.notifyDataSetChanged();
    } else {
      // 数据绘制
      LineDataSet set1 = createdLineDataSet(entryList, "name1", Color.BLUE);
      ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
      iLineDataSets.add(set1);
      lineData = new LineData(iLineDataSets);
      mChart.setData(lineData);

      // invalidate requests a redraw with the new LineData.
      mChart.invalidate();

      XAxis xAxis = mChart.getXAxis();
      xAxis.setEnabled(true);
      xAxis.setDrawAxisLine(true);
      xAxis.setDrawGridLines(true);
      xAxis.setDrawLabels(true);
      xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
      xAxis.enableGridDashedLine(10, 10, 0);
      xAxis.setAvoidFirstLastClipping(true);
      xAxis.setLabelRotationAngle(10f);

      mChart.getAxisRight().setEnabled(false);
      YAxis leftAxis = mChart.getAxisLeft();
      leftAxis.setEnabled(false);
      mChart.getXAxis().setEnabled(false);
      leftAxis.setDrawZeroLine(false);

      mChart.setTouchEnabled(true);
      mChart.setDragEnabled(false);
      mChart.setScaleEnabled(true);
      mChart.setScaleXEnabled(true);
      mChart.setScaleYEnabled(true);
      mChart.setPinchZoom(true);
      mChart.setDoubleTapToZoomEnabled(false);
      mChart.setHighlightPerDragEnabled(true);
      mChart.setDragDecelerationEnabled(true);
      mChart.setDragDecelerationFrictionCoef(0.99f);

      Legend l = mChart.getLegend();
      l.setTextSize(10);
      // The EMPTY form draws no color shape next to legend entries.
      l.setForm(Legend.LegendForm.EMPTY);
      l.setFormSize(10);
      l.setWordWrapEnabled(true);
      l.setFormLineWidth(10f);
    }
  }

  /**
   * \b name createdLineDataSet
   * <p>
   * \b description 生成 LineDataSet
   */
  private LineDataSet createdLineDataSet(ArrayList<Entry> entryList, String label, int titleColorId) {
    LineDataSet lineDataSet = new LineDataSet(entryList, label);
    lineDataSet.setColor(titleColorId);
    lineDataSet.setCircleColor(titleColorId);
    lineDataSet.setLineWidth(2f);
    lineDataSet.setCircleRadius(5f);
    lineDataSet.setDrawCircles(false);
    lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
    lineDataSet.enableDashedHighlightLine(5f, 5f, 0f);
    lineDataSet.setHighlightLineWidth(2f);
    lineDataSet.setHighlightEnabled(true);
    // The highlight color comes from a color resource that is resolved through the chart's
    // Resources.
    lineDataSet.setHighLightColor(mChart.getResources().getColor(R.color.color_54ABFD));
    lineDataSet.setValueTextSize(9f);
    lineDataSet.setDrawFilled(false);
    lineDataSet.setLabel("");
    // The pattern groups thousands and shows no decimals. With comma grouping, 1234.6f formats as
    // "1,235". The separators follow the default locale.
    DecimalFormat mFormat = new DecimalFormat("###,###,##0");
    lineDataSet.setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value) {
        return mFormat.format(value);
      }
    });

    // mChart 数据填充色
    lineDataSet.setFillColor(R.color.color_54ABFD);

    return lineDataSet;
  }
}
