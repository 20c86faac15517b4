/*
 * Switches the withdrawal form between bank card and Alipay when the type spinner changes. It
 * clears the three inputs, records the payment type, shows or hides the bank address row, and
 * relabels the name and account fields.
 */
package com.pritavik.shop.activity;

import android.view.View;
import android.widget.AdapterView;

class TixianTypeSelectedListener implements AdapterView.OnItemSelectedListener {

    final YFKTixianActivity activity;

    TixianTypeSelectedListener(YFKTixianActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        // 清空数据
        activity.accountInput.setText("");
        activity.passwordInput.setText("");
        activity.infoInput.setText("");

        // Position 0 is bank card and 1 is Alipay. Any other position only clears the inputs and
        // leaves the type and labels as they were.
        switch (position) {
            case 0:
                activity.paymentType = "bankCard";
                // 填写银行卡信息
                activity.bankAddressLayout.setVisibility(((position == 0) ? View.VISIBLE : View.GONE));

                // Within each case the position test has a fixed outcome, so row 0 gets the
                // account-holder labels and row 1 the payee labels.
                activity.nameLabel.setText(((position == 0) ? "开户人姓名" : "收款人姓名"));
                activity.accountLabel.setText(((position == 0) ? "开户账号" : "收款账号"));
                break;
            case 1:
                activity.paymentType = "alipay";
                activity.bankAddressLayout.setVisibility(((position == 0) ? View.VISIBLE : View.GONE));

                activity.nameLabel.setText(((position == 0) ? "开户人姓名" : "收款人姓名"));
                activity.accountLabel.setText(((position == 0) ? "开户账号" : "收款账号"));
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
