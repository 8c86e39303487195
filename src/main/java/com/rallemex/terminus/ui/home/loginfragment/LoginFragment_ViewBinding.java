/*
 * Finds the login layout's two text fields, checkbox and button, stores them in a LoginFragment,
 * and routes text changes and button clicks to its methods. The constructor binds the base part
 * first. unbind clears this level, removes the listeners it added and then calls the base unbind;
 * it may run only once.
 */
package com.rallemex.terminus.ui.home.loginfragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.codebase.views.BaseButton;
import com.rallemex.terminus.BaseFragment_ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class LoginFragment_ViewBinding extends BaseFragment_ViewBinding {
  public LoginFragment target;

  public View usernameView;

  /**
   * The watcher instances are kept because removeTextChangedListener needs the same object that
   * was added.
   */
  public TextWatcher usernameWatcher;

  public View passwordView;

  public TextWatcher passwordWatcher;

  public View loginButtonView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_et_username, "field 'mUserNameEditText' and method 'onUserNameChanged'");
    target.mUserNameEditText = Utils.castView(view, R.id.login_et_username, "field 'mUserNameEditText'", TextInputEditText.class);
    usernameView = view;
    // Only onTextChanged forwards; the before and after callbacks are empty, so the fragment sees
    // each change once, with the full new text.
    usernameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Arguments pass through unchanged: typing a fourth character after "abc" gives the text
        // "abcd", start 3, before 0, count 1.
        target.onUserNameChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(usernameWatcher);
    view = Utils.findRequiredView(source, R.id.login_et_password, "field 'mPasswordEditText' and method 'onPasswordChanged'");
    target.mPasswordEditText = Utils.castView(view, R.id.login_et_password, "field 'mPasswordEditText'", TextInputEditText.class);
    passwordView = view;
    passwordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(passwordWatcher);
    // The checkbox gets no listener; its state is only read when login runs or set when a saved
    // username is filled in.
    target.mRememberMe = Utils.findRequiredViewAsType(source, R.id.login_chb_remember_me, "field 'mRememberMe'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'mLoginButton' and method 'onLoginClick'");
    target.mLoginButton = Utils.castView(view, R.id.login_btn_login, "field 'mLoginButton'", BaseButton.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Throws on a second call, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared first. Watchers are then removed through the views stored in
    // this binding, since the fragment's references are already null at that point.
    target.mUserNameEditText = null;
    target.mPasswordEditText = null;
    target.mRememberMe = null;
    target.mLoginButton = null;

    ((TextView) usernameView).removeTextChangedListener(usernameWatcher);
    usernameWatcher = null;
    usernameView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
    passwordWatcher = null;
    passwordView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;

    // The base bindings are released last.
    super.unbind();
  }
}
