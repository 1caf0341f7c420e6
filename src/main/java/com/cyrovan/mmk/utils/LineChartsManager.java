/*
 * Keeps one LineChart as a display-only live plot. The constructors style it and give it an empty
 * LineData. addEntry then appends y values to the first data set, creating that set on first use,
 * and scrolls to the end. Each point's x is the set's entry count at insertion, so points sit at
 * 0, 1, 2, ... in arrival order. clearData swaps in fresh data seeded with one zero point. Touch
 * is off, and the x labels are blanked by a formatter that returns empty text.
 */
package com.cyrovan.mmk.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.mmk.R;

import java.util.List;

public class LineChartsManager {
    /**
     * Call counters incremented by MyXFormatter instances of this manager, one per formatter type.
     * Nothing here resets them, so they count across all formatting calls.
     */
    int formatCount1 = 0;
    int formatCount2 = 0;
    private LineChart lineChart;
    private Context mContext;

    /**
     * LineChartsManager 的构造方法
     *
     * @param mContext  上下文
     * @param lineChart 实例
     */
    public LineChartsManager(final Context mContext, LineChart lineChart, final float dltValue) {
        this.lineChart = lineChart;
        this.mContext = mContext;
        setLineChart(dltValue);
    }

    /**
     * Makes the same setup calls as the other constructor but in a different order: chart settings
     * and empty data first, then the axes. The int is passed along but not read.
     */
    public LineChartsManager(Context context, LineChart lineChart, final float dltValue, int s) {
        this.lineChart = lineChart;
        this.mContext = context;
        setLineChart(dltValue, s);
    }


    private void setLineChart(final float dltValue) {
        // 配置X轴
        setXAxis();
        // 配置Y轴
        setYAxis(dltValue);


        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(false); //禁止触摸图表
        lineChart.setDragEnabled(false);// 是否可以拖动
        lineChart.setScaleEnabled(false);//禁止缩放
        lineChart.setDrawGridBackground(false);
        lineChart.setPinchZoom(false);// x,y 轴可以分别进行缩放。
        lineChart.setBackgroundColor(Color.WHITE);
        // 设置一个空的数据表，后续动态添加折线
        LineData data = new LineData();
        lineChart.setData(data);
        // 图列 Legend
        Legend l = lineChart.getLegend();
        // NONE hides the legend's color squares; the sets created below have empty labels.
        l.setForm(Legend.LegendForm.NONE);// 则不显示最下面的那行颜色块
    }

