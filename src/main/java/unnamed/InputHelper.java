package unnamed;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

/**
 * Sets up text inputs.
 */
public final class InputHelper {

    private InputHelper() {
    }

    /**
     * A message box: sentences start capitalised and the keyboard shows a send key, which the
     * screen handles as IME_ACTION_SEND.
     */
    public static void setUp(EditText editText) {
        editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }
}
