/*
 * Holds a chat's info, the chat itself and an optional list of reasons. Its mapper reads it from
 * JSON, and it is passed between Android components as a Parcelable.
 */
package com.rallemex.terminus.models.messagedetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallemex.terminus.models.messagedetail.dto.Chat;
import com.rallemex.terminus.models.messagedetail.dto.ChatInfo;
import com.rallemex.terminus.models.messagedetail.dto.Reason;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import androidx.annotation.Nullable;

@Data
@NoArgsConstructor
@JsonObject
public class ChatResponse implements Parcelable{

    @JsonField
    public ChatInfo Info;

    @JsonField
    public Chat Chat;

    @JsonField
    @Nullable
    public List<Reason> BranchReason;

    /**
     * Fields are read in the same order writeToParcel writes them: Info, Chat, then BranchReason.
     * Changing one order without the other misreads the parcel.
     */
    public ChatResponse(Parcel parcel) {
        this.Info = parcel.readParcelable(ChatInfo.class.getClassLoader());
        this.Chat = parcel.readParcelable(Chat.class.getClassLoader());
        // A list written as null comes back as null, not as an empty list.
        this.BranchReason = parcel.createTypedArrayList(Reason.CREATOR);
    }

    public static final Creator<ChatResponse> CREATOR = new Creator<ChatResponse>() {
        @Override
        public ChatResponse createFromParcel(Parcel in) {
            return new ChatResponse(in);
        }

        @Override
        public ChatResponse[] newArray(int size) {
            return new ChatResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(Info, i);
        parcel.writeParcelable(Chat, i);
        parcel.writeTypedList(BranchReason);
    }

    @Override
    public int describeContents() {
        // Zero marks that the parcel carries no file descriptors.
        return 0;
    }
}