    private void setLineChart(final float dltValue, int index) {

        //不显示描述
        lineChart.getDescription().setEnabled(false);

        lineChart.setTouchEnabled(false); //禁止触摸图表
        lineChart.setDragEnabled(false);// 是否可以拖动
        lineChart.setScaleEnabled(false);// 禁止缩放
        lineChart.setDrawGridBackground(false);
        lineChart.setPinchZoom(false);// x,y 轴可以分别进行缩放。
        lineChart.setBackgroundColor(Color.WHITE);
        // 设置一个空的数据表，后续动态添加折线
        LineData data = new LineData();
        lineChart.setData(data);
        // 图列 Legend
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.NONE);// 则不显示最下面的那行颜色块
        // 配置X轴
        setXAxis();
        // 配置Y轴
        setYAxis(dltValue);

    }


    //配置Y轴
    private void setYAxis(final float dltValue) {
        YAxis leftAxis = lineChart.getAxisLeft();

        leftAxis.setTextColor(mContext.getResources().getColor(R.color.text_color_2));//Y座标上字体颜色
        leftAxis.setAxisMaximum(dltValue);//Y轴上的最大值
        leftAxis.setAxisMinimum(0f);// Y轴上的最小值

        leftAxis.setDrawGridLines(true);//显示虚线
        // Dashes 10 long with 10-unit gaps, starting at phase 5.
        leftAxis.enableGridDashedLine(10f, 10f, 5f);//设置虚线
        leftAxis.setGridColor(mContext.getResources().getColor(R.color.line_color));

        leftAxis.setAxisLineWidth(1f);//y轴线宽
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(mContext.getResources().getColor(R.color.app_color));


        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);  // 右侧的Y轴不显示
    }

    //    配置X轴
    private void setXAxis() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴位置
        xAxis.setDrawGridLines(true);//绘制x轴虚线
        xAxis.setGridColor(mContext.getResources().getColor(R.color.line_color));//x轴虚线颜色

        xAxis.enableGridDashedLine(10f, 10f, 1.0f);
        // A 1-unit text size together with the empty-string formatter below leaves the x axis
        // without visible labels, while the grid and axis line are still drawn.
        xAxis.setTextSize(1f);  //设置x轴数据字体大小
        xAxis.setAxisLineWidth(1f);
        //设置X轴线颜色
        xAxis.setAxisLineColor(mContext.getResources().getColor(R.color.app_color));
        xAxis.setDrawAxisLine(true);
        xAxis.setAvoidFirstLastClipping(false);  // 设置X轴两端的数据是否避免裁剪(在chart的两端)

        // 不显示X轴标签
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "";
            }
        });

        xAxis.setEnabled(true);  //设置是否启用轴
    }

    /**
     * 去除当前表的数据信息
     */
    public void clearData() {
        // Replaces the chart's data with a new LineData. A brand-new LineData has no sets, so the
        // null branch always runs. It creates a fresh styled set holding one point at (0, 0), so
        // later addEntry calls continue from x = 1.
        LineData mLineData = new LineData();// 初始化一个空的数据表

        LineData data = mLineData;
        lineChart.setData(data);
        ILineDataSet set = data.getDataSetByIndex(0);
        if (set == null) {
            set = createSet();
            data.addDataSet(set);
        }
        // The set is empty here, so this entry's x is 0.
        data.addEntry(new Entry(set.getEntryCount(), 0), 0);
        data.notifyDataChanged();

        // let the chart know it's data has changed
        lineChart.notifyDataSetChanged();

        lineChart.moveViewToX(mLineData.getEntryCount());

    }

    /**
     * 向第一条折线添加一个点
     */
    public void addEntry(float entry) {
        // Appends to data set 0 only, creating it from createSet on first use. Example: after
        // three calls on a new chart, the set holds (0, a), (1, b) and (2, c), and the next value
        // goes in at x = 3.
        LineData data = lineChart.getData();
        if (data != null) {
            ILineDataSet set = data.getDataSetByIndex(0);
            if (set == null) {
                set = createSet();
                data.addDataSet(set); //创建一组数据
            }
            // 向折线中添加x的坐标，和y的坐标
            data.addEntry(new Entry(set.getEntryCount(), entry), 0);
            // The data must recompute its min/max before the chart recomputes its axes, so the
            // notifications go data first, then chart.
            data.notifyDataChanged();

            // let the chart know it's data has changed
            lineChart.notifyDataSetChanged();

            // getEntryCount counts entries across all sets; with only set 0 filled, it equals that
            // set's count, which is one past the newest x.
            lineChart.moveViewToX(data.getEntryCount());
        }
    }

    /**
     * Appends values in list order, each unboxed and widened to float. Every element triggers its
     * own notify and scroll, so a list of n values refreshes the chart n times.
     */
    public void addAllEntry(List<Integer> values) {

        for (Integer value : values) {
            addEntry(value);
        }

    }

    /**
     * Inner class so it can increment the enclosing manager's counters. Its output depends on the
     * call count, not only on the value. Type 1 logs and returns empty text. Type 2 returns
     * mValues[0] on its 1500th call, mValues[2] on its 1700th call, and empty text otherwise.
     * Other types always return empty text.
     */
    public class MyXFormatter implements IAxisValueFormatter {
        private static final String TAG = "MyXFormatter";
        private String[] mValues; //String数组
        private int type;

        public MyXFormatter(String[] values, int t) {
            this.mValues = values;
            this.type = t;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            Log.d(TAG, "----->getFormattedValue: " + value);
            // Float modulo wraps the value into the array length; for example, 7 with 5 values
            // gives 2. The index is only logged, not used for lookup.
            int index = (int) (value % mValues.length);//取模运算
            if (type == 1) {
                formatCount1++;
                LogUtils.e("测试用例1----->: " + index + "个数------>" + formatCount1);
            } else if (type == 2) {
                formatCount2++;
                if (formatCount2 == 1500) {
                    return mValues[0];
                }
                if (formatCount2 == 1700) {
                    // This branch needs at least three values in mValues.
                    return mValues[2];
                }
            }
            return "";
        }

    }


    /**
     * Template for the live line: a cubic bezier curve with its points and values hidden and its
     * area filled with pink_bg3 at alpha 65.
     */
    private ILineDataSet createSet() {
        LineDataSet set = new LineDataSet(null, "");
        set.setColor(mContext.getResources().getColor(R.color.chart_line_color));
        set.setLineWidth(1f);
        set.setFillAlpha(65);
        set.setFillColor(mContext.getResources().getColor(R.color.pink_bg3));
        set.setValueTextColor(mContext.getResources().getColor(R.color.text_color_2));
        // 设置数值字体大小
        set.setValueTextSize(9f);
        set.setDrawValues(false);
        // 填充颜色
        set.setDrawFilled(true);
        set.setDrawCircles(false);//不绘制点
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);//贝塞尔曲线

        return set;
    }


}
