/*
 * Submits a batch of orders by stamping each one with a token and the batch size. It then posts
 * the list as JSON to the OnlineOrder/IAddOrder endpoint and reads the reply into a ResultBean
 * with Jackson.
 */
package com.evvito.vmart.cnwhs.service;

import com.evvito.vmart.cnwhs.contant.PropBean;
import com.evvito.vmart.cnwhs.model.OrdersBean;
import com.evvito.vmart.cnwhs.model.ResultBean;
import com.evvito.vmart.cnwhs.util.EncryptUtil;
import com.evvito.vmart.cnwhs.util.HttpManager;
import com.google.gson.Gson;

import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class OrdersService {

	public ResultBean addOrders(List<OrdersBean> ordersBeanList) throws Exception {
		ResultBean resultBean= null;
		try {
			setToken(ordersBeanList);
			System.out.println(new Gson().toJson(ordersBeanList));
			resultBean = new ObjectMapper().readValue(
					new HttpManager().httpPost(PropBean.getJsonURL() + "OnlineOrder/IAddOrder",
							new Gson().toJson(ordersBeanList)), ResultBean.class);
		} catch (Exception e) {
			throw new Exception("addOrders : Error :" + e);
		}
		return resultBean;	
	}
	
	private void setToken(List<OrdersBean> ordersBeanList) throws Exception {
		StringBuilder sb = null;
		try{
			for(OrdersBean bean : ordersBeanList) {
				// The token source is key + order id + customer id + quantity + product id; for
				// example, key K, order 7, customer C2, quantity 3 and product P1 give "K7C23P1"
				// before hashing.
				sb = new StringBuilder(PropBean.getJsonKey());
				sb.append(bean.getOrderId())
				  .append(bean.getCustomerId())
				  .append(bean.getQuantity())
				  .append(bean.getProductId());
				
				bean.setToken(EncryptUtil.md5(sb.toString()));
				// Every order gets the same total, which is the size of the whole list.
				bean.setTotalRecord(ordersBeanList.size());
			}
		}catch(Exception e){
			throw new Exception("setToken : Error :" + e);
		}
	}
}
