/*
 * Plain holder of five numeric settings, four int and one float, with the fields declared after
 * their accessors. Nothing checks ranges, so zero or negative values pass straight through to
 * whatever reads them.
 */
package com.cyrovan.mmk.bean;

public class DiySettingBean {
    public int getPulseWidth() {
        return pulseWidth;
    }

    public void setPulseWidth(int pulseWidth) {
        this.pulseWidth = pulseWidth;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getRunTime() {
        return runTime;
    }

    public void setRunTime(int runTime) {
        this.runTime = runTime;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    /**
     * speedUpTime is the only float here, so it alone can carry a fractional value such as 1.5.
     */
    public float getSpeedUpTime() {
        return speedUpTime;
    }

    public void setSpeedUpTime(float speedUpTime) {
        this.speedUpTime = speedUpTime;
    }

    private int pulseWidth;
    private int rate;
    private int runTime;
    private int sleepTime;
    private float speedUpTime;
}
