/*
 * Holds one product line of an inventory exchange, mapping its fields to the ProdCode, Consum, Qty
 * and Token names for both Gson and Jackson, with unknown JSON properties ignored on read.
 */
package com.evvito.vmart.cnwhs.model;

import com.google.gson.annotations.SerializedName;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Product Bean for Inventory Service
 */

@JsonAutoDetect
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductBean {

	@SerializedName(value="ProdCode")
	@JsonProperty("ProdCode")
	private String productId;
	
	@SerializedName(value="Consum")
	@JsonProperty("Consum")
	private String consum;
	
	/**
	 * The transient modifier keeps this out of Gson output, so the quantity the caller asked for
	 * is not sent in the request body; InventoryService sets it on returned products after
	 * checking their token.
	 */
	private transient int requestQuantity;
	
	@SerializedName(value="Qty")
	@JsonProperty("Qty")
	private int availableQuantity;
	
	/**
	 * InventoryService compares this, ignoring case, with the md5 helper applied to the key,
	 * product id and available quantity.
	 */
	@SerializedName(value="Token")
	@JsonProperty("Token")
	private String token;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getConsum() {
		return consum;
	}

	public void setConsum(String consum) {
		this.consum = consum;
	}
	
	public int getRequestQuantity() {
		return requestQuantity;
	}

	public void setRequestQuantity(int requestQuantity) {
		this.requestQuantity = requestQuantity;
	}

	public int getAvailableQuantity() {
		return availableQuantity;
	}

	public void setAvailableQuantity(int availableQuantity) {
		this.availableQuantity = availableQuantity;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
