/*
 * A SimpleQueue that also defines state codes 0 to 4 and an int transform.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface StateOperator<T> extends SimpleQueue<T> {

    int STATE_IDLE = 0;
    int STATE_RUNNING = 1;
    int STATE_PAUSED = 2;
    int STATE_DONE = 3;
    int STATE_FAILED = 4;

    int transform(int state);
}
