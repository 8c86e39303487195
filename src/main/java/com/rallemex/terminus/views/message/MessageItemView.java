/*
 * Inflates its own layout once in init, then sets every part again on each bind, so a reused view
 * carries nothing over from its previous message. bind sets the side, colour, opacity, text,
 * footer and attachment links. It also stores the position as the view tag for the shared click
 * listener.
 */
package com.rallemex.terminus.views.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallemex.terminus.models.messagedetail.dto.ChatFile;
import com.lolaflora.terminus.R;

import java.util.List;

/**
 * One chat bubble: own messages on the right, the other side's on the left. A pending message is
 * dimmed until it is read back from the server, and a failed one is tinted and says so.
 */
public class MessageItemView extends LinearLayout {
    private static final int COLOR_OWN = 0xFFDCF8C6;
    private static final int COLOR_OTHER = 0xFFF1F1F1;
    private static final int COLOR_FAILED = 0xFFF8D7DA;

    public LinearLayout mBubble;
    public TextView mText;
    public LinearLayout mFiles;
    public TextView mTime;

    public MessageItemView(Context context) {
        super(context);
        init(context);
    }

    public MessageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.message_item_view, this);
        mBubble = findViewById(R.id.message_item_bubble);
        mText = findViewById(R.id.message_item_text);
        mFiles = findViewById(R.id.message_item_files);
        mTime = findViewById(R.id.message_item_time);
    }

    public void bind(String text, String sender, boolean isOwn, boolean isRead, boolean isSelected,
                     View.OnClickListener clickListener, int position, List<ChatFile> files) {
        setGravity(isOwn ? Gravity.END : Gravity.START);
        // isSelected takes priority over ownership: a selected bubble gets COLOR_FAILED whichever
        // side it is on.
        mBubble.setBackgroundColor(isSelected ? COLOR_FAILED : isOwn ? COLOR_OWN : COLOR_OTHER);
        // Opacity is 0.6 only when the message is neither read nor selected. For example, an own
        // unread message is dimmed, and the same message shows at 1 once selected.
        mBubble.setAlpha(isRead || isSelected ? 1f : 0.6f);
        mText.setText(text);
        mTime.setText(isSelected ? getContext().getString(R.string.chat_message_failed) : sender);
        // Old attachment links are removed first, since rows are reused.
        mFiles.removeAllViews();
        for (ChatFile file : files) {
            mFiles.addView(fileView(file));
        }
        // Storing the position as the tag lets one listener shared by all rows tell which row was
        // tapped.
        setTag(position);
        setOnClickListener(clickListener);
    }

    /**
     * An attachment is a link that opens its URL.
     */
    private TextView fileView(ChatFile file) {
        TextView view = new TextView(getContext());
        view.setText(file.getName());
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        view.setOnClickListener(v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(file.getUrl()))));
        return view;
    }
}
