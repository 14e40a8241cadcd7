// Stand-in for the VPN SDK (not served): the notification config. Holds what its builder is given
// and goes through a Parcel field by field.
package com.anchorfree.sdk;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class NotificationConfig implements Parcelable {
    public static final Creator<NotificationConfig> CREATOR = new Creator<NotificationConfig>() {
        @Override
        public NotificationConfig createFromParcel(Parcel in) {
            Builder builder = newBuilder().channelId(in.readString());
            if (in.readInt() != 0) {
                builder.disabled();
            }
            builder.icon = in.readParcelable(Bitmap.class.getClassLoader());
            builder.clickAction = in.readString();
            builder.smallIconId = in.readInt();
            builder.texts = in.createStringArray();
            return builder.build();
        }

        @Override
        public NotificationConfig[] newArray(int size) {
            return new NotificationConfig[size];
        }
    };

    public final String channelId;
    public final boolean disabled;
    public final Bitmap icon;
    public final String clickAction;
    public final int smallIconId;
    /**
     * Title and message for idle, pause, CNL, connecting and connected, in that order.
     */
    public final String[] texts;

    public NotificationConfig(Builder builder) {
        this.channelId = builder.channelId;
        this.disabled = builder.disabled;
        this.icon = builder.icon;
        this.clickAction = builder.clickAction;
        this.smallIconId = builder.smallIconId;
        this.texts = builder.texts.clone();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(channelId);
        parcel.writeInt(disabled ? 1 : 0);
        parcel.writeParcelable(icon, flags);
        parcel.writeString(clickAction);
        parcel.writeInt(smallIconId);
        parcel.writeStringArray(texts);
    }

    public static class Builder {
        public String channelId;
        public boolean disabled;
        public Bitmap icon;
        public String clickAction;
        public int smallIconId;
        public String[] texts = new String[10];

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder disabled() {
            this.disabled = true;
            return this;
        }

        public Builder icon(Bitmap icon) {
            this.icon = icon;
            return this;
        }

        public Builder clickAction(String clickAction) {
            this.clickAction = clickAction;
            return this;
        }

        public Builder smallIconId(int smallIconId) {
            this.smallIconId = smallIconId;
            return this;
        }

        public Builder inIdle(String title, String message) {
            return texts(0, title, message);
        }

        public Builder inPause(String title, String message) {
            return texts(2, title, message);
        }

        public Builder inCnl(String title, String message) {
            return texts(4, title, message);
        }

        public Builder inConnecting(String title, String message) {
            return texts(6, title, message);
        }

        public Builder inConnected(String title, String message) {
            return texts(8, title, message);
        }

        public Builder texts(int index, String title, String message) {
            texts[index] = title;
            texts[index + 1] = message;
            return this;
        }

        public NotificationConfig build() {
            return new NotificationConfig(this);
        }
    }
}
