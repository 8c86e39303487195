/*
 * Dialog that shows the progress_bar layout as a compact loader, with a fully transparent window
 * background and a width fixed at 112 dp.
 */
package com.rallemex.codebase.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;

import com.lolaflora.terminus.R;
import unnamed.ExtrasValidator;

public class MaterialLoader extends MaterialDialog {

    public MaterialLoader(Context context) {

        super(new MaterialDialog.Builder(context)
            .customView(R.layout.progress_bar, false));

        // When the dialog has no window, the styling is skipped.
        if (ExtrasValidator.isNotNull(getWindow())) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));

            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // applyDimension converts 112 dp to pixels; at density 2.0 this gives 224 px, then the
            // cast truncates it to an int.
            lp.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 112, context.getResources().getDisplayMetrics());

            getWindow().setAttributes(lp);
        }

    }
}
