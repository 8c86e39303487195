/*
 * One order row in a list. It inflates its layout, binds sixteen child views and five colors, then
 * exposes setters that each fill, show or hide one part of the row from order data. Two labels are
 * shared: setDeliveryTime and setRefund both write the selected-time label, and setDeliveryOption
 * and setCargoName both write the options label, so the last call decides that label's text and
 * visibility. The order product id is stored by both setId and setOrderNumber. The branch and
 * florist flags are plain state that callers read back.
 */
package com.rallemex.terminus.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lolaflora.terminus.R;

import java.util.concurrent.TimeUnit;

import unnamed.BooleanUtils;
import unnamed.ExtrasValidator;
import unnamed.ImageLoader;
import unnamed.StringUtils;
import unnamed.ViewHelper;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import androidx.annotation.ColorRes;

public class OrderListItemView extends ConstraintLayout {

    @BindView(R.id.order_list_item_tv_order_number)
    public TextView mOrderListItemTvOrderNumber;
    @BindView(R.id.order_list_item_tv_order_address)
    public TextView mOrderListItemTvOrderAddress;
    @BindView(R.id.img_website)
    public AppCompatImageView mImgWebsite;
    @BindView(R.id.tv_extra_count)
    public TextView mTvExtraCount;
    @BindView(R.id.img_warning)
    public ImageView mImgWarning;
    @BindView(R.id.img_photo)
    public ImageView mImgPhoto;
    @BindView(R.id.img_broken_heart)
    public ImageView mImgBrokenHeart;
    @BindView(R.id.img_truck)
    public ImageView mImgTruck;
    @BindView(R.id.order_list_item_tv_selected_time)
    public TextView mOrderListItemTvSelectedTime;
    @BindView(R.id.order_list_item_quick)
    public View mOrderListItemQuick;
    @BindView(R.id.img_quick_order)
    public AppCompatImageView mImgQuickOrder;
    @BindView(R.id.subs_view)
    public View subscriptionView;
    @BindView(R.id.tv_customer_segmentation)
    public TextView mCustomerSegmentation;
    /**
     * Neither flag is read inside this class; they are kept only for the getters and setters
     * below.
     */
    public boolean branch;
    public boolean florist;
    @BindView(R.id.order_list_item_tv_order_options)
    public TextView mOrderListItemTvDeliveryOption;
    @BindView(R.id.order_list_item_tv_remaining_time)
    public TextView mOrderListItemTvRemainingTime;
    @BindView(R.id.order_list_item_tv_order_city_state)
    public TextView mOrderListItemTvOrderCityState;

    /**
     * Colors are resolved once at bind time; setQuickOrderState chooses among orange, primary
     * light and assertive for the quick strip.
     */
    @BindColor(R.color.warning_orange)
    public int colorOrange;
    @BindColor(R.color.white)
    public int colorWhite;
    @BindColor(R.color.primary_light)
    public int colorPrimaryLight;
    @BindColor(R.color.assertive)
    public int colorAssertive;
    @BindColor(R.color.mGray900)
    public int colorTextDefault;

    /**
     * Written by setId and setOrderNumber and returned by getOrderProductId.
     */
    public int orderProductId;

    public OrderListItemView(Context context) {
        super(context);
        initView(context);
    }

