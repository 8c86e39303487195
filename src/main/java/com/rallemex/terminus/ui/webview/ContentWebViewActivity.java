package com.rallemex.terminus.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.models.messagedetail.ChatResponse;
import com.rallemex.terminus.models.messagedetail.dto.Chat;
import com.rallemex.terminus.ui.messagedetail.MessageDetailActivity;
import com.lolaflora.terminus.R;

import java.util.HashMap;

import unnamed.ContentWebViewContract;
import unnamed.ContentWebViewPresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Deprecated;
import kotlin.jvm.functions.Function0;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.ReplaceWith;
import androidx.annotation.RequiresApi;

@Metadata(bv = {1, 0, 3}, d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0 \u001f2\u00020\u00012\u00020\u0002:\u0001\u001fB\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\u0010\u001a\u00020\u0011H\u0014J\b\u0010\u0012\u001a\u00020\u0013H\u0016J\f\u0010\u0006\u001a\u0006\u0012\u0002\b\u00030\u0014H\u0016J\b\u0010\u0015\u001a\u00020\u0011H\u0002J\b\u0010\u0016\u001a\u00020\u0011H\u0016J\u0012\u0010\u0017\u001a\u00020\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u001aH\u0002J\u0010\u0010\u001b\u001a\u00020\u00112\u0006\u0010\u001c\u001a\u00020\u001dH\u0016J\b\u0010\u001e\u001a\u00020\u0011H\u0016R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001b\u0010\n\u001a\u00020\u000b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\f\u0010\r\u00a8\u0006 ", d2 = {"Lcom/rallemex/terminus/ui/webview/ContentWebViewActivity;", "Lcom/rallemex/terminus/BaseActivity;", "Lcom/rallemex/terminus/ui/webview/ContentWebViewContract;", "()V", "presenter", "Lcom/rallemex/terminus/ui/webview/ContentWebViewPresenter;", "getPresenter", "()Lcom/rallemex/terminus/ui/webview/ContentWebViewPresenter;", "setPresenter", "(Lcom/rallemex/terminus/ui/webview/ContentWebViewPresenter;)V", "url", "", "getUrl", "()Ljava/lang/String;", "url$delegate", "Lkotlin/Lazy;", "afterOnCreate", "", "getLayoutId", "", "Lcom/rallemex/codebase/presenter/BasePresenter;", "initSettings", "initializeInject", "onHandleUrl", "", "uri", "Landroid/net/Uri;", "openMessageDetail", "chatResponse", "Lcom/rallemex/terminus/models/messagedetail/ChatResponse;", "setupView", "Companion", "app_lolafloraRelease"}, k = 1, mv = {1, 1, 16})
public final class ContentWebViewActivity extends BaseActivity implements ContentWebViewContract {
  public static final String EXTRA_URL = "ContentWebViewActivity.Url";

  public static final ContentWebViewActivity.Companion Companion;
  @Inject
  @NotNull
  public ContentWebViewPresenter presenter;

  public static final String TAG = "ContentWebViewActivity";

  @NotNull
  public final ContentWebViewPresenter getPresenter() {
    ContentWebViewPresenter presenter = this.presenter;
    if (presenter == null){
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return presenter;
  }

  public final void setPresenter(@NotNull ContentWebViewPresenter presenter) {
    Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
    this.presenter = presenter;
  }

  private final String getUrl() {
    Lazy delegate = this.url$delegate;
    return (String)delegate.getValue();
  }

  public int getLayoutId() {
    return R.layout.activity_content_web_view;
  }

  private final void initSettings() {
    WebView webView = (WebView)this._$_findCachedViewById(R.id.webView);
    Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
    WebSettings settings = webView.getSettings();
    settings.setDatabaseEnabled(true);
    settings.setDomStorageEnabled(true);
    settings.setJavaScriptEnabled(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    settings.setUseWideViewPort(true);
  }

  public void initializeInject() {
    this.getActivityComponent().inject(this);
  }

  public void setupView() {
    ((WebView)this._$_findCachedViewById(R.id.webView)).loadUrl(this.getUrl());
  }

  public void afterOnCreate() {
    this.setPageName(R.string.request_form_create_request);
    ActionBar supportActionBar = this.getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    ActionBar supportActionBar1 = this.getSupportActionBar();
    if (supportActionBar1 != null) {
      supportActionBar1.setDisplayHomeAsUpEnabled(true);
    }

    this.initSettings();
    WebView webView = (WebView)this._$_findCachedViewById(R.id.webView);
    Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
    webView.setWebViewClient((WebViewClient)(new WebViewClient() {
      @RequiresApi(21)
      public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable WebResourceRequest request) {
        if (ContentWebViewActivity.this.onHandleUrl(request != null ? request.getUrl() : null)) {
          return true;
        } else {
          return super.shouldOverrideUrlLoading(view, request);
        }
      }

      @Deprecated(
              message = "Deprecated in Java",
              replaceWith = @ReplaceWith(expression = "super.shouldOverrideUrlLoading(view, url)", imports = {"android.webkit.WebViewClient"})
      )
      public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable String url) {
        Uri url_ = null;

        try {
          url_ = Uri.parse(url);
        } catch (Exception e) {
        }

        if (ContentWebViewActivity.this.onHandleUrl(url_)) {
          return true;
        } else {
          return super.shouldOverrideUrlLoading(view, url);
        }
      }

      // The default cancels the load, so an SSL error ends in an error page instead of a hang.
      public void onReceivedSslError(@Nullable WebView view, @Nullable SslErrorHandler handler, @Nullable SslError error) {
        super.onReceivedSslError(view, handler, error);
      }
    }));
  }

  private final boolean onHandleUrl(Uri uri) {
    ContentWebViewPresenter presenter = this.presenter;
    if (presenter == null){
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return presenter.handleUrl(uri);
  }

  public void openMessageDetail(@NotNull ChatResponse chatResponse) {
    Intrinsics.checkParameterIsNotNull(chatResponse, "chatResponse");
    Intent intent = new Intent((Context)this, MessageDetailActivity.class);
    Chat chat = chatResponse.getChat();
    Intrinsics.checkExpressionValueIsNotNull(chat, "chatResponse.chat");
    intent.putExtra("CHAT_ID", chat.getChatId());
    Chat chat1 = chatResponse.getChat();
    Intrinsics.checkExpressionValueIsNotNull(chat1, "chatResponse.chat");
    intent.putExtra("ORDER_NO", chat1.getOrderProductId());
    intent.putExtra("UPSERT_REQ", chatResponse);
    this.startActivity(intent);
    this.finish();
  }

  public final Lazy url$delegate = LazyKt.lazy((Function0)(new Function0<String>() {
    @Override
    @NotNull
    public final String invoke() {
      Intent intent = ContentWebViewActivity.this.getIntent();
      String url = null;
      Bundle extras;
      if (intent != null && (extras = intent.getExtras()) != null) {
        url = extras.getString(ContentWebViewActivity.EXTRA_URL, "");
      }
      return url == null ? "" : url;
    }
  }));

  public HashMap _$_findViewCache;

  public void _$_clearFindViewByIdCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }
  }

  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }

  static {
    ContentWebViewActivity.Companion companion = new ContentWebViewActivity.Companion((DefaultConstructorMarker)null);
    Companion = companion;
  }

  public static final class Companion {
    @NotNull
    public final Intent newIntent(@NotNull Context context, @NotNull String url) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(url, "url");
      Intent intent = new Intent(context, ContentWebViewActivity.class);
      intent.putExtra("ContentWebViewActivity.Url", url);
      return intent;
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
