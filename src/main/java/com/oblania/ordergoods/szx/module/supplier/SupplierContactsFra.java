/*
 * Finds the supplier chosen in SupplierAct by the position saved in UserModel and asks that
 * supplier's own service URL for its details. It then shows the name and keeps the address for the
 * navigation tap. The map view is driven by hand from the fragment lifecycle: it is created in
 * onViewCreated and destroyed in onDestroyView.
 */
package com.oblania.ordergoods.szx.module.supplier;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.amap.api.maps.TextureMapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListFra;
import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.module.supplier.vo.SupplierInfoVo;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.net.NetCallBack;
import com.oblania.ordergoods.szx.vo.SupplierVo;

/**
 * 供应商联系方式：名称、地图，导航打开地址
 */
public class SupplierContactsFra extends ListFra<BaseQuickAdapter> {
    AppCompatTextView tvName;
    AppCompatTextView tvNav;
    TextureMapView mapView;

    /**
     * Stays null until the info request succeeds, so a navigation tap before that does nothing.
     */
    private String address;

    @Override
    protected int getContentView() {
        return R.layout.fra_supplier_contacts;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView.onCreate(savedInstanceState);
        SupplierVo s = UserModel.getSuppliers().get(UserModel.getSupplierPosition());
        handleNet(Api.getApiTempService(s.getServiceUrl()).getSupplierInfo(s.getSupplierId(), s.getServiceUrl(), 0),
                new NetCallBack<SupplierInfoVo>() {
                    @Override
                    public void doSuccess(SupplierInfoVo vo) {
                        tvName.setText(vo.getFName());
                        address = vo.getFAddress();
                    }
                });
    }

    @Override
    public void onViewClicked(View view) {
        // A geo URI of 0,0 with a q parameter asks a map app to search for the address text.
        // Uri.encode escapes spaces and reserved characters in it.
        if (view.getId() == R.id.tv_nav && address != null)
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))));
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before super.onDestroyView, while its view still exists.
        mapView.onDestroy();
        super.onDestroyView();
    }
}
