/*
 * Serializable state bag for one training plan, holding two phases of shrink, relax, count and
 * total-time values, a current stage, walk and duration figures, start and stop strings split into
 * date and hour-minute parts, a needed day count, the real training time and a linked
 * SecondRecordAndTrainStatusModel. Every member is a direct getter or setter with no checks or
 * derived values, so totals such as alltime must be computed and kept consistent by callers.
 * toString prints most fields for logging, some under Chinese labels.
 */
package com.cyrovan.mmk.bean;

import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;

import java.io.Serializable;

/**
 * Silences every compiler and IDE warning for the whole class, so warnings about members added
 * later will not show either.
 */
@SuppressWarnings("ALL")
public class SwfkOrKfqStateData implements Serializable {
    /**
     * Defaults to 0 like every int here, so a plan whose modelId was never set reads as 0.
     */
    private int modelId;
    /**
     * 标题
     */
    private String title;
    /**
     * 收缩
     */
    private int shrink;
    /**
     * 休息
     */
    private int relax;
    /**
     * 次数
     */
    private int count;
    /**
     * 总时间
     */
    private int alltime;
    /**
     * Stays false until setTreated(true) is called; nothing in this class changes it on its own.
     */
    private boolean treated;

    /**
     * 快缩快放
     */
    private int shrink2;

    /**
     * 休息
     */
    private int relax2;
    /**
     * Kept apart from relax2; the two are set and read independently and toString prints both.
     */
    private int rest2;
    /**
     * 次数
     */
    private int count2;
    /**
     * 总时间
     */
    private int alltime2;
    /**
     * 当前第几阶段
     */
    private int currentStage;
    /**
     * walkTime and time3 are separate fields with no link in this class, so setting one leaves the
     * other unchanged.
     */
    private int walkTime;
    /**
     * Kept by reference and written out with this object during Java serialization, so when it is
     * non-null its class must itself be Serializable or writing throws NotSerializableException.
     */
    private SecondRecordAndTrainStatusModel secondRecordAndTrainStatusModel;

    /**
     * one, two and three are doubles printed next to time, time2 and time3 in toString; this class
     * does no conversion between the doubles and the int durations.
     */
    private double one;
    /**
     * I时长
     */
    private int time;
    /**
     * Defaults to 0.0 until setTwo runs.
     */
    private double two;
    /**
     * II时长
     */
    private int time2;
    /**
     * Defaults to 0.0 until setThree runs.
     */
    private double three;
    /**
     * 走路时长
     */
    private int time3;

    /**
     * 开始时间 YMD
     */
    private String startTimeYMD;
    /**
     * 开始时间 HM
     */
    private String startTimeHM;
    /**
     * 停止时间 YMD
     */
    private String stopTimeYMD;
    /**
     * 停止时间 HM
     */
    private String stopTimeHM;
    /**
     * 总共需要训练的天数
     */
    private int allNeedTrainDay;


    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShrink() {
        return shrink;
    }

    public void setShrink(int shrink) {
        this.shrink = shrink;
    }

    public int getRelax() {
        return relax;
    }

