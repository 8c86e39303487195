/*
 * Holds whether chat is available along with an info message. It is mapped to JSON through its
 * public fields and passed between Android components as a Parcelable.
 */
package com.rallemex.terminus.models.messagedetail.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@JsonObject
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class ChatInfo implements Parcelable {
    @JsonField
    public boolean IsChatAvailable;

    @JsonField
    public String InfoMessage;

    public ChatInfo(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false, in the same order
        // writeToParcel writes it.
        IsChatAvailable = in.readByte() != 0;
        InfoMessage = in.readString();
    }

    /**
     * serialize reads the flag through this accessor, and setChatAvailable is its write
     * counterpart, while parsing sets the field directly.
     */
    public boolean isChatAvailable() {
        return IsChatAvailable;
    }

    public void setChatAvailable(boolean chatAvailable) {
        IsChatAvailable = chatAvailable;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (IsChatAvailable ? 1 : 0));
        dest.writeString(InfoMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatInfo> CREATOR = new Creator<ChatInfo>() {
        @Override
        public ChatInfo createFromParcel(Parcel in) {
            return new ChatInfo(in);
        }

        @Override
        public ChatInfo[] newArray(int size) {
            return new ChatInfo[size];
        }
    };
}
