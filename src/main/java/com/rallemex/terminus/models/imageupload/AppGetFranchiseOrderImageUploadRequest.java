/*
 * Describes an image upload for a franchise order through customer, description, price, path and
 * QR code fields. The JSON mapper uses the public fields directly, and Lombok adds accessors,
 * equality, hashing and toString.
 */
package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Setter
@Getter
@JsonObject
public class AppGetFranchiseOrderImageUploadRequest {
    @JsonField
    public String Customer;

    @JsonField
    public String Description;

    @JsonField
    public Double Price;

    @JsonField
    public String Path;

    @JsonField
    public String QrCode;
}
