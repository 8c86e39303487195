package com.rallemex.terminus.models.messagedetail.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;
import androidx.annotation.NonNull;

@Data
@JsonObject
public class Reason implements Parcelable
{
	@JsonField(name = "Id")
	public Integer reasonId;

	@JsonField(name = "Name")
	public String name;

	public Reason()
	{
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags)
	{
		// writeValue keeps a null id, so a Reason without an id can still be parcelled.
		dest.writeValue(reasonId);
		dest.writeString(name);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public Reason(Parcel in)
	{
		// Read order must match writeToParcel: the id first, then the name.
		reasonId = (Integer) in.readValue(Integer.class.getClassLoader());
		name = in.readString();
	}

	public static final Creator<Reason> CREATOR = new Creator<Reason>()
	{
		@Override
		public Reason createFromParcel(Parcel in)
		{
			return new Reason(in);
		}

		@Override
		public Reason[] newArray(int size)
		{
			return new Reason[size];
		}
	};

	public void setReasonId(Integer reasonId) {
		this.reasonId = reasonId;
	}

	public Integer getReasonId()
	{
		return reasonId;
	}

	@Override
	public String toString()
	{
		// This goes through getReasonId, so a Reason without an id shows Id=null.
		return "Reason(Id=" + getReasonId() + ", Name=" + getName() + ")";
	}

}
