/*
 * Shows one order on the thanks screen. prepare stamps the device's current date and time, and
 * start shows them at once. start then loads the order's detail and, when it has a delivery date,
 * shows the server's date and time instead. Call setOrder and prepare before start, or start shows
 * order id 0 with null date and time.
 */
package unnamed;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.manager.DataManager;
import com.rallemex.terminus.models.orderlist.dto.DeliveryInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Tells the driver which order was delivered and when: the delivery date and time the server
 * recorded, or the device's clock when the order has none yet.
 */
public class ThanksPresenter extends BasePresenter<ThanksContract> {
    public final DataManager dataManager;
    public int orderProductId;
    public boolean isFloristOrder;
    public String date;
    public String time;

    @Inject
    public ThanksPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void setOrder(int orderProductId, boolean isFloristOrder) {
        this.orderProductId = orderProductId;
        this.isFloristOrder = isFloristOrder;
    }

    public void prepare() {
        Date now = new Date();
        // The date comes out as zero-padded day.month.year and the time as 24-hour HH:mm, both in
        // the device's default locale.
        date = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(now);
        time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now);
    }

    public void start() {
        getView().showOrderMessage(orderProductId, date);
        getView().showDateTime(date, time);
        // Florist orders load through getOrderDetail and others through fetchOrderDetail. A reply
        // with no delivery info or an empty delivery date is filtered out, so the device-clock
        // values stay on screen, and errors are only logged.
        addDisposable((isFloristOrder ? dataManager.getOrderDetail(orderProductId) : dataManager.fetchOrderDetail(orderProductId))
                .compose(RxUtils.applySchedulers())
                .filter(item -> item.getDeliveryInfo() != null && StringUtils.isNotEmpty(item.getDeliveryInfo().getDeliveryDate()))
                .subscribe(item -> showDelivery(item.getDeliveryInfo()), ErrorLogger::log));
    }

    private void showDelivery(DeliveryInfo info) {
        getView().showOrderMessage(orderProductId, info.getDeliveryDate());
        getView().showDateTime(info.getDeliveryDate(), info.getDeliveryTime());
    }
}
