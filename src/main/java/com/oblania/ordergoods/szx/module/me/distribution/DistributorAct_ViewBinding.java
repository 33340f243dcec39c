/*
 * Binds DistributorAct's header and footer views on top of the list views that ListAct_ViewBinding
 * binds first. tvSearch and tvSelect get debouncing click listeners that both call
 * target.onViewClicked, while the head and footer views are only assigned. unbind clears the
 * activity's fields after the superclass does, then uses the two private view fields to detach the
 * listeners.
 */
package com.oblania.ordergoods.szx.module.me.distribution;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListAct_ViewBinding;
import com.jalrovex.ui.DrawableView.DrawableTextView;

public class DistributorAct_ViewBinding<T extends DistributorAct> extends ListAct_ViewBinding<T> {

  private View tvSearchView;
  private View tvSelectView;

  public DistributorAct_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // tv_search must be a DrawableTextView in the layout; a plain TextView there makes castView
    // throw during binding.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", DrawableTextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views reach the same handler, which tells them apart only by the view
        // passed in.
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
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvFoot1 = Utils.findRequiredViewAsType(source, R.id.tv_foot_1, "field 'tvFoot1'", TextView.class);
    target.tvFoot3 = Utils.findRequiredViewAsType(source, R.id.tv_foot_3, "field 'tvFoot3'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.tvHead = null;
    target.tvSearch = null;
    target.tvSelect = null;
    target.llHead = null;
    target.tvFoot1 = null;
    target.tvFoot3 = null;

    // The listeners are removed through the private fields because the activity's fields were
    // nulled just above. This must run at most once.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
