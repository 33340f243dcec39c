/*
 * Wires the five text options and the parent layout of Class4Fra's ActionPop to its fields, and
 * sends a click on any of the five options to its onViewClicked, which receives the clicked view
 * to tell them apart. Unlike the fragment bindings, it implements Unbinder itself rather than
 * extending a base binding. It therefore owns the target reference and clears it at the end of
 * unbind.
 */
package com.oblania.ordergoods.szx.module.main;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;

public class Class4Fra$ActionPop_ViewBinding<T extends Class4Fra.ActionPop> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these five fields holds a raw clickable view so unbind can detach its listener.
   */
  private View tvOftenView;

  private View tvLastView;

  private View tvHistoryView;

  private View tvCollectView;

  private View tvNewView;

  public Class4Fra$ActionPop_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_often, "field 'tv_often' and method 'onViewClicked'");
    target.tv_often = Utils.castView(view, R.id.tv_often, "field 'tv_often'", AppCompatTextView.class);
    tvOftenView = view;
    // All five listeners forward to the same method, so onViewClicked must branch on the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'onViewClicked'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", AppCompatTextView.class);
    tvLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tv_history' and method 'onViewClicked'");
    target.tv_history = Utils.castView(view, R.id.tv_history, "field 'tv_history'", AppCompatTextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tv_collect' and method 'onViewClicked'");
    target.tv_collect = Utils.castView(view, R.id.tv_collect, "field 'tv_collect'", AppCompatTextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", AppCompatTextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llParent is bound without a click listener, so there is no matching raw view field to clean
    // up.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here, before touching the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_often = null;
    target.tv_last = null;
    target.tv_history = null;
    target.tv_collect = null;
    target.tvNew = null;
    target.llParent = null;

    tvOftenView.setOnClickListener(null);
    tvOftenView = null;
    tvLastView.setOnClickListener(null);
    tvLastView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;

    // Clearing target last makes it the marker that the check at the top of unbind tests.
    this.target = null;
  }
}
