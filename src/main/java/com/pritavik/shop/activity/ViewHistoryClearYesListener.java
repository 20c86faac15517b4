/*
 * Clears the history after the user confirms. It empties the saved search keywords, deletes the
 * logged-in user's SearchsEntity rows from the database, then reloads the list.
 */
package com.pritavik.shop.activity;

import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.customview.OnYesButtonClickListener;
import com.pritavik.shop.model.SearchsEntity;
import com.pritavik.shop.util.SearchHistoryUtil;

/**
 * 清空数据
 *
 */
class ViewHistoryClearYesListener implements OnYesButtonClickListener {
    final ViewHistoryRightBtnListener dialogHost;

    ViewHistoryClearYesListener(ViewHistoryRightBtnListener viewHistoryRightBtnListener) {
        this.dialogHost = viewHistoryRightBtnListener;
    }

    @Override
    public void YesButtonListener() {
        try {
            SearchHistoryUtil.setSearchKeyWords(dialogHost.activity, "");
            // The delete is limited to the current userName, so rows stored for other users stay.
            // A DbException skips the reload and is only logged.
            dialogHost.activity.dbUtils.delete(SearchsEntity.class,
                    WhereBuilder.b("userName", "=", BaseApplication
                            .getApplication().getLoginUser().getUserName()));

            // 加载数据
            dialogHost.activity.loadHistory();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
