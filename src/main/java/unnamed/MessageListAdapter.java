package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.rallemex.terminus.models.messagelist.dto.ChatListItem;
import com.rallemex.terminus.views.MessageListItemView;
import com.lolaflora.terminus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat rows in two sections: open chats first, then closed ones. Each section header shows only
 * when it has rows. Rows send their clicks to the given listener.
 */
public class MessageListAdapter extends EpoxyAdapter {
    public final View.OnClickListener clickListener;
    public final List<ChatListItem> items = new ArrayList<>();

    public MessageListAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        enableDiffing();
    }

    public void clearItems() {
        items.clear();
        buildModels();
    }

    /**
     * A chat already listed is replaced in place, so a chat that moved to a later page is not
     * shown twice and a changed row is rebound.
     */
    public void addItems(List<ChatListItem> newItems, boolean hasNextPage) {
        for (ChatListItem item : newItems) {
            int index = indexOf(item.getChatId());
            if (index < 0) {
                items.add(item);
            } else {
                items.set(index, item);
            }
        }
        buildModels();
    }

    private int indexOf(String chatId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getChatId().equals(chatId)) {
                return i;
            }
        }
        return -1;
    }

    private void buildModels() {
        models.clear();
        addSection(true, R.string.message_list_section_active);
        addSection(false, R.string.message_list_section_closed);
        notifyModelsChanged();
    }

    private void addSection(boolean active, int titleRes) {
        List<EpoxyModel<?>> rows = new ArrayList<>();
        for (ChatListItem item : items) {
            if (item.isIsActive() == active) {
                rows.add(new ChatRowModel(item, clickListener).id(item.getChatId()));
            }
        }
        if (!rows.isEmpty()) {
            models.add(new MessageListSectionModel().text(titleRes).id(titleRes));
            models.addAll(rows);
        }
    }

    /**
     * One MessageListItemView row. The view inflates its own layout, so it is built here.
     */
    public static class ChatRowModel extends EpoxyModel<MessageListItemView> {
        public final ChatListItem item;
        public final View.OnClickListener clickListener;

        public ChatRowModel(ChatListItem item, View.OnClickListener clickListener) {
            this.item = item;
            this.clickListener = clickListener;
        }

        @Override
        protected int getDefaultLayout() {
            return R.layout.message_list_item_view;
        }

        @Override
        protected View buildView(ViewGroup parent) {
            MessageListItemView view = new MessageListItemView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }

        @Override
        public void bind(MessageListItemView view) {
            view.setData(item);
            view.setOnClickListener(clickListener);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ChatRowModel && super.equals(o) && item.equals(((ChatRowModel) o).item);
        }

        @Override
        public int hashCode() {
            return 31 * super.hashCode() + item.hashCode();
        }
    }
}
