/*
 * Holds one product line as public fields that Product$$JsonObjectMapper fills and writes.
 * quantity and price are boxed, so a missing or JSON null value stays null instead of 0. A few
 * accessors are written out by hand, and Lombok's @Data adds the rest along with equals and
 * hashCode.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

import lombok.Data;

@Data
@JsonObject
public class Product {

    /**
     * Parsing stores an ArrayList here, or null when the Images value is not an array.
     */
    @JsonField
    public ArrayList<String> images;

    @JsonField
    public String productCode;

    @JsonField
    public String name;

    @JsonField
    public String variantName;

    @JsonField
    public Integer quantity;

    @JsonField
    public Double price;

    @JsonField
    public String currency;

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setVariantName(String variantName) {
        this.variantName = variantName;
    }

    public String getProductCode() {
        return productCode;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getVariantName() {
        return variantName;
    }

    @Override
    public String toString() {
        return "Product(Images=" + images + ", ProductCode=" + productCode + ", Name=" + name
                + ", VariantName=" + variantName + ", Quantity=" + quantity + ", Price=" + price
                + ", Currency=" + currency + ")";
    }
}
