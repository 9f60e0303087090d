/*
 * One order line in a warehouse request. Gson writes each field under its annotated name, so
 * productId and quantity travel as ProdCode and Qty.
 */
package com.evvito.vmart.cnwhs.model;

import com.google.gson.annotations.SerializedName;

public class OrdersBean {

	@SerializedName(value="OrderId")
	private String orderId;

	@SerializedName(value="CustomerId")
	private String customerId;

	@SerializedName(value="ProdCode")
	private String productId;

	@SerializedName(value="Qty")
	private int quantity;

	/**
	 * WarehouseStub accepts the order only if this equals md5(key + orderId + customerId +
	 * quantity + productId).
	 */
	@SerializedName(value="Token")
	private String token;

	/**
	 * WarehouseStub refuses the whole batch unless this equals the number of orders sent in the
	 * same request.
	 */
	@SerializedName(value="TotalRecord")
	private int totalRecord;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getTotalRecord() {
		return totalRecord;
	}

	public void setTotalRecord(int totalRecord) {
		this.totalRecord = totalRecord;
	}
}
