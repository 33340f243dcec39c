/*
 * Binds the ActionPop inner class of Class3Fra. Five text entries each get a field and a click
 * listener that forwards to target.onViewClicked, and llParent is bound as a field only. Unlike
 * the fragment bindings, it has no superclass binding, so it keeps the target itself and
 * implements Unbinder directly. unbind clears the fields, detaches the listeners and nulls the
 * target, and a second call throws instead of repeating the work.
 */
package com.oblania.ordergoods.szx.module.main;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;

public class Class3Fra$ActionPop_ViewBinding<T extends Class3Fra.ActionPop> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  public Class3Fra$ActionPop_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A tv_often that is missing from the popup's layout, or is not an AppCompatTextView, fails
    // here with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_often, "field 'tv_often' and method 'onViewClicked'");
    target.tv_often = Utils.castView(view, R.id.tv_often, "field 'tv_often'", AppCompatTextView.class);
    boundTvOften = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'onViewClicked'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", AppCompatTextView.class);
    boundTvLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tv_history' and method 'onViewClicked'");
    target.tv_history = Utils.castView(view, R.id.tv_history, "field 'tv_history'", AppCompatTextView.class);
    boundTvHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tv_collect' and method 'onViewClicked'");
    target.tv_collect = Utils.castView(view, R.id.tv_collect, "field 'tv_collect'", AppCompatTextView.class);
    boundTvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", AppCompatTextView.class);
    boundTvNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes a repeated unbind fail fast: the first call sets target to null at the end,
    // so a second call stops here before touching the already-nulled bound views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_often = null;
    target.tv_last = null;
    target.tv_history = null;
    target.tv_collect = null;
    target.tvNew = null;
    target.llParent = null;

    boundTvOften.setOnClickListener(null);
    boundTvOften = null;
    boundTvLast.setOnClickListener(null);
    boundTvLast = null;
    boundTvHistory.setOnClickListener(null);
    boundTvHistory = null;
    boundTvCollect.setOnClickListener(null);
    boundTvCollect = null;
    boundTvNew.setOnClickListener(null);
    boundTvNew = null;

    // Clearing the reference last arms the guard above and releases the popup object.
    this.target = null;
  }

  /**
   * Kept only so unbind can remove the listeners.
   */
  private View boundTvOften;
  private View boundTvLast;
  private View boundTvHistory;
  private View boundTvCollect;
  private View boundTvNew;
}
