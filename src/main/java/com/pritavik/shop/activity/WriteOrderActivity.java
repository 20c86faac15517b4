/*
 * Builds the order-filling screen. onCreate wires the widgets, then requests the user's addresses
 * and the cart items whose ids arrive in the launching intent. Freight comes back through
 * OnComplete. Clicks on the coupon, held (gold) and balance boxes set boolean flags and call
 * refreshTotal, which redraws the payable total from goodsTotal plus freight minus the chosen
 * deductions. Submitting posts the order directly when neither held nor balance is chosen;
 * otherwise it opens a password keyboard, or sends the user to set a pay password first. Coming
 * back from the address manager with result code 10 updates the address and reloads the cart.
 */
package com.pritavik.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritavik.shop.BaseApplication;
import com.pritavik.shop.R;
import com.pritavik.shop.adapter.SelectableCouponAdapter;
import com.pritavik.shop.adapter.WriteOrderShopAdapter;
import com.pritavik.shop.callback.CallbackRegistry;
import com.pritavik.shop.callback.FreightListener;
import com.pritavik.shop.customview.FullScreenDialog;
import com.pritavik.shop.customview.PasswordKeyboard;
import com.pritavik.shop.customview.TopTitleView;
import com.pritavik.shop.http.HttpUtil;
import com.pritavik.shop.model.ConstantBean;
import com.pritavik.shop.model.adressmanage.AllAdressManage;
import com.pritavik.shop.model.writeorder.adress.AdressManage;
import com.pritavik.shop.model.writeorder.adress.CityAdress;
import com.pritavik.shop.model.writeorder.adress.CountyAdress;
import com.pritavik.shop.model.writeorder.adress.ProvinceAdress;
import com.pritavik.shop.model.writeorder.adress.ReceiveAdress;
import com.pritavik.shop.model.writeorder.writeordermanage;
import com.pritavik.shop.util.DialogUtil;
import com.pritavik.shop.util.ListViewUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteOrderActivity extends Activity implements View.OnClickListener, FreightListener {
    List<CountyAdress> countyList;
    CountyAdress selectedCounty;
    List<CityAdress> cityList;
    List<ProvinceAdress> provinceList;
    AllAdressManage adressManage;
    String lastAddrId;
    writeordermanage orderManager;
    List<ReceiveAdress> receiveList;
    List<AdressManage> adressList;
    private RelativeLayout heldLayout;
    private RelativeLayout couponsLayout;
    private RelativeLayout balanceLayout;
    TextView heldMoneyText;
    private TextView couponsMoneyText;
    private CheckBox couponCheckBox;
    private ListView couponList;
    private TextView balanceMoneyText;
    private LinearLayout addressLayout;
    private TextView freightText;
    private Button submitButton;
    CheckBox heldCheckBox;
    CheckBox balanceCheckBox;
    TextView receiverName;
    TextView receiverMobile;
    TextView receiverInfo;
    TextView noAddressHint;
    TextView heldLabel;
    TextView balanceLabel;
    TextView couponHint;
    TextView extraLabel;
    ListView extraList;
    private TextView totalText;
    /**
     * These three flags mirror the checkbox states, and every branch of refreshTotal is chosen
     * from them, so they must be updated before refreshTotal runs.
     */
    boolean heldChecked = false;
    private boolean balanceChecked = false;
    private boolean couponChecked = false;
    /**
     * Goods subtotal; refreshTotal adds freight to it and stores the sum in totalWithFreight.
     */
    double goodsTotal;
    private double totalWithFreight;
    private double amount;
    String couponValue;
    /**
     * An empty string means no coupon is chosen; it is sent as coupon_id and cleared again when
     * the coupon box is unchecked.
     */
    String couponId = "";
    FullScreenDialog payDialog;
    /**
     * Gates the pay-password dialog in onClick; while false, choosing held or balance money leads
     * to the set-password screen instead.
     */
    boolean hasPayPassword = false;
    /**
     * Held, coupon and balance amounts that refreshTotal subtracts; couponsAvailable is only
     * compared in restoreCheckedState.
     */
    double heldMoney = 0;
    double couponMoney = 0;
    double balanceMoney = 0;
    double couponsAvailable = 0;
    /**
     * Comma-joined cart ids, filled by prepareOrderData and sent both by submitOrder and to the
     * password keyboard.
     */
    private String goodCartIds = "";
    String addrId = "";
    String extraInfo = "";
    double freight = 0;
    /**
     * Passed to SelectableCouponAdapter when the coupon list is shown.
     */
    Handler handler = new WriteOrderHandler(this);
    private ArrayList<String> goodCartIdList = null;
    /**
     * An empty value blocks submission with the not-complete message; it is set from the address
     * manager's result.
     */
    String selectedAddrId = "";
    private String spareText = "";
    private List<String> logisticsList = new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews runs first: it assigns the widget fields and registers this activity for
        // freight callbacks before either request is sent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_write_order_activity);
        goodCartIdList = new ArrayList<String>();
        initViews();
        loadAddress();
        loadGoodsCart();
    }
    /**
     * Opens the check stand with the order id under "of_id" and finishes this screen, so going
     * back does not reopen the filled form.
     */
    final void goToCheckStand(String orderId, String orderInfo) {
        Intent intent = new Intent(this, MyCheckStand.class);
        intent.putExtra("of_id", orderId);
        startActivity(intent);
        finish();
    }
    private void initViews() {
        initTitle();
        // Registering here is what makes OnComplete receive freight and logistics ids.
        CallbackRegistry.setOnFreightListener(this);
        heldCheckBox = (CheckBox) findViewById(R.id.held_checkBox);
        heldCheckBox.setOnClickListener(this);
        balanceCheckBox = (CheckBox) findViewById(R.id.balance_checkBox);
        balanceCheckBox.setOnClickListener(this);
        couponCheckBox = (CheckBox) findViewById(R.id.coupons_checkBox);
        couponCheckBox.setOnClickListener(this);
        extraList = (ListView) findViewById(R.id.write_order_extra_info);
        couponList = (ListView) findViewById(R.id.write_order_coupons_list);
        addressLayout = (LinearLayout) findViewById(R.id.write_order_address_layout);
        addressLayout.setOnClickListener(this);
        receiverName = (TextView) findViewById(R.id.write_order_receiver_name);
        receiverMobile = (TextView) findViewById(R.id.write_order_receiver_mobile);
        receiverInfo = (TextView) findViewById(R.id.write_order_receiver_info);
        noAddressHint = (TextView) findViewById(R.id.write_order_no_address_hint);
        submitButton = (Button) findViewById(R.id.write_order_submit);
        submitButton.setOnClickListener(this);
        totalText = (TextView) findViewById(R.id.write_order_total);
        heldLabel = (TextView) findViewById(R.id.held_label);
        balanceLabel = (TextView) findViewById(R.id.balance_label);
        couponHint = (TextView) findViewById(R.id.coupons_hint);
        extraLabel = (TextView) findViewById(R.id.extra_info_label);
        freightText = (TextView) findViewById(R.id.freight);
        heldMoneyText = (TextView) findViewById(R.id.held_money);
        couponsMoneyText = (TextView) findViewById(R.id.coupons_money);
        heldLayout = (RelativeLayout) findViewById(R.id.write_order_held_layout);
        couponsLayout = (RelativeLayout) findViewById(R.id.write_order_coupons_layout);
        balanceLayout = (RelativeLayout) findViewById(R.id.write_order_balance_layout);
        balanceMoneyText = (TextView) findViewById(R.id.balance_money);

    }
    private void initTitle() {
        // The "details" extra is only handed on to the back-button listener.
        String details = getIntent().getStringExtra("details");
        TopTitleView title = (TopTitleView) findViewById(R.id.title_bar);
        title.setTitle("\u586b\u5199\u8ba2\u5355");
        title.setLeftButton("", R.drawable.ic_back, new WriteOrderBackListener(this, details), null);
    }
    /**
     * Does nothing unless couponValue holds text. It shows the coupon hint, hides the coupon list
     * and sets the deduction text, then parses couponValue into couponMoney and redraws. With
     * couponValue "5" and the box checked, couponMoney becomes 5.0 and refreshTotal rewrites the
     * row as "-¥5.0".
     */
    final void applyCoupon() {
        if (couponValue != null && !couponValue.equals("")) {
            couponHint.setText("使用通用货郎劵1张,抵 \u00a5".concat(couponValue));
            couponList.setVisibility(View.GONE);
            if (couponCheckBox.isChecked()) {
                couponsMoneyText.setText("-\u00a5" + couponValue);
                refreshTotal();
            } else {
                couponsMoneyText.setText("-\u00a5 0.00");
                refreshTotal();
            }
            // Double.valueOf throws on non-numeric text. couponMoney is only updated here, so the
            // refreshTotal calls above still use the old amount; the call below uses the new one.
            couponMoney = Double.valueOf(couponValue);
            refreshTotal();
        }
    }
    /**
     * Checks boxes in the order coupon, held, balance, skipping any source worth zero, and stops
     * as soon as one source alone covers totalWithFreight. With couponsAvailable 50 and a total of
     * 40, only the coupon box is checked. It does not redraw the total itself.
     */
    final void restoreCheckedState() {
        if (couponsAvailable > 0) {
            if (couponsAvailable >= totalWithFreight) {
                couponCheckBox.setChecked(true);
                couponChecked = true;
                return;
            } else {
                couponCheckBox.setChecked(true);
                couponChecked = true;
            }
        }
        if (heldMoney > 0) {
            if (heldMoney >= totalWithFreight) {
                heldCheckBox.setChecked(true);
                heldChecked = true;
                return;
            } else {
                heldCheckBox.setChecked(true);
                heldChecked = true;
            }
        }
        if (balanceMoney > 0) {
            if (balanceMoney >= totalWithFreight) {
                balanceCheckBox.setChecked(true);
                balanceChecked = true;
            } else {
                balanceCheckBox.setChecked(true);
                balanceChecked = true;
            }
        }
    }
    /**
     * Recomputes totalWithFreight, then takes the first matching flag combination: all three, then
     * the pairs, then single sources. It subtracts the chosen amounts and shows "¥0.00" when they
     * reach or pass the total. For example, goods 100 and freight 10 with held 30 and balance 100
     * both checked gives 110 - 30 - 100 = -20, so ¥0.00 is shown.
     */
    final void refreshTotal() {
        Log.d("devuser", "all_money====" + goodsTotal);
        Log.d("devuser", "hld_money====" + heldMoney);
        Log.d("devuser", "coupons_money====" + couponMoney);
        Log.d("devuser", "balance_money====" + balanceMoney);
        totalWithFreight = goodsTotal + freight;
        Log.d("devuser", "all_money_freights====" + totalWithFreight);
        if (heldChecked && couponChecked && balanceChecked) {
            if ((totalWithFreight - couponMoney - heldMoney - balanceMoney) <= 0) {
                totalText.setText("\u00a50.00");
            } else {
                totalText.setText("\u00a5" + ConstantBean.round((totalWithFreight - couponMoney - heldMoney - balanceMoney)));
            }
        } else if (heldChecked && couponChecked) {
            if ((totalWithFreight - couponMoney - heldMoney) <= 0) {
                totalText.setText("\u00a50.00");
            } else {
                totalText.setText("\u00a5" + ConstantBean.round((totalWithFreight - couponMoney - heldMoney)));
            }
            // When coupon plus held money already cover the total, the balance box is made
            // unclickable; unchecking held makes it clickable again.
            if ((couponMoney + heldMoney) >= totalWithFreight) {
                balanceCheckBox.setClickable(false);
            }
        } else if (heldChecked && balanceChecked) {
            if ((totalWithFreight - heldMoney - balanceMoney) <= 0) {
                totalText.setText("\u00a50.00");
            } else {
                totalText.setText("\u00a5" + ConstantBean.round((totalWithFreight - heldMoney - balanceMoney)));
            }
        } else if (couponChecked && balanceChecked) {
            if ((totalWithFreight - couponMoney - balanceMoney) <= 0) {
                totalText.setText("\u00a50.00");
            } else {
                totalText.setText("\u00a5" + ConstantBean.round((totalWithFreight - couponMoney - balanceMoney)));
            }
        } else if (heldChecked) {
            if ((totalWithFreight - heldMoney) <= 0) {
                totalText.setText("\u00a50.00");
            } else {
                totalText.setText("\u00a5" + ConstantBean.round((totalWithFreight - heldMoney)));
            }
            Log.d("devuser", "all_money_freights====" + heldMoney + "--" + totalWithFreight);
            // Held money alone covers the total, so balance is locked and the held row shows only
            // the amount actually used, which is the whole total.
            if (heldMoney >= totalWithFreight) {
                balanceCheckBox.setClickable(false);
                heldMoneyText.setText("\u00a5" + totalWithFreight);
            }
        } else if (couponChecked) {
            if ((totalWithFreight - couponMoney) <= 0) {
                totalText.setText("\u00a50.00");
            } else {
                totalText.setText("\u00a5" + ConstantBean.round((totalWithFreight - couponMoney)));
            }
        } else if (balanceChecked) {
            if ((totalWithFreight - balanceMoney) <= 0) {
                totalText.setText("\u00a50.00");
            } else {
                totalText.setText("\u00a5" + ConstantBean.round((totalWithFreight - balanceMoney)));
            }
            // Balance alone covers the total, so the held box is locked until balance is
            // unchecked.
            if (balanceMoney >= totalWithFreight) {
                heldCheckBox.setClickable(false);
            }
        } else {
            // With no deduction chosen, the total is shown without rounding.
            totalText.setText("\u00a5" + totalWithFreight);
        }
        Log.d("devuser", "write_order_coupons_money====" + couponsMoneyText.getText());
        // The coupon row appears only when a coupon is checked and applyCoupon has set a hint; it
        // then shows couponMoney.
        if (couponChecked && !couponHint.getText().equals("")) {
            couponsLayout.setVisibility(View.VISIBLE);
            couponsMoneyText.setText("-\u00a5" + couponMoney);
        } else {
            couponsLayout.setVisibility(View.GONE);
        }
        if (heldChecked) {
            heldLayout.setVisibility(View.VISIBLE);
        } else {
            heldLayout.setVisibility(View.GONE);
        }
        // The balance row shows the smaller of balanceMoney and what remains after the other
        // checked deductions. For a total of 110 with coupon 20, held 30 and balance 100, the
        // remainder is 60, so ¥60 is shown.
        if (balanceChecked) {
            balanceLayout.setVisibility(View.VISIBLE);
            if (heldChecked && couponChecked) {
                if ((totalWithFreight - couponMoney - heldMoney) >= balanceMoney) {
                    balanceMoneyText.setText("\u00a5" + ConstantBean.round(balanceMoney));
                } else {
                    balanceMoneyText.setText("\u00a5" + ConstantBean.round((totalWithFreight - couponMoney - heldMoney)));
                }
            } else if (!heldChecked && !couponChecked) {
                balanceMoneyText.setText("\u00a5" + ConstantBean.round(balanceMoney));
                if (totalWithFreight >= balanceMoney) {
                    balanceMoneyText.setText("\u00a5" + ConstantBean.round(balanceMoney));
                } else {
                    balanceMoneyText.setText("\u00a5" + ConstantBean.round(totalWithFreight));
                }
            } else if (!heldChecked) {
                if ((totalWithFreight - couponMoney) >= balanceMoney) {
                    balanceMoneyText.setText("\u00a5" + ConstantBean.round(balanceMoney));
                } else {
                    balanceMoneyText.setText("\u00a5" + ConstantBean.round((totalWithFreight - couponMoney)));
                }
            } else if (!couponChecked) {
                if ((totalWithFreight - heldMoney) >= balanceMoney) {
                    balanceMoneyText.setText("\u00a5" + ConstantBean.round(balanceMoney));
                } else {
                    balanceMoneyText.setText("\u00a5" + ConstantBean.round((totalWithFreight - heldMoney)));
                }
            } else {
                if ((totalWithFreight - couponMoney - heldMoney) < balanceMoney) {
                    balanceMoneyText.setText("\u00a5" + ConstantBean.round(totalWithFreight - couponMoney - heldMoney));
                } else {
                    balanceMoneyText.setText("\u00a5" + ConstantBean.round(balanceMoney));
                }
            }
        } else {
            balanceLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Posts the order without a pay password; onClick calls this only when neither held nor
     * balance is checked. prepareOrderData must run first to fill the cart ids, address, memo and
     * checkbox strings. logisticsId comes from OnComplete, and CouponIdsResultHandler receives the
     * response.
     */
    private void submitOrder() {
        Map<String, String> params = new HashMap<String, String>();
        // 商品购物车id(1,2,3)
        params.put("goodCartId", goodCartIds);
        // 收货地址
        params.put("addr_id", addrId);
        // 额外信息
        params.put("test", extraInfo);
        // 物流方式id
        params.put("postagess", logisticsId);
        // 混合支付密码
        params.put("pay_password", "");
        // 优惠券id
        params.put("coupon_id", couponId);
        // 是否选择预存款支付
        params.put("checkbox_money", balanceCheckedText);
        // 是否选择金币支付
        params.put("checkbox_money_gold", goldChecked);
        Log.d("devuser", "String.valueOf(freights)====" + String.valueOf(freight));
        Log.d("devuser", "addr_id====" + addrId);
        HttpUtil.sendHttp_post(this, "https://www.shop.example/new_goods_cart3.htm", params, "post", true,
                "正在提交订单...", new CouponIdsResultHandler(this));
    }
    /**
     * Joins the intent's cart ids with commas and strips the trailing one, so ["3","7"] gives
     * "3,7". No request is sent for an empty list. The joined string is local; the goodCartIds
     * field is only set in prepareOrderData.
     */
    private void loadGoodsCart() {
        goodCartIdList = getIntent().getStringArrayListExtra("goodCartId");
        String goodCartIds = "";
        for (int i = 0; i < goodCartIdList.size(); i++) {
            goodCartIds += goodCartIdList.get(i) + ",";
        }
        if (goodCartIdList.size() > 0) {
            String goodCartId = goodCartIds.substring(0, goodCartIds.length() - 1);
            Map<String, String> map = new HashMap<String, String>();
            map.put("goodCartId", goodCartId);
            HttpUtil.sendHttp_post(this, "http://www.shop.example/new_goodsCart1.htm", map, "post", true,
                    "正在载入...", new WriteOrderInfoResultHandler(this));
        }
    }
    /**
     * Requests the address list; AddressResultHandler gets the reply, with `this` passed so it can
     * reach this activity.
     */
    private void loadAddress() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("num", String.valueOf(6));
        HttpUtil.sendHttp_post(this, "http://www.shop.example/user/address.htm", map, "post", true,
                "正在载入...", new AddressResultHandler(this));
    }
    /**
     * Stores the held and balance box states as "true"/"false" strings for submission. It then
     * checks that name, address text and a selected address id are present. Only when all three
     * are present does it build the memo string, the comma-joined cart ids and addrId.
     */
    private void prepareOrderData() {
        goldChecked = String.valueOf(heldCheckBox.isChecked());
        balanceCheckedText = String.valueOf(balanceCheckBox.isChecked());
        String nameText = receiverName.getText().toString();
        String infoText = receiverInfo.getText().toString();
        String amountStr = String.valueOf(amount);
        if (nameText.equals("") || infoText.equals("")) {
            DialogUtil.show(this, R.string.write_order_not_complete);
        } else {
            if (selectedAddrId.equals("")) {
                DialogUtil.show(this, R.string.write_order_not_complete);
            } else {
                // 额外信息
                StringBuffer buffer = new StringBuffer();
                // Reads the memo EditText in each current child row. Each one adds "tag_text", or
                // "tag_ " when blank, so tag 12 with memo "fast" gives "12_fast".
                int childCount = extraList.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    LinearLayout layout = (LinearLayout) extraList.getChildAt(i);
                    EditText infoText1 = (EditText) layout
                            .findViewById(R.id.edit_writeordershop_memo);
                    if (infoText1.getText().toString().equals("")) {
                        buffer.append(infoText1.getTag() + "_ ");

                    } else {
                        buffer.append(infoText1.getTag() + "_"
                                + infoText1.getText().toString());
                    }

                }
                StringBuffer buff = new StringBuffer();
                if (goodCartIdList.size() > 0) {
                    for (int i = 0; i < goodCartIdList.size(); i++) {
                        buff.append(goodCartIdList.get(i).toString()).append(",");
                    }
                    // Drops the trailing comma; the size check above guarantees the buffer is not
                    // empty here.
                    buff.deleteCharAt(buff.length() - 1);
                }
                goodCartIds = buff.toString();
                addrId = selectedAddrId;
                extraInfo = buffer.toString();

            }
        }
    }
    @Override
    public void OnComplete(double freights, List<String> logisticsIds) {
        freightText.setText("\u00a5" + freights);
        freight = freights;
        String logisticsId = logisticsIds.toString().trim().replace("[", "")
                .replace("]", "").replace(" ", "");
        Log.d("devuser", "logisticsId=bbb=" + logisticsId);
        this.logisticsId = logisticsId;
        refreshTotal();
    }
    /**
     * Stays null until OnComplete runs; it is sent both by submitOrder and through the password
     * keyboard.
     */
    String logisticsId;
    /**
     * Hands the prepared order fields to the password keyboard along with an empty fourth
     * argument. onClick calls prepareOrderData first, so these fields are filled by the time this
     * runs.
     */
    protected View buildPayView() {
        PasswordKeyboard keyboard = PasswordKeyboard.getInstance(addrId,
                goodCartIds, extraInfo, "", couponId, goldChecked,
                balanceCheckedText, logisticsId, this,
                new PayDialogListener(this));
        return keyboard.getView();
    }
    /**
     * "true"/"false" text of the held and balance boxes, written by prepareOrderData.
     */
    private String goldChecked = "";
    private String balanceCheckedText = "";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println(data);
        // 10 is the result code the address flow returns; the address screen is also started with
        // request code 10. An isAddress of "true" reloads the list, and anything else shows the
        // returned name, mobile and address directly.
        if (resultCode == 10) {
            String isAddress = data.getStringExtra("isAddress");
            selectedAddrId = data.getStringExtra("addr_id");
            if (isAddress.equals("true")) {
                // 刷新地址列表
                loadAddress();
            } else {
                // 直接显示返回的地址
                String applyAddrName = data.getStringExtra("addr_name");
                String applyAddrInfo = data.getStringExtra("addr_info");
                String applyAddrMobile = data.getStringExtra("addr_mobile");
                noAddressHint.setVisibility(View.GONE);
                receiverName.setText(applyAddrName);
                receiverMobile.setText(applyAddrMobile);
                receiverInfo.setText(applyAddrInfo);
            }
            // A returned address id triggers a reload of the cart, and lastAddrId keeps a copy of
            // it.
            if (selectedAddrId != null) {
                lastAddrId = selectedAddrId;
                loadGoodsCart();
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.write_order_submit:
                Log.d("11111", "====" + heldCheckBox.isChecked());
                Log.d("22222", "====" + balanceCheckBox.isChecked());
                String infoText = receiverInfo.getText().toString();
                if (receiverName.getText().toString().equals("")
                        || infoText.equals("")) {
                    DialogUtil.show(this, R.string.write_order_not_complete);
                } else {
                    if (selectedAddrId.equals("")) {
                        DialogUtil.show(this, R.string.write_order_not_complete);
                    } else {
                        // 优惠券和金币同时勾选
                        if (heldChecked && couponChecked) {
                            if (hasPayPassword) {
                                prepareOrderData();
                                payDialog = new FullScreenDialog(
                                        this, buildPayView());
                                payDialog.show();
                            } else {
                                startActivity(new Intent(this,
                                        SettingPayPwdActivity.class));
                            }
                        } else if (couponChecked && heldChecked) {
                            if (hasPayPassword) {
                                prepareOrderData();
                                payDialog = new FullScreenDialog(
                                        this, buildPayView());
                                payDialog.show();
                            } else {
                                startActivity(new Intent(this,
                                        SettingPayPwdActivity.class));
                            }
                        } else if (heldChecked || balanceChecked) {
                            if (hasPayPassword) {
                                prepareOrderData();
                                payDialog = new FullScreenDialog(
                                        this, buildPayView());
                                payDialog.show();
                            } else {
                                startActivity(new Intent(this,
                                        SettingPayPwdActivity.class));
                            }
                        } else if (!heldChecked && !balanceChecked) {
                            // 提交信息
                            prepareOrderData();
                            submitOrder();
                        }
                    }
                }

                break;
            case R.id.write_order_address_layout:
                Intent intent = new Intent(WriteOrderActivity.this,
                        ManageAdressActivity.class);
                intent.putExtra("adress_type", "order");
                // Started for a result so onActivityResult can pick up the chosen address.
                startActivityForResult(intent, 10);
                break;
            case R.id.coupons_checkBox:
                // Checking shows the selectable coupon list if the order has any coupons. If it
                // has none, it shows a message and undoes the check. Unchecking clears the hint,
                // coupon id and amount, so no stale coupon is submitted or subtracted.
                if (couponCheckBox.isChecked()) {
                    couponChecked = true;
                    if (orderManager.getCoupon().size() > 0) {
                        couponList.setVisibility(View.VISIBLE);
                        couponList
                                .setAdapter(new SelectableCouponAdapter(this,
                                        orderManager.getCoupon(), handler));
                        ListViewUtil.setListViewHeightBasedOnChildren(couponList);
                    } else {
                        couponList.setVisibility(View.GONE);
                        DialogUtil.show(this, R.string.write_order_no_coupons);
                        couponCheckBox.setChecked(false);
                        couponChecked = false;
                    }
                } else {
                    couponChecked = false;
                    couponList.setVisibility(View.GONE);
                    couponHint.setText("");
                    couponId = "";
                    couponMoney = 0;
                }
                refreshTotal();
                break;
            case R.id.held_checkBox:
                // Unchecking held makes balance clickable again, undoing the lock refreshTotal
                // applies when held covers the total.
                if (heldCheckBox.isChecked()) {
                    heldChecked = true;
                    if (heldMoney > 0) {
                        heldMoneyText.setText("-\u00a5" + heldMoney);
                    } else {
                        heldMoneyText.setText("-\u00a5 0.00");
                    }
                } else {
                    heldChecked = false;
                    balanceCheckBox.setClickable(true);
                }
                refreshTotal();
                break;
            case R.id.balance_checkBox:
                // Unchecking balance releases the lock on the held box in the same way.
                if (balanceCheckBox.isChecked()) {
                    balanceChecked = true;
                } else {
                    balanceChecked = false;
                    heldCheckBox.setClickable(true);
                }
                refreshTotal();
                break;
            default:
                break;
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Resets the static total kept by WriteOrderShopAdapter; onDestroy does the same.
        WriteOrderShopAdapter.totalGoodsPrice = 0.00;

    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        WriteOrderShopAdapter.totalGoodsPrice = 0.00;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens MainActivity after setting the BaseApplication tag and type values, finishes
        // this screen, and returns false in place of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(WriteOrderActivity.this, MainActivity.class);
            BaseApplication.setTag(2);
            BaseApplication.setType(1);
            startActivity(intent);
            finish();
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

}
