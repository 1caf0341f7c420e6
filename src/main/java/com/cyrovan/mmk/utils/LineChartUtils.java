/*
 * Static helpers that style MPAndroidChart charts and load data into them. Each chart kind has a
 * config method and an init or get method. The config method sets axes, legend, offsets and label
 * formatters. The init or get method builds data sets and hands them to the chart. The x-axis
 * formatters capture the label list passed to the config method and read it at draw time, so entry
 * x values are expected to be label indices. The combined and bar chart configs stretch the
 * viewport horizontally by label count, and dragging reveals the rest.
 */
package com.cyrovan.mmk.utils;

import android.graphics.Color;
import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.cyrovan.mmk.R;

import java.util.ArrayList;
import java.util.List;

public class LineChartUtils {

    /**
     * Clearing drops the data so the library falls back to drawing the no-data text. The text and
     * color are set afterwards, and the final invalidate redraws with them.
     */
    public static void NotShowNoDataText(Chart chart) {
        chart.clear();
        chart.notifyDataSetChanged();
        chart.setNoDataText("你还没有记录数据");
        chart.setNoDataTextColor(Color.WHITE);
        chart.invalidate();
    }


    /**
     * Styles a combined chart whose x values index into labels. maxValue and minValue pin the left
     * axis range instead of letting the library derive it from the data. Only dragging is enabled
     * and scaling is off, so the user pans across the stretched viewport set at the end but cannot
     * zoom.
     */
    public static void configChart(final CombinedChart chart, final List<String> labels, float maxValue, float minValue, boolean isShowLegend) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setScaleEnabled(false);
        chart.setDragEnabled(true);

        // An empty no-data text leaves the chart blank while it has no data.
        chart.setNoDataText("");
        chart.getDescription().setEnabled(false); //不显示描述
        chart.getAxisRight().setEnabled(false);// 禁用右轴,就是右侧的Y轴不显示

