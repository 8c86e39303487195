/*
 * Shows one chat's messages in a bottom-anchored list, sends replies, and can require a branch
 * reason from a spinner before a send goes through. afterOnCreate reads the launching intent's
 * extras to choose one of three starts: a branch request, an already fetched chat response (upsert
 * mode), or a chat id to load. Each start is handed to the injected presenter, which answers
 * through the view callbacks such as showChat, addMessage and showMessageItem. The presenter's
 * selected reason id is shared state: -1 means none is chosen, and sending is blocked while the
 * spinner is visible, enabled and still at -1.
 */
package com.rallemex.terminus.ui.messagedetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.models.messagedetail.ChatResponse;
import com.rallemex.terminus.models.messagedetail.dto.Chat;
import com.rallemex.terminus.models.messagedetail.dto.ChatInfo;
import com.rallemex.terminus.models.messagedetail.dto.Reason;
import com.rallemex.terminus.ui.requests.BranchRequestActivity;
import com.lolaflora.terminus.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BranchRequestExtra;
import javax.inject.Inject;
import unnamed.InputHelper;
import unnamed.KeyValueSpinnerAdapter;
import unnamed.MessageDetailAdapter;
import unnamed.MessageDetailPresenter;
import unnamed.MessageDetailView;
import androidx.annotation.Nullable;
import kotlin.Pair;

public class MessageDetailActivity extends BaseActivity implements MessageDetailView, View.OnClickListener {

    /**
     * Intent extra keys read in afterOnCreate and onSendClick; MessageListActivity fills CHAT_ID
     * and ORDER_NO when it opens a chat.
     */
    public static final String EXTRA_CHAT_ID = "CHAT_ID";
    public static final String EXTRA_ORDER_NO = "ORDER_NO";
    public static final String EXTRA_BRANCH_REQ = "BRANCH_REQ";
    public static final String EXTRA_UPSERT_REQ = "UPSERT_REQ";

    @BindView(R.id.messages_rv)
    public RecyclerView mMessagesRv;

    @BindView(R.id.et_message)
    public EditText mEtMessage;

    @BindView(R.id.btn_send)
    public AppCompatImageButton mBtnSend;

    @BindView(R.id.tv_message)
    public TextView mWarning;

    @BindView(R.id.branchReasonsSpinner)
    public AppCompatSpinner mBranchReasonsSpinner;

    @BindView(R.id.spinnerDisabledView)
    public FrameLayout mSpinnerDisabledView;

    @Inject
    public MessageDetailPresenter presenter;

