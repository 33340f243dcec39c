/*
 * Binds HomeFra's background image, scan image, two search texts and search frame to its fields,
 * on top of the list base binding. It attaches debounced click listeners that forward to
 * HomeFra.onViewClicked. Clickable views are also kept in private fields so unbind can remove
 * their listeners after clearing the target's fields.
 */
package com.oblania.ordergoods.szx.module.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListFra_ViewBinding;

public class HomeFra_ViewBinding<T extends HomeFra> extends ListFra_ViewBinding<T> {
  private View ivScanView;

  private View tvSearchView;

  private View tvSearch1View;

  /**
   * iv_bar_msg has no field on the target, so this reference is the only one the binding keeps to
   * it.
   */
  private View ivBarMsgView;

  public HomeFra_ViewBinding(final T target, View source) {
    super(target, source);

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    View view;
    // iv_scan, tv_search, tv_search_1 and iv_bar_msg share onViewClicked, which dispatches on view id. ivBg
    // and flSearch are bound without click handling.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_search_1, "field 'tvSearch1' and method 'onViewClicked'");
    target.tvSearch1 = Utils.castView(view, R.id.tv_search_1, "field 'tvSearch1'", TextView.class);
    tvSearch1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method because no field is assigned; a missing id still fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.iv_bar_msg, "method 'onViewClicked'");
    ivBarMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before the base unbind so the target's fields can still be nulled below.
    T target = this.target;
    super.unbind();

    target.ivBg = null;
    target.ivScan = null;
    target.tvSearch = null;
    target.tvSearch1 = null;
    target.flSearch = null;

    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvSearch1View.setOnClickListener(null);
    tvSearch1View = null;
    // Only the listener is detached for the message icon, since the target has no field for it to
    // clear.
    ivBarMsgView.setOnClickListener(null);
    ivBarMsgView = null;
  }
}
