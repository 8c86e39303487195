/*
 * Holds one request detail record that LoganSquare maps to and from JSON through its mapper, and
 * that Android can pass between components in a Parcel. Lombok supplies accessors, equals,
 * hashCode, toString and the no-argument and all-argument constructors.
 */
package com.rallemex.terminus.models.branchrequests;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * The Request detail data structure
 */
@JsonObject
@Data
@AllArgsConstructor
@NoArgsConstructor
public class RequestDetails implements Parcelable {
    /**
     * The constant CREATOR.
     */
    public static final Creator<RequestDetails> CREATOR = new Creator<RequestDetails>() {
        @Override
        public RequestDetails createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which depends on the field order writeToParcel
            // uses.
            return new RequestDetails(in);
        }

        @Override
        public RequestDetails[] newArray(int size) {
            return new RequestDetails[size];
        }
    };
    /**
     * The capitalised names match the JSON keys the mapper reads and writes, such as "Id".
     */
    @JsonField
    public Integer Id;
    @JsonField
    public String Description;
    @JsonField
    public Integer BranchDetailType;
    @JsonField
    public String CreatedOn;

    /**
     * Reads in exactly the order writeToParcel writes: Id flag and value, Description,
     * BranchDetailType flag and value, then CreatedOn. Reordering either side shifts every later
     * field.
     */
    public RequestDetails(Parcel in) {
        // A Parcel has no nullable int, so a zero byte stands for null and any other byte means an
        // int follows.
        if (in.readByte() == 0) {
            this.Id = null;
        } else {
            this.Id = in.readInt();
        }
        this.Description = in.readString();
        if (in.readByte() == 0) {
            this.BranchDetailType = null;
        } else {
            this.BranchDetailType = in.readInt();
        }

        this.CreatedOn = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, Id 7 writes byte 1 then int 7, while a null Id writes only byte 0 and no
        // int.
        if (this.Id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.Id);
        }
        // writeString accepts null, so the string fields need no presence flag.
        dest.writeString(this.Description);
        if (this.BranchDetailType == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(this.BranchDetailType);
        }

        dest.writeString(this.CreatedOn);
    }
}
