/*
 * Request body for an asset transfer, sent unchanged by commitPresentation. It carries the giving
 * user's id and name, the receiver's id and name, the number of contract units, the contract name
 * and the asset password. Fields that are never set keep Java defaults, which are 0 for ints and
 * null for strings.
 */
package com.mibenix.probe.presenter.alliance.mine.request;

/**
 * 资产转让
 */
public class AlliancePresentatRequest  {
 
	//资产密码
	private String assetPassword;


	//转让人id(持仓用户id)
	private int giveUserId;

	//转让人姓名
	private String giveUserName;


	//持仓用户id(对方的id)
	private int receiverId;

	//对方的姓名
	private String receiverName;

	//转让合约人的数量
	private int treatyAmount;


	//合约名称
	private String treatyName;

	/**
	 * Accessors only read or write fields; no range or null check is made, so a zero or negative
	 * treatyAmount is sent as set.
	 */
	public String getAssetPassword() {
		return assetPassword;
	}

	public int getGiveUserId() {
		return giveUserId;
	}

	public String getGiveUserName() {
		return giveUserName;
	}

	public int getReceiverId() {
		return receiverId;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public int getTreatyAmount() {
		return treatyAmount;
	}

	public String getTreatyName() {
		return treatyName;
	}

	public void setAssetPassword(String assetPassword) {
		this.assetPassword = assetPassword;
	}

	public void setGiveUserId(int giveUserId) {
		this.giveUserId = giveUserId;
	}

	public void setGiveUserName(String giveUserName) {
		this.giveUserName = giveUserName;
	}

	public void setReceiverId(int receiverId) {
		this.receiverId = receiverId;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public void setTreatyAmount(int treatyAmount) {
		this.treatyAmount = treatyAmount;
	}

	public void setTreatyName(String treatyName) {
		this.treatyName = treatyName;
	}
}
