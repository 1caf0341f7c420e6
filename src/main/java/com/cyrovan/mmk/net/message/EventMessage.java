/*
 * Pairs a MessageEnum tag with any payload, for EventBus or Parcel transport. Parceling writes the
 * enum name and then the payload through writeValue, and the Parcel constructor reads them back in
 * that same order, so the payload must be a type that writeValue supports.
 */
package com.cyrovan.mmk.net.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件描述  Event message
 */
public class EventMessage<T> implements Parcelable {

    private MessageEnum type;

    private T data;

    public EventMessage(MessageEnum type, T data) {
        this.type = type;
        this.data = data;
    }

    public MessageEnum getType() {
        return type;
    }

    public void setType(MessageEnum type) {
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
        dest.writeString(this.type.name());
        dest.writeValue(this.data);
    }

    @SuppressWarnings("unchecked")
    public EventMessage(Parcel in) {
        // Restores the tag by its constant name.
        this.type = MessageEnum.valueOf(in.readString());
        this.data = (T) in.readValue(EventMessage.class.getClassLoader());
    }

    public static final Parcelable.Creator<EventMessage> CREATOR = new Parcelable.Creator<EventMessage>() {
        @Override
        public EventMessage createFromParcel(Parcel source) {
            return new EventMessage(source);
        }

        @Override
        public EventMessage[] newArray(int size) {
            return new EventMessage[size];
        }
    };

    public static <T> void post(MessageEnum type, T data) {
        // EventBus keeps one sticky event per class, so each post replaces the last EventMessage,
        // whatever its type, for subscribers that register later.
        EventBus.getDefault().postSticky(new EventMessage<>(type, data));
    }
}
