/*
 * Loads one page of saved addresses into ManageAdressActivity and drives paging. After each page
 * it advances the activity's currentPage and requests the next page until pageTotal is reached,
 * then shows the list or the empty view. Each entry becomes an AdressManage, a parsed CountyAdress
 * and a ReceiveAdress appended to receiveAdresses. addressManages, countyAdresses, cityAdresses
 * and provinceAdresses are recreated on every page. receiveAdresses is never reset here, so it
 * holds every page's entries when the last reply arrives.
 */
package com.pritavik.shop.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.pritavik.shop.adapter.AddressAdapter;
import com.pritavik.shop.http.ResultCallback;
import com.pritavik.shop.model.adressmanage.AllAdressManage;
import com.pritavik.shop.model.writeorder.adress.AdressManage;
import com.pritavik.shop.model.writeorder.adress.CityAdress;
import com.pritavik.shop.model.writeorder.adress.CountyAdress;
import com.pritavik.shop.model.writeorder.adress.ProvinceAdress;
import com.pritavik.shop.model.writeorder.adress.ReceiveAdress;
import com.pritavik.shop.util.DialogUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AdressListCallback implements ResultCallback{

    final ManageAdressActivity activity;

    AdressListCallback(ManageAdressActivity activity, int currentPage){
        this.activity = activity;
        this.currentPage = currentPage;
    }

    private final int currentPage;

    @Override
    public void handleResult(String result) {
        String response = result;
        if (response != null && !response.equals("") && response != "doPostError")
        {
            // The page counts come from this parsed model, and pageTotal is what ends the request
            // loop below.
            activity.  allAddressManage = JSON.parseObject(response, AllAdressManage.class);
            activity.  pageCount = activity.  allAddressManage.getPageCount();
            activity.  pageTotal = activity.  allAddressManage.getPageTotal();
            activity.  pageSize = activity. allAddressManage.getSize();
                try {
                    // getArea() is re-read with org.json, whose opt getters return defaults ("" or
                    // 0) for missing keys instead of throwing.
                    JSONArray jsonArray = new JSONArray(activity. allAddressManage.getArea());
                    activity. addressManages = new ArrayList<AdressManage>();
                    activity. countyAdresses = new ArrayList<CountyAdress>();
                    activity. cityAdresses = new ArrayList<CityAdress>();
                    activity. provinceAdresses = new ArrayList<ProvinceAdress>();
                    for(int i=0; i<jsonArray.length(); i++){
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        String area = jsonObject.optString("area");
                        String area_info = jsonObject.optString("area_info");
                        long id = jsonObject.optLong("id");
                        String mobile = jsonObject.optString("mobile");
                        String areaname = jsonObject.optString("areaname");
                        String trueName = jsonObject.optString("trueName");
                        String zip = jsonObject.optString("zip");
                        activity.  addressManages.add(new AdressManage(area, area_info, id, mobile, areaname, trueName, zip));

                        // Stays 0 when the area text yields no county, and that 0 is what the
                        // ReceiveAdress receives.
                        long selectedCountyId = 0;
                        try{
                            // The stored area field is itself JSON for a county whose parent chain
                            // runs city then province. A failure is caught per entry, so the
                            // address is still added below.
                            activity.  selectedCounty = JSON.parseObject(activity.  addressManages.get(i).getArea(),CountyAdress.class);
                            activity.  countyAdresses.add(activity.  selectedCounty);
                            if(activity.  selectedCounty != null){
                                String countyName = activity. selectedCounty.getAreaName();
                                selectedCountyId = activity. selectedCounty.getId();
                                CityAdress city = activity. selectedCounty.getParent();
                                if(city != null){
                                    String cityName = city.getAreaName();
                                    ProvinceAdress province = activity. selectedCounty.getParent().getParent();
                                    if(province != null){
                                        String provinceName = province.getAreaName();
                                    }
                                }

                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }

                        // No separator is inserted, e.g. " Haidian " and "No. 5 Road" give
                        // "HaidianNo. 5 Road".
                        String all_areaname = areaname.trim() + area_info.trim();
                        // Overwritten for each entry, so after the loop it holds the id of the
                        // last address read.
                        activity.  selectedAddressId = String.valueOf(id);
                        activity.  receiveAdresses.add(new ReceiveAdress(trueName, mobile, all_areaname, id, "false", area_info, zip, areaname.trim(), selectedCountyId));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Example: if currentPage is 1 when a reply with pageTotal 3 arrives, it becomes 2
                // and page 2 is requested; after the next reply it is 3, which is not below 3, so
                // loading ends.
                activity.  currentPage++;
                if (activity.  pageTotal > activity.  currentPage) {
                    activity.adressManage(activity.  currentPage);
                } else {
                    // The loading dialog stays up across every page request and is dismissed only
                    // after the last page.
                    activity.  loadingDialog.dismiss();
                    // addressLayout is shown only when no address arrived across all pages;
                    // otherwise the list gets a new adapter over receiveAdresses.
                    if(activity.  receiveAdresses.size()>0){
                        activity.addressLayout.setVisibility(View.GONE);
                        activity.addressAdapter = new AddressAdapter(activity, activity.receiveAdresses);
                        activity.addressList.setAdapter(activity.addressAdapter);
                    }else{
                        activity.addressLayout.setVisibility(View.VISIBLE);
                    }

                }
        }
        else
        {
            // No further page is requested after a failed reply.
            DialogUtil.show(activity, "请求出错,可能是网络的原因");
        }
    }
}
