/*
 * Holds one order's values as public, nullable fields bound to JSON keys. The companion mapper
 * reads and writes these fields directly, while the accessors and Lombok's @Data serve the rest of
 * the code. Dates and identifiers stay as raw strings, and nothing here parses or checks them.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@JsonObject
@Data
public class FranchiseOrder {

    @JsonField(name = "BranchId")
    public Integer BranchId;

    @JsonField(name = "Customer")
    public String Customer;

    @JsonField(name = "Description")
    public String Description;

    /**
     * Boxed Double so an absent price stays null instead of 0.0.
     */
    @JsonField(name = "Price")
    public Double Price;

    @JsonField(name = "Path")
    public String Path;

    /**
     * Its hand-written accessors are getActive and setActive, not names built from the field.
     */
    @JsonField(name = "IsActive")
    public Boolean IsActive;

    /**
     * Kept as the string from the JSON; no date parsing happens here.
     */
    @JsonField(name = "CreatedOn")
    public String CreatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    /**
     * Reached through getDocumentId and setDocumentId, which keep the JSON key's underscore name
     * out of callers' code.
     */
    @JsonField(name = "_id")
    public String _id;

    /**
     * Like CreatedOn, stored exactly as received.
     */
    @JsonField(name = "Date")
    public String Date;

    public String getDate() {
        return Date;
    }

    public Boolean getActive() {
        return IsActive;
    }

    public void setActive(Boolean active) {
        IsActive = active;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public Double getPrice() {
        return Price;
    }

    public void setPrice(Double price) {
        Price = price;
    }

    public String getPath() {
        return Path;
    }

    public String getDescription() {
        return Description;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCustomer() {
        return Customer;
    }

    public void setCustomer(String customer) {
        Customer = customer;
    }

    /**
     * Returns the value read from the "_id" key.
     */
    public String getDocumentId() {
        return _id;
    }

    public void setDocumentId(String _id) {
        this._id = _id;
    }

    public Integer getBranchId() {
        return BranchId;
    }

    public void setBranchId(Integer branchId) {
        BranchId = branchId;
    }
    public void setPath(String path) {
        Path = path;
    }

}
