/*
 * Groups a redeem code and redeem goods string with a SecondRecordAndTrainStatusModel; the model
 * is stored by reference, so changes made to it elsewhere show through getTrainStatus.
 */
package com.cyrovan.mmk.bean;

import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;

/**
 * All three fields start as null until their setters run.
 */
public class GiftBean {
    private String redeemCode;
    private String redeemGoods;
    private SecondRecordAndTrainStatusModel trainStatus;

    public String getRedeemCode() {
        return redeemCode;
    }

    public void setRedeemCode(String redeemCode) {
        this.redeemCode = redeemCode;
    }

    public String getRedeemGoods() {
        return redeemGoods;
    }

    public void setRedeemGoods(String redeemGoods) {
        this.redeemGoods = redeemGoods;
    }

    public SecondRecordAndTrainStatusModel getTrainStatus() {
        return trainStatus;
    }

    public void setTrainStatus(SecondRecordAndTrainStatusModel trainStatus) {
        this.trainStatus = trainStatus;
    }
}
