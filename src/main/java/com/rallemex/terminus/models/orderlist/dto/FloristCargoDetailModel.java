/*
 * Holds florist cargo details: cargo name and address, a status code and its display name,
 * allowance, VAT rate, price and a resend flag. Only the price is boxed, so it alone can be null.
 * The other numeric fields and the flag fall back to zero or false.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public
class FloristCargoDetailModel {

    @JsonField
    public String CargoName;

    @JsonField
    public String CargoAddress;

    public String getFloristCargoStatusCodeName() {
        return FloristCargoStatusCodeName;
    }

    @JsonField
    public String FloristCargoStatusCodeName;

    public int getFloristCargoStatusCode() {
        return FloristCargoStatusCode;
    }

    @JsonField
    public int FloristCargoStatusCode;

    public double getFloristAllowance() {
        return FloristAllowance;
    }

    public void setFloristAllowance(double floristAllowance) {
        FloristAllowance = floristAllowance;
    }

    @JsonField
    public double FloristAllowance;

    public double getFloristVatRate() {
        return FloristVatRate;
    }

    @JsonField
    public double FloristVatRate;

    public Double getFloristPrice() {
        return FloristPrice;
    }

    @JsonField
    public Double FloristPrice;

    public boolean getIsResend() {
        return IsResend;
    }

    @JsonField
    public boolean IsResend;
}
