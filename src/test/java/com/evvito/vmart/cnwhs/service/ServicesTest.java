/*
 * Runs InventoryService and OrdersService against a WarehouseStub stocked with A1=10 and B2=5,
 * each test asking for 3 of A1 and 4 of B2. JUnit makes a new instance per test, so each test
 * starts its own stub with fresh stock.
 */
package com.evvito.vmart.cnwhs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evvito.vmart.cnwhs.contant.CommonConstant;
import com.evvito.vmart.cnwhs.contant.PropBean;
import com.evvito.vmart.cnwhs.model.InventoryBean;
import com.evvito.vmart.cnwhs.model.OrdersBean;
import com.evvito.vmart.cnwhs.model.ProductBean;
import com.evvito.vmart.cnwhs.stub.WarehouseStub;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ServicesTest {

	private HttpServer warehouse;

	@After
	public void stopWarehouse() {
		// A zero delay closes the listener at once, so the next test can bind the same port.
		warehouse.stop(0);
	}

	/**
	 * The key counts only on the first call in a test, which starts the stub; later calls reuse it
	 * with its current stock.
	 */
	private List<ProductBean> inventory(String key) throws Exception {
		if (warehouse == null) {
			warehouse = WarehouseStub.start(key, "A1=10", "B2=5");
		}
		InventoryBean invBean = new InventoryBean();
		invBean.setProductList(new ArrayList<ProductBean>());
		for (int i = 0; i < 2; i++) {
			ProductBean bean = new ProductBean();
			bean.setProductId(i == 0 ? "A1" : "B2");
			// Requests 3 of A1 and 4 of B2; the stub answers in request order, which the
			// index-based assertions rely on.
			bean.setRequestQuantity(i + 3);
			invBean.getProductList().add(bean);
		}
		return new InventoryService().getInventoryLevel(invBean).getProductList();
	}

	@Test
	public void inventoryGivesStockAndRequestedQuantity() throws Exception {
		List<ProductBean> products = inventory(PropBean.getJsonKey());
		assertEquals(10, products.get(0).getAvailableQuantity());
		assertEquals(3, products.get(0).getRequestQuantity());
		assertEquals(5, products.get(1).getAvailableQuantity());
		assertEquals(4, products.get(1).getRequestQuantity());
	}

	@Test
	public void inventoryRefusesTokenOfAnotherKey() throws Exception {
		try {
			// The stub signs tokens with this key, so the service must fail with an Invalid Token
			// message.
			inventory("another key");
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("Invalid Token"));
		}
	}

	@Test
	public void ordersAreTakenOffTheStock() throws Exception {
		List<OrdersBean> orders = new ArrayList<OrdersBean>();
		for (ProductBean product : inventory(PropBean.getJsonKey())) {
			OrdersBean bean = new OrdersBean();
			bean.setOrderId("O" + product.getProductId());
			bean.setCustomerId("C1");
			bean.setProductId(product.getProductId());
			bean.setQuantity(product.getRequestQuantity());
			orders.add(bean);
		}
		assertEquals(CommonConstant.ERROR_CODE_SUCCESS, new OrdersService().addOrders(orders).getErrorCode());
		// Reuses the same stub, so stock reflects the accepted orders: A1 10 - 3 = 7, B2 5 - 4 =
		// 1.
		List<ProductBean> products = inventory(PropBean.getJsonKey());
		assertEquals(7, products.get(0).getAvailableQuantity());
		assertEquals(1, products.get(1).getAvailableQuantity());
	}
}
