/*
 * The supplier list comes from the server, queried by machine id and app version code. It is
 * stored in UserModel, and the adapter is then filled from UserModel's list rather than from the
 * raw answer. The position tapped is saved in UserModel, where SupplierContactsFra later reads it
 * to find the same supplier. That index refers to the list as it was when tapped, and every resume
 * replaces that list. A toolbar action opens AddSupplierAct.
 */
package com.oblania.ordergoods.szx.module.supplier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListAct;
import com.oblania.ordergoods.szx.base.adapter.BaseAdapter;
import com.oblania.ordergoods.szx.component.Helper;
import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.net.NetCallBack;
import com.oblania.ordergoods.szx.vo.SupplierVo;
import com.jalrovex.common.utils.AppUtils;
import com.jalrovex.common.utils.PhoneUtils;

import java.util.List;

/**
 * 本机的供应商列表：点选即用保存的账号登录，返回时重新加载
 */
public class SupplierAct extends ListAct<BaseAdapter<SupplierVo>> {
    /**
     * Item id of the add action, matched again in onOptionsItemSelected.
     */
    private static final int MENU_ADD = 1;

    public static void action(int type, Context ctx) {
        Intent intent = new Intent(ctx, SupplierAct.class);
        intent.putExtra("type", type);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("供应商");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initPage runs on each resume, so the list request repeats every time this screen comes
        // back to the front.
        initPage();
    }

    @Override
    protected BaseAdapter<SupplierVo> initAdapter() {
        BaseAdapter<SupplierVo> adapter = new BaseAdapter<SupplierVo>(R.layout.item_supplier) {
            @Override
            protected void convert(BaseViewHolder helper, SupplierVo item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saving the index lets later screens look the same supplier up in
                // UserModel.getSuppliers().
                UserModel.setSupplierPosition(position);
                Helper.checkLogin(listAdapter.getItem(position));
            }
        });
        return adapter;
    }

    @Override
    protected void initPage() {
        // The callback is bound to loadLayout, so the pull-to-refresh spinner shows during loading
        // instead of a progress dialog.
        handleNet(Api.getApiCommonService().listSupplier(PhoneUtils.getMachineId(), "", AppUtils.getAppVersionCode()),
                new NetCallBack<List<SupplierVo>>(loadLayout) {
                    @Override
                    public void doSuccess(List<SupplierVo> vo) {
                        // The list is stored before it is displayed, so the rows shown and the
                        // index saved on a tap both refer to UserModel's list.
                        UserModel.setSuppliers(vo);
                        initData(UserModel.getSuppliers());
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // SHOW_AS_ACTION_ALWAYS keeps the add entry as a toolbar button instead of putting it in
        // the overflow menu. Returning true makes the menu appear.
        menu.add(Menu.NONE, MENU_ADD, Menu.NONE, "添加").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ADD) {
            startActivity(new Intent(this, AddSupplierAct.class));
            return true;
        }
        // Any other item falls through to the superclass handling.
        return super.onOptionsItemSelected(item);
    }
}
