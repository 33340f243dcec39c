/*
 * Shows a paged list of home items from the listMain endpoint and, for page type -1, a search bar
 * over a background image taken from the current user. newInstance stores the page type in the
 * arguments, and onViewCreated reads it back, sets up the header and loads the first page.
 * initPage and loadMorePage share a cursor of page number and row id, which each response advances
 * from its last item. Each time onShow runs, the fragment also consumes any pending push message
 * from UserModel and requests one to display through ViewHelper.
 */
package com.oblania.ordergoods.szx.module.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.base.ListLoadMoreFra;
import com.oblania.ordergoods.szx.component.Helper;
import com.oblania.ordergoods.szx.component.ViewHelper;
import com.oblania.ordergoods.szx.model.UserModel;
import com.oblania.ordergoods.szx.module.goods.GoodsScanAct;
import com.oblania.ordergoods.szx.module.goods.GoodsSearchAct;
import com.oblania.ordergoods.szx.module.main.adapter.HomeAdapter;
import com.oblania.ordergoods.szx.module.main.vo.HomeItemVo;
import com.oblania.ordergoods.szx.module.main.vo.PushMsgPageVo;
import com.oblania.ordergoods.szx.module.main.vo.PushVo;
import com.oblania.ordergoods.szx.module.me.MsgAct;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.net.NetCallBack;
import com.jalrovex.common.component.gson.GsonUtils;
import com.jalrovex.common.component.img.ILoadImg;
import com.jalrovex.common.component.img.ImgLoad;
import com.jalrovex.ui.manager.StatusBarManager;

import java.util.List;

public class HomeFra extends ListLoadMoreFra<HomeAdapter> {
    private int pageType;// -1：首页
    /**
     * Package-private so HomeFra_ViewBinding, in the same package, can assign these; they hold
     * views only while bound.
     */
    TextView tvSearch;
    TextView tvSearch1;
    ImageView ivBg;
    ImageView ivScan;
    FrameLayout flSearch;

    public static HomeFra newInstance(int pageType) {
        HomeFra fra = new HomeFra();
        Bundle bundle = new Bundle();
        bundle.putInt("value", pageType);
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    protected HomeAdapter initAdapter() {
        return new HomeAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An absent "value" key falls back to -1, the home page.
        pageType = getArguments().getInt("value", -1);
        listView.setBackgroundColor(Color.TRANSPARENT);
        if (pageType == -1) {
            flSearch.setVisibility(View.VISIBLE);
            ImgLoad.loadImg(UserModel.getUser().getFHomePageImageUrl(), new ILoadImg.CallBack() {
                @Override
                public void loadSuccess(String imageUri, View view, Bitmap loadedImage) {
                    ivBg.setImageBitmap(loadedImage);
                }

                @Override
                public void loadFail() {

                }
            });
        } else {
            flSearch.setVisibility(View.GONE);
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flSearch.getLayoutParams();
        // Pushes the search bar down by the status bar height and keeps the other margins at zero.
        layoutParams.setMargins(0, StatusBarManager.getStatusBarHeight(), 0, 0);
        flSearch.setLayoutParams(layoutParams);
        initPage();
    }

    /**
     * Paging cursor sent to listMain; initPage resets it and each successful response advances it,
     * so loadMorePage continues from the last row seen.
     */
    private int rowId, pageNo;

    @Override
    protected void initPage() {
        rowId = 0;
        pageNo = 0;

        handleNet(Api.getApiService().listMain(pageType, pageNo, rowId), new NetCallBack<List<HomeItemVo>>(loadLayout) {
            @Override
            public void doSuccess(List<HomeItemVo> vo) {
                if (vo != null && vo.size() > 0) {
                    // The last item tells whether more pages follow. For example, a page-0
                    // response whose last item has FGetNextPage 1 and FRowID 57 makes the next
                    // call listMain(pageType, 1, 57). Any other value resets pageNo to 0, while
                    // rowId still moves to that item. A null or empty response leaves the cursor
                    // unchanged.
                    if (1 == vo.get(vo.size() - 1).getFGetNextPage()) {
                        pageNo++;
                    } else {
                        pageNo = 0;
                    }
                    rowId = vo.get(vo.size() - 1).getFRowID();
                }
                if (pageType == -1) {
                    initData(vo, false);
                } else {
                    initData(vo);
                }
            }
        });
    }

    @Override
    protected void loadMorePage() {
        handleNet(Api.getApiService().listMain(pageType, pageNo, rowId), new NetCallBack<List<HomeItemVo>>() {
            @Override
            public void doSuccess(List<HomeItemVo> vo) {
                if (vo != null && vo.size() > 0) {
                    if (1 == vo.get(vo.size() - 1).getFGetNextPage()) {
                        pageNo++;
                    } else {
                        pageNo = 0;
                    }
                    rowId = vo.get(vo.size() - 1).getFRowID();
                }
                // addData is called even when the response is null or empty.
                addData(vo);
            }
        });
    }

    @Override
    public void onViewClicked(View view) {
        // Any other id falls through with no action; both search views open the same search
        // screen.
        switch (view.getId()) {
            case R.id.iv_bar_msg:
                startActivity(new Intent(getContext(), MsgAct.class));
                break;
            case R.id.tv_search:
            case R.id.tv_search_1:
                startActivity(new Intent(getContext(), GoodsSearchAct.class));
                break;
            case R.id.iv_scan:
                startActivity(new Intent(getContext(), GoodsScanAct.class));
                break;
        }
    }

    /*
        检查广告
     */
    private void showAd() {
        PushVo vo = new PushVo();
        // The pending message is cleared as soon as it is parsed, so it is handled only once. The
        // action and ad run only while isPushShow is set, and the flag is then switched off.
        if (!TextUtils.isEmpty(UserModel.pushMsg)) {
            vo = GsonUtils.getInstance().fromJson(UserModel.pushMsg, PushVo.class);
            UserModel.pushMsg = "";
            if (UserModel.isPushShow) {
                Helper.action(getContext(), vo);
                ViewHelper.showAd(vo, getContext());
                UserModel.isPushShow = false;
            }
        }
        // Runs on every call: with no pending message, vo is a new PushVo, so the request uses
        // that object's default guid.
        handleNet(Api.getApiService().getPushMsg(vo.getGuid(), "A"), new NetCallBack<PushMsgPageVo>() {
            @Override
            public void doSuccess(final PushMsgPageVo vo) {
                ViewHelper.showAd(vo, HomeFra.this.getContext());
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();

        // Repeats the ad check each time onShow runs, not only when the view is created.
        showAd();
    }

    @Override
    protected int getContentView() {
        return R.layout.fra_main_home;
    }
}