        Legend legend = chart.getLegend();
        if (isShowLegend) {
            legend.setEnabled(true);
            legend.setTextColor(Color.WHITE);
            legend.setForm(Legend.LegendForm.CIRCLE);// 设置图例的形状
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//设置图例水平对齐方式
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);// 设置图例垂直对齐方式
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);// 如何排布图例
            legend.setYEntrySpace(20f);
            legend.setFormSize(7f);
            legend.setTextSize(10f);
            legend.setXEntrySpace(20f);
        } else {
            legend.setEnabled(false);
        }
        //折线横坐标
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(chart.getResources().getColor(R.color.app_color));
        xAxis.setDrawGridLines(false); //是否绘制X轴上的网格线（垂直贯穿图）
        xAxis.setGridColor(chart.getResources().getColor(R.color.line_color));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置文字显示在 X 轴下方
        xAxis.setTextSize(12);//设置文字的大小
        xAxis.setYOffset(5f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates toward zero, so 2.7 maps to label 2. Ticks outside 0..size-1,
                // for example -1 or labels.size(), get an empty label instead of an index error.
                int index = (int) value;
                if (index >= 0 && index < labels.size()) {
                    return labels.get(index);
                } else {
                    return "";
                }
            }
        });
        xAxis.setTextColor(chart.getResources().getColor(R.color.app_color));
        // A granularity of 1 keeps ticks on whole numbers, so each label index appears at most
        // once and fractional ticks never map twice onto the same label.
        xAxis.setGranularity(1f);// 设置轴的最小间隔，即使缩放后也不会小于这个间隔，避免重复值, 如1，label不会有小数

        //折线纵坐标
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setAxisMaximum(maxValue);//设置Y轴上的最大值
        axisLeft.setAxisMinimum(minValue);// 设置Y轴上的最小值
        axisLeft.setDrawAxisLine(false);//不绘制Y轴上的轴线
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//刻度显示在表内还是表外
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawZeroLine(true); //绘制零线
        axisLeft.setTextColor(chart.getResources().getColor(R.color.app_color));//刻度文字颜色
        axisLeft.setTextSize(12);//设置字体大小
        axisLeft.setXOffset(15f);//设置刻度的偏移量
        // With force set to false, five is only a target count and the library may pick a nearby
        // count that gives round steps.
        axisLeft.setLabelCount(5, false);

        // 按标签数量横向放大，标签多时可拖动查看
        Matrix matrix = new Matrix();
        float scaleX;
        // The stretch factor depends on the label count. Example: 8 labels keeps a scale of 1; 12
        // labels gives 1.5, so the content is one and a half viewport widths; 18 gives 2; 25 gives
        // 3. The vertical scale always stays 1.
        if (labels.size() <= 10) {
            scaleX = 1f;
            matrix.postScale(scaleX, 1f);
        } else if (labels.size() <= 15) {
            scaleX = 1.5f;
            matrix.postScale(scaleX, 1f);
        } else if (labels.size() <= 20) {
            scaleX = 2f;
            matrix.postScale(scaleX, 1f);
        } else {
            scaleX = 3f;
            matrix.postScale(scaleX, 1f);
        }
        // The third argument, false, skips an immediate redraw; the animation started next redraws
        // the chart with the stretched matrix applied.
        chart.getViewPortHandler().refresh(matrix, chart, false);
        chart.animateX(500); //添加一个默认的动画 X轴动画，从左到右依次绘制点
    }

    //初始化数据
    public static void initData(CombinedChart chart, LineData... datas) {
        // Flattens every data set of every LineData argument into one LineData, so all lines share
        // the combined chart's single line layer. Sets keep argument order and then in-argument
        // order, which fixes drawing and legend order. Calling with no arguments installs an empty
        // line layer.
        CombinedData combineData = new CombinedData();
        LineData mergedLineData = new LineData();
        for (LineData lineData : datas) {
            for (ILineDataSet dataSet : lineData.getDataSets()) {
                mergedLineData.addDataSet(dataSet);
            }
        }
        combineData.setData(mergedLineData);
        chart.setData(combineData);
        chart.invalidate();//刷新图表
    }

    /*
    * 格式化折线的数据
    * */
    public static LineDataSet getLineData(List<Entry> entries, String lineName, int textColor, int lineColor, boolean isFilled) {
        // Entries are passed straight to the set. Values are not drawn, so textColor only shows if
        // value drawing is turned on later. HORIZONTAL_BEZIER smooths the line between points.
        LineDataSet lineDataSet = new LineDataSet(entries, lineName);
        lineDataSet.setColor(lineColor);
        lineDataSet.setValueTextColor(textColor);// 显示的字体颜色
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(true);// 是否画点
        lineDataSet.setDrawCircleHole(false);//不绘制圆孔
        lineDataSet.setHighlightEnabled(true); //点选择线是否允许
        // A fully transparent highlight color means a tapped point is still selected (highlighting
        // stays enabled), but no highlight line is visible.
        lineDataSet.setHighLightColor(0x00000000); //点选中时线的颜色
        // When isFilled is false, the fill settings are left at the library defaults.
        if (isFilled) {
            lineDataSet.setDrawFilled(true);//设置是否绘制曲线和坐标轴之间的覆盖区，即曲线下绘制背景色
            lineDataSet.setFillColor(lineColor);//设置用于绘制填充区域的填充颜色。
        }
        lineDataSet.setCircleColor(lineColor);//设置由拐点代表的单个圆的颜色。
        lineDataSet.setCircleRadius(3.5f);//拐点圆的半径
        lineDataSet.setLineWidth(1f);// 线宽
        return lineDataSet;
    }


    /*
    * 格式化柱状图的数据
    * */
    public static BarDataSet getBarDataSet(List<BarEntry> entries, String barName, int textColor, int barColor) {
        // Value labels are off here, so textColor matters only if values are drawn later. The bar
        // fill color itself is not set in this method.
        BarDataSet barDataSet = new BarDataSet(entries, barName);
        barDataSet.setBarBorderWidth(5f);
        barDataSet.setBarShadowColor(barColor);
        barDataSet.setValueTextColor(textColor);
        barDataSet.setDrawValues(false);//不在柱状图上方显示数值
        return barDataSet;
    }

    /**
     * Styles a fixed line chart whose x values index into xLabelVaule and whose left axis is a
     * 0..5 rating scale. Dragging and scaling are off, and the right axis and legend are hidden.
     */
    public static void configLineChart(final LineChart lineChart, final List<String> xLabelVaule) {
        lineChart.getDescription().setEnabled(false);//是否显示描述
        lineChart.setPinchZoom(false);//如果为false，x，y允许分轴缩放
        lineChart.setScaleEnabled(false);//禁止缩放
        lineChart.setDragEnabled(false);//是否可移动
        lineChart.setNoDataText("暂无数据");//对应的表格中设置数据源为null时，显示的文字。

        //设置X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的显示位置，默认是显示在上方
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(true);//是否显示X坐标轴上的刻度竖线，默认是true
        xAxis.setGridColor(lineChart.getResources().getColor(R.color.line_color));
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setAxisLineWidth(1f); //线的宽度
        xAxis.setAxisLineColor(lineChart.getResources().getColor(R.color.app_color));
        xAxis.setDrawAxisLine(true);//是否绘制x轴
        xAxis.setDrawLabels(true);
        xAxis.setAxisMinimum(0);//x轴最小值
        /*X轴范围为 0 到 标签数-1，每个标签对应一个刻度*/
        xAxis.setAxisMaximum(xLabelVaule.size() - 1);
        xAxis.setLabelCount(xLabelVaule.size(), true);
        //X轴自定义坐标
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Because the label count is forced to match the range, tick values are whole
                // indices, and the cast maps each one to its own label.
                return xLabelVaule.get((int) value);
            }
        });

        xAxis.setTextSize(10);//设置X轴上字的大小
        xAxis.setTextColor(lineChart.getResources().getColor(R.color.text_color_2));

        // ================================== 左侧Y轴 ===============================================
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);//设置Y轴坐标显示的
        axisLeft.setDrawLabels(true);//是否绘制左侧坐标文字
        axisLeft.setDrawAxisLine(true);
        axisLeft.setAxisLineColor(lineChart.getResources().getColor(R.color.app_color));
        axisLeft.setTextColor(lineChart.getResources().getColor(R.color.text_color_2));//设置Y轴标签文字颜色
        axisLeft.setTextSize(10);
        axisLeft.setDrawGridLines(true);//是否显示Y轴上的刻度竖线，默认是true
        axisLeft.setGridColor(lineChart.getResources().getColor(R.color.line_color));
        axisLeft.enableGridDashedLine(10f, 10f, 0f);
        axisLeft.setAxisLineWidth(1f);
        axisLeft.setAxisMinimum(0);
        axisLeft.setAxisMaximum(5);
        axisLeft.setLabelCount(5, false);
        // Y轴刻度 0~5 显示为评价等级
        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Exact float comparisons match because ticks fall on whole numbers in 0..5. Any
                // other tick, for example 2.5, falls through to the last branch and shows the same
                // text as 5.
                if (value == 0f)
                    return lineChart.getResources().getString(R.string.result_too_bad);
                else if (value == 1f)
                    return lineChart.getResources().getString(R.string.result_wrong);
                else if (value == 2f)
                    return lineChart.getResources().getString(R.string.result_poor);
                else if (value == 3f)
                    return lineChart.getResources().getString(R.string.result_commonly);
                else if (value == 4f)
                    return lineChart.getResources().getString(R.string.result_good);
                else if (value == 5f)
                    return lineChart.getResources().getString(R.string.result_excellent);
                else return lineChart.getResources().getString(R.string.result_excellent);
            }
        });


        lineChart.getAxisRight().setEnabled(false);// 禁用右轴,就是右侧的Y轴不显示
        lineChart.getLegend().setEnabled(false);// 不显示图例

        // Extra padding in dp around the plot area: 10 below, 35 on the right and 5 on the left.
        lineChart.setExtraBottomOffset(10);
        lineChart.setExtraRightOffset(35);
        lineChart.setExtraLeftOffset(5);
    }

    /**
     * Wraps the entries in one unlabeled line set and replaces the chart's data with it. animateY
     * grows the line vertically over 700 ms. Colors come from resources rather than parameters.
     */
    public static void initSingleLineChart(final LineChart lineChartView, List<Entry> enties, int maxValue) {
        LineDataSet lineDataSetView = new LineDataSet(enties, "");
        lineDataSetView.setCircleRadius(2);//设置曲线折线点大小
        lineDataSetView.setDrawCircleHole(false);//是否绘制中间小圆点
        lineDataSetView.setCircleColor(lineChartView.getResources().getColor(R.color.text_color_1));//折线点颜色
        lineDataSetView.setDrawValues(false);//是否显示数值
        lineDataSetView.setColor(lineChartView.getResources().getColor(R.color.app_color));//设置曲线颜色

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSetView);
        LineData data = new LineData(lineDataSets);
        lineChartView.animateY(700);
        lineChartView.setData(data);
        lineChartView.invalidate();
    }

    /**
     * Same layout as configLineChart, but the dashes have 5-unit gaps and the left axis is a fixed
     * numeric range of 0..150 with the library's default number labels.
     */
    public static void configDoubleLineChart(LineChart lineChart, List<String> xLabels) {
        lineChart.getDescription().setEnabled(false); //不显示描述
        lineChart.setPinchZoom(false);//x，y分轴缩放
        lineChart.setScaleEnabled(false);//放大缩小
        lineChart.setDragEnabled(false);  //是否可拖拽
        lineChart.setNoDataText("暂无数据");

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(true);//是否显示网格线
        xAxis.enableGridDashedLine(10f, 5f, 0f);
        xAxis.setAxisLineWidth(1f); //线的宽度
        xAxis.setAxisLineColor(lineChart.getResources().getColor(R.color.app_color));
        xAxis.setDrawAxisLine(true);//是否绘制x轴
        xAxis.setGridColor(lineChart.getResources().getColor(R.color.line_color));
        xAxis.setDrawLabels(true);  //绘制x轴标签
        /*X轴范围为 0 到 标签数-1，每个标签对应一个刻度*/
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(xLabels.size() - 1);
        // Example: 5 labels give a range of 0..4 with ticks forced at 0, 1, 2, 3 and 4.
        xAxis.setLabelCount(xLabels.size(), true);
        //X轴自定义坐标
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // With a null or empty list, the raw tick value is shown as text, for example
                // "3.0".
                if (xLabels != null && xLabels.size() > 0) {
                    return xLabels.get((int) value);
                } else {
                    return String.valueOf(value);
                }
            }
        });
        xAxis.setTextSize(10);//设置X轴上字的大小
        xAxis.setTextColor(lineChart.getResources().getColor(R.color.text_color_2));

        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawLabels(true);//是否绘制左侧坐标文字
        axisLeft.setDrawAxisLine(true);
        axisLeft.setAxisLineColor(lineChart.getResources().getColor(R.color.app_color));
        axisLeft.setTextColor(lineChart.getResources().getColor(R.color.text_color_2));//设置Y轴标签文字颜色
        axisLeft.setTextSize(10);
        axisLeft.setDrawGridLines(true);//是否显示Y轴上的刻度竖线，默认是true
        axisLeft.setGridColor(lineChart.getResources().getColor(R.color.line_color));
        axisLeft.enableGridDashedLine(10f, 5f, 0f);//设置虚线
        axisLeft.setAxisLineWidth(1f); //线的宽度
        axisLeft.setAxisMinimum(0);//设置y刻度最小值
        axisLeft.setAxisMaximum(150);//设置y刻度最大值

        lineChart.getAxisRight().setEnabled(false);  // 右侧的Y轴不显示
        lineChart.getLegend().setEnabled(false);
        lineChart.setExtraBottomOffset(10);
        lineChart.setExtraRightOffset(35);
        lineChart.setExtraLeftOffset(5);
    }

    /**
     * Builds two filled lines without point markers, the first in chart_line_color_1 and the
     * second in chart_line_color_2. Sets are drawn in list order, so the second line and its fill
     * are painted over the first.
     */
    public static void initDoubleLineChart(LineChart lineChart, List<Entry> enties1, List<Entry> enties2) {
        LineDataSet lineDataSet = new LineDataSet(enties1, "");
        lineDataSet.setCircleColor(lineChart.getResources().getColor(R.color.text_color_1));
        lineDataSet.setDrawValues(false);
        lineDataSet.setColor(lineChart.getResources().getColor(R.color.chart_line_color_1));//设置曲线颜色
        lineDataSet.setLineWidth(1f);//设置线宽
        // An alpha of 65 out of 255 keeps the fill mostly transparent, so the other line's fill
        // shows through.
        lineDataSet.setFillAlpha(65);//填充区域的透明度
        lineDataSet.setFillColor(lineChart.getResources().getColor(R.color.chart_line_color_1));//会随着透明度改变
        lineDataSet.setValueTextColor(lineChart.getResources().getColor(R.color.text_color_2));
        lineDataSet.setDrawFilled(true);//设置是否绘制曲线和坐标轴之间的覆盖区，即曲线下绘制背景色
        lineDataSet.setDrawCircles(false);//是否绘制点

        LineDataSet lineDataSet1 = new LineDataSet(enties2, "");
        lineDataSet1.setColor(lineChart.getResources().getColor(R.color.chart_line_color_2));//设置曲线颜色
        lineDataSet1.setLineWidth(1f);//设置线宽
        lineDataSet1.setFillAlpha(65);
        lineDataSet1.setFillColor(lineChart.getResources().getColor(R.color.chart_line_color_2));//会随着透明度改变
        lineDataSet1.setDrawValues(false);
        lineDataSet1.setDrawFilled(true);//填充颜色
        lineDataSet1.setDrawCircles(false);//是否绘制点

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(lineDataSet);
        lineDataSets.add(lineDataSet1);
        LineData data = new LineData(lineDataSets);
        lineChart.animateY(700);
        lineChart.setData(data);
        lineChart.invalidate();
    }


    /**
     * Styles a bar chart whose x values index into xLabels and whose y values are fractions shown
     * as percentages. Dragging is on and scaling is off, so the stretched viewport set below is
     * panned and not zoomed.
     */
    public static void configBarChart(final BarChart barChart, final List<String> xLabels) {
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);//x，y分轴缩放
        barChart.setScaleEnabled(false);//放大缩小
        barChart.setDragEnabled(true);  //是否可拖拽
        barChart.setNoDataText(""); //对应的表格中设置数据源为null时，显示的文字。

        //设置X轴
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //设置X轴上点坐标的位置
        xAxis.setDrawGridLines(false);//是否显示X轴上的刻度竖线，默认是true
        xAxis.setGranularity(1f);// 设置最小的间隔，防止出现重复标签
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = xLabels.size() - 1;
                // Clamps the tick into 0..size-1, so edge ticks repeat the nearest label. Example:
                // with 10 labels, a value of -0.4 casts to 0 and stays 0, and a value of 12
                // becomes 9.
                int values = Math.min(Math.max((int) value, 0), index);
                return xLabels.get(values);
            }
        });  // 设置X轴的文本
        xAxis.setTextSize(10);
        xAxis.setTextColor(barChart.getResources().getColor(R.color.app_color));
        xAxis.setAxisLineColor(barChart.getResources().getColor(R.color.line_color));
        // Without the force flag, the label count is a hint and the library may show fewer labels.
        xAxis.setLabelCount(xLabels.size());

        //设置y轴
        YAxis axisLeft = barChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Fixing the minimum at 0 makes bars rise from the baseline; the maximum is left for the
        // library to compute from the data.
        axisLeft.setAxisMinimum(0);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawLabels(true);//是否绘制左侧坐标文字
        axisLeft.setDrawAxisLine(false);
        axisLeft.setAxisLineColor(barChart.getResources().getColor(R.color.app_color));
        axisLeft.setTextColor(barChart.getResources().getColor(R.color.app_color));
        axisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Multiplies by 100 and truncates. Example: 0.25 gives "25%" and 0.257 gives
                // "25%". A float just under a whole percent, such as 0.29f * 100 = 28.999998,
                // shows as "28%".
                return (int) (value * 100) + "%";
            }
        });//左侧坐标轴值显示为百分比

        barChart.getAxisRight().setEnabled(false);
        barChart.getLegend().setEnabled(false);

        // 按标签数量横向放大，标签多时可拖动查看
        Matrix matrix = new Matrix();
        float scaleX;
        // Uses the same thresholds as configChart: up to 10 labels keeps scale 1, up to 15 gives
        // 1.5, up to 20 gives 2, and more gives 3.
        if (xLabels.size() <= 10) {
            scaleX = 1f;
            matrix.postScale(scaleX, 1f);
        } else if (xLabels.size() <= 15) {
            scaleX = 1.5f;
            matrix.postScale(scaleX, 1f);
        } else if (xLabels.size() <= 20) {
            scaleX = 2f;
            matrix.postScale(scaleX, 1f);
        } else {
            scaleX = 3f;
            matrix.postScale(scaleX, 1f);
        }
        barChart.getViewPortHandler().refresh(matrix, barChart, false);

        barChart.setExtraBottomOffset(10);
        barChart.setExtraTopOffset(30);
        // Fit bars pads the x range by half a bar width on each side, so the first and last bars
        // are not cut in half.
        barChart.setFitBars(true);  //X轴的两边会缩短一点，显示所有的条目
        barChart.animateX(1500);// 添加一个默认的动画 X轴动画，从左到右依次绘制点

    }

    /**
     * Puts a single bar set in the given color onto the chart. Bar values are formatted as
     * percentages, truncated the same way as the left axis labels.
     */
    public static void initBarChart(final BarChart barChart, List<BarEntry> enties1, String name, int color) {
        BarDataSet barDataSet = new BarDataSet(enties1, name);
        barDataSet.setValueTextColor(Color.WHITE);//设置这组数据的字体颜色
        barDataSet.setColor(color);

        ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
        barDataSets.add(barDataSet);

        BarData barData = new BarData(barDataSets);
        barData.setValueTextSize(10);
        // The width is in x-axis units; with one unit between indices, each bar fills a tenth of
        // its slot.
        barData.setBarWidth(0.1f);  // 设置柱宽
        // Applied to the whole BarData, so this covers every set it holds and repeats the per-set
        // color above.
        barData.setValueTextColor(Color.WHITE);//设置数值字体
        barData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int) (value * 100) + "%";
            }
        });
        barChart.setData(barData);
        barChart.invalidate();
    }


}
