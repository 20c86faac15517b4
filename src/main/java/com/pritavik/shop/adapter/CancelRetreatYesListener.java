/*
 * Sends the cancel-return request when the user confirms RetreatAdapter's dialog, posting the item
 * id and passing the reply to CancelRetreatResultHandler.
 */
package com.pritavik.shop.adapter;

import com.pritavik.shop.R;
import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

class CancelRetreatYesListener implements OnYesButtonClickListener {
    final RetreatAdapter owner;
    private final int position;

    CancelRetreatYesListener(RetreatAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void YesButtonListener() {
        Map<String, String> m = new HashMap<>();
        m.put("id", String.valueOf(this.owner.items.get(this.position).getId()));
        // ConfirmReceiveDialogListener shows its own LoadingDialog and passes false with an empty
        // message; this call instead passes true with the cancelling_return text.
        HttpUtil.sendHttp_post(this.owner.activity, "http://www.shop.example/user/cancel_return.htm", m, "post", true, this.owner.activity.getResources().getString(R.string.cancelling_return), new CancelRetreatResultHandler(this));
    }
}
