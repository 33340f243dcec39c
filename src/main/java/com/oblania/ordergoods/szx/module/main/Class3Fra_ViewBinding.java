/*
 * Binds a Class3Fra's expandable list, toolbar, search text and two image views to its fields, on
 * top of what ListFra_ViewBinding binds, and sends clicks on the search text and both images to
 * the target's single onViewClicked. The constructor looks each view up by id in the source view
 * and keeps the three clickable views in private fields. unbind reads those fields back to detach
 * the listeners after clearing the target's fields.
 */
package com.oblania.ordergoods.szx.module.main;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListFra_ViewBinding;

public class Class3Fra_ViewBinding<T extends Class3Fra> extends ListFra_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener; the target's own field is cleared
   * separately.
   */
  private View tvSearchView;

  private View ivScanView;

  private View ivActionView;

  public Class3Fra_ViewBinding(final T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // source or the view has another type, so a layout change shows up at bind time.
    target.elvClass = Utils.findRequiredViewAsType(source, R.id.elv_class, "field 'elvClass'", ExpandableListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", AppCompatTextView.class);
    tvSearchView = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before the main thread
    // has run again after the first, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", AppCompatImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onViewClicked'");
    target.ivAction = Utils.castView(view, R.id.iv_action, "field 'ivAction'", AppCompatImageView.class);
    ivActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target before the base unbind so the fields below are cleared through this local
    // reference, whatever the base does with its own.
    T target = this.target;
    super.unbind();

    target.elvClass = null;
    target.toolbar = null;
    target.tvSearch = null;
    target.ivScan = null;
    target.ivAction = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivActionView.setOnClickListener(null);
    ivActionView = null;
  }
}
