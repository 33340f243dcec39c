package com.oblania.ordergoods.szx.module.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.module.goods.GoodsSearchAct;

import butterknife.ButterKnife;

//分类（样式4）
public class Class4Fra extends Class3Fra {

    @Override
    protected PopupWindow createActionPop() {
        return new ActionPop(getContext());
    }

    public static class ActionPop extends PopupWindow {
        AppCompatTextView tv_often;
        AppCompatTextView tv_last;
        AppCompatTextView tv_history;
        AppCompatTextView tv_collect;
        AppCompatTextView tvNew;
        LinearLayout llParent;

        public ActionPop(Context ctx) {
            super(LayoutInflater.from(ctx).inflate(R.layout.pop_class_action, null),
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            ButterKnife.bind(this, getContentView());
        }

        public void onViewClicked(View v) {
            dismiss();
            Intent intent = new Intent(v.getContext(), GoodsSearchAct.class);
            intent.putExtra("title", ((TextView) v).getText().toString());
            v.getContext().startActivity(intent);
        }
    }
}
