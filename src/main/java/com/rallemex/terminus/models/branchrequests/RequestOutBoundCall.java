package com.rallemex.terminus.models.branchrequests;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

/**
 * <p>
 * The Outbound call status request class
 * </p>
 */
@JsonObject
@Data
public class RequestOutBoundCall {
    @JsonField
    public Integer Id;
    @JsonField
    public Integer Status;
    @JsonField
    public String StatusText;
}
