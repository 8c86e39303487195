package unnamed;

/**
 * The summary rows of OrderSummaryView, which sit inside a card that already has its padding.
 */
public class OrderSummaryAdapter extends DetailItemAdapter {

    public OrderSummaryAdapter() {
        rowPadding = false;
    }
}
