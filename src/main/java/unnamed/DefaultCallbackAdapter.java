/*
 * Callback that answers any response by passing null and 1 to call.onResult.
 */
package unnamed;

public class DefaultCallbackAdapter<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response response) {
        call.onResult(null, 1);
    }
}
