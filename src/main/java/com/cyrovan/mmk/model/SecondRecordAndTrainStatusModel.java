/*
 * Holds one training status record: current stage and stage day, next stage and next stage day,
 * counts of trains done, needed and in total, time strings and a settings string. It is observable
 * for data binding and Serializable for passing between components, and every accessor stores or
 * returns its value unchanged. Nothing here computes one field from another, so callers keep stage
 * and nextStage, or trainTimes and totleTimes, consistent themselves.
 */
package com.cyrovan.mmk.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class SecondRecordAndTrainStatusModel extends BaseObservable implements Serializable {

    private int id;
    private int stage;
    private int stageDay;
    private int needTrainTimes;
    /**
     * seniorSetting is held as an opaque String; this class neither parses it nor checks its
     * format.
     */
    private String seniorSetting;
    /**
     * The time strings are stored as received and no field here is a date type, so ordering or
     * comparing them is left to callers.
     */
    private String lastAddStageTrainTime;
    private int nextStageDay;
    private String nextCanTrainTime;


    private String createTime;
    /**
     * memberId is a long here while RecordListModel keeps its memberId as an int, so copying
     * between the two narrows the value and ids past Integer.MAX_VALUE would wrap.
     */
    private long memberId;
    private String trainType;
    private String trainTypeName;
    private int totleTimes;
    private int trainTimes;
    /**
     * modelId defaults to 0, so an unset value reads the same as a real id of 0.
     */
    private int modelId;
    private int nextStage;

    public String getSeniorSetting() {
        return seniorSetting;
    }

    public void setSeniorSetting(String seniorSetting) {
        this.seniorSetting = seniorSetting;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public int getStageDay() {
        return stageDay;
    }

    public void setStageDay(int stageDay) {
        this.stageDay = stageDay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public int getTotleTimes() {
        return totleTimes;
    }

    public void setTotleTimes(int totleTimes) {
        this.totleTimes = totleTimes;
    }

    public int getTrainTimes() {
        return trainTimes;
    }

    public void setTrainTimes(int trainTimes) {
        this.trainTimes = trainTimes;
    }


    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getNextStage() {
        return nextStage;
    }

    public void setNextStage(int nextStage) {
        this.nextStage = nextStage;
    }

    public int getNextStageDay() {
        return nextStageDay;
    }

    public void setNextStageDay(int nextStageDay) {
        this.nextStageDay = nextStageDay;
    }

    public String getTrainTypeName() {
        return trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName;
    }

    public String getNextCanTrainTime() {
        return nextCanTrainTime;
    }

    public void setNextCanTrainTime(String nextCanTrainTime) {
        this.nextCanTrainTime = nextCanTrainTime;
    }

    public String getLastAddStageTrainTime() {
        return lastAddStageTrainTime;
    }

    public void setLastAddStageTrainTime(String lastAddStageTrainTime) {
        this.lastAddStageTrainTime = lastAddStageTrainTime;
    }

    public int getNeedTrainTimes() {
        return needTrainTimes;
    }

    public void setNeedTrainTimes(int needTrainTimes) {
        this.needTrainTimes = needTrainTimes;
    }
}