    /**
     * Created in setupMessageList, which afterOnCreate runs first, so the view callbacks that use
     * it depend on afterOnCreate having run.
     */
    public MessageDetailAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.message_detail_activity;
    }

    @Override
    public BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void initializeInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setupMessageList() {
        adapter = new MessageDetailAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation anchored at the bottom, next to the
        // input field.
        linearLayoutManager.setStackFromEnd(true);
        mMessagesRv.setLayoutManager(linearLayoutManager);
        mMessagesRv.setAdapter(adapter);
    }

    @Override
    public void addMessage(String message, int messageListIndex) {
        adapter.addMessage(message, messageListIndex);
        // Scrolls to the index just added so the new message is visible.
        mMessagesRv.smoothScrollToPosition(messageListIndex);
    }

    @Override
    public void setupView() {
    }

    @Override
    public void afterOnCreate() {
        setupMessageList();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A branch request takes precedence, and the chat id, order number and chat response
            // extras are not read in that case.
            BranchRequestExtra branchRequest = extras.getParcelable(EXTRA_BRANCH_REQ);
            ChatResponse chatResponse = extras.getParcelable(EXTRA_UPSERT_REQ);
            if (branchRequest != null) {
                setPageName(R.string.request_form_request_detail);
                presenter.loadBranchRequest(branchRequest);
            } else {
                String chatId = extras.getString(EXTRA_CHAT_ID);
                // The order number defaults to 0 when absent, and it becomes the page title.
                int orderNo = extras.getInt(EXTRA_ORDER_NO, 0);

                setPageName(String.valueOf(orderNo));

                presenter.setUpsertMode(chatResponse != null);
                presenter.setOrderNo(orderNo);
                // Without a response, the chat is loaded by id. With one, the presenter is seeded
                // with it and refreshed, and the spinner is filled at once from the response's
                // reasons.
                if (chatResponse == null) {
                    presenter.setChatId(chatId);
                    presenter.loadChat(chatId);
                } else {
                    presenter.setChatResponse(chatResponse);
                    presenter.refreshChat(chatId);
                    setupBranchReasons(chatResponse.getBranchReason(), chatResponse.getChat().getBranchReasonName(), chatResponse.getInfo().isChatAvailable());
                }
            }
        } else {
            // With no extras there is nothing to show, so the activity closes.
            finish();
        }
        InputHelper.setUp(mEtMessage);
    }

    @Override
    public void showMessageItem(String message, String timeText, int messageListIndex) {
        // -1 means no branch reason is selected
        if (presenter.getSelectedReasonId() != -1) {
            // After a message appears while a reason is chosen, the spinner is locked and the id
            // is reset to -1. The send gate checks isEnabled, so later sends are not blocked; for
            // example, a chosen id of 7 becomes -1 with a disabled spinner.
            mBranchReasonsSpinner.setEnabled(false);
            presenter.setSelectedReasonId(-1);
            mSpinnerDisabledView.setEnabled(false);
        }
        adapter.setMessage(message, timeText, messageListIndex, false);
    }

    @Override
    public void removeItem(int itemIndex) {
        adapter.removeMessage(itemIndex);
    }

    @Override
    public void updateItem(int itemIndex) {
        adapter.refreshMessage(itemIndex);
    }

    @Override
    public void onClick(View v) {
        // Applies the same reason gate as onSendClick before letting the presenter handle the
        // click.
        if(mBranchReasonsSpinner.getVisibility() == View.VISIBLE && mBranchReasonsSpinner.isEnabled() && presenter.getSelectedReasonId() == -1){
            showMessage(getString(R.string.chat_branch_reason_hint));
        } else {
            presenter.handleClick();
        }
    }

    @OnClick(R.id.btn_send)
    public void onSendClick() {
        // Trimming makes whitespace-only input count as empty.
        String message = mEtMessage.getText().toString().trim();
        if (!TextUtils.isEmpty(message)) {
            if(mBranchReasonsSpinner.getVisibility() == View.VISIBLE){
                if(mBranchReasonsSpinner.isEnabled() && presenter.getSelectedReasonId() == -1){
                    showMessage(getString(R.string.chat_branch_reason_hint));
                    return;
                }
            }
            // The field is cleared only after the gate passes, so blocked text stays for another
            // try.
            mEtMessage.setText("");
            // The new message goes in the slot after the last one; with 5 messages shown, its
            // index is 5.
            int messageListIndex = adapter.getMessageCount();
            presenter.sendMessage(message, messageListIndex);
        } else {
            // Writes the trimmed, empty text back, which removes stray whitespace from the field.
            mEtMessage.setText(message);
        }

        // In branch-request mode, the request id and text are pushed to BranchRequestActivity's
        // result subject. This is reached with an empty message too; only the early return for a
        // missing reason skips it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            BranchRequestExtra branchRequest = extras.getParcelable(EXTRA_BRANCH_REQ);
            if (branchRequest != null) {
                BranchRequestActivity.Companion.getResultSubject().onNext(new Pair<>(branchRequest.getRequestId(), message));
            }
        }
    }

    @OnEditorAction(R.id.et_message)
    public boolean passwordEditorAction(int actionId) {
        // Returns true only for the send action, which marks it handled; other editor actions fall
        // through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            onSendClick();
            return true;
        }
        return false;
    }

    @Override
    public void showChat(Chat chat, ChatInfo chatInfo, @Nullable List<Reason> branchReasonsList) {
        // The count is taken before setMessages so the old and new sizes can be compared. Only
        // growth scrolls; for example, 3 before and 5 now scrolls to position 5.
        int listSize = adapter.getMessageCount();
        adapter.setMessages(chat.getMessageList());
        setupBranchReasons(branchReasonsList, chat.getBranchReasonName(), chatInfo.isChatAvailable());
        if (listSize < chat.getMessageList().size())
            mMessagesRv.smoothScrollToPosition(adapter.getMessageCount());

        // An unavailable chat hides the input and send button and shows the chat info's message in
        // their place.
        if (!chatInfo.isChatAvailable()) {
            mWarning.setVisibility(View.VISIBLE);
            mEtMessage.setVisibility(View.GONE);
            mBtnSend.setVisibility(View.GONE);
            mWarning.setText(chatInfo.getInfoMessage());
        } else {
            mWarning.setVisibility(View.GONE);
            mEtMessage.setVisibility(View.VISIBLE);
            mBtnSend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The spinner is hidden when the chat is unavailable, or when there is neither a chosen reason
     * name nor a reason list. Rows that carry no real reason, a reason without an id among them,
     * use id -1, the "nothing selected" value.
     */
    private void setupBranchReasons(@Nullable List<Reason> branchReasonsList, @Nullable String selectedReasonName, boolean chatAvailable) {
        if (!chatAvailable || (selectedReasonName == null || selectedReasonName.isEmpty()) && (branchReasonsList == null || branchReasonsList.isEmpty())) {
            mBranchReasonsSpinner.setVisibility(View.GONE);
            mSpinnerDisabledView.setVisibility(View.GONE);
        } else {
            mBranchReasonsSpinner.setVisibility(View.VISIBLE);
            mSpinnerDisabledView.setVisibility(View.VISIBLE);
            List<BaseKeyValue> items = new ArrayList<>();
            String hint = getString(R.string.chat_branch_reason_hint);
            // The hint row goes first with id -1, so the spinner's initial selection means nothing
            // is chosen.
            items.add(new BaseKeyValue(-1, hint, null, null, false));


            // an already chosen reason is shown alone and cannot be changed
            if (selectedReasonName != null && !selectedReasonName.isEmpty()) {
                // Clearing drops the hint row, so the chosen name is the only, locked row.
                items.clear();
                items.add(new BaseKeyValue(-1, selectedReasonName, null, null, false));
                mBranchReasonsSpinner.setAdapter(new KeyValueSpinnerAdapter(this, items));
                mBranchReasonsSpinner.setSelection(0);
                mBranchReasonsSpinner.setEnabled(false);
                mSpinnerDisabledView.setEnabled(false);
            }
            // When both a name and a list exist, the reasons are appended after the name row. The
            // spinner stays disabled from the step above.
            if (branchReasonsList != null && !branchReasonsList.isEmpty()) {
                for (Reason reason : branchReasonsList)
                    items.add(new BaseKeyValue(reason.getReasonId() == null ? -1 : reason.getReasonId(), reason.getName(), null, null, false));
                mBranchReasonsSpinner.setAdapter(new KeyValueSpinnerAdapter(this, items));
                mBranchReasonsSpinner.setSelection(0);
            }
            // The listener is set again on each call. Selecting the hint or name row stores -1,
            // which keeps the nothing-selected state.
            mBranchReasonsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    BaseKeyValue item = (BaseKeyValue) parent.getItemAtPosition(position);
                    presenter.setSelectedReasonId(item.getId().intValue());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }
}
