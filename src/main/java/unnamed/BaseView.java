package unnamed;

/**
 * What every presenter may ask of its screen: show a message, and end the session when the
 * server reports that the user has logged in elsewhere.
 */
public interface BaseView {

    void showMessage(String message);

    void onSingleLogin();
}
