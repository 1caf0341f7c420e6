/*
 * Holds one record of staged training settings: stage and stage-day counters, the sf2 and sj1
 * value groups with their times and sleep counts, a walking count, type strings and an open flag.
 * It extends BaseObservable for data binding, yet no setter calls notifyPropertyChanged, so
 * setters alone do not update bound views. It is not Serializable, unlike several sibling models,
 * so it cannot be passed where a Serializable is required.
 */
package com.cyrovan.mmk.model;

import android.databinding.BaseObservable;

public class PdjxlSwflModel extends BaseObservable {

    private int stage;
    private int stageDay;
    private String createTime;
    private int id;
    private int globeNum;
    /**
     * The sf2 and sj1 groups each pair a value with a times count and a sleep count; the code here
     * links them only by naming and enforces no rule between them.
     */
    private int sf2Sleep;
    private int sf2Times;
    private int sf2;
    private int sj1Sleep;
    private int sj1Times;
    private int walking;
    private int sj1;
    private String trainType;
    private String trainTypeName;
    /**
     * open defaults to false and is read through isOpen, the boolean getter form that data binding
     * and bean tools look up for a property named open.
     */
    private boolean open;




    public int getGlobeNum() {
        return globeNum;
    }

    public void setGlobeNum(int globeNum) {
        this.globeNum = globeNum;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSf2Sleep() {
        return sf2Sleep;
    }

    public void setSf2Sleep(int sf2Sleep) {
        this.sf2Sleep = sf2Sleep;
    }

    public int getSf2Times() {
        return sf2Times;
    }

    public void setSf2Times(int sf2Times) {
        this.sf2Times = sf2Times;
    }

    public int getSf2() {
        return sf2;
    }

    public void setSf2(int sf2) {
        this.sf2 = sf2;
    }

    public int getSj1Sleep() {
        return sj1Sleep;
    }

    public void setSj1Sleep(int sj1Sleep) {
        this.sj1Sleep = sj1Sleep;
    }

    public int getSj1Times() {
        return sj1Times;
    }

    public void setSj1Times(int sj1Times) {
        this.sj1Times = sj1Times;
    }

    public int getWalking() {
        return walking;
    }

    public void setWalking(int walking) {
        this.walking = walking;
    }

    public int getSj1() {
        return sj1;
    }

    public void setSj1(int sj1) {
        this.sj1 = sj1;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public String getTrainTypeName() {
        return trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
