/*
 * Wires MainAct's three tab views to its onViewClicked, following ButterKnife's generated binding
 * pattern. Only click handlers are bound, no fields, so unbind just removes each listener and
 * drops the view references it kept for that purpose.
 */
package com.oblania.ordergoods.szx.module.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct_ViewBinding;

public class MainAct_ViewBinding<T extends MainAct> extends BaseAct_ViewBinding<T> {
    /**
     * These references are kept only so unbind can detach the listeners.
     */
    private View tabHomeClickView;
    private View tabClassClickView;
    private View tabCartClickView;

    public MainAct_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Throws if tab_home is missing from the layout; the same holds for the two tabs below.
        view = Utils.findRequiredView(source, R.id.tab_home, "method 'onViewClicked'");
        tabHomeClickView = view;
        // Debounced, so rapid repeat taps reach onViewClicked once; MainAct's switch tells the
        // tabs apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_class, "method 'onViewClicked'");
        tabClassClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_cart, "method 'onViewClicked'");
        tabCartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        super.unbind();

        tabHomeClickView.setOnClickListener(null);
        tabHomeClickView = null;
        tabClassClickView.setOnClickListener(null);
        tabClassClickView = null;
        tabCartClickView.setOnClickListener(null);
        tabCartClickView = null;
    }
}
