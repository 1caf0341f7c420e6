/*
 * Serializable, observable record of one set of readings with the same fields as AccessBean,
 * except that cyzt is a primitive int and continue_i_time starts as "0.0". The setters assign
 * without sending change notifications, so data-bound views see new values only when rebound.
 */
package com.cyrovan.mmk.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class RecordListDetailsBean extends BaseObservable implements Serializable {
    /**
     * Preset to the string "0.0" rather than null, so showing or parsing it before any setter runs
     * yields zero instead of failing; setContinue_i_time can still store null.
     */
    private String continue_i_time = "0.0";
    /**
     * Each of these ints defaults to 0, so an unset reading cannot be told apart from a real 0.
     */
    private int resting_pressure, pd_shrink, continue_ii_time, result, rank_i, rank_ii;
    private int continue_i_pressure, continue_ii_pressure;
    /**
     * Both lists start null and the setters keep the caller's list reference, not a copy.
     */
    private List<Integer> list1, list2;
    /**
     * Primitive int, so an unset value reads as 0, whereas AccessBean's Integer cyzt would read as
     * null.
     */
    private int cyzt;

    public List<Integer> getList1() {
        return list1;
    }

    public void setList1(List<Integer> list1) {
        this.list1 = list1;
    }

    public List<Integer> getList2() {
        return list2;
    }

    public void setList2(List<Integer> list2) {
        this.list2 = list2;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getContinue_ii_time() {
        return continue_ii_time;
    }

    public void setContinue_ii_time(int continue_ii_time) {
        this.continue_ii_time = continue_ii_time;
    }

    public int getResting_pressure() {
        return resting_pressure;
    }

    public void setResting_pressure(int resting_pressure) {
        this.resting_pressure = resting_pressure;
    }

    public int getPd_shrink() {
        return pd_shrink;
    }

    public void setPd_shrink(int pd_shrink) {
        this.pd_shrink = pd_shrink;
    }

    public int getContinue_ii_pressure() {
        return continue_ii_pressure;
    }

    public void setContinue_ii_pressure(int continue_ii_pressure) {
        this.continue_ii_pressure = continue_ii_pressure;
    }

    public int getContinue_i_pressure() {
        return continue_i_pressure;
    }

    public void setContinue_i_pressure(int continue_i_pressure) {
        this.continue_i_pressure = continue_i_pressure;
    }

    public String getContinue_i_time() {
        return continue_i_time;
    }

    public void setContinue_i_time(String continue_i_time) {
        this.continue_i_time = continue_i_time;
    }

    public int getRank_ii() {
        return rank_ii;
    }

    public void setRank_ii(int rank_ii) {
        this.rank_ii = rank_ii;
    }

    public int getCyzt() {
        return cyzt;
    }

    public void setCyzt(int cyzt) {
        this.cyzt = cyzt;
    }

    public int getRank_i() {
        return rank_i;
    }

    public void setRank_i(int rank_i) {
        this.rank_i = rank_i;
    }
}
