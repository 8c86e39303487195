package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lolaflora.terminus.R;

import java.util.List;

/**
 * Builds the app's message and list dialogs.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    /**
     * A message dialog with an OK button, and a cancel button when onNegative is given. It is
     * returned unshown.
     */
    public static MaterialDialog create(Context context, String message,
                                        @Nullable MaterialDialog.SingleButtonCallback onPositive,
                                        @Nullable MaterialDialog.SingleButtonCallback onNegative) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
            .title(R.string.warning_info)
            .content(message)
            .positiveText(R.string.warning_okay);

        if (onPositive != null) builder.onPositive(onPositive);
        if (onNegative != null) builder.negativeText(R.string.warning_cancel).onNegative(onNegative);

        return builder.build();
    }

    public static MaterialDialog showMessage(Context context, String message,
                                             @Nullable MaterialDialog.SingleButtonCallback onPositive,
                                             @Nullable MaterialDialog.SingleButtonCallback onNegative) {
        MaterialDialog dialog = create(context, message, onPositive, onNegative);
        dialog.show();
        return dialog;
    }

    /**
     * A single-choice list starting on the first row; the callback runs when the positive button
     * confirms the choice.
     */
    public static MaterialDialog showList(Context context, @StringRes int title, @StringRes int positive,
                                          List<String> items,
                                          MaterialDialog.ListCallbackSingleChoice callback) {
        return new MaterialDialog.Builder(context)
            .title(title)
            .items(items)
            .itemsCallbackSingleChoice(0, callback)
            .positiveText(positive)
            .show();
    }

    /**
     * A plain list whose rows carry the given ids; a tap selects the row and closes the dialog.
     */
    public static MaterialDialog showListDialog(Context context, @StringRes int title, @StringRes int positive,
                                                List<String> items, MaterialDialog.ListCallback callback,
                                                List<Integer> ids) {
        int[] itemIds = new int[ids.size()];
        for (int i = 0; i < itemIds.length; i++) itemIds[i] = ids.get(i);

        return new MaterialDialog.Builder(context)
            .title(title)
            .items(items)
            .itemsIds(itemIds)
            .itemsCallback(callback)
            .positiveText(positive)
            .show();
    }
}
