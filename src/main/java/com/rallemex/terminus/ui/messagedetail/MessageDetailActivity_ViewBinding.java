/*
 * Binds MessageDetailActivity's views and listeners from a root view and clears them in unbind.
 * The constructor looks up each required view by id and stores it on the target. It routes editor
 * actions to passwordEditorAction and debounced clicks to onSendClick, and keeps the two listening
 * views so unbind can detach them. unbind nulls the target first, so a second call throws.
 */
package com.rallemex.terminus.ui.messagedetail;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallemex.terminus.BaseActivity_ViewBinding;
import com.lolaflora.terminus.R;

import androidx.annotation.UiThread;

public class MessageDetailActivity_ViewBinding extends BaseActivity_ViewBinding {

    public MessageDetailActivity target;

    public View etMessageView;

    public View btnSendView;

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
        // The window's decor view is the root that the view ids are searched under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
        super(target, source);
        this.target = target;
        // The description string only names the field in the error raised when the view is missing
        // or of the wrong type.
        target.mMessagesRv = Utils.findRequiredViewAsType(source, R.id.messages_rv, "field 'mMessagesRv'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.et_message, "field 'mEtMessage' and method 'passwordEditorAction'");
        target.mEtMessage = Utils.castView(view, R.id.et_message, "field 'mEtMessage'",
                EditText.class);
        etMessageView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                return target.passwordEditorAction(actionId);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onSendClick'");
        target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", AppCompatImageButton.class);
        btnSendView = view;
        // The debouncing listener ignores rapid repeat clicks, so one tap sends once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSendClick();
            }
        });
        target.mWarning = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mWarning'", TextView.class);
        target.mBranchReasonsSpinner = Utils.findRequiredViewAsType(source, R.id.branchReasonsSpinner, "field 'mBranchReasonsSpinner'", AppCompatSpinner.class);
        target.mSpinnerDisabledView = Utils.findRequiredViewAsType(source, R.id.spinnerDisabledView, "field 'mSpinnerDisabledView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MessageDetailActivity target = this.target;
        // A cleared target marks bindings already released, so a repeated unbind fails loudly
        // instead of touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessagesRv = null;
        target.mEtMessage = null;
        target.mBtnSend = null;
        target.mWarning = null;
        target.mBranchReasonsSpinner = null;
        target.mSpinnerDisabledView = null;

        ((TextView) etMessageView).setOnEditorActionListener(null);
        etMessageView = null;
        btnSendView.setOnClickListener(null);
        btnSendView = null;
        super.unbind();
    }
}
