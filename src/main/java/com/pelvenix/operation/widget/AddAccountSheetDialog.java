/*
 * Shows a full-screen sheet, as a PopupWindow over a half-transparent backdrop, with two ways to
 * add an account. The constructor inflates the layout and binds it through ButterKnife. It then
 * wires click handling and sets size, focus, animation and background; the caller still has to
 * show the popup. Tapping one of the two rows dismisses the popup, then calls the matching method
 * of the AddAccountCallback given to setAddAccountClickCallback. Releasing a touch above the
 * option list only dismisses it.
 */
package com.pelvenix.operation.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvenix.operation.R;

public class AddAccountSheetDialog extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.rl_add_alipay_account)
    RelativeLayout rlAddAlipayAccount;
    @BindView(R.id.iv_upay)
    ImageView ivUpay;
    @BindView(R.id.rl_add_upay_account)
    RelativeLayout rlAddUpayAccount;
    @BindView(R.id.ll_account_type)
    LinearLayout llAccountType;

    /**
     * Optional; when it is null the rows still dismiss the popup but nothing else happens.
     */
    private AddAccountCallback addAccountCallback;
    private View view;

    public AddAccountSheetDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // 拿到LayoutInflater
        LayoutInflater toInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 给view指定相应的布局
        view = toInflater.inflate(R.layout.view_add_account_sheet_dialog, null);
        // ButterKnife finds AddAccountSheetDialog_ViewBinding, fills the annotated fields from
        // view and gives both rows debouncing click listeners.
        ButterKnife.bind(this, view);

        rlAddAlipayAccount = (RelativeLayout) view.findViewById(R.id.rl_add_alipay_account);
        rlAddUpayAccount = (RelativeLayout) view.findViewById(R.id.rl_add_upay_account);

        // This runs after binding, so the listeners set here replace the binding's debouncing ones
        // and clicks reach onClick directly.
        setListner();

        setContentView(view);
        // 设置宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 不获取焦点
        setFocusable(false);
        // 点击外部不消失
        setOutsideTouchable(false);
        // 设置动画
        setAnimationStyle(R.style.take_photo_anim);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable colorDrawable = new ColorDrawable(0x80000000);
        // 设置背景颜色
        setBackgroundDrawable(colorDrawable);

        // The popup is MATCH_PARENT in both directions and ignores outside touches, so this
        // listener is how a tap on the dimmed area closes it.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Top of the option list in the root view's coordinates, read on each event so it
                // follows the current layout; with a top of 900 px, releasing at y 400 dismisses
                // and releasing at y 1000 does not.
                int height = view.findViewById(R.id.ll_account_type).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true makes the root view consume every touch that no child handled.
                return true;
            }
        });
    }

    private void setListner() {
        rlAddAlipayAccount.setOnClickListener(this);
        rlAddUpayAccount.setOnClickListener(this);
    }

    public void setAddAccountClickCallback(AddAccountCallback addAccountCallback) {
        this.addAccountCallback = addAccountCallback;
    }

    @OnClick({R.id.rl_add_alipay_account, R.id.rl_add_upay_account})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_add_alipay_account:
                // Dismissed before the callback runs, so the popup is already closing when the
                // callback does its work.
                dismiss();
                if (addAccountCallback != null) {
                    addAccountCallback.addAlipayAccount();
                }
                break;
            case R.id.rl_add_upay_account:
                dismiss();
                if (addAccountCallback != null) {
                    addAccountCallback.addUpayAccount();
                }
                break;
            default:
                break;
        }
    }

    public interface AddAccountCallback {
        void addAlipayAccount();
        void addUpayAccount();
    }
}
