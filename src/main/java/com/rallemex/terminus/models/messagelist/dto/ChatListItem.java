/*
 * Holds one entry of a chat list and is filled and written by its LoganSquare mapper through the
 * Lombok-generated accessors. The field names match the JSON keys exactly, including their leading
 * capitals.
 */
package com.rallemex.terminus.models.messagelist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@JsonObject
@Data
public class ChatListItem {

    @JsonField
    public int OrderProductId;

    @JsonField
    public String ProductName;

    @JsonField
    public String Address;

    @JsonField
    public String ProductImage;

    /**
     * The mapper reads and writes this field directly instead of through an accessor.
     */
    @JsonField
    public boolean IsActive;

    @JsonField
    public String WantedDeliveryTime;

    @JsonField
    public String ChatId;

    @JsonField
    public int UnreadCount;

    @JsonField
    public String CustomerSegmentation;

    @JsonField
    public int ChatType;

    @JsonField
    public String LastMessageDateTime;

    @JsonField
    public String OrderProductStatusName;

}
