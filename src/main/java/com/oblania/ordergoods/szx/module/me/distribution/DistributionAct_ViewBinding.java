/*
 * Binds the distribution screen's layout to DistributionAct. The constructor first lets
 * BaseAct_ViewBinding bind its views. It then looks up each required view in source by id and
 * stores it in the activity's field. Thirteen of those views also get a debouncing click listener,
 * and every one of those listeners calls the single target.onViewClicked. The clickable views are
 * also kept in private fields, so unbind can detach their listeners after it has nulled the
 * activity's fields. The constructor and unbind are a pair: bind once, then unbind at most once.
 */
package com.oblania.ordergoods.szx.module.me.distribution;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct_ViewBinding;

/**
 * T is bounded by DistributionAct so the listeners can call onViewClicked and this class can write
 * the activity's view fields directly, which means those fields cannot be private.
 */
public class DistributionAct_ViewBinding<T extends DistributionAct> extends BaseAct_ViewBinding<T> {

  /**
   * These hold the clickable views apart from the activity's fields. unbind nulls the activity's
   * fields first, so without these copies the listeners could no longer be reached to remove them.
   */
  private View llMyMemberView;
  private View llMyMemberProfitView;
  private View tvWithdrawView;
  private View llMemberProfitView;
  private View llDistributorView;
  private View llDistributorProfitView;
  private View llMemberView;
  private View llMemberOrderView;
  private View llMemberOrderCountView;
  private View tvMemberOrderCountMonthlyView;
  private View llDistributionOrderView;
  private View llDrawCashOrderView;
  private View llCardView;

