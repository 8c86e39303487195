/*
 * Holds the success flag and message returned by a QR code check. The mapper sets the public
 * fields directly; Lombok adds getters, setters, equals and hashCode.
 */
package com.rallemex.terminus.models.franchise;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode
@Setter
@Getter
@JsonObject
public class CheckQrCodeResponse {
    @JsonField
    public Boolean isSuccess;

    @JsonField
    public String message;

    @Override
    public String toString() {
        return "CheckQrCodeResponse(IsSuccess=" + getIsSuccess() + ", Message=" + getMessage() + ")";
    }
}
