/*
 * Turns code=quantity arguments into an inventory query and prints available against requested
 * stock for each product. It then orders the requested quantity of every returned product, even
 * when less is available, and sends all orders in one OrdersService call whose error code and
 * message it prints.
 */
package com.evvito.vmart.cnwhs.example;

import com.evvito.vmart.cnwhs.model.InventoryBean;
import com.evvito.vmart.cnwhs.model.OrdersBean;
import com.evvito.vmart.cnwhs.model.ProductBean;
import com.evvito.vmart.cnwhs.model.ResultBean;
import com.evvito.vmart.cnwhs.service.InventoryService;
import com.evvito.vmart.cnwhs.service.OrdersService;

import java.util.ArrayList;
import java.util.List;

public class ShopExample {

	public static void main(String[] args) throws Exception {
		InventoryBean invBean = new InventoryBean();
		invBean.setProductList(new ArrayList<ProductBean>());
		for (String arg : args) {
			ProductBean bean = new ProductBean();
			// An argument without = throws ArrayIndexOutOfBoundsException, and a non-numeric
			// quantity throws NumberFormatException, ending main.
			bean.setProductId(arg.split("=")[0]);
			bean.setRequestQuantity(Integer.parseInt(arg.split("=")[1]));
			invBean.getProductList().add(bean);
		}
		List<OrdersBean> orders = new ArrayList<OrdersBean>();
		for (ProductBean bean : new InventoryService().getInventoryLevel(invBean).getProductList()) {
			System.out.println(bean.getProductId() + " available " + bean.getAvailableQuantity() + " requested " + bean.getRequestQuantity());
			OrdersBean order = new OrdersBean();
			// The orders.size() suffix keeps ids apart within one millisecond: millis 1234 gives
			// ORD12340, then ORD12341.
			order.setOrderId("ORD" + System.currentTimeMillis() + orders.size());
			order.setCustomerId("CUST1");
			order.setProductId(bean.getProductId());
			order.setQuantity(bean.getRequestQuantity());
			orders.add(order);
		}
		ResultBean result = new OrdersService().addOrders(orders);
		System.out.println("ErrorCode " + result.getErrorCode() + " ErrorMessage " + result.getErrorMessage());
	}
}
