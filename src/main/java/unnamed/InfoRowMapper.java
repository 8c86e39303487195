/*
 * Static builders that turn pieces of an order into ordered BaseKeyValue rows for the detail
 * screens. Each builder starts a fresh list and sends every label and value through add, which
 * resolves the label through ResourceHelper. The row order is therefore fixed, but any row can be
 * missing. A null sub-object such as the product, request date, delivery info or receiver skips
 * its whole group.
 */
package unnamed;

import androidx.annotation.StringRes;

import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.models.orderlist.dto.CarInfo;
import com.rallemex.terminus.models.orderlist.dto.DeliveryInfo;
import com.rallemex.terminus.models.orderlist.dto.OrderDetailItem;
import com.rallemex.terminus.models.orderlist.dto.Product;
import com.rallemex.terminus.models.orderlist.dto.Receiver;
import com.rallemex.terminus.models.orderlist.dto.RequestDate;
import com.lolaflora.terminus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns parts of an order into labelled rows (label = the string resource, value = the field).
 * Rows with an empty value are left out.
 */
public final class InfoRowMapper {

    /**
     * Not instantiable; only the static builders are used.
     */
    private InfoRowMapper() {
    }

    /**
     * Product, quantity, order number, delivery date, time and option.
     */
    public static List<BaseKeyValue> orderRows(ResourceHelper resources, OrderDetailItem item) {
        List<BaseKeyValue> rows = new ArrayList<>();
        Product product = item.getProduct();
        if (product != null) {
            add(rows, resources, R.string.label_product, product.getName());
            add(rows, resources, R.string.label_variant, product.getVariantName());
            // Quantity is boxed: null gives no row, while 0 gives a row showing "0" because
            // String.valueOf(0) is not empty.
            add(rows, resources, R.string.label_quantity, product.getQuantity() == null ? null : String.valueOf(product.getQuantity()));
        }
        // The order number comes from the item id, and a null id is kept as null so that the row
        // drops out.
        add(rows, resources, R.string.label_order_no, item.getId() == null ? null : String.valueOf(item.getId()));
        RequestDate requestDate = item.getRequestDate();
        if (requestDate != null) {
            add(rows, resources, R.string.label_delivery_date, requestDate.getDeliveryDate());
            add(rows, resources, R.string.label_delivery_time, requestDate.getDeliveryTime());
        }
        add(rows, resources, R.string.label_delivery_option, item.getDeliveryOptionName());
        return rows;
    }

    public static List<BaseKeyValue> cardRows(ResourceHelper resources, OrderDetailItem item) {
        List<BaseKeyValue> rows = new ArrayList<>();
        // An order with neither card field gives an empty list.
        add(rows, resources, R.string.label_card_message, item.getCardMessage());
        add(rows, resources, R.string.label_card_name, item.getCardName());
        return rows;
    }

    /**
     * The order item id and request date are passed in separately, so no OrderDetailItem is needed
     * here.
     */
    public static List<BaseKeyValue> deliveryRows(ResourceHelper resources, DeliveryInfo info, Integer orderItemId,
                                                  RequestDate requestDate) {
        List<BaseKeyValue> rows = new ArrayList<>();
        add(rows, resources, R.string.label_order_no, orderItemId == null ? null : String.valueOf(orderItemId));
        if (requestDate != null) {
            // Only the requested date comes from requestDate; the actual delivery date and time
            // come from info.
            add(rows, resources, R.string.label_requested_delivery_date, requestDate.getRequestedDeliveryDate());
        }
        if (info != null) {
            add(rows, resources, R.string.label_driver_name, info.getDriverName());
            add(rows, resources, R.string.label_delivery_date, info.getDeliveryDate());
            add(rows, resources, R.string.label_delivery_time, info.getDeliveryTime());
            add(rows, resources, R.string.label_delivered_name, info.getDeliveredName());
            add(rows, resources, R.string.label_receiver_type, info.getReceiverTypeText());
            add(rows, resources, R.string.label_delivery_code, info.getDeliveryCode());
        }
        return rows;
    }

    /**
     * withPhone adds the receiver's call number, for the driver who calls on the way.
     */
    public static List<BaseKeyValue> receiverRows(ResourceHelper resources, OrderDetailItem item, boolean withPhone) {
        List<BaseKeyValue> rows = new ArrayList<>();
        Receiver receiver = item.getReceiver();
        if (receiver != null) {
            add(rows, resources, R.string.label_receiver_name, receiver.getName());
            add(rows, resources, R.string.label_company_name, receiver.getCompanyName());
            add(rows, resources, R.string.label_address, receiver.getAddress());
            add(rows, resources, R.string.label_address_description, receiver.getAddressDescription());
            add(rows, resources, R.string.label_district, receiver.getDistrict());
            add(rows, resources, R.string.label_city, receiver.getCity());
            if (withPhone) {
                add(rows, resources, R.string.label_phone, receiver.getCallNumber());
            }
        }
        return rows;
    }

    public static List<BaseKeyValue> transportRows(ResourceHelper resources, CarInfo carInfo) {
        List<BaseKeyValue> rows = new ArrayList<>();
        // carInfo is read without a null check, so callers must pass a non-null value.
        add(rows, resources, R.string.label_driver_name, carInfo.getDriver());
        add(rows, resources, R.string.label_phone, carInfo.getPhone());
        add(rows, resources, R.string.label_car_time, carInfo.getCarTime());
        add(rows, resources, R.string.label_extra_vehicle, carInfo.getExtraVehicle());
        return rows;
    }

    private static void add(List<BaseKeyValue> rows, ResourceHelper resources, @StringRes int label, String value) {
        if (StringUtils.isNotEmpty(value)) {
            // Only the label text and the value are set; the id and the last two BaseKeyValue
            // fields are left null.
            rows.add(new BaseKeyValue(null, resources.getString(label), value, null, null));
        }
    }
}
