/*
 * Binds Class1Fra's category, search and header views from a root view, on top of what
 * ListFra_ViewBinding binds. Clicks from nine of these views are routed to target.onViewClicked,
 * which must tell them apart by id. Every lookup is required, so a missing id or a view of the
 * wrong type makes construction fail with the quoted description. Views with listeners are also
 * stored in bound* fields, so that unbind can detach each listener after nulling all the target's
 * view fields.
 */
package com.oblania.ordergoods.szx.module.main;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListFra_ViewBinding;
import com.oblania.ordergoods.szx.module.goods.view.GoodsSearchBar;

public class Class1Fra_ViewBinding<T extends Class1Fra> extends ListFra_ViewBinding<T> {
  public Class1Fra_ViewBinding(final T target, View source) {
    // The superclass binds the base list views first, before any Class1Fra field is set.
    super(target, source);

    View view;
    // findRequiredViewAsType finds and casts in one step; it is used for views that need a field
    // but no listener.
    target.elvClass = Utils.findRequiredViewAsType(source, R.id.elv_class, "field 'elvClass'", ExpandableListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onViewClicked'");
    // vMask and vMaskAll receive the found View directly with no castView step, so they are not
    // checked against a narrower type.
    target.vMask = view;
    boundVMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_mask_all, "field 'vMaskAll' and method 'onViewClicked'");
    target.vMaskAll = view;
    boundVMaskAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // GoodsSearchBar is a custom view, so the layout must declare it under gsb_header with that
    // class or the cast fails.
    target.gsbHeader = Utils.findRequiredViewAsType(source, R.id.gsb_header, "field 'gsbHeader'", GoodsSearchBar.class);
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
    // For views that need both, findRequiredView supplies the single instance that is cast into
    // the field and also remembered in a bound field.
    view = Utils.findRequiredView(source, R.id.iv_action, "field 'ivAction' and method 'onViewClicked'");
    target.ivAction = Utils.castView(view, R.id.iv_action, "field 'ivAction'", AppCompatImageView.class);
    boundIvAction = view;
    // Each listener forwards the clicked view itself, so onViewClicked receives the same instance
    // held in the target's field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", AppCompatTextView.class);
    target.etHint = Utils.findRequiredViewAsType(source, R.id.et_hint, "field 'etHint'", AppCompatEditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", AppCompatImageView.class);
    boundIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "field 'flSearch' and method 'onViewClicked'");
    target.flSearch = Utils.castView(view, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    boundFlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", AppCompatImageView.class);
    boundIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ic_search, "field 'ivIcSearch' and method 'onViewClicked'");
    target.ivIcSearch = Utils.castView(view, R.id.iv_ic_search, "field 'ivIcSearch'", AppCompatImageView.class);
    boundIvIcSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_all, "field 'ivSearchAll' and method 'onViewClicked'");
    target.ivSearchAll = Utils.castView(view, R.id.iv_search_all, "field 'ivSearchAll'", AppCompatImageView.class);
    boundIvSearchAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
    boundIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGradientDivider = Utils.findRequiredViewAsType(source, R.id.iv_gradient_divider, "field 'ivGradientDivider'", AppCompatImageView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind() so this class can still reach its fields while
    // clearing them.
    T target = this.target;
    super.unbind();

    // Every field set in the constructor is nulled, including those with listeners, so the
    // fragment keeps no view references.
    target.elvClass = null;
    target.toolbar = null;
    target.vMask = null;
    target.vMaskAll = null;
    target.gsbHeader = null;
    target.rvHead = null;
    target.ivAction = null;
    target.tvHint = null;
    target.etHint = null;
    target.rvSearch = null;
    target.ivDel = null;
    target.flSearch = null;
    target.ivScan = null;
    target.ivIcSearch = null;
    target.ivSearchAll = null;
    target.ivMore = null;
    target.ivGradientDivider = null;
    target.tvHeadTitle = null;

    // Listeners are detached through the saved views because the target's fields were nulled just
    // above; without this, the views would still call back into the fragment.
    boundVMask.setOnClickListener(null);
    boundVMask = null;
    boundVMaskAll.setOnClickListener(null);
    boundVMaskAll = null;
    boundIvAction.setOnClickListener(null);
    boundIvAction = null;
    boundIvDel.setOnClickListener(null);
    boundIvDel = null;
    boundFlSearch.setOnClickListener(null);
    boundFlSearch = null;
    boundIvScan.setOnClickListener(null);
    boundIvScan = null;
    boundIvIcSearch.setOnClickListener(null);
    boundIvIcSearch = null;
    boundIvSearchAll.setOnClickListener(null);
    boundIvSearchAll = null;
    boundIvMore.setOnClickListener(null);
    boundIvMore = null;
  }

  /**
   * One per click-bound view, needed only by unbind.
   */
  private View boundVMask;
  private View boundVMaskAll;
  private View boundIvAction;
  private View boundIvDel;
  private View boundFlSearch;
  private View boundIvScan;
  private View boundIvIcSearch;
  private View boundIvSearchAll;
  private View boundIvMore;
}
