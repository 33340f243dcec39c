/*
 * Lets the user pick a province, city, district and street in turn, then returns the four names to
 * the caller. Each row tap queries the Amap district service with the name chosen one level up;
 * the province row uses 中国. The child names are listed in a dialog, and the choice is written into
 * that level's text view while every lower level is cleared. Confirm packs whatever the four text
 * views hold into the result intent and closes the screen.
 */
package com.oblania.ordergoods.szx.module.launch;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.BaseAct;
import com.oblania.ordergoods.szx.component.Helper;
import com.oblania.ordergoods.szx.module.launch.vo.AmapVo;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.net.NetCallBack;

import java.util.List;

/**
 * 省市区街道选择：每级从高德行政区接口取上一级的下级名称
 */
public class AddressSelectAct extends BaseAct {
    AppCompatTextView tvProvince;
    LinearLayout llProvince;
    AppCompatTextView tvCity;
    LinearLayout llCity;
    AppCompatTextView tvArea;
    LinearLayout llArea;
    AppCompatTextView tvStreet;
    LinearLayout llStreet;
    TextView tvConfirm;

    @Override
    protected int getContentView() {
        return R.layout.act_address_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择地址");
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_province:
                // Choosing a province blanks city, area and street, so a lower level can never
                // keep a name that belongs to a different parent.
                pick("中国", tvProvince, tvCity, tvArea, tvStreet);
                break;
            case R.id.ll_city:
                pick(tvProvince.getText().toString(), tvCity, tvArea, tvStreet);
                break;
            case R.id.ll_area:
                pick(tvCity.getText().toString(), tvArea, tvStreet);
                break;
            case R.id.ll_street:
                pick(tvArea.getText().toString(), tvStreet);
                break;
            // Any of the four values may be an empty string if the user confirms before filling
            // every level, because no level is checked here.
            case R.id.tv_confirm:
                Intent intent = new Intent();
                intent.putExtra("province", tvProvince.getText().toString());
                intent.putExtra("city", tvCity.getText().toString());
                intent.putExtra("area", tvArea.getText().toString());
                intent.putExtra("street", tvStreet.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * keywords is the parent name sent as the query, target receives the picked child name, and
     * every view in below is cleared once a choice is made.
     */
    private void pick(String keywords, final TextView target, final TextView... below) {
        // An empty parent means the level above is unset; for example, tapping the city row before
        // any province is chosen returns here and sends no request.
        if (TextUtils.isEmpty(keywords)) return;
        Helper.handle(Api.getApiTempService("https://restapi.amap.com/").getAmap(1, getString(R.string.amap_key), keywords),
                new NetCallBack<AmapVo>(mActivity) {
                    @Override
                    public void doSuccess(AmapVo vo) {
                        // Only the first top-level match is used, and its children are the names
                        // offered; a missing or empty top-level list, or a null child list, ends
                        // without showing a dialog.
                        if (vo.getDistricts() == null || vo.getDistricts().isEmpty()) return;
                        List<AmapVo.District> list = vo.getDistricts().get(0).getDistricts();
                        if (list == null) return;
                        final String[] names = new String[list.size()];
                        for (int i = 0; i < names.length; i++) names[i] = list.get(i).getName();
                        new AlertDialog.Builder(mActivity).setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                target.setText(names[which]);
                                // Lower levels are cleared only when an item is chosen, so
                                // dismissing the dialog leaves every level as it was.
                                for (TextView tv : below) tv.setText("");
                            }
                        }).show();
                    }
                });
    }
}
