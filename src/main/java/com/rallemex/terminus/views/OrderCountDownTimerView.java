/*
 * Shows an orange, padded bar that counts down a remaining time as hours, minutes and seconds, and
 * stays hidden while no time is left. setData replaces any earlier countdown with a one-second
 * interval observed on the Android main thread. Each tick subtracts the elapsed seconds from the
 * given total, hides the view once nothing is left and otherwise writes the formatted time. The
 * subscription is held in countDownSubscription so that the next setData call, or detaching from
 * the window, can end it.
 */
package com.rallemex.terminus.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lolaflora.terminus.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unnamed.DimensionUtils;
import unnamed.ErrorLogger;
import unnamed.RxUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ViewHelper;

public class OrderCountDownTimerView extends LinearLayout {

  @BindView(R.id.order_count_down_tv) public TextView mOrderCountDownTv;

  @BindColor(R.color.warning_orange) public int mOrangeColor;

  public Disposable countDownSubscription;
  public boolean running;

  public OrderCountDownTimerView(Context context) {
    super(context);

    initView(context);
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Hands the subscription to RxUtils.dispose when the view leaves the window, so ticks stop
    // targeting a detached view.
    RxUtils.dispose(countDownSubscription);
  }

  public void setData(final long timeLeftInMillis) {
    try {
      // Ending the previous subscription first keeps a single timer writing to the text view,
      // instead of two countdowns overwriting each other.
      RxUtils.dispose(countDownSubscription);
      // The first tick, 0, fires at once, so the text shows immediately rather than after one
      // second, and observing on the main thread lets the tick handler change views.
      countDownSubscription = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(aLong -> {
            // aLong counts ticks, so after n ticks the remaining time is the total minus n
            // seconds; for example, 3,725,000 ms at tick 5 leaves 3,720,000.
            long leftTimeInMilliseconds = timeLeftInMillis - aLong * 1000;

            if (leftTimeInMilliseconds <= 0) {
              ViewHelper.setVisible(this, false);
            } else {
              ViewHelper.setVisible(this, true);

              // Hours include whole days, so 90000000 ms (25 h) shows 25 hours.
              int hours = (int) TimeUnit.MILLISECONDS.toHours(leftTimeInMilliseconds);
              // Minutes and seconds are remainders after whole hours and whole minutes: 3,725,000
              // ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds.
              int minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds) - TimeUnit.HOURS.toMinutes(
                  TimeUnit.MILLISECONDS.toHours(leftTimeInMilliseconds)));
              int seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(leftTimeInMilliseconds) - TimeUnit.MINUTES.toSeconds(
                  TimeUnit.MILLISECONDS.toMinutes(leftTimeInMilliseconds)));

              ViewHelper.setText(mOrderCountDownTv,
                  getContext().getString(R.string.count_down_holder, hours, minutes, seconds));
            }
          }, ErrorLogger::log);
    } catch (Exception e) {
      // Catches failures while the subscription is being built, whereas errors raised during ticks
      // go to the ErrorLogger::log handler passed to subscribe.
      ErrorLogger.log(e);
    }
  }

  public OrderCountDownTimerView(Context context, AttributeSet attrs) {
    super(context, attrs);

    initView(context);
  }

  public OrderCountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public OrderCountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    initView(context);
  }

  private void initView(Context context) {
    inflate(context, R.layout.order_count_down_timer_view, this);

    ButterKnife.bind(this);

    setOrientation(HORIZONTAL);

    // The 16 passed to DimensionUtils.dpToPx becomes the same padding on all four sides.
    final int padding = DimensionUtils.dpToPx(this.getContext(), 16);
    setPadding(padding, padding, padding, padding);

    // Must follow ButterKnife.bind, which sets mOrangeColor; before binding the field is 0, which
    // would give a transparent background.
    setBackgroundColor(mOrangeColor);

    // Starts hidden, and the first setData tick with time left makes it visible.
    ViewHelper.setVisible(this, false);
  }
}
