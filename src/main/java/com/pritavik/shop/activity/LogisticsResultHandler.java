/*
 * Builds the company spinner on the choose-logistics screen from the logistics reply. It parses a
 * LogisticsList, then builds one id and company_name map per company and a list of names headed by
 * the 请选择 placeholder. Finally it installs a LogisticsSpinnerAdapter over the names. An error
 * reply changes nothing, and exceptions are swallowed.
 */
package com.pritavik.shop.activity;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.R;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.LogisticsList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class LogisticsResultHandler implements ResultCallback {
    final ChoseLogisticsActivity activity;

    LogisticsResultHandler(ChoseLogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResult(String result) {
        if (result != null && !result.equals("")) {
            boolean isError = result.equals("doPostError");
            try {
                if (!isError) {
                    activity.logisticsList = JSON.parseObject(result, LogisticsList.class);
                    activity.logisticsCompanies = new ArrayList<Map<String, String>>();
                    activity.companyNames = new ArrayList<>();
                    // The placeholder takes position 0, so companyNames is one longer than
                    // logisticsCompanies. Spinner position n maps to logisticsCompanies index n -
                    // 1, so with two companies, position 2 is index 1.
                    activity.companyNames.add("请选择");
                    for (int i = 0; i < activity.logisticsList.getEcs().size(); i++) {
                        Map<String, String> map = new HashMap<String, String>();
                        // The id is turned into text so every value in the map is a String.
                        map.put("id", activity.logisticsList.getEcs().get(i).getId() + "");
                        map.put("company_name", activity.logisticsList.getEcs().get(i).getCompany_name());
                        activity.logisticsCompanies.add(map);
                        activity.companyNames.add(activity.logisticsList.getEcs().get(i).getCompany_name());
                    }

                    // The adapter is given this handler so its drop-down rows can reach the
                    // activity's names and spinner.
                    activity.companyAdapter = new LogisticsSpinnerAdapter(this, activity, R.layout.spinner_item, activity.companyNames);
                    activity.companyAdapter
                            .setDropDownViewResource(R.layout.spinner_dropdown_item);
                    activity.logisticsSpinner.setAdapter(activity.companyAdapter);
                }
            } catch (Exception e) {
            }
        }

    }
}
