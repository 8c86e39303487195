package unnamed;

import android.text.TextUtils;

import com.rallemex.codebase.helper.SpHelper;

import java.util.UUID;

/**
 * The device id sent with every request: made once and kept in the preferences.
 */
public class UuidHelper {
    public final SpHelper spHelper;

    public UuidHelper(SpHelper spHelper) {
        this.spHelper = spHelper;
    }

    public synchronized String getUuid() {
        String uuid = spHelper.getUuid();
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            spHelper.setUuid(uuid);
        }
        return uuid;
    }
}
