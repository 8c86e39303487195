/*
 * Holds a file's name, URL and optional numeric type. It is mapped to JSON through its public
 * fields and passed between Android components as a Parcelable.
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
public class ChatFile implements Parcelable {
    @JsonField
    public String Name;

    @JsonField
    public String Url;

    @JsonField
    public Integer Type;

    public ChatFile(Parcel in) {
        Name = in.readString();
        Url = in.readString();
        // A presence byte comes before Type so that a null Integer survives the parcel: 0 means
        // null, and 1 means an int follows.
        if (in.readByte() == 0) {
            Type = null;
        } else {
            Type = in.readInt();
        }
    }

    /**
     * Must write in the same order the Parcel constructor reads: Name, Url, then the Type presence
     * byte and its value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(Url);
        if (Type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Type);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChatFile> CREATOR = new Creator<ChatFile>() {
        @Override
        public ChatFile createFromParcel(Parcel in) {
            return new ChatFile(in);
        }

        @Override
        public ChatFile[] newArray(int size) {
            return new ChatFile[size];
        }
    };
}