    public void setRelax(int relax) {
        this.relax = relax;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAlltime() {
        return alltime;
    }

    public void setAlltime(int alltime) {
        this.alltime = alltime;
    }

    public boolean isTreated() {
        return treated;
    }

    public void setTreated(boolean treated) {
        this.treated = treated;
    }

    public int getShrink2() {
        return shrink2;
    }

    public void setShrink2(int shrink2) {
        this.shrink2 = shrink2;
    }

    public int getRelax2() {
        return relax2;
    }

    public void setRelax2(int relax2) {
        this.relax2 = relax2;
    }

    public int getRest2() {
        return rest2;
    }

    public void setRest2(int rest2) {
        this.rest2 = rest2;
    }

    public int getCount2() {
        return count2;
    }

    public void setCount2(int count2) {
        this.count2 = count2;
    }

    public int getAlltime2() {
        return alltime2;
    }

    public void setAlltime2(int alltime2) {
        this.alltime2 = alltime2;
    }

    public int getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(int currentStage) {
        this.currentStage = currentStage;
    }

    public int getWalkTime() {
        return walkTime;
    }

    public void setWalkTime(int walkTime) {
        this.walkTime = walkTime;
    }

    public SecondRecordAndTrainStatusModel getSecondRecordAndTrainStatusModel() {
        return secondRecordAndTrainStatusModel;
    }

    public void setSecondRecordAndTrainStatusModel(SecondRecordAndTrainStatusModel secondRecordAndTrainStatusModel) {
        this.secondRecordAndTrainStatusModel = secondRecordAndTrainStatusModel;
    }

    public double getOne() {
        return one;
    }

    public void setOne(double one) {
        this.one = one;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public double getTwo() {
        return two;
    }

    public void setTwo(double two) {
        this.two = two;
    }

    public int getTime2() {
        return time2;
    }

    public void setTime2(int time2) {
        this.time2 = time2;
    }

    public double getThree() {
        return three;
    }

    public void setThree(double three) {
        this.three = three;
    }

    public int getTime3() {
        return time3;
    }

    public void setTime3(int time3) {
        this.time3 = time3;
    }


    /**
     * Start and stop moments are stored as separate YMD and HM strings with no parsing, so
     * combining them into one time value is up to callers; all four start as null.
     */
    public String getStartTimeYMD() {
        return startTimeYMD;
    }

    public void setStartTimeYMD(String startTimeYMD) {
        this.startTimeYMD = startTimeYMD;
    }

    public String getStartTimeHM() {
        return startTimeHM;
    }

    public void setStartTimeHM(String startTimeHM) {
        this.startTimeHM = startTimeHM;
    }

    public String getStopTimeYMD() {
        return stopTimeYMD;
    }

    public void setStopTimeYMD(String stopTimeYMD) {
        this.stopTimeYMD = stopTimeYMD;
    }

    public String getStopTimeHM() {
        return stopTimeHM;
    }

    public void setStopTimeHM(String stopTimeHM) {
        this.stopTimeHM = stopTimeHM;
    }

    /**
     * Defaults to 0, so a plan whose day count was never set reports zero days needed.
     */
    public int getAllNeedTrainDay() {
        return allNeedTrainDay;
    }

    public void setAllNeedTrainDay(int allNeedTrainDay) {
        this.allNeedTrainDay = allNeedTrainDay;
    }

    @Override
    public String toString() {
        // Leaves out modelId, the four start and stop strings, the linked model and realTrainTime,
        // so log lines do not show those values.
        return "SwfkOrKfqStateData{" +
                "title='" + title + '\'' +
                ", 收缩shrink=" + shrink +
                ", 休息relax=" + relax +
                ", count=" + count +
                ", I总时间alltime=" + alltime +
                ", treated=" + treated +
                ", 快缩快放shrink2=" + shrink2 +
                ", 休息relax2=" + relax2 +
                ", rest2=" + rest2 +
                ", count2=" + count2 +
                ", II总时间alltime2=" + alltime2 +
                ", currentStage=" + currentStage +
                ", 走步 walkTime=" + walkTime +
                ", one=" + one +
                ",I时长 time=" + time +
                ", two=" + two +
                ",II时长 time2=" + time2 +
                ", three=" + three +
                ",走路时长 time3=" + time3 +
                ", allNeedTrainDay=" + allNeedTrainDay +
                '}';
    }

    /**
     * Declared after toString and not printed by it; its Javadoc sits on the getter below rather
     * than on this field.
     */
    private int realTrainTime;
    /**
     * 实际训练时间
     */
    public int getRealTrainTime() {
        // Returns 0 until setRealTrainTime is called.
        return realTrainTime;
    }

    /**
     * Accepts any int, including negative values, without a check.
     */
    public void setRealTrainTime(int realTrainTime) {
        this.realTrainTime = realTrainTime;
    }

}
