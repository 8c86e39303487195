package com.rallemex.terminus.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rallemex.codebase.views.FrescoImageView;
import com.rallemex.terminus.models.messagelist.dto.ChatListItem;
import com.lolaflora.terminus.R;

import java.util.Locale;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

/**
 * One row of the message list. setData fills every field and keeps the message and order ids for
 * the getters.
 */
public class MessageListItemView extends LinearLayout {
  @BindView(R.id.ml_order_image) public FrescoImageView mMlOrderImage;

  @BindView(R.id.ml_order_product_id) public TextView mMlOrderProductId;

  @BindView(R.id.ml_order_product_name) public TextView mMlOrderProductName;

  @BindView(R.id.ml_order_product_date) public TextView mMlOrderProductDate;

  @BindView(R.id.ml_order_message_date) public TextView mMlOrderMessageDate;

  @BindView(R.id.ml_order_status) public TextView mMlOrderStatus;

  @BindView(R.id.ml_order_product_address) public TextView mMlOrderProductAddress;

  @BindView(R.id.ml_arrow_right) public AppCompatImageView mArrowIv;

  @BindView(R.id.ml_unread_count) public TextView mMsgCount;

  @BindView(R.id.tv_customer_segmentation) public TextView mCustomerSegmentation;

  @BindView(R.id.chat_type_img) public ImageView chatTypeImage;

  @BindView(R.id.chat_type_text) public TextView chatTypeText;

  public String messageId;
  public int orderId;

  /**
   * Every constructor inflates the same layout and binds its views.
   */
  public MessageListItemView(Context context) {
    super(context);
    initView(context);
  }

  private void initView(Context context) {
    inflate(context, R.layout.message_list_item_view, this);
    ButterKnife.bind(this);
  }

  /**
   * All six text views switch between bold and regular together. The status line tests the negated
   * flag, but the result is the same.
   */
  private void setBold(boolean value) {
    TextViewCompat.setTextAppearance(mMlOrderProductName, value ? R.style.AppTheme_TextAppearance_BoldText : R.style.AppTheme_TextAppearance_Reqular);
    TextViewCompat.setTextAppearance(mMlOrderProductId, value ? R.style.AppTheme_TextAppearance_BoldText : R.style.AppTheme_TextAppearance_Reqular);
    TextViewCompat.setTextAppearance(mMlOrderProductDate, value ? R.style.AppTheme_TextAppearance_BoldText : R.style.AppTheme_TextAppearance_Reqular);
    TextViewCompat.setTextAppearance(mMlOrderProductAddress, value ? R.style.AppTheme_TextAppearance_BoldText : R.style.AppTheme_TextAppearance_Reqular);
    TextViewCompat.setTextAppearance(mMlOrderMessageDate, value ? R.style.AppTheme_TextAppearance_BoldText : R.style.AppTheme_TextAppearance_Reqular);
    TextViewCompat.setTextAppearance(mMlOrderStatus, !value ? R.style.AppTheme_TextAppearance_Reqular : R.style.AppTheme_TextAppearance_BoldText);
  }

  public String getMessageId() {
    return messageId;
  }

  public int getOrderId() {
    return orderId;
  }

  /**
   * Null or empty hides the badge as INVISIBLE, which keeps its space. Only "A", "B" and "C" show
   * it with text and a color; any other value leaves the badge unchanged.
   */
  public void setCustomerSegmentation(@Nullable String value) {
    if (TextUtils.isEmpty(value)) {
      mCustomerSegmentation.setVisibility(INVISIBLE);
    } else {
      // value is non-null here, because isEmpty caught null. The String switch uses equals, so
      // matching is case-sensitive.
      switch (value) {
        case "A":
          setSegmentation(R.color.green, value);
          break;
        case "B":
          setSegmentation(R.color.darkBlueNormal, value);
          break;
        case "C":
          setSegmentation(R.color.energized, value);
          break;
      }
    }
  }

  public void setData(ChatListItem chatListItem) {
    mMlOrderImage.setImageUri(chatListItem.getProductImage());
    // Formatted with the default locale, so the digits follow the device locale's digit set.
    mMlOrderProductId.setText(String.format(Locale.getDefault(), "%d", chatListItem.getOrderProductId()));
    mMlOrderProductName.setText(chatListItem.getProductName());
    mMlOrderProductDate.setText(getContext().getString(R.string.order_date, chatListItem.getWantedDeliveryTime()));
    mMlOrderStatus.setText(getContext().getString(R.string.order_status, chatListItem.getOrderProductStatusName()));
    mMlOrderMessageDate.setText(getContext().getString(R.string.message_date, chatListItem.getLastMessageDateTime()));
    mMlOrderProductAddress.setText(chatListItem.getAddress());
    this.messageId = chatListItem.getChatId();
    this.orderId = chatListItem.getOrderProductId();

    // Only chat types 1 and 2 set the icon and text. Any other value keeps what the row showed
    // before.
    if (chatListItem.getChatType() == 1){
      chatTypeImage.setImageResource(R.drawable.vc_customer);
      chatTypeText.setText(R.string.chat_customer);
    }
    if (chatListItem.getChatType() == 2){
      chatTypeImage.setImageResource(R.drawable.vc_phone);
      chatTypeText.setText(R.string.chat_agent);
    }

    // A count above zero shows the number, bolds the text and hides the arrow. Zero or less does
    // the reverse.
    if (chatListItem.getUnreadCount() > 0) {
      mMsgCount.setText(String.valueOf(chatListItem.getUnreadCount()));
      mMsgCount.setVisibility(VISIBLE);
      setBold(true);
      mArrowIv.setVisibility(GONE);
    } else {
      mMsgCount.setVisibility(GONE);
      setBold(false);
      mArrowIv.setVisibility(VISIBLE);
    }

    setCustomerSegmentation(chatListItem.getCustomerSegmentation());
  }

  public MessageListItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  /**
   * Tints the existing background drawable according to its type. Other drawable types get only
   * the text.
   */
  private void setSegmentation(@ColorRes int colorRes, String value) {
    mCustomerSegmentation.setText(value);
    mCustomerSegmentation.setVisibility(VISIBLE);
    Drawable background = mCustomerSegmentation.getBackground();

    if (background instanceof ShapeDrawable) {
      ((ShapeDrawable) background).getPaint().setColor(ContextCompat.getColor(getContext(), colorRes));
    } else if (background instanceof GradientDrawable) {
      ((GradientDrawable) background).setColor(ContextCompat.getColor(getContext(), colorRes));
    } else if (background instanceof ColorDrawable) {
      ((ColorDrawable) background).setColor(ContextCompat.getColor(getContext(), colorRes));
    }
  }

  public MessageListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public MessageListItemView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context);
  }
}
