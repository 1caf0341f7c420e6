/*
 * Groups five lists of DearCareHtmlBean entries under separate keys on an observable data-binding
 * model, each stored and returned by a plain getter and setter with no copying or null checks. The
 * setters raise no change notification, so a bound layout is not told when a list is replaced.
 */
package com.cyrovan.mmk.model;

import android.databinding.BaseObservable;

import com.cyrovan.mmk.bean.DearCareHtmlBean;

import java.util.List;

public class DearCareModel extends BaseObservable {

    /**
     * Each list stays null until its setter runs, so callers of the getters must handle a null
     * result.
     */
    private List<DearCareHtmlBean> HOW_BUY;
    private List<DearCareHtmlBean> PRO_INTRODUCE;
    private List<DearCareHtmlBean> MANUAL;
    private List<DearCareHtmlBean> MICROFILM;
    private List<DearCareHtmlBean> QUESTION;

    public List<DearCareHtmlBean> getHOW_BUY() {
        return HOW_BUY;
    }

    public void setHOW_BUY(List<DearCareHtmlBean> HOW_BUY) {
        this.HOW_BUY = HOW_BUY;
    }

    public List<DearCareHtmlBean> getPRO_INTRODUCE() {
        return PRO_INTRODUCE;
    }

    public void setPRO_INTRODUCE(List<DearCareHtmlBean> PRO_INTRODUCE) {
        this.PRO_INTRODUCE = PRO_INTRODUCE;
    }

    public List<DearCareHtmlBean> getMANUAL() {
        return MANUAL;
    }

    public void setMANUAL(List<DearCareHtmlBean> MANUAL) {
        this.MANUAL = MANUAL;
    }

    public List<DearCareHtmlBean> getMICROFILM() {
        return MICROFILM;
    }

    public void setMICROFILM(List<DearCareHtmlBean> MICROFILM) {
        this.MICROFILM = MICROFILM;
    }

    public List<DearCareHtmlBean> getQUESTION() {
        return QUESTION;
    }

    public void setQUESTION(List<DearCareHtmlBean> QUESTION) {
        this.QUESTION = QUESTION;
    }
}
