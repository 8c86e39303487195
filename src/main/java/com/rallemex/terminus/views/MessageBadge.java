package com.rallemex.terminus.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lolaflora.terminus.R;

import io.reactivex.disposables.Disposable;

import unnamed.ErrorLogger;
import unnamed.EventBus;
import unnamed.RxUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.VisibilityConsumers;

/**
 * Shows the unread-messages icon, driven by EventBus events.
 */
public class MessageBadge extends LinearLayout {

  @BindView(R.id.messages_iv_unread) public AppCompatImageView mMessagesIvUnread;

  public Disposable subscription;

  public MessageBadge(Context context) {
    super(context);

    initView(context);
  }

  private void initView(Context context) {
    inflate(context, R.layout.menu_item_messages, this);
    ButterKnife.bind(this);

    // The subscription starts at construction, not on attach. Events are delivered on the main
    // thread because the consumer changes view visibility. Errors are only logged.
    subscription = EventBus.observe()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(VisibilityConsumers.visibilityConsumer(mMessagesIvUnread, INVISIBLE), ErrorLogger::log);
  }

  @Override public void onDetachedFromWindow() {
    // Dispose before super so no update reaches the view during detach.
    RxUtils.dispose(subscription);
    super.onDetachedFromWindow();
  }

  public MessageBadge(Context context, AttributeSet attrs) {
    super(context, attrs);

    initView(context);
  }

  public MessageBadge(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public MessageBadge(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    initView(context);
  }
}
