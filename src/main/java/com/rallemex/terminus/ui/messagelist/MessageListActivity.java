/*
 * Shows a paged list of chats and opens one when it is tapped. setupView builds the recycler view
 * with an endless-scroll listener, resets paging and loads the first page; further pages are
 * requested from that listener. The presenter returns pages through showMessages, which appends
 * them, or it shows a no-data or passive text in place of the list. A tap starts
 * MessageDetailActivity with the chat id and order number and marks the chat read.
 */
package com.rallemex.terminus.ui.messagelist;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rallemex.codebase.presenter.BasePresenter;
import com.rallemex.terminus.BaseActivity;
import com.rallemex.terminus.models.messagelist.dto.ChatListItem;
import com.rallemex.terminus.ui.messagedetail.MessageDetailActivity;
import com.rallemex.terminus.views.MessageListItemView;
import com.lolaflora.terminus.R;

import java.util.List;

import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.EndlessScrollListener;
import javax.inject.Inject;
import unnamed.ListChecks;
import unnamed.MessageListAdapter;
import unnamed.MessageListPresenter;
import unnamed.MessageListView;

public class MessageListActivity extends BaseActivity implements MessageListView, View.OnClickListener {

    @BindView(R.id.message_list_rv)
    public RecyclerView mMessageListRv;

    @BindView(R.id.messagelist_nodata_text)
    public TextView mNoDataMessage;

    @Inject
    public MessageListPresenter presenter;

    public MessageListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.message_list_activity;
    }

    @Override
    public void setupView() {
        setupRecyclerView();
        // Paging is reset before the first load so each setupView starts again from the first
        // page.
        presenter.resetPaging();
        presenter.loadMessages();

    }

    @Override
    public void afterOnCreate() {
        setPageName(R.string.message_list);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initializeInject() {
        getActivityComponent().inject(this);
    }

    private void setupRecyclerView() {
        adapter = new MessageListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mMessageListRv.setLayoutManager(linearLayoutManager);
        mMessageListRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mMessageListRv.setAdapter(adapter);
        mMessageListRv.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                presenter.loadNextPage();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only list item views open a chat; clicks from other views do nothing.
        if (v instanceof MessageListItemView) {
            MessageListItemView messageItemView = (MessageListItemView) v;
            String messageId = messageItemView.getMessageId();
            int orderId = messageItemView.getOrderId();
            Intent messageDetailIntent = new Intent(this, MessageDetailActivity.class);
            messageDetailIntent.putExtra(MessageDetailActivity.EXTRA_CHAT_ID, messageId);
            messageDetailIntent.putExtra(MessageDetailActivity.EXTRA_ORDER_NO, orderId);
            startActivity(messageDetailIntent);
            presenter.markAsRead(messageId);
        }
    }

    @Override
    public void clearMessages() {
        adapter.clearItems();
    }


    @Override
    public void showMessages(List<ChatListItem> items, boolean hasNextPage) {
        // An empty page hides the whole list behind the no-message text, even when earlier pages
        // were already appended.
        if (ListChecks.isNotEmpty(items)) {
            updateList(items, hasNextPage);
            mMessageListRv.setVisibility(View.VISIBLE);
            mNoDataMessage.setVisibility(View.GONE);
        } else {
            mMessageListRv.setVisibility(View.GONE);
            mNoDataMessage.setVisibility(View.VISIBLE);
            mNoDataMessage.setText(getString(R.string.no_message));
        }
    }

    private void updateList(List<ChatListItem> items, boolean hasNextPage) {
        adapter.addItems(items, hasNextPage);
    }

    @Override
    public void showPassiveState() {
        mMessageListRv.setVisibility(View.GONE);
        mNoDataMessage.setVisibility(View.VISIBLE);
        mNoDataMessage.setText(getString(R.string.chat_passive));
    }
}
