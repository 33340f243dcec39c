/*
 * Binds CartFra's cart views from a root view after ListFra_ViewBinding has bound the base list
 * views. It attaches click handlers that all forward to target.onViewClicked, which must branch on
 * the view's id. Every lookup is required, so a layout that lacks one of these ids, or holds a
 * view of another type, fails during construction with the quoted field or method description in
 * the message. Views that carry a listener are also kept in bound* fields, which unbind uses to
 * detach the listeners after it has cleared every view field on the target.
 */
package com.oblania.ordergoods.szx.module.main;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListFra_ViewBinding;
import com.jalrovex.ui.countdown.CountdownView;

/**
 * The type parameter lets the same binding serve CartFra or any subclass of it, with the target
 * typed accordingly.
 */
public class CartFra_ViewBinding<T extends CartFra> extends ListFra_ViewBinding<T> {
  public CartFra_ViewBinding(final T target, View source) {
    // The superclass constructor runs first, so the list views it binds are already on the target
    // when the cart-specific lookups start.
    super(target, source);

    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cvTime = Utils.findRequiredViewAsType(source, R.id.cv_time, "field 'cvTime'", CountdownView.class);
    target.llFoot = Utils.findRequiredViewAsType(source, R.id.ll_foot, "field 'llFoot'", LinearLayout.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.cbFootAll = Utils.findRequiredViewAsType(source, R.id.cb_foot_all, "field 'cbFootAll'", AppCompatCheckBox.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", AppCompatTextView.class);
    target.tvAmountTips = Utils.findRequiredViewAsType(source, R.id.tv_amount_tips, "field 'tvAmountTips'", AppCompatTextView.class);
    target.tvAmountTipsUnit = Utils.findRequiredViewAsType(source, R.id.tv_amount_tips_unit, "field 'tvAmountTipsUnit'", AppCompatTextView.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", AppCompatTextView.class);
    // One View variable is reused for each view that needs both a field and a listener: it is
    // looked up once, cast into the field, remembered for unbind and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    boundBtnSubmit = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread's next pass, so a quick double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_count, "field 'barCount' and method 'onViewClicked'");
    target.barCount = Utils.castView(view, R.id.bar_count, "field 'barCount'", AppCompatTextView.class);
    boundBarCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_edit, "field 'barEdit' and method 'onViewClicked'");
    target.barEdit = Utils.castView(view, R.id.bar_edit, "field 'barEdit'", AppCompatTextView.class);
    boundBarEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_complete, "field 'barComplete' and method 'onViewClicked'");
    target.barComplete = Utils.castView(view, R.id.bar_complete, "field 'barComplete'", AppCompatTextView.class);
    boundBarComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_order_time_range, "field 'tvOrderTimeRange'", AppCompatTextView.class);
    target.flFootDel = Utils.findRequiredViewAsType(source, R.id.fl_foot_del, "field 'flFootDel'", FrameLayout.class);
    target.llFootSum = Utils.findRequiredViewAsType(source, R.id.ll_foot_sum, "field 'llFootSum'", LinearLayout.class);
    target.tvPromotionAmount = Utils.findRequiredViewAsType(source, R.id.tv_promotion_amount, "field 'tvPromotionAmount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_promotion, "field 'llPromotion' and method 'onViewClicked'");
    target.llPromotion = Utils.castView(view, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
    boundLlPromotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPromotionGet = Utils.findRequiredViewAsType(source, R.id.iv_promotion_get, "field 'ivPromotionGet'", ImageView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", AppCompatTextView.class);
    // The last three views get only a listener: no target field holds them, so there is no cast,
    // and the description names just the method.
    view = Utils.findRequiredView(source, R.id.fl_foot_all, "method 'onViewClicked'");
    boundFlFootAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_class, "method 'onViewClicked'");
    boundTvGoClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onViewClicked'");
    boundTvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured locally before super.unbind(), so the fields below are cleared
    // through it whatever the superclass does with its own reference.
    T target = this.target;
    super.unbind();

    // Nulling every view field removes the fragment's hold on the unbound view tree.
    target.barTitle = null;
    target.toolbar = null;
    target.cvTime = null;
    target.llFoot = null;
    target.llTips = null;
    target.llContent = null;
    target.cbFootAll = null;
    target.tvAmount = null;
    target.tvAmountTips = null;
    target.tvAmountTipsUnit = null;
    target.tvPromotion = null;
    target.btnSubmit = null;
    target.barCount = null;
    target.barEdit = null;
    target.barComplete = null;
    target.tvOrderTimeRange = null;
    target.flFootDel = null;
    target.llFootSum = null;
    target.tvPromotionAmount = null;
    target.llPromotion = null;
    target.ivPromotionGet = null;
    target.tvTotal = null;

    // Listeners are removed through the saved bound views, not the target's fields, because those
    // were just nulled and three of these views never had a field.
    boundBtnSubmit.setOnClickListener(null);
    boundBtnSubmit = null;
    boundBarCount.setOnClickListener(null);
    boundBarCount = null;
    boundBarEdit.setOnClickListener(null);
    boundBarEdit = null;
    boundBarComplete.setOnClickListener(null);
    boundBarComplete = null;
    boundLlPromotion.setOnClickListener(null);
    boundLlPromotion = null;
    boundFlFootAll.setOnClickListener(null);
    boundFlFootAll = null;
    boundTvGoClass.setOnClickListener(null);
    boundTvGoClass = null;
    boundTvDel.setOnClickListener(null);
    boundTvDel = null;
  }

  /**
   * These references exist only so unbind can detach the listeners set in the constructor.
   */
  private View boundBtnSubmit;
  private View boundBarCount;
  private View boundBarEdit;
  private View boundBarComplete;
  private View boundLlPromotion;
  private View boundFlFootAll;
  private View boundTvGoClass;
  private View boundTvDel;
}
