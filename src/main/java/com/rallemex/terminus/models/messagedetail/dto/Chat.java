/*
 * Holds one chat as exchanged in JSON: product and delivery details, the customer and chat ids, an
 * optional reason name, and its list of messages. The JsonField annotations expose the public
 * fields to the JSON mapper, and Lombok supplies accessors, equality and toString. The Parcelable
 * members let Android pass a Chat between components by writing and reading the fields in one
 * fixed order.
 */
package com.rallemex.terminus.models.messagedetail.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import androidx.annotation.Nullable;

@Getter
@Setter
@JsonObject
@ToString
@NoArgsConstructor
@EqualsAndHashCode
public class Chat implements Parcelable {
    @JsonField
    public int OrderProductId;

    @JsonField
    public String ProductName;

    @JsonField
    public String Address;

    @JsonField
    public String ProductImage;

    @JsonField
    public String WantedDeliveryTime;

    @JsonField
    public int CustomerId;

    @JsonField
    public List<ChatMessage> MessageList;

    @JsonField
    public String ChatId;

    @JsonField
    @Nullable
    public String BranchReasonName;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing either side alone
     * shifts every later value.
     */
    public Chat(Parcel in) {
        OrderProductId = in.readInt();
        ProductName = in.readString();
        Address = in.readString();
        ProductImage = in.readString();
        WantedDeliveryTime = in.readString();
        CustomerId = in.readInt();
        // A list written as null comes back as null, and ChatMessage.CREATOR rebuilds each
        // element.
        MessageList = in.createTypedArrayList(ChatMessage.CREATOR);
        ChatId = in.readString();
        BranchReasonName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(OrderProductId);
        dest.writeString(ProductName);
        dest.writeString(Address);
        dest.writeString(ProductImage);
        dest.writeString(WantedDeliveryTime);
        dest.writeInt(CustomerId);
        dest.writeTypedList(MessageList);
        dest.writeString(ChatId);
        dest.writeString(BranchReasonName);
    }

    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Chat> CREATOR = new Creator<Chat>() {
        @Override
        public Chat createFromParcel(Parcel in) {
            return new Chat(in);
        }

        @Override
        public Chat[] newArray(int size) {
            return new Chat[size];
        }
    };
}
