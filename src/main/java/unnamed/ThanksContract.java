package unnamed;

/**
 * Thanks screen as ThanksPresenter drives it.
 */
public interface ThanksContract extends BaseView {
    void showOrderMessage(Integer orderProductId, String creationDate);

    void showDateTime(String date, String time);
}
