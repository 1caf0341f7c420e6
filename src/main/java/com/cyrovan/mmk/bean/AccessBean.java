/*
 * Mutable, serializable record of integer readings, two integer lists, a String continue_i_time
 * and a boxed cyzt, read and written only through plain getters and setters. No setter validates,
 * copies or derives anything, so any consistency between fields is left to callers, and toString
 * prints every field for logging.
 */
package com.cyrovan.mmk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class shape; adding, removing or retyping a field changes it and makes earlier serialized copies
 * unreadable.
 */
public class AccessBean implements Serializable {
    private int resting_pressure;
    private int pd_shrink;
    private int rank_i;
    private int rank_ii;
    private int result;
    private int continue_i_pressure;
    private int continue_ii_time;
    /**
     * Unlike the other continue_ values this one is a String, so callers must parse it before
     * doing arithmetic, and it stays null until setContinue_i_time runs.
     */
    private String continue_i_time;
    private int continue_ii_pressure;
    /**
     * Both lists default to null and the setters store the caller's reference, so later changes to
     * that list show through getList1 and getList2.
     */
    private List<Integer> list1;
    private List<Integer> list2;
    /**
     * Boxed Integer rather than int, so it is null when never set; unboxing it into an int in
     * calling code would then throw NullPointerException.
     */
    private Integer cyzt;

    public String getContinue_i_time() {
        return continue_i_time;
    }

    public void setContinue_i_time(String continue_i_time) {
        this.continue_i_time = continue_i_time;
    }

    public Integer getCyzt() {
        return cyzt;
    }

    public void setCyzt(Integer cyzt) {
        this.cyzt = cyzt;
    }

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

    public int getContinue_i_pressure() {
        return continue_i_pressure;
    }

    public void setContinue_i_pressure(int continue_i_pressure) {
        this.continue_i_pressure = continue_i_pressure;
    }

    public int getContinue_ii_time() {
        return continue_ii_time;
    }

    public void setContinue_ii_time(int continue_ii_time) {
        this.continue_ii_time = continue_ii_time;
    }

    public int getContinue_ii_pressure() {
        return continue_ii_pressure;
    }

    public void setContinue_ii_pressure(int continue_ii_pressure) {
        this.continue_ii_pressure = continue_ii_pressure;
    }

    public int getRank_i() {
        return rank_i;
    }

    public void setRank_i(int rank_i) {
        this.rank_i = rank_i;
    }

    public int getRank_ii() {
        return rank_ii;
    }

    public void setRank_ii(int rank_ii) {
        this.rank_ii = rank_ii;
    }

    @Override
    public String toString() {
        // Joins the fields by concatenation; null lists and a null continue_i_time print as
        // "null", and only continue_i_time is wrapped in quotes.
        return "AccessBean{" +
                "resting_pressure=" + resting_pressure +
                ", pd_shrink=" + pd_shrink +
                ", continue_i_time='" + continue_i_time + '\'' +
                ", continue_i_pressure=" + continue_i_pressure +
                ", continue_ii_time=" + continue_ii_time +
                ", continue_ii_pressure=" + continue_ii_pressure +
                ", rank_i=" + rank_i +
                ", rank_ii=" + rank_ii +
                ", list1=" + list1 +
                ", list2=" + list2 +
                ", result=" + result +
                ", cyzt=" + cyzt +
                '}';
    }
}
