/*
 * Carries one chat message both as JSON, through the @JsonField fields that the mapper reads and
 * writes via the Lombok @Data accessors, and as an Android Parcelable. index is not a JSON field,
 * so it survives parcelling and the full constructor but not a JSON round trip.
 */
package com.rallemex.terminus.models.messagedetail.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import lombok.Data;

@Data
@JsonObject
public class ChatMessage implements Parcelable
{
	@JsonField
	public String Message;

	@JsonField
	public int SenderType;

	@JsonField
	public String CreatedOn;

	@JsonField
	public String CreatedOnString;

	@JsonField
	public List<ChatFile> Files;

	/**
	 * Stays 0 after JSON parsing because no key maps to it.
	 */
	public int index = 0;

	public ChatMessage(String message, int senderType, String createdOn, String createdOnString, int index, List<ChatFile> files)
	{
		Message = message;
		SenderType = senderType;
		CreatedOn = createdOn;
		CreatedOnString = createdOnString;
		this.index = index;
		Files = files;
	}

	public ChatMessage()
	{

	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The Parcel constructor must read back in exactly this order; changing one side without
		// the other shifts every later value.
		dest.writeString(Message);
		dest.writeInt(SenderType);
		dest.writeString(CreatedOn);
		dest.writeString(CreatedOnString);
		// A null list is written as a -1 length, which createTypedArrayList reads back as null.
		dest.writeTypedList(Files);
		dest.writeInt(index);
	}

	public ChatMessage(Parcel in)
	{
		Message = in.readString();
		SenderType = in.readInt();
		CreatedOn = in.readString();
		CreatedOnString = in.readString();
		Files = in.createTypedArrayList(ChatFile.CREATOR);
		index = in.readInt();
	}

	public static final Creator<ChatMessage> CREATOR = new Creator<ChatMessage>()
	{
		@Override
		public ChatMessage createFromParcel(Parcel in)
		{
			return new ChatMessage(in);
		}

		@Override
		public ChatMessage[] newArray(int size)
		{
			return new ChatMessage[size];
		}
	};
}
