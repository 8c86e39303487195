/*
 * Sends ghost creation and removal to PlatformGhost only when the SDK level is exactly 28, and to
 * LegacyGhost on every other level, lower or higher.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class TransitionUtils {
    @MaybeNull
    public static TransitionGhost createGhost(@NeverNull View view, @NeverNull ViewGroup viewGroup, @MaybeNull Matrix matrix) {
        return Build.VERSION.SDK_INT == 28 ? PlatformGhost.addGhost(view, viewGroup, matrix) : LegacyGhost.addGhost(view, viewGroup, matrix);
    }

    public static void removeGhost(View view) {
        if (Build.VERSION.SDK_INT == 28) {
            PlatformGhost.removeGhost(view);
        } else {
            LegacyGhost.removeGhost(view);
        }
    }
}
