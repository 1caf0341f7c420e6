/*
 * Holds one training template record: timing counts, ordering, naming and several URL strings,
 * exposed through plain getters and setters with no validation. It is Serializable but not
 * observable, so instances can travel as a Serializable extra while any view showing them must be
 * refreshed by the caller. Every field is a String or an int, so serializing it depends on no
 * other class here.
 */
package com.cyrovan.mmk.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and adding,
 * removing or retyping a field makes older serialized copies unreadable.
 */
public class FreeTrainTempletModel implements Serializable {

    /**
     * Unset int fields read as 0 and unset String fields as null, so a relaxTime or seq of 0
     * cannot be told apart from a missing value.
     */
    private int relaxTime;
    private String trainType;
    private String createTime;
    private int id;

    private int shrinkTimes;
    private int times;
    private int seq;
    private String name;
    private String trainTypeName;
    /**
     * The URL strings are returned as stored; nothing here checks that they are well formed or
     * non-null.
     */
    private String relaxUrl;
    private String quickFragUrl;
    private String fragUrl;
    private int globeNum;
    private String trainingUrl;

    public int getGlobeNum() {

        return globeNum;
    }

    public void setGlobeNum(int globeNum) {
        this.globeNum = globeNum;
    }

    public String getTrainingUrl() {
        return trainingUrl;
    }

    public void setTrainingUrl(String trainingUrl) {
        this.trainingUrl = trainingUrl;
    }

    public String getFragUrl() {
        return fragUrl;
    }

    public void setFragUrl(String fragUrl) {
        this.fragUrl = fragUrl;
    }

    public String getRelaxUrl() {
        return relaxUrl;
    }

    public void setRelaxUrl(String relaxUrl) {
        this.relaxUrl = relaxUrl;
    }

    public String getQuickFragUrl() {
        return quickFragUrl;
    }

    public void setQuickFragUrl(String quickFragUrl) {
        this.quickFragUrl = quickFragUrl;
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

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public int getShrinkTimes() {
        return shrinkTimes;
    }

    public void setShrinkTimes(int shrinkTimes) {
        this.shrinkTimes = shrinkTimes;
    }

    public int getRelaxTime() {
        return relaxTime;
    }

    public void setRelaxTime(int relaxTime) {
        this.relaxTime = relaxTime;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrainTypeName() {
        return trainTypeName;
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName;
    }

}
