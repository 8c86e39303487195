/*
 * Carries a QR code string in a public field that the JSON mapper reads and writes directly, with
 * Lombok generating accessors, equals and hashCode.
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
public class AppCheckQrCodeRequest {
    @JsonField
    public String qrCode;

    @Override
    public String toString() {
        return "AppCheckQrCodeRequest(QRCode=" + getQrCode() + ")";
    }
}
