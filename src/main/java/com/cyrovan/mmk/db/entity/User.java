/*
 * Room entity with a plain getter and setter for every column; Room fills and reads the private
 * fields through these accessors, so each new field needs a matching pair. It extends
 * BaseObservable, but no setter calls notifyPropertyChanged, so bound views only pick up a change
 * when they are bound again.
 */
package com.cyrovan.mmk.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.BaseObservable;

/**
 * The signed-in user, one row of user_table, as the server sends it (Gson maps the JSON keys to
 * these field names). The id is the server's user id and is stored as given. chooseCity, lat and
 * lng are set on the phone from the location or the city choice.
 */
@Entity(tableName = "user_table")
public class User extends BaseObservable {

    /**
     * Not autoGenerate, so two rows with the same server id collide on insert; the result depends
     * on the DAO's conflict strategy.
     */
    @PrimaryKey
    private int id;
    private String token;
    private String phone;
    private String avatar;
    private String name;
    /**
     * Column names follow field names, so renaming a field changes the user_table schema and needs
     * a version step in AppDataBase.
     */
    private String birday;
    private String tokenExpireDate;
    private String createTime;
    private String status;
    /**
     * A primitive int becomes a NOT NULL column and reads 0 when the JSON omits it, whereas the
     * Integer fields below stay null.
     */
    private int trainTimes;
    private String city;
    private Integer pregnantNum;
    private Integer childbirthNum;
    private String expChildbirth;
    private String caesarean;
    private String lastTrainTime;
    private String rcPhone;
    private String sex;
    /**
     * A User parsed from a response that lacks these three keys has them null, so storing such a
     * copy over the row drops the phone-side values unless they are copied across first.
     */
    private String chooseCity;
    private String lat;
    private String lng;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // The id is the primary key, so changing it makes a later insert or update target a
        // different row.
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirday() {
        return birday;
    }

    public void setBirday(String birday) {
        this.birday = birday;
    }

    public String getTokenExpireDate() {
        return tokenExpireDate;
    }

    public void setTokenExpireDate(String tokenExpireDate) {
        this.tokenExpireDate = tokenExpireDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTrainTimes() {
        return trainTimes;
    }

    public void setTrainTimes(int trainTimes) {
        this.trainTimes = trainTimes;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getPregnantNum() {
        return pregnantNum;
    }

    public void setPregnantNum(Integer pregnantNum) {
        this.pregnantNum = pregnantNum;
    }

    public Integer getChildbirthNum() {
        return childbirthNum;
    }

    public void setChildbirthNum(Integer childbirthNum) {
        this.childbirthNum = childbirthNum;
    }

    public String getExpChildbirth() {
        return expChildbirth;
    }

    public void setExpChildbirth(String expChildbirth) {
        this.expChildbirth = expChildbirth;
    }

    public String getCaesarean() {
        return caesarean;
    }

    public void setCaesarean(String caesarean) {
        this.caesarean = caesarean;
    }

    public String getLastTrainTime() {
        return lastTrainTime;
    }

    public void setLastTrainTime(String lastTrainTime) {
        this.lastTrainTime = lastTrainTime;
    }

    public String getRcPhone() {
        return rcPhone;
    }

    public void setRcPhone(String rcPhone) {
        this.rcPhone = rcPhone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getChooseCity() {
        return chooseCity;
    }

    public void setChooseCity(String chooseCity) {
        this.chooseCity = chooseCity;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
