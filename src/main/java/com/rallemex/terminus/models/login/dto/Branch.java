/*
 * Data holder for one branch. Lombok supplies getters, setters, equals and hashCode, and the
 * JsonObject and JsonField annotations mark the fields the mapper reads and writes.
 */
package com.rallemex.terminus.models.login.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallemex.terminus.models.orderlist.dto.Phone;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@JsonObject
public class Branch {


    @JsonField
    public Integer branchId;

    @JsonField
    public String name;

    @JsonField
    public ArrayList<Phone> phones;

    @JsonField
    public Boolean isFranchise;

    @JsonField
    public Integer type;

    public Branch() {

    }


    /**
     * Branch$$JsonObjectMapper.serialize reads the flag through getIsFranchise.
     */
    public void setIsFranchise(Boolean isFranchise) {
        this.isFranchise = isFranchise;
    }

    public Boolean getIsFranchise() {
        return isFranchise;
    }

    // Second pair of accessors for the franchise flag
    public void setFranchise(Boolean isFranchise) {
        this.isFranchise = isFranchise;
    }

    /**
     * Both accessor pairs read and write the same field, so a value set through one pair is seen
     * through the other.
     */
    public Boolean getFranchise() {
        return isFranchise;
    }

    /**
     * The labels use the capitalized JSON key names. Phones prints through the list's own
     * toString.
     */
    @Override
    public String toString() {
        return "Branch(BranchId=" + getBranchId() + ", Name=" + getName() + ", Phones=" + getPhones()
                + ", IsFranchise=" + getIsFranchise() + ", Type=" + getType() + ")";
    }

}
