/*
 * Inventory query: Gson maps the list of requested products to and from the JSON name ProductList.
 */
package com.evvito.vmart.cnwhs.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InventoryBean {

	@SerializedName(value="ProductList")
	private List<ProductBean> productList;

	public List<ProductBean> getProductList() {
		return productList;
	}

	public void setProductList(List<ProductBean> productList) {
		this.productList = productList;
	}
}
