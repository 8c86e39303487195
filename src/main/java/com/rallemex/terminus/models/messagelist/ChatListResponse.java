/*
 * Holds one page of chat list results under the capitalised JSON keys named in @JsonField, with
 * Lombok @Data supplying the accessors.
 */
package com.rallemex.terminus.models.messagelist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallemex.terminus.models.messagelist.dto.ChatListItem;

import java.util.List;

import lombok.Data;

@Data
@JsonObject
public class ChatListResponse
{

	@JsonField(name = "ChatList")
	public List<ChatListItem> chatList;
	@JsonField(name = "PageCount")
	public int pageCount;
	@JsonField(name = "TotalCount")
	public int totalCount;

	/**
	 * Overrides the Lombok toString so the output uses the JSON key names.
	 */
	@Override
	public String toString()
	{
		return "ChatListResponse(ChatList=" + getChatList() + ", PageCount=" + getPageCount() + ", TotalCount=" + getTotalCount() + ")";
	}

}
