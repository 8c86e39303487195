package unnamed;

import android.content.Context;

/**
 * The User-Agent value sent with every request.
 */
public interface UserAgent {
    String getUserAgent(Context context);
}
