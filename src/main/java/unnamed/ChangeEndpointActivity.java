/*
 * Activity whose view is built in code: a single URI text field filled with the stored endpoint,
 * plus a save button. Saving writes the trimmed text back through SpHelper and closes the screen.
 * Leaving without saving changes nothing.
 */
package unnamed;

import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.rallemex.codebase.helper.SpHelper;
import com.rallemex.terminus.BaseApplication;
import com.lolaflora.terminus.R;

/**
 * Edits the server address kept under END_POINT. Opened from the home drawer.
 */
public class ChangeEndpointActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SpHelper comes from the application's component instead of field injection, so the
        // application must be a BaseApplication or this cast fails.
        SpHelper sp = ((BaseApplication) getApplication()).getAppComponent().getSp();

        EditText endPoint = new EditText(this);
        endPoint.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        endPoint.setText(sp.getEndPoint());

        Button save = new Button(this);
        save.setText(R.string.save);
        save.setOnClickListener(v -> {
            // Surrounding spaces are removed before storing, so " host " is saved as "host".
            sp.setEndPoint(endPoint.getText().toString().trim());
            finish();
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(endPoint);
        layout.addView(save);
        setContentView(layout);
    }
}