    public OrderListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.order_list_item_view, this);
        ButterKnife.bind(this);
    }

    // Stores the order product id; the view's own id is left untouched.
    @Override
    public void setId(int id) {
        orderProductId = id;
    }

    public int getOrderProductId() {
        return orderProductId;
    }

    /**
     * The id is stored and also formatted into the label with the order id and the number text. A
     * null orderProductId throws when it is unboxed into the int field.
     */
    public void setOrderNumber(Integer orderProductId, Integer orderId, String rcNumber) {
        this.orderProductId = orderProductId;
        ViewHelper.setText(mOrderListItemTvOrderNumber, getContext().getString(R.string.orderlist_item_orderno, orderProductId, orderId, rcNumber));
    }

    public void setOrderRegion(String orderRegion) {
        ViewHelper.setText(mOrderListItemTvOrderAddress, getContext().getString(R.string.orderlist_item_orderregion, orderRegion));
    }

    public void setWebsiteImage(Integer langId) {
        ImageLoader.load(langId, mImgWebsite);
    }

    public void setWarningVisible(boolean visible) {
        ViewHelper.setVisibility(mImgWarning, View.GONE, visible);
    }

    public void setPhotoVisible(boolean visible) {
        ViewHelper.setVisibility(mImgPhoto, View.GONE, visible);
    }

    /**
     * The boxed argument goes through BooleanUtils.isTrue and is never unboxed here. This icon is
     * also driven by setQuickOrderState, and the later call wins.
     */
    public void setBrokenHeart(Boolean isBrokenHeart) {
        ViewHelper.setVisibility(mImgBrokenHeart, View.GONE, BooleanUtils.isTrue(isBrokenHeart));
    }

    public void setTruckVisible(boolean visible) {
        ViewHelper.setVisibility(mImgTruck, View.GONE, visible);
    }

    public boolean isFlorist() {
        return florist;
    }

    public void setFlorist(boolean florist) {
        this.florist = florist;
    }

    public boolean isBranch() {
        return branch;
    }

    public void setBranch(boolean branch) {
        this.branch = branch;
    }

    public void setDeliveryTime(String deliveryTime) {
        // Text changes only for a non-empty value, but visibility follows the same test. An empty
        // value hides the label and leaves its old text in place.
        if (StringUtils.isNotEmpty(deliveryTime))
            ViewHelper.setText(mOrderListItemTvSelectedTime, getContext().getString(R.string.delivered_time, deliveryTime));
        ViewHelper.setVisible(mOrderListItemTvSelectedTime, StringUtils.isNotEmpty(deliveryTime));
    }

    /**
     * Writes the same label as setDeliveryTime, so whichever of the two runs last controls it.
     */
    public void setRefund(String refundCode) {
        if (StringUtils.isNotEmpty(refundCode))
            ViewHelper.setText(mOrderListItemTvSelectedTime, getContext().getString(R.string.refund_code, refundCode));
        ViewHelper.setVisible(mOrderListItemTvSelectedTime, StringUtils.isNotEmpty(refundCode));
    }

    public void setQuickOrderState(Boolean isBroken, Boolean isQuickOrdered) {
        // Nothing changes when ExtrasValidator.isNotNull rejects isBroken, so a row keeps its
        // previous quick-order state.
        if (ExtrasValidator.isNotNull(isBroken)) {
            ViewHelper.setVisible(mImgBrokenHeart, isBroken);
            mImgQuickOrder.setVisibility(BooleanUtils.isTrue(isQuickOrdered) ? View.VISIBLE : View.GONE);
            // Broken wins over quick: true gives orange whatever isQuickOrdered is. Otherwise a
            // true quick flag gives primary light, and false or null gives assertive. For example,
            // isBroken=false with isQuickOrdered=null hides the quick icon and paints the strip
            // assertive.
            mOrderListItemQuick.setBackgroundColor(isBroken ? colorOrange : BooleanUtils.isTrue(isQuickOrdered) ? colorPrimaryLight : colorAssertive);
        }
    }

    public void setIsSubscription(boolean isSubscription) {
        if (isSubscription) {
            subscriptionView.setVisibility(VISIBLE);
        } else {
            subscriptionView.setVisibility(GONE);
        }
    }

    public void setCustomerSegmentation(@Nullable String segment) {
        if (!TextUtils.isEmpty(segment)) {
            // Only A, B and C match a case. Any other non-empty segment changes nothing, so the
            // badge keeps its earlier text and visibility. Null or empty hides it.
            switch (segment) {
                case "A":
                    setSegmentationBadge(R.color.green, segment);
                    break;
                case "B":
                    setSegmentationBadge(R.color.darkBlueNormal, segment);
                    break;
                case "C":
                    setSegmentationBadge(R.color.energized, segment);
                    break;
            }
        } else {
            mCustomerSegmentation.setVisibility(GONE);
        }
    }

    /**
     * Recolors the label's existing background in place rather than replacing it. Backgrounds
     * other than these three drawable types keep their color while the text and visibility still
     * change.
     */
    private void setSegmentationBadge(@ColorRes int colorRes, String segmentValue) {
        mCustomerSegmentation.setText(segmentValue);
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

    public void setDeliveryOption(String deliveryOption) {
        if (StringUtils.isNotEmpty(deliveryOption))
            ViewHelper.setText(mOrderListItemTvDeliveryOption, getContext().getString(R.string.delivered_option, deliveryOption));
        // Shares the options label with setCargoName; whichever call runs last controls it.
        ViewHelper.setVisible(mOrderListItemTvDeliveryOption, StringUtils.isNotEmpty(deliveryOption));
    }

    /**
     * Zero or negative hides the view. Hours include whole days: 90061000 ms (1 day, 1 h, 1 min,
     * 1 s) shows 25:01:01.
     */
    public void setRemainingTime(long timeInMillis) {
        if (timeInMillis <= 0) {
            mOrderListItemTvRemainingTime.setVisibility(GONE);
        } else {
            mOrderListItemTvRemainingTime.setVisibility(VISIBLE);
            // Hours are the total, not reduced modulo 24, and the value is cast to int.
            int hours = (int) TimeUnit.MILLISECONDS.toHours(timeInMillis);
            // Minutes left within the current hour. For 3725000 ms, toMinutes gives 62 and toHours
            // gives 1, so 62 - 60 = 2; seconds are 3725 - 62*60 = 5, giving 01:02:05.
            int minute = (int) (TimeUnit.MILLISECONDS.toMinutes(timeInMillis)
                    - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInMillis)));
            int second = (int) (TimeUnit.MILLISECONDS.toSeconds(timeInMillis)
                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMillis)));
            // %02d pads to at least two digits, so 100 or more hours prints three hour digits. A
            // positive value under one second still shows and reads 00:00:00.
            mOrderListItemTvRemainingTime.setText(getContext().getString(R.string.remaining_time,
                    String.format("%02d:%02d:%02d", hours, minute, second)));
        }
    }

    public void setCargoName(String cargoName) {
        if (StringUtils.isNotEmpty(cargoName))
            ViewHelper.setText(mOrderListItemTvDeliveryOption, getContext().getString(R.string.cargo_branch_name, cargoName));
        // A non-empty cargo name replaces any delivery-option text in the same label.
        ViewHelper.setVisible(mOrderListItemTvDeliveryOption, StringUtils.isNotEmpty(cargoName));
    }

    public void setCityState(String cityState) {
        if (StringUtils.isNotEmpty(cityState)) {
            mOrderListItemTvOrderCityState.setVisibility(VISIBLE);
            // The label is the city_state string followed by ": " and the value.
            mOrderListItemTvOrderCityState.setText(getContext().getString(R.string.city_state) + ": " + cityState);
        } else
            mOrderListItemTvOrderCityState.setVisibility(GONE);
    }

    public void setExtraCount(int extraCount) {
        // Zero or negative hides the badge. A positive count is shown with a plus sign, so 3
        // becomes "+3".
        if (extraCount > 0) {
            ViewHelper.setVisibility(mTvExtraCount, View.GONE, true);
            ViewHelper.setText(mTvExtraCount, "+" + extraCount);
        } else {
            ViewHelper.setVisibility(mTvExtraCount, View.GONE, false);
        }
    }
}
