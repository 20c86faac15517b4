/*
 * Models a shop account: login identity, profile and contact data, points and gold counts, money
 * balances, a link to a store and a set of roles. Nearly every member is a plain getter or setter.
 * getRoleResources is the exception: on its first call it walks the roles and each role's
 * resources to build a map keyed by role code plus resource type, then keeps that map in
 * roleResources. That cache makes call order matter, because the roles must be filled before the
 * first getRoleResources call; setRoles leaves a built map unchanged. The four account checks near
 * the end return true for every user.
 */
package com.pritavik.shop.vo.user;

import com.pritavik.shop.vo.BaseEntity;
import com.pritavik.shop.vo.supplier.Store;
import com.pritavik.shop.vo.system.Accessory;
import com.pritavik.shop.vo.system.Area;
import com.pritavik.shop.vo.system.Res;
import com.pritavik.shop.vo.system.Role;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class User extends BaseEntity<Long> {

	private static final long serialVersionUID = 6230534720392884641L;

	private Long id;

	/**
	 * 用户名
	 */
	private String userName;

	/**
	 * 真实名
	 */
	private String trueName;

	/**
	 * 密码
	 */
	private String password;

	/**
	 * 如果需要混淆，存放混淆数据
	 */
	private String salt;
	/**
	 * 邮箱
	 */
	private String email;
	/**
	 * 用户状态，0：正常，1：禁用，2：已删除,-1:商家商家申请审核失败状态，3：申请成为卖家，等待审核
	 */
	private int status;
	/**
	 * 性别
	 */
	private int sex;
	/**
	 * 电话
	 */
	private String telephone;
	/**
	 * 手机
	 */
	private String mobile;

	/**
	 * 积分
	 */
	private int integral;
	/**
	 * 金币
	 */
	private int gold;

	/**
	 * 登录次数
	 */
	private int loginCount;
	/**
	 * 登录IP
	 */
	private String loginIp;
	/**
	 * 登录时间
	 */
	private Date loginDate;
	/**
	 * 最后登录IP
	 */
	private String lastLoginIp;
	/**
	 * 最后登录时间
	 */
	private Date lastLoginDate;
	/**
	 * 默认是客户端用户，0：客户端用户，1：商城用户，2：二级分销商，详细见字典，UserRole
	 */
	private String userRole;

	/**
	 * 父ID，存放会员的二级分销ID
	 */
	private Long parent_id;
	// 添加上传的头像的信息
	private Accessory photo;
	/**
	 * setArea and setArea_id are independent, so code that reads one of area and area_id must make
	 * sure the other was set as well.
	 */
	private Area area;// 所属地区
	private Long area_id;// 所属地区
	private Long qrcode_id;// 二维码地址

	/**
	 * Null until getRoleResources builds it, and null again only if setRoleResources(null) is
	 * called; each list keeps resources in the order they were met while iterating roles.
	 */
	private Map<String, List<Res>> roleResources;
	// 用户积分
	private int user_credit;
	// 生日
	private Date birthday;
	// 锁定说明
	private String lock_remark;

	// 锁定状态
	private Boolean lock_status;

	// 用户二维码密码信息
	private String qrsalt;
	// 服务中心
	private Long servicecenter_id;
	// 运营中心
	private Long opercenter_id;

	// 可用金额
	private BigDecimal availableBalance;// 可用金额值

	// 冻结金额
	private BigDecimal freezeBlance;

	// 支付密码
	private String payment_cipher;
	private String address;//地址
	private Long lastArea;//最后使用的地址
	/*商家属性*/
	private Store store;
	/**
	 * Like area and area_id, store and store_id are set separately, and neither setter updates the
	 * other.
	 */
	private Long store_id;

	private int years;
	private String sina_openid;
	private String qq_openid;
	private String WW;
	private String MSN;
	private String QQ;
	private int report;// 用户被举报的次数
	private String store_quick_menu;// 商家设置个人店铺快捷菜单

	/**
	 * A TreeSet keeps roles in their natural ordering, so any Role added must be comparable. That
	 * ordering also fixes the order of resources inside each list of getRoleResources.
	 */
	private Set<Role> roles = new TreeSet<Role>();// 对应的角色

	public String getAddress() {
		return address;
	}
	public Area getArea() {
		return area;
	}
	public Long getArea_id() {
		return area_id;
	}
	public BigDecimal getAvailableBalance() {
		return availableBalance;
	}
	public Date getBirthday() {
		return birthday;
	}
	public String getEmail() {
		return email;
	}
	public BigDecimal getFreezeBlance() {
		return freezeBlance;
	}
	public int getGold() {
		return gold;
	}
	public Long getId() {
		return id;
	}
	public int getIntegral() {
		return integral;
	}
	public Long getLastArea() {
		return lastArea;
	}
	public Date getLastLoginDate() {
		return lastLoginDate;
	}
	public String getLastLoginIp() {
		return lastLoginIp;
	}
	public String getLock_remark() {
		return lock_remark;
	}
	public Boolean getLock_status() {
		return lock_status;
	}
	public int getLoginCount() {
		return loginCount;
	}
	public Date getLoginDate() {
		return loginDate;
	}
	public String getLoginIp() {
		return loginIp;
	}
	public String getMSN() {
		return MSN;
	}
	public String getMobile() {
		return mobile;
	}

	public Long getOpercenter_id() {
		return opercenter_id;
	}

	public Long getParent_id() {
		return parent_id;
	}

	public String getPassword() {
		return password;
	}

	public String getPayment_cipher() {
		return payment_cipher;
	}

	public Accessory getPhoto() {
		return photo;
	}

	public String getQQ() {
		return QQ;
	}

	public String getQq_openid() {
		return qq_openid;
	}

	public Long getQrcode_id() {
		return qrcode_id;
	}

	public String getQrsalt() {
		return qrsalt;
	}

	public int getReport() {
		return report;
	}

	// 按“角色编码_资源类型”分组角色资源，首次调用时生成
	public Map<String, List<Res>> getRoleResources() {
		// The map is built only while the field is null, so every later call returns the same map
		// object, and changes a caller makes to its lists are seen by every later caller.
		if(roleResources==null){
			roleResources=new HashMap<String,List<Res>>();
			// If roles is null, or a role's getReses returns null, the for-each loop throws
			// NullPointerException.
			for(Role role:roles){
				String role_code=role.getRoleCode();

				for(Res rs:role.getReses()){
					// Example: a role with code "seller" whose resources have types "menu", "menu"
					// and "btn" yields seller_menu with two entries and seller_btn with one. Two
					// roles sharing a code feed the same keys, and a null code becomes the prefix
					// "null".
					String key_temp=role_code+"_"+rs.getType();
					// A list is created only when its key is first met, so no key maps to an empty
					// list.
					if(!roleResources.containsKey(key_temp)){
						roleResources.put(key_temp, new ArrayList<Res>());
					}
					roleResources.get(key_temp).add(rs);
				}
			}
		}
		return roleResources;
	}

	// 所属的角色
	public Set<Role> getRoles() {
		return roles;
	}

	public String getSalt() {
		return salt;
	}

	public Long getServicecenter_id() {
		return servicecenter_id;
	}

	public int getSex() {
		return sex;
	}

	public String getSina_openid() {
		return sina_openid;
	}

	public int getStatus() {
		return status;
	}

	public Store getStore() {
		return store;
	}

	public Long getStore_id() {
		return store_id;
	}

	public String getStore_quick_menu() {
		return store_quick_menu;
	}

	public String getTelephone() {
		return telephone;
	}

	public String getTrueName() {
		return trueName;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserRole() {
		return userRole;
	}
	public int getUser_credit() {
		return user_credit;
	}
	/**
	 * Returns the same field as getUserName; both spellings read userName, and setUserName is the
	 * only setter for it.
	 */
	public String getUsername() {
		return userName;
	}
	public String getWW() {
		return WW;
	}

	public int getYears() {
		return years;
	}

	/**
	 * These four checks are fixed at true and never read status or lock_status, so they do not
	 * report a disabled or locked account.
	 */
	public boolean isAccountNonExpired() {
		return true;
	}

	public boolean isAccountNonLocked() {
		return true;
	}

	public boolean isCredentialsNonExpired() {
		return true;
	}

	public boolean isEnabled() {
		return true;
	}

	/**
	 * Returns the same Boolean as getLock_status, which is null until set; unboxing it into a
	 * boolean would then throw NullPointerException.
	 */
	public Boolean isLock_status() {
		return lock_status;
	}

	public void setAddress(String address) {
		this.address = address;
	}
	public void setArea(Area area) {
		this.area = area;
	}

	public void setArea_id(Long area_id) {
		this.area_id = area_id;
	}
	public void setAvailableBalance(BigDecimal availableBalance) {
		this.availableBalance = availableBalance;
	}
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	public void setFreezeBlance(BigDecimal freezeBlance) {
		this.freezeBlance = freezeBlance;
	}

	public void setGold(int gold) {
		this.gold = gold;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIntegral(int integral) {
		this.integral = integral;
	}
	public void setLastArea(Long lastArea) {
		this.lastArea = lastArea;
	}
	public void setLastLoginDate(Date lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}
	public void setLastLoginIp(String lastLoginIp) {
		this.lastLoginIp = lastLoginIp;
	}
	public void setLock_remark(String lock_remark) {
		this.lock_remark = lock_remark;
	}
	public void setLock_status(Boolean lock_status) {
		this.lock_status = lock_status;
	}
	public void setLoginCount(int loginCount) {
		this.loginCount = loginCount;
	}

	public void setLoginDate(Date loginDate) {
		this.loginDate = loginDate;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}
	public void setMSN(String mSN) {
		MSN = mSN;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setOpercenter_id(Long opercenter_id) {
		this.opercenter_id = opercenter_id;
	}
	public void setParent_id(Long parent_id) {
		this.parent_id = parent_id;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setPayment_cipher(String payment_cipher) {
		this.payment_cipher = payment_cipher;
	}
	public void setPhoto(Accessory photo) {
		this.photo = photo;
	}
	public void setQQ(String qQ) {
		QQ = qQ;
	}
	public void setQq_openid(String qq_openid) {
		this.qq_openid = qq_openid;
	}
	public void setQrcode_id(Long qrcode_id) {
		this.qrcode_id = qrcode_id;
	}
	public void setQrsalt(String qrsalt) {
		this.qrsalt = qrsalt;
	}
	public void setReport(int report) {
		this.report = report;
	}

	/**
	 * Replaces the cached map directly; passing null makes the next getRoleResources call rebuild
	 * it from the current roles.
	 */
	public void setRoleResources(
			Map<String, List<Res>> roleResources) {
		this.roleResources = roleResources;
	}

	/**
	 * roleResources is not reset here, so once the map is built, roles added this way show up in
	 * it only after setRoleResources(null).
	 */
	public void setRoles(Set<Role> roles) {
		this.roles = roles;
	}

	public void setSalt(String salt) {
		this.salt = salt;
	}

	public void setServicecenter_id(Long servicecenter_id) {
		this.servicecenter_id = servicecenter_id;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}
	public void setSina_openid(String sina_openid) {
		this.sina_openid = sina_openid;
	}

	public void setStatus(int status) {
		this.status = status;
	}
	public void setStore(Store store) {
		this.store = store;
	}

	public void setStore_id(Long store_id) {
		this.store_id = store_id;
	}

	public void setStore_quick_menu(String store_quick_menu) {
		this.store_quick_menu = store_quick_menu;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}

	public void setUser_credit(int user_credit) {
		this.user_credit = user_credit;
	}

	public void setWW(String wW) {
		WW = wW;
	}

	public void setYears(int years) {
		this.years = years;
	}

}
