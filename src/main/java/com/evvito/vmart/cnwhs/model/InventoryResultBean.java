/*
 * Inventory reply: ResultBean's error code and message plus a product list, which Jackson maps
 * under ProductList.
 */
package com.evvito.vmart.cnwhs.model;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class InventoryResultBean extends ResultBean {

	@JsonProperty("ProductList")
	private List<ProductBean> productList;

	public List<ProductBean> getProductList() {
		return productList;
	}

	public void setProductList(List<ProductBean> productList) {
		this.productList = productList;
	}
}
