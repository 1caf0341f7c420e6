/*
 * Wraps a type string and any payload as one event, which post sends through the default EventBus
 * as a sticky event; the event can also be written to and rebuilt from a Parcel.
 */
package com.cyrovan.mmk.ble;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.eventbus.EventBus;

public class EventMessage<T> implements Parcelable {

    private String type;
    private T data;

    public EventMessage(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        // The Parcel constructor must read in this same order, type then data, and data must be a
        // value Parcel.writeValue can write.
        dest.writeValue(data);
    }

    @SuppressWarnings("unchecked")
    public EventMessage(Parcel in) {
        this.type = in.readString();
        // Unchecked cast: the payload keeps whatever class was written, with no check against T.
        this.data = (T) in.readValue(EventMessage.class.getClassLoader());
    }

    public static final Creator<EventMessage> CREATOR = new EventMessage.Creator<EventMessage>() {
        @Override
        public EventMessage createFromParcel(Parcel in) {
            return new EventMessage(in);
        }

        @Override
        public EventMessage[] newArray(int size) {
            return new EventMessage[size];
        }
    };

    /**
     * 使用EventBus发送黏性事件
     * @param type 事件类型
     * @param data 事件数据
     */
    public static <T> void post(String type, T data) {
        EventMessage<T> ev = new EventMessage<>(type, data);
        // EventBus keeps one sticky event per event class, so each post replaces the last sticky
        // EventMessage of every type string, and a subscriber registering later gets only the
        // latest.
        EventBus.getDefault().postSticky(ev);
    }
}
