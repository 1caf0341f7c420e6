/*
 * Holds one training record entry: identifiers, start date and time strings, counts, a result, a
 * maximum value, stage counters, a nested RecordListDetailsBean and a check flag. It is both
 * observable for data binding and Serializable, so a record can be handed between screens, though
 * no setter notifies bound views of a change. Every accessor stores or returns its value
 * unchanged.
 */
package com.cyrovan.mmk.model;

import android.databinding.BaseObservable;

import com.cyrovan.mmk.bean.RecordListDetailsBean;

import java.io.Serializable;

public class RecordListModel extends BaseObservable implements Serializable{

    private int times;
    /**
     * check is the only boolean and defaults to false; isCheck is its getter, and no logic here
     * ties it to the other fields.
     */
    private boolean check;
    private int id;
    private int result;
    private String createTime;
    private int memberId;
    private int trainStatusId;
    private String trainType;
    /**
     * The start moment is kept split into two preformatted strings, startTimeYMD and startTimeHS;
     * nothing here parses them or checks that they agree with createTime.
     */
    private String startTimeYMD;
    private int recoveryUseTime;

    private String startTimeHS;
    private String trainTypeName;
    private int maxVal;
    /**
     * details is the only field whose type is a non-library class; Java serialization of this
     * record throws NotSerializableException if details is non-null and its class is not
     * Serializable, and getDetails returns the same reference that was set.
     */
    private RecordListDetailsBean details;
    private int stage;
    private int stageDay;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getTrainStatusId() {
        return trainStatusId;
    }

    public void setTrainStatusId(int trainStatusId) {
        this.trainStatusId = trainStatusId;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public String getStartTimeYMD() {
        return startTimeYMD;
    }

    public void setStartTimeYMD(String startTimeYMD) {
        this.startTimeYMD = startTimeYMD;
    }

    public String getStartTimeHS() {
        return startTimeHS;
    }

    public void setStartTimeHS(String startTimeHS) {
        this.startTimeHS = startTimeHS;
    }

    public int getRecoveryUseTime() {
        return recoveryUseTime;
    }

    public void setRecoveryUseTime(int recoveryUseTime) {
        this.recoveryUseTime = recoveryUseTime;
    }

    public int getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(int maxVal) {
        this.maxVal = maxVal;
    }

    public String getTrainTypeName() {
        return trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public RecordListDetailsBean getDetails() {
        return details;
    }

    public void setDetails(RecordListDetailsBean details) {
        this.details = details;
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
}