  /**
   * Every lookup here is required. ButterKnife's findRequiredView throws an IllegalStateException
   * that names the field from the quoted description when the id is missing from source, and
   * castView throws when the view is not of the given class. A layout that lacks any of these ids
   * therefore fails at bind time instead of leaving a null field.
   */
  public DistributionAct_ViewBinding(final T target, View source) {
    super(target, source);

    // view is scratch space that each clickable lookup overwrites, which is why it is copied into
    // its private field right after the cast.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_my_member, "field 'llMyMember' and method 'onViewClicked'");
    target.llMyMember = Utils.castView(view, R.id.ll_my_member, "field 'llMyMember'", LinearLayout.class);
    llMyMemberView = view;
    // The anonymous listener captures target, so the activity stays reachable through this view
    // until unbind removes the listener. DebouncingOnClickListener ignores clicks on any
    // debouncing listener until the main thread runs the re-enable it posts after a handled click,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen clickable views share this one handler, which can only tell them apart
        // through the clicked view p0. A new clickable id added here also needs handling there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_member_profit, "field 'llMyMemberProfit' and method 'onViewClicked'");
    target.llMyMemberProfit = Utils.castView(view, R.id.ll_my_member_profit, "field 'llMyMemberProfit'", LinearLayout.class);
    llMyMemberProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // only show text, which need no listener and so no private field.
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvIncomeUnit = Utils.findRequiredViewAsType(source, R.id.tv_income_unit, "field 'tvIncomeUnit'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvIntegralUnit = Utils.findRequiredViewAsType(source, R.id.tv_integral_unit, "field 'tvIntegralUnit'", TextView.class);
    // tvWithdraw is a TextView but is wired like the clickable layouts, so it also gets a private
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvMemberProfit = Utils.findRequiredViewAsType(source, R.id.tv_member_profit, "field 'tvMemberProfit'", TextView.class);
    target.tvMemberProfitIntegral = Utils.findRequiredViewAsType(source, R.id.tv_member_profit_integral, "field 'tvMemberProfitIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_profit, "field 'llMemberProfit' and method 'onViewClicked'");
    target.llMemberProfit = Utils.castView(view, R.id.ll_member_profit, "field 'llMemberProfit'", LinearLayout.class);
    llMemberProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDistributor = Utils.findRequiredViewAsType(source, R.id.tv_distributor, "field 'tvDistributor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_distributor, "field 'llDistributor' and method 'onViewClicked'");
    target.llDistributor = Utils.castView(view, R.id.ll_distributor, "field 'llDistributor'", LinearLayout.class);
    llDistributorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDistributorProfit = Utils.findRequiredViewAsType(source, R.id.tv_distributor_profit, "field 'tvDistributorProfit'", TextView.class);
    target.tvDistributorProfitIntegral = Utils.findRequiredViewAsType(source, R.id.tv_distributor_profit_integral, "field 'tvDistributorProfitIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_distributor_profit, "field 'llDistributorProfit' and method 'onViewClicked'");
    target.llDistributorProfit = Utils.castView(view, R.id.ll_distributor_profit, "field 'llDistributorProfit'", LinearLayout.class);
    llDistributorProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member, "field 'llMember' and method 'onViewClicked'");
    target.llMember = Utils.castView(view, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    llMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDrawCash = Utils.findRequiredViewAsType(source, R.id.tv_draw_cash, "field 'tvDrawCash'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvMember1 = Utils.findRequiredViewAsType(source, R.id.tv_member_1, "field 'tvMember1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_order, "field 'llMemberOrder' and method 'onViewClicked'");
    target.llMemberOrder = Utils.castView(view, R.id.ll_member_order, "field 'llMemberOrder'", LinearLayout.class);
    llMemberOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMemberOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_member_order_count, "field 'tvMemberOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_order_count, "field 'llMemberOrderCount' and method 'onViewClicked'");
    target.llMemberOrderCount = Utils.castView(view, R.id.ll_member_order_count, "field 'llMemberOrderCount'", LinearLayout.class);
    llMemberOrderCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMemberOrderCountMonthly is both a text view and a click target, so it takes the clickable
    // path rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_member_order_count_monthly, "field 'tvMemberOrderCountMonthly' and method 'onViewClicked'");
    target.tvMemberOrderCountMonthly = Utils.castView(view, R.id.tv_member_order_count_monthly, "field 'tvMemberOrderCountMonthly'", TextView.class);
    tvMemberOrderCountMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_distribution_order, "field 'llDistributionOrder' and method 'onViewClicked'");
    target.llDistributionOrder = Utils.castView(view, R.id.ll_distribution_order, "field 'llDistributionOrder'", LinearLayout.class);
    llDistributionOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_draw_cash_order, "field 'llDrawCashOrder' and method 'onViewClicked'");
    target.llDrawCashOrder = Utils.castView(view, R.id.ll_draw_cash_order, "field 'llDrawCashOrder'", LinearLayout.class);
    llDrawCashOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onViewClicked'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both head containers are only assigned; this binding sets no listener on them.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.llHeadDrawCash = Utils.findRequiredViewAsType(source, R.id.ll_head_draw_cash, "field 'llHeadDrawCash'", LinearLayout.class);
  }

  /**
   * target is read into a local before super.unbind(), so the activity's fields below can still be
   * cleared whatever the superclass does with this.target.
   */
  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Only the fields this constructor set are cleared here, which drops the activity's references
    // to these views. Fields bound by the superclass are left to super.unbind().
    target.llMyMember = null;
    target.llMyMemberProfit = null;
    target.tvIncome = null;
    target.tvIncomeUnit = null;
    target.tvSymbol = null;
    target.tvIntegral = null;
    target.tvIntegralUnit = null;
    target.tvWithdraw = null;
    target.tvMember = null;
    target.tvMemberProfit = null;
    target.tvMemberProfitIntegral = null;
    target.llMemberProfit = null;
    target.tvDistributor = null;
    target.llDistributor = null;
    target.tvDistributorProfit = null;
    target.tvDistributorProfitIntegral = null;
    target.llDistributorProfit = null;
    target.llMember = null;
    target.tvDrawCash = null;
    target.tvMemberCount = null;
    target.tvOrderCount = null;
    target.tvMember1 = null;
    target.llMemberOrder = null;
    target.tvMemberOrderCount = null;
    target.llMemberOrderCount = null;
    target.tvMemberOrderCountMonthly = null;
    target.llDistributionOrder = null;
    target.llDrawCashOrder = null;
    target.llCard = null;
    target.llHead = null;
    target.llHeadDrawCash = null;

    // The private fields are used because the activity's fields are already null. Removing each
    // listener breaks the link from view to activity. A second unbind call would dereference these
    // already-nulled fields.
    llMyMemberView.setOnClickListener(null);
    llMyMemberView = null;
    llMyMemberProfitView.setOnClickListener(null);
    llMyMemberProfitView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    llMemberProfitView.setOnClickListener(null);
    llMemberProfitView = null;
    llDistributorView.setOnClickListener(null);
    llDistributorView = null;
    llDistributorProfitView.setOnClickListener(null);
    llDistributorProfitView = null;
    llMemberView.setOnClickListener(null);
    llMemberView = null;
    llMemberOrderView.setOnClickListener(null);
    llMemberOrderView = null;
    llMemberOrderCountView.setOnClickListener(null);
    llMemberOrderCountView = null;
    tvMemberOrderCountMonthlyView.setOnClickListener(null);
    tvMemberOrderCountMonthlyView = null;
    llDistributionOrderView.setOnClickListener(null);
    llDistributionOrderView = null;
    llDrawCashOrderView.setOnClickListener(null);
    llDrawCashOrderView = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
  }
}
