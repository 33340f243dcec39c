/*
 * Binds MemberAct's filter and action views on top of the list views that ListAct_ViewBinding
 * binds first. Five text views each get a debouncing click listener that calls
 * target.onViewClicked: tvAll, tvDeal, tvDealNo, tvSelect and tvSearch. The head and the four
 * footer views are only assigned. The five clickable views are also kept in private fields, so
 * unbind can detach their listeners after nulling the activity's fields. The listeners capture the
 * activity and keep it reachable until then.
 */
package com.oblania.ordergoods.szx.module.me.distribution;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListAct_ViewBinding;

public class MemberAct_ViewBinding<T extends MemberAct> extends ListAct_ViewBinding<T> {

  /**
   * These duplicates of the activity's clickable fields exist only so unbind can reach the views
   * after those fields are set to null.
   */
  private View tvAllView;
  private View tvDealView;
  private View tvDealNoView;
  private View tvSelectView;
  private View tvSearchView;

  public MemberAct_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The lookup throws at bind time, naming the field from the quoted description, if tv_all is
    // missing. castView throws if the view there is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // Debouncing ignores further clicks on any debouncing listener until the main thread runs the
    // re-enable it posts, so a quick double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views go to this one handler, which can only distinguish them through
        // p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onViewClicked'");
    target.tvDeal = Utils.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    tvDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_no, "field 'tvDealNo' and method 'onViewClicked'");
    target.tvDealNo = Utils.castView(view, R.id.tv_deal_no, "field 'tvDealNo'", TextView.class);
    tvDealNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The head and footer views only display content, so they are bound with a combined lookup and
    // cast and get no listener.
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvFoot1 = Utils.findRequiredViewAsType(source, R.id.tv_foot_1, "field 'tvFoot1'", TextView.class);
    target.tvFoot2 = Utils.findRequiredViewAsType(source, R.id.tv_foot_2, "field 'tvFoot2'", TextView.class);
    target.tvFoot3 = Utils.findRequiredViewAsType(source, R.id.tv_foot_3, "field 'tvFoot3'", TextView.class);
    target.tvFoot4 = Utils.findRequiredViewAsType(source, R.id.tv_foot_4, "field 'tvFoot4'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps target usable for the nulling below whatever super.unbind() does to
    // this.target.
    T target = this.target;

    super.unbind();

    target.tvAll = null;
    target.tvDeal = null;
    target.tvDealNo = null;
    target.tvSelect = null;
    target.tvSearch = null;
    target.llHead = null;
    target.tvFoot1 = null;
    target.tvFoot2 = null;
    target.tvFoot3 = null;
    target.tvFoot4 = null;

    // The listeners are detached through the private fields because the activity's fields are
    // already null. unbind must not be called twice, since these fields are null after the first
    // call.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvDealView.setOnClickListener(null);
    tvDealView = null;
    tvDealNoView.setOnClickListener(null);
    tvDealNoView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
