/*
 * Queries stock levels by posting the request as JSON to the Inventory/IGetProdBal endpoint and
 * reading the reply into an InventoryResultBean with Jackson. Before the call it records each
 * requested product's quantity in productMap. Afterwards it checks every returned product's token
 * and copies the recorded quantity onto that product. Any failure is printed and rethrown wrapped
 * with the method name.
 */
package com.evvito.vmart.cnwhs.service;

import com.evvito.vmart.cnwhs.contant.PropBean;
import com.evvito.vmart.cnwhs.model.InventoryBean;
import com.evvito.vmart.cnwhs.model.InventoryResultBean;
import com.evvito.vmart.cnwhs.model.ProductBean;
import com.evvito.vmart.cnwhs.util.EncryptUtil;
import com.evvito.vmart.cnwhs.util.HttpManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

public class InventoryService {
	
		/**
		 * Replaced at the start of each getInventoryLevel call; maps product id to requested
		 * quantity for the pass over the response.
		 */
		private Map<String, Integer> productMap = null;
		
	public InventoryResultBean getInventoryLevel(InventoryBean invBean) throws Exception {
		InventoryResultBean resultBean= null;
		try {
			productMap = new HashMap<String, Integer>();
			setProductMap(invBean.getProductList());
			System.out.println(new Gson().toJson(invBean));
			System.out.println("URL[" + PropBean.getJsonURL() + "]");
			resultBean = new ObjectMapper().readValue(
					new HttpManager().httpPost(PropBean.getJsonURL() + "Inventory/IGetProdBal",
							new Gson().toJson(invBean)), InventoryResultBean.class);
			
			if(resultBean.getProductList() != null) {
				checkTokenAndSetRequestQty(resultBean.getProductList());
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("getInventoryLevel : Error :" + e);
		}
		return resultBean;
	}
	
	private void checkTokenAndSetRequestQty(List<ProductBean> productList) throws Exception {
		StringBuilder sb = null;
		try{
			for(ProductBean bean : productList) {
				sb = new StringBuilder(PropBean.getJsonKey());
				sb.append(bean.getProductId())
				  .append(bean.getAvailableQuantity());
				
				// The expected token hashes key + product id + available quantity; for example,
				// key K, id P1 and quantity 5 give "KP15". One mismatch aborts the whole list, and
				// the catch below wraps the error again.
				if(!bean.getToken().equalsIgnoreCase(EncryptUtil.md5(sb.toString()))) {
					throw new Exception("Invalid Token");
				}else{
					// If a returned id was not in the request, get yields null and unboxing to int
					// throws.
					bean.setRequestQuantity(productMap.get(bean.getProductId()));
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			throw new Exception("checkTokenAndSetRequestQty : Error :" + e);
		}
	}

	private void setProductMap(List<ProductBean> requestProductList) throws Exception{
		try{
			// A repeated product id keeps only the last quantity.
			for(ProductBean bean : requestProductList) productMap.put(bean.getProductId(),bean.getRequestQuantity());
		}catch(Exception e){
			throw new Exception("setProductMap : Error :" + e);
		}
	}
}
